package com.bravevan.data.restructure.ads.google

/**
 * Adds up how long an ad has been on screen: each call closes the span since the previous call,
 * which counts when the previous call said the ad was on screen.
 */
class AdScreenTimeTracker {

    var onScreenTimeMillis: Long = 0
        private set
    private var lastTime: Long = -1
    private var wasOnScreen = false

    fun trackTime(timeMillis: Long, isOnScreen: Boolean) {
        if (wasOnScreen && lastTime >= 0 && timeMillis > lastTime) {
            onScreenTimeMillis += timeMillis - lastTime
        }
        lastTime = timeMillis
        wasOnScreen = isOnScreen
    }
}
