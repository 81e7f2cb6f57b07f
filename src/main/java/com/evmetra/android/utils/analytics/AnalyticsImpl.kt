/*
 * Sends each event to both Yandex Metrica and Firebase Analytics. Firebase receives event names
 * and parameter keys converted by getFa, while Yandex receives them unchanged. Screen views are
 * reported at most once per instance, tracked in an in-memory set.
 */
package com.evmetra.android.utils.analytics

import android.os.Bundle
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.ktx.Firebase
import com.yandex.metrica.YandexMetrica

class AnalyticsImpl : Analytics {
    private var firebaseAnalytics = Firebase.analytics

    /**
     * Screens already reported by this instance; the set is never cleared, so a repeated screen
     * name is ignored for the object's lifetime.
     */
    private val sentScreens = HashSet<String>()

    override fun action(action: String) {
        YandexMetrica.reportEvent(action)
        firebaseAnalytics.logEvent(action.getFa(), null)
    }

    override fun action(action: String, vararg params: Pair<String, String>) {
        val parameters = params.toMap()
        YandexMetrica.reportEvent(action, parameters)
        firebaseAnalytics.logEvent(action.getFa(), Bundle().apply {
            parameters.forEach {
                // Keys are converted for Firebase but values stay as given, e.g. "City" becomes
                // "city".
                putString(it.key.getFa(), it.value)
            }
        })
    }

    override fun screen(value: String) {
        if (sentScreens.contains(value)) return
        sentScreens.add(value)
        YandexMetrica.reportEvent(FirebaseAnalytics.Event.SCREEN_VIEW, mapOf(Analytics.ACTION_PARAM_SCREEN_NAME to value))
        firebaseAnalytics.logEvent(FirebaseAnalytics.Event.SCREEN_VIEW, Bundle().apply {
            putString(Analytics.ACTION_PARAM_SCREEN_NAME, value)
        })
    }

    /**
     * Приводим название тега к виду, принятому в Firebase Analytics
     *
     * Примеры: Открытие теста Пуш -> открытие_теста_пуш, Create new group -> create_new_group
     * @return String
     */
    private fun String.getFa(): String =
        replace(" ", "_").lowercase()
}
