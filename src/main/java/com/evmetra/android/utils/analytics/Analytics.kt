/*
 * Declares the event-reporting contract: plain actions, actions with string parameters, and screen
 * views. It also holds shared constants for event names, parameter keys and screen names.
 */
package com.evmetra.android.utils.analytics

interface Analytics {
    fun action(action: String)

    /**
     * Each pair is a parameter name followed by its string value.
     */
    fun action(action: String, vararg params: Pair<String, String>)

    fun screen(value: String)

    companion object {
        const val ACTION_OPENING_NEWS = "Opening News"
        const val ACTION_OPENING_PLAYLIST = "Opening playlist"
        const val ACTION_START_STREAMING = "Start Streaming"
        const val ACTION_PODCAST_START = "Podcast start"
        const val ACTION_CITY_SELECTION = "City selection"

        const val ACTION_PARAM_NEWS = "News"
        const val ACTION_PARAM_PODCAST = "Podcast"
        const val ACTION_PARAM_CITY = "City"

        // Parameter key under which a screen view carries the screen name.
        const val ACTION_PARAM_SCREEN_NAME = "screen_name"

        const val SCREEN_PLAYER = "Player Screen"
        const val SCREEN_NEWS = "News Screen"
        const val SCREEN_WEB_VIEW = "Webview screen"
    }
}
