/*
 * Registers the app's screen and dialog view models with Koin so each is built on request, with
 * repositories and the data store resolved by type from the same container.
 */
package com.evmetra.android.locator

import com.evmetra.android.presentation.dialog.news_detail.NewsDetailViewModel
import com.evmetra.android.presentation.dialog.playlist.PlaylistViewModel
import com.evmetra.android.presentation.root.RootViewModel
import com.evmetra.android.presentation.screen.news.NewsViewModel
import com.evmetra.android.presentation.screen.pager.PagerViewModel
import com.evmetra.android.presentation.screen.player.PlayerViewModel
import com.evmetra.android.presentation.screen.podcast.PodcastViewModel
import com.evmetra.android.presentation.screen.splash.SplashViewModel
import org.koin.core.module.Module
import org.koin.dsl.module

val viewModelModule: Module = module {
    // A factory builds a new instance on every resolution, so this module keeps no instance shared
    // between callers.
    factory {
        SplashViewModel(
            mainRepository = get()
        )
    }
    factory {
        RootViewModel(
            repository = get()
        )
    }
    factory {
        // Both arguments are looked up by type when the view model is created, so a missing
        // binding fails at that moment, not at startup.
        PlayerViewModel(
            dataStore = get(),
            mainRepository = get()
        )
    }
    factory {
        // Takes no dependencies, so nothing from the container is resolved here.
        PodcastViewModel()
    }
    factory {
        NewsViewModel(mainRepository = get())
    }
    factory {
        PlaylistViewModel()
    }
    factory {
        PagerViewModel(mainRepository = get())
    }
    // The guid comes from the dialog's parametersOf(guid).
    factory { params ->
        NewsDetailViewModel(guid = params.get(), mainRepository = get())
    }
}
