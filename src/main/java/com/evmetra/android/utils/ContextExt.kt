package com.evmetra.android.utils

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.util.TypedValue
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import java.net.URL
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Downloads and decodes the image off the main thread; null for an empty url or a failure.
 */
suspend fun Context.getBitmap(url: String): Bitmap? = withContext(Dispatchers.IO) {
    if (url.isEmpty()) return@withContext null
    runCatching { URL(url).openStream().use { BitmapFactory.decodeStream(it) } }.getOrNull()
}

fun Context.getCompatColor(@ColorRes res: Int): Int = ContextCompat.getColor(this, res)

fun spToPx(context: Context, sp: Float): Float =
    TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, sp, context.resources.displayMetrics)
