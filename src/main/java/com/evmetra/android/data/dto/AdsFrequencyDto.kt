/*
 * Holds optional ad frequency fields that toAdsFrequency turns into defaults.
 */
package com.evmetra.android.data.dto

data class AdsFrequencyDto(
    val times: Int? = null,
    val unit: String? = null,
    val period: Int? = null,
)
