/*
 * Sets up the process once at launch: Firebase and AppMetrica are initialized, Koin is started
 * with the four modules, and then the radio wrapper, podcast wrapper and podcast player are
 * created. Koin comes first because the wrappers resolve MainRepository through it.
 */
package com.evmetra.android

import android.app.Application
import com.evmetra.android.locator.dataModule
import com.evmetra.android.locator.networkModule
import com.evmetra.android.locator.repositoryModule
import com.evmetra.android.locator.viewModelModule
import com.evmetra.android.player.podcast.PodcastPlayer
import com.evmetra.android.player.podcast.PodcastWrapper
import com.evmetra.android.player.podcast.PodcastWrapperImpl
import com.evmetra.android.player.radio.RadioWrapper
import com.google.firebase.FirebaseApp
import com.yandex.metrica.YandexMetrica
import com.yandex.metrica.YandexMetricaConfig
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.startKoin

class App : Application() {

    lateinit var radioWrapper: RadioWrapper
        private set
    lateinit var podcastWrapper: PodcastWrapper
        private set

    override fun onCreate() {
        super.onCreate()
        FirebaseApp.initializeApp(this)
        YandexMetrica.activate(this, YandexMetricaConfig.newConfigBuilder(BuildConfig.YANDEX_API_KEY).build())
        startKoin {
            androidContext(this@App)
            modules(dataModule, networkModule, repositoryModule, viewModelModule)
        }
        radioWrapper = RadioWrapper(this)
        podcastWrapper = PodcastWrapperImpl(this)
        // Not kept in a field: it stays alive through the observer it registers forever on the
        // podcast wrapper's events.
        PodcastPlayer(this, podcastWrapper)
    }
}
