/*
 * Pairs each unit constant with its string form.
 */
package com.evmetra.android.domen.model

enum class AdsFrequencyUnit(val value: String) {
    DAY("day"), HOUR("hour");

    companion object {
        /**
         * Exact, case-sensitive match; null or unknown input yields null.
         */
        fun getByValue(value: String?) = AdsFrequencyUnit.values().find { it.value == value }
    }
}
