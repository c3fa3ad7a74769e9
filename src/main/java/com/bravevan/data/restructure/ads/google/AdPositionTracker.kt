package com.bravevan.data.restructure.ads.google

import android.graphics.Rect
import android.view.View

/**
 * Keeps the on-screen rectangle of an ad view and tells whether it lies within the screen bounds.
 */
class AdPositionTracker(private var view: View?, screenBounds: Rect) {

    private val screenBounds = Rect(screenBounds)
    private val viewBounds = Rect()
    private var isShown = false

    fun setView(view: View?) {
        this.view = view
        updatePosition()
    }

    fun isScreenBoundEmpty(): Boolean = screenBounds.isEmpty

    fun setScreenBounds(bounds: Rect) {
        screenBounds.set(bounds)
    }

    /** Reads the view's visible rectangle in screen coordinates; a detached or hidden view has none. */
    fun updatePosition() {
        val current = view
        isShown = current != null && current.isShown && current.getGlobalVisibleRect(viewBounds)
        if (!isShown) viewBounds.setEmpty()
    }

    fun isViewInsideScreenBounds(): Boolean =
        isShown && !viewBounds.isEmpty && Rect.intersects(screenBounds, viewBounds)
}
