/*
 * Lists the known screen names, each tied to a string value that getByValue matches to find the
 * constant.
 */
package com.evmetra.android.domen.model

enum class ScreenName(val value: String) {
    ADDVERT("Addvert"),
    ANOUNCE("Anounce"),
    PLAYER("Player"),
    PODCASTS("Podcasts"),
    NEWS("News");

    companion object {
        /**
         * The match is exact and case-sensitive, so null or an unknown string gives null.
         */
        fun getByValue(value: String?) : ScreenName? {
            return ScreenName.values().firstOrNull { it.value == value }
        }
    }
}
