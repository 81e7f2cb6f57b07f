/*
 * Runtime-retained marker for Retrofit methods whose responses are JSON.
 */
package com.evmetra.android.data.remote

import kotlin.annotation.AnnotationRetention
import kotlin.annotation.AnnotationTarget

@Target(AnnotationTarget.FUNCTION)
@Retention(AnnotationRetention.RUNTIME)
annotation class Json
