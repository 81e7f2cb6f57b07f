/*
 * Holds a pair of strings, one for desktop and one for mobile.
 */
package com.evmetra.android.domen.model

data class Square(val desktop: String, val mobile: String)
