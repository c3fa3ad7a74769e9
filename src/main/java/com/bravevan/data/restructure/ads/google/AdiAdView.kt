package com.bravevan.data.restructure.ads.google

/**
 * A view that can show an ad given as HTML for the page it was requested for.
 */
interface AdiAdView {
    fun render(url: String, processedHtml: String)
}
