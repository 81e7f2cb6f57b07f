/*
 * Passes each touch on to a single callback, replacing the layout's own touch handling.
 */
package com.evmetra.android.presentation.components

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.widget.LinearLayout

/**
 * A LinearLayout that hands each touch to the listener set with setTouchEvent.
 */
class TouchLinearLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {

    private var touchEvent: ((event: MotionEvent?) -> Unit)? = null

    /**
     * A later call replaces the earlier listener.
     */
    fun setTouchEvent(listener: (event: MotionEvent?) -> Unit) {
        touchEvent = listener
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent?): Boolean {
        touchEvent?.invoke(event)
        // Returning true even with no listener claims the gesture, so the layout keeps getting the
        // moves and the release.
        return true
    }
}
