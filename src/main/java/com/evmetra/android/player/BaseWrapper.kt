package com.evmetra.android.player

import android.app.Application
import com.evmetra.android.domen.repository.MainRepository
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

/**
 * A player's state holder living as long as the app: its coroutines run on the main thread.
 */
abstract class BaseWrapper(protected val application: Application) : CoroutineScope, KoinComponent {

    protected val mainRepository: MainRepository by inject()

    override val coroutineContext: CoroutineContext =
        SupervisorJob() + Dispatchers.Main + CoroutineExceptionHandler { _, e -> e.printStackTrace() }
}
