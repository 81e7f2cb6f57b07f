/*
 * Names a time zone variant with its identifier string; only UTC exists.
 */
package com.evmetra.android.utils

enum class TimeZoneVariants(val value: String) {
    UTC("UTC")
}
