package com.evmetra.android.utils

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

enum class DateFormats(val pattern: String) {
    DEFAULT("yyyy-MM-dd'T'HH:mm:ssXXX"),
    TIME("HH:mm:ss"),
    SIMPLE("dd.MM.yyyy"),
    SLASHED("dd/MM/yyyy");

    /**
     * In UTC, so a TIME string such as 00:01:30 parses to 90 seconds after the epoch.
     */
    fun formatter() = SimpleDateFormat(pattern, Locale.getDefault()).apply {
        timeZone = TimeZone.getTimeZone(TimeZoneVariants.UTC.value)
    }
}

/**
 * Null for null or unparseable text.
 */
fun String?.toDate(format: DateFormats): Date? =
    this?.let { runCatching { format.formatter().parse(it) }.getOrNull() }

fun Date?.toText(format: DateFormats): String = this?.let { format.formatter().format(it) }.orEmpty()
