package com.evmetra.android.data.base

import retrofit2.Response

abstract class BaseRepositoryImpl {

    /**
     * Runs the request, maps its body and hands the mapped value to save; a failed or unsuccessful
     * request gives an Error and saves nothing.
     */
    protected suspend fun <T, R> call(
        result: suspend () -> Response<T>,
        map: (T?) -> R?,
        save: (R?) -> Unit = {}
    ): Resource<R> = try {
        val response = result()
        if (response.isSuccessful) {
            val data = map(response.body())
            save(data)
            Resource.Success(data)
        } else {
            Resource.Error(response.message())
        }
    } catch (e: Exception) {
        e.printStackTrace()
        Resource.Error(e.message)
    }
}
