package com.evmetra.android.utils

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData

/**
 * Recomputes from the latest values of both whenever either changes.
 */
fun <T, K, R> LiveData<T>.combineWith(other: LiveData<K>, block: (T?, K?) -> R): LiveData<R> =
    MediatorLiveData<R>().also { result ->
        result.addSource(this) { result.value = block(it, other.value) }
        result.addSource(other) { result.value = block(value, it) }
    }
