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

/**
 * Every entry uses factory, so each lookup builds a fresh instance and no view model is shared
 * between screens.
 */
val viewModelModule: Module = module {
    factory {
        SplashViewModel(
            repository = get()
        )
    }
    factory {
        RootViewModel(
            repository = get()
        )
    }
    factory {
        PlayerViewModel(
            dataStore = get(),
            repository = get()
        )
    }
    factory {
        PodcastViewModel()
    }
    factory {
        NewsViewModel(repository = get())
    }
    factory {
        PlaylistViewModel()
    }
    factory {
        PagerViewModel(repository = get())
    }
    // id is resolved by type through get() like the repository, so a value of that type must be
    // available whenever this is requested.
    factory {
        NewsDetailViewModel(id = get(), repository = get())
    }
}
