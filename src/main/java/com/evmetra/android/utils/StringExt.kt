/*
 * Extension functions that parse a nullable JSON string with a new Gson instance. Any parse
 * failure prints its stack trace and gives null, or an empty list.
 */
package com.evmetra.android.utils

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

inline fun <reified T> String?.toObject(): T? {
    return kotlin.runCatching {
        Gson().fromJson(this, T::class.java)
    }.onFailure { it.printStackTrace() }.getOrNull()
}

inline fun <reified T> String?.toObjectsList(): List<T> {
    return this?.let {
        kotlin.runCatching {
            // The anonymous TypeToken subclass carries the full List<T> type that Gson needs to
            // build each element.
            val type = object : TypeToken<List<T>>() {}.type
            Gson().fromJson<List<T>>(this, type)
        }.onFailure { it.printStackTrace() }.getOrNull().orEmpty()
    }.orEmpty()
}
