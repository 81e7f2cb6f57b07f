/*
 * Koin module supplying singleton network objects: two API services on the build's base URL, told
 * apart by name qualifiers, and one shared EventSource.
 */
package com.evmetra.android.locator

import com.evmetra.android.BuildConfig
import com.evmetra.android.data.remote.ConfigApi
import com.evmetra.android.data.remote.EventSource
import com.evmetra.android.data.remote.HttpClient
import com.evmetra.android.data.remote.ScreensApi
import org.koin.core.qualifier.named
import org.koin.dsl.module

val networkModule = module {

    // Consumers must ask for this with named("config"); an unqualified lookup of ConfigApi finds
    // no definition.
    single<ConfigApi>(named("config")) {
        // Each service gets its own HttpClient instance.
        HttpClient().createService(ConfigApi::class.java, BuildConfig.BASE_URL)
    }

    single<ScreensApi>(named("screens")) {
        HttpClient().createService(ScreensApi::class.java, BuildConfig.BASE_URL)
    }

    single {
        EventSource()
    }

}
