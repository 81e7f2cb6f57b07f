package com.evmetra.android.data.base

/**
 * Result of a repository call: Success carries the mapped body, Error the failure's message.
 */
sealed class Resource<T>(val data: T? = null, val message: String? = null) {
    class Success<T>(data: T?) : Resource<T>(data)
    class Error<T>(message: String?) : Resource<T>(message = message)
}
