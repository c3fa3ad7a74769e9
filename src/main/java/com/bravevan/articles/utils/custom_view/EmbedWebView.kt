package com.bravevan.articles.utils.custom_view

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.webkit.WebView
import android.webkit.WebViewClient
import com.bravevan.data.restructure.ui.stories.StoryItem

/**
 * The web view of an embed row: shows the element's embed markup (or its raw HTML content, or
 * its embed URL) and reports the rendered height once the page is loaded.
 */
class EmbedWebView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : WebView(context, attrs) {

    @SuppressLint("SetJavaScriptEnabled")
    fun initWebView(item: StoryItem, changeHeight: ChangeHeight) {
        settings.javaScriptEnabled = true
        webViewClient = object : WebViewClient() {
            override fun onPageFinished(view: WebView, url: String?) {
                // Before layout the content height is 0: the row then keeps its wrap_content height.
                val height = (view.contentHeight * resources.displayMetrics.density).toInt()
                if (height > 0) changeHeight.changeHeight(height)
            }
        }
        val html = item.embed?.html ?: item.content
        if (html != null) {
            loadDataWithBaseURL(item.embed?.url, html, "text/html", "UTF-8", null)
        } else {
            item.embed?.url?.let { loadUrl(it) }
        }
    }
}
