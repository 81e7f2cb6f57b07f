@file:JvmName("HttpClientKt")

package com.evmetra.android.data.remote

import okhttp3.OkHttpClient
import retrofit2.Retrofit

/**
 * Retrofit rejects a base URL whose path does not end in "/".
 */
fun OkHttpClient.createRetrofitInstance(url: String): Retrofit =
    Retrofit.Builder()
        .baseUrl(url)
        .client(this)
        .addConverterFactory(XmlOrJsonConverterFactory())
        .build()
