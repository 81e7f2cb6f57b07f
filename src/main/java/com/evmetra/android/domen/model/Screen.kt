/*
 * Holds one screen's id, optional ScreenName, position and url.
 */
package com.evmetra.android.domen.model

data class Screen(val id : Int, val name: ScreenName?, val position: Int, val url: String)
