/*
 * Supplies one lazily built OkHttpClient with 60-second connect, read and write timeouts, shared
 * by every Retrofit service that createService makes on this instance.
 */
package com.evmetra.android.data.remote

import java.util.concurrent.TimeUnit
import okhttp3.OkHttpClient
import retrofit2.Retrofit

class HttpClient: BaseHttpClient() {

    /**
     * Renames the delegate's generated getter so it does not clash on the JVM with the
     * getHttpClient() override.
     */
    @get:JvmName("getLazyHttpClient")
    private val httpClient by lazy { createHttpClientInstance() }

    override fun <S> createService(serviceClass: Class<S>, baseUrl: String): S {
        return getHttpClient().createRetrofitInstance(baseUrl).create(serviceClass)
    }

    override fun getHttpClient(): OkHttpClient {
        return httpClient
    }
    override fun createHttpClientInstance(): OkHttpClient {
        return OkHttpClient.Builder()
            .connectTimeout(MAX_CONNECTION_TIMEOUT, TimeUnit.SECONDS)
            .readTimeout(MAX_READ_TIMEOUT, TimeUnit.SECONDS)
            .writeTimeout(MAX_WRITE_TIMEOUT, TimeUnit.SECONDS)
            .build()
    }

    companion object {
        private const val MAX_CONNECTION_TIMEOUT: Long = 60
        private const val MAX_READ_TIMEOUT: Long = 60
        private const val MAX_WRITE_TIMEOUT: Long = 60
    }
}

/**
 * Each call builds a new Retrofit with the XML-or-JSON converter; Retrofit requires the base URL
 * to end with a slash.
 */
fun OkHttpClient.createRetrofitInstance(url: String): Retrofit =
    Retrofit.Builder()
        .baseUrl(url)
        .client(this)
        .addConverterFactory(XmlOrJsonConverterFactory())
        .build()
