/*
 * Opens a server-sent events stream to the build-time event URL as soon as an instance is
 * constructed, and republishes the messages as LiveData. The listener parses each message's JSON
 * into EventsDto, maps it to Event and posts it to _event, which observers read through event.
 * Open, close and failure are only logged.
 */
package com.evmetra.android.data.remote

import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.evmetra.android.BuildConfig
import com.google.gson.Gson
import com.evmetra.android.data.dto.EventsDto
import com.evmetra.android.data.dto.toEvent
import com.evmetra.android.domen.model.Event
import java.util.concurrent.TimeUnit
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import okhttp3.sse.EventSourceListener
import okhttp3.sse.EventSources

class EventSource {

    // No read timeout: the server-sent events stream stays open indefinitely
    private val client = OkHttpClient.Builder()
        .readTimeout(0, TimeUnit.SECONDS)
        .build()

    private val request = Request.Builder()
        .url(BuildConfig.EVENT_URL)
        .build()

    private val eventSourceListener = object: EventSourceListener() {
        override fun onOpen(eventSource: okhttp3.sse.EventSource, response: Response) {
            Log.d(TAG, "onOpen")
            super.onOpen(eventSource, response)
        }

        override fun onClosed(eventSource: okhttp3.sse.EventSource) {
            Log.d(TAG, "onClosed")
            super.onClosed(eventSource)
        }

        override fun onEvent(
            eventSource: okhttp3.sse.EventSource,
            id: String?,
            type: String?,
            data: String
        ) {
            Log.d(TAG, "onEvent: $data")
            // A message that fails to parse is logged and becomes null, and that null is still
            // posted below, so observers must handle null events.
            val event = runCatching{ Gson().fromJson(data, EventsDto::class.java)}
                .onFailure { it.printStackTrace() }
                .getOrNull()
                ?.toEvent()
            // Uses postValue because OkHttp calls the listener off the main thread; if several
            // values are posted before the main thread runs, observers see only the last one.
            _event.postValue(event)
            super.onEvent(eventSource, id, type, data)
        }

        override fun onFailure(eventSource: okhttp3.sse.EventSource, t: Throwable?, response: Response?) {
            Log.d(TAG, "onFailure: ${response?.body}")
            super.onFailure(eventSource, t, response)
        }
    }

    private val _event = MutableLiveData<Event>()
    val event: LiveData<Event> = _event

    /**
     * Comes after the _event declaration, so the field is set before the stream can deliver any
     * message.
     */
    init {
        EventSources.createFactory(client)
            .newEventSource(request, eventSourceListener)
    }

    companion object {
        private const val TAG = "EventSource"
    }
}
