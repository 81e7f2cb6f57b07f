package com.evmetra.android.presentation.base

import android.app.Application

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.evmetra.android.App
import com.evmetra.android.player.radio.RadioWrapper
import com.evmetra.android.utils.analytics.Analytics

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

abstract class BaseViewModel : ViewModel(), CoroutineScope, KoinComponent {

    protected val application: Application by inject()
    protected val analytics: Analytics by inject()

    private val coroutineExceptionHandler = object : CoroutineExceptionHandler, AbstractCoroutineContextElement(CoroutineExceptionHandler) {

        // Uncaught exceptions from launched coroutines are only printed, not rethrown.
        override fun handleException(context: CoroutineContext, exception: Throwable) {
            exception.printStackTrace()
        }

    }

    override val coroutineContext: CoroutineContext
        get() = viewModelScope.coroutineContext

    /**
     * The given job replaces the scope's job in the context, so it becomes the parent of the
     * launched coroutine; the default one is a child of the scope's job, so clearing the view model
     * cancels it.
     */
    fun CoroutineScope.launch(
        job: Job = SupervisorJob(coroutineContext[Job]),
        start: CoroutineStart = CoroutineStart.DEFAULT,
        block: suspend CoroutineScope.() -> Unit
    ): Job = launch(context = job + coroutineExceptionHandler, start = start, block = block)

    /**
     * Requires the injected Application to be App, otherwise construction throws
     * ClassCastException.
     */
    val radioWrapper: RadioWrapper = (application as App).radioWrapper

}
