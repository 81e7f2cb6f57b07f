/*
 * Fetches the mobile menu screens; the leading slash resolves the path from the host root and
 * drops any path in the base URL.
 */
package com.evmetra.android.data.remote

import com.evmetra.android.data.dto.DataList
import com.evmetra.android.data.dto.ScreenDto
import retrofit2.Response
import retrofit2.http.GET

interface ScreensApi {
    @GET("/api/menu_mobile/")
    suspend fun getScreens(): Response<DataList<ScreenDto>>
}
