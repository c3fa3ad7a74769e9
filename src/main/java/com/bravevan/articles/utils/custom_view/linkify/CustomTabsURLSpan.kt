/*
 * A link span that opens its URL in a Custom Tab when tapped. The Parcel constructor lets it be
 * rebuilt from a parcel, and every other override only passes through to URLSpan.
 */
package com.bravevan.articles.utils.custom_view.linkify

import android.net.Uri
import android.os.Parcel
import android.text.TextPaint
import android.text.style.CharacterStyle
import android.text.style.URLSpan
import android.view.View
import androidx.browser.customtabs.CustomTabsIntent

class CustomTabsURLSpan : URLSpan {
    constructor(url: String) : super(url)
    constructor(src: Parcel) : super(src)

    override fun onClick(widget: View) {
        val intent = CustomTabsIntent.Builder()
            .build()
        // The builder has no options set, so the tab uses default styling.
        intent.launchUrl(widget.context, Uri.parse(url))
    }

    override fun getSpanTypeId(): Int {
        return super.getSpanTypeId()
    }

    override fun getURL(): String {
        return super.getURL()
    }

    override fun updateDrawState(ds: TextPaint) {
        super.updateDrawState(ds)
    }

    override fun getUnderlying(): CharacterStyle {
        return super.getUnderlying()
    }
}
