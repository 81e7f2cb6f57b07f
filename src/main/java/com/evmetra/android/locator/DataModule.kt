/*
 * Koin module registering one lazily created local storage instance and one analytics instance.
 */
package com.evmetra.android.locator

import android.content.Context
import com.evmetra.android.data.local.DataStore
import com.evmetra.android.utils.analytics.Analytics
import com.evmetra.android.utils.analytics.AnalyticsImpl
import org.koin.dsl.module

val dataModule = module {

    single {
        // A Context must already be registered in the Koin graph, or resolution fails.
        DataStore(get<Context>())
    }

    single<Analytics> {
        AnalyticsImpl()
    }
}
