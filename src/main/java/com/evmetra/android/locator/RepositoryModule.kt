/*
 * Koin module binding MainRepository to one shared MainRepositoryImpl built from network
 * definitions.
 */
package com.evmetra.android.locator

import com.evmetra.android.data.remote.ConfigApi
import com.evmetra.android.data.remote.EventSource
import com.evmetra.android.data.remote.ScreensApi
import com.evmetra.android.data.repository_impl.MainRepositoryImpl
import com.evmetra.android.domen.repository.MainRepository
import org.koin.core.qualifier.named
import org.koin.dsl.module

val repositoryModule = module {

    single<MainRepository> {
        // These qualifiers must match the names in networkModule, and that module must be loaded
        // too, or resolution fails when the repository is first requested.
        MainRepositoryImpl(
            get<ConfigApi>(named("config")),
            get<ScreensApi>(named("screens")),
            get<EventSource>()
        )
    }


}
