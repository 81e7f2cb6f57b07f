package com.evmetra.android

import android.os.Looper
import androidx.viewpager2.widget.ViewPager2
import com.evmetra.android.presentation.root.RootActivity
import com.evmetra.android.utils.orZero
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.android.controller.ActivityController
import java.io.File
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/**
 * Starts the stand-in backend (stubs/backend/server.py) once per JVM and points the app's
 * settings at it; the main looper is then run in real time until a condition holds.
 */
object TestBackend {

    fun start(): String {
        System.getProperty("evmetra.server")?.let { return it }
        val process = ProcessBuilder("python3", File("stubs/backend/server.py").absolutePath)
            .redirectError(ProcessBuilder.Redirect.INHERIT)
            .start()
        Runtime.getRuntime().addShutdownHook(Thread { process.destroy() })
        val url = process.inputStream.bufferedReader().readLine()
        System.setProperty("evmetra.server", url)
        System.setProperty("evmetra.yandex_api_key", "00000000-0000-0000-0000-000000000000")
        return url
    }

    fun launch(): RootActivity = launchController().get()

    /**
     * Starts RootActivity through the app's launcher intent and waits until the pager has its pages;
     * the controller can recreate the activity.
     */
    fun launchController(): ActivityController<RootActivity> {
        val app = RuntimeEnvironment.getApplication()
        val intent = app.packageManager.getLaunchIntentForPackage(app.packageName)
        val controller = Robolectric.buildActivity(RootActivity::class.java, intent).setup()
        idleUntil { controller.get().findViewById<ViewPager2>(R.id.mainPager)?.adapter?.itemCount.orZero() > 0 }
        return controller
    }

    fun idleUntil(timeoutMs: Long = 10_000, condition: () -> Boolean): Boolean {
        val end = System.currentTimeMillis() + timeoutMs
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            if (condition()) return true
            Thread.sleep(20)
        }
        return condition()
    }
}
