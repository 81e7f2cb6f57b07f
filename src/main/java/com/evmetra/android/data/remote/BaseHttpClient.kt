/*
 * Declares the contract for building a shared OkHttpClient and creating Retrofit services on top
 * of it.
 */
package com.evmetra.android.data.remote

import okhttp3.OkHttpClient

abstract class BaseHttpClient {
    protected abstract fun getHttpClient(): OkHttpClient
    protected abstract fun createHttpClientInstance(): OkHttpClient

    abstract fun <S> createService(serviceClass: Class<S>, baseUrl: String) : S

}
