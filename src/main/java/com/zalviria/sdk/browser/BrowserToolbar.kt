package com.zalviria.sdk.browser

import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Handler
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient

class BrowserToolbar : WebViewClient() {

    /**
     * The no-argument Handler binds to the looper of the thread that creates it, so this client
     * must be built on a thread with a looper.
     */
    private val timeoutHandler = Handler()

    private val timeoutRunnable = Runnable { manager.onError("10 seconds timeout") }

    lateinit var manager: BrowserController

    private fun dispatchUriCommand(url: String) {
        val uri = Uri.parse(url)
        val command = if (uri.path.isNullOrEmpty()) "" else uri.path!!.substring(1)
        val argument = uri.encodedQuery ?: ""
        manager.dispatchCommand(command, argument)
    }

    private fun handleUri(view: WebView, uri: Uri): Boolean {
        val url = uri.toString()
        if(uri.host != null && uri.scheme != null) {
            if (manager.isCommandUrl(url)) {
                dispatchUriCommand(url)
                return true
            }
            val host = uri.host!!
            // The listed domain and any of its subdomains stay in the view; every other host
            // leaves the app.
            if (host != "sdkvendor.example" && !host.endsWith(".sdkvendor.example")) {
                val intent = Intent(Intent.ACTION_VIEW, uri)
                view.context?.startActivity(intent)
                return true
            }
        }
        return false
    }

    override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest): Boolean {
        val uri = request.url
        return handleUri(view, uri)
    }

    @Suppress("OverridingDeprecatedMember")
    override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
        val uri = Uri.parse(url)
        return handleUri(view, uri)
    }

    override fun onReceivedError(view: WebView, errorCode: Int, description: String, failingUrl: String) {
        timeoutHandler.removeCallbacks(timeoutRunnable)
        manager.onError(description)
    }

    override fun onPageStarted(view: WebView, url: String, favicon: Bitmap?) {
        // Every page load restarts the 10000 ms timeout, which is cancelled on finish or error,
        // and reaches the state machine as a URL change. Command URLs do neither.
        if(!manager.isCommandUrl(url)) {
            timeoutHandler.run {
                removeCallbacks(timeoutRunnable)
                postDelayed(timeoutRunnable, 10000)
            }
            manager.onUrlChanged(url)
        }
    }

    override fun onPageFinished(view: WebView, url: String) {
        timeoutHandler.removeCallbacks(timeoutRunnable)
    }

}
