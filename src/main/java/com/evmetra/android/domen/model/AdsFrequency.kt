/*
 * Groups a count, an optional unit and a period into one value.
 */
package com.evmetra.android.domen.model

data class AdsFrequency(
    val times: Int,
    val unit: AdsFrequencyUnit?,
    val period: Int
)
