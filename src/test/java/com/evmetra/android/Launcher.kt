package com.evmetra.android

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Rect
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.viewpager2.widget.ViewPager2
import java.io.File
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode

/**
 * The app's start (not part of the test run): Robolectric hosts App and RootActivity against the
 * stand-in backend, then the screen is written to target/screen.png and its visible text printed.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class Launcher {

    @Test
    fun start() {
        val activity = TestBackend.launch()
        TestBackend.idleUntil(3_000) { false }
        // Page 0 is a web page, which Robolectric does not draw: the picture shows the player page.
        activity.findViewById<ViewPager2>(R.id.mainPager).currentItem = 1
        TestBackend.idleUntil(3_000) { false }

        val root = activity.window.decorView
        val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        val file = File("target/screen.png").absoluteFile
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("screen: $file")
        println("visible text:")
        printText(root)
    }

    companion object {
        @BeforeClass
        @JvmStatic
        fun backend() = println("backend: " + TestBackend.start())
    }

    private fun printText(view: View) {
        if (!view.isShown || !view.getGlobalVisibleRect(Rect())) return
        if (view is TextView && view.text.isNotBlank()) println("  " + view.text)
        if (view is ViewGroup) (0 until view.childCount).forEach { printText(view.getChildAt(it)) }
    }
}
