/*
 * Runtime-retained marker that makes XmlOrJsonConverterFactory parse a method's response with
 * SimpleXml.
 */
package com.evmetra.android.data.remote

import kotlin.annotation.AnnotationRetention
import kotlin.annotation.AnnotationTarget

@Target(AnnotationTarget.FUNCTION)
@Retention(AnnotationRetention.RUNTIME)
annotation class Xml
