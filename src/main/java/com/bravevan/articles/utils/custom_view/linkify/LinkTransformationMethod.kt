/*
 * A text transformation that replaces each URLSpan in a TextView's spanned text with a
 * CustomTabsURLSpan that has the same URL and range. As a result, tapping a link opens a Custom
 * Tab.
 */
package com.bravevan.articles.utils.custom_view.linkify

import android.graphics.Rect
import android.text.Spannable
import android.text.SpannableString
import android.text.Spanned
import android.text.method.TransformationMethod
import android.text.style.URLSpan
import android.view.View
import android.widget.TextView

class LinkTransformationMethod :TransformationMethod {
    override fun getTransformation(source: CharSequence?, view: View?): CharSequence? {
        // The check reads view.text rather than source, so only a TextView holding spanned text is
        // rewritten; any other view gets source back unchanged.
        if(view is TextView && view.text !=null && view.text is Spanned){
                val s = SpannableString(view.text)
                val spans = s.getSpans(0, view.length(), URLSpan::class.java)

                for (i in spans.indices.reversed()) {
                    val span = spans[i]
                    val start = s.getSpanStart(span)
                    val end = s.getSpanEnd(span)
                    val url = span.url

                    // The old span is removed before its replacement is set, so each range keeps
                    // one link, with exclusive-exclusive flags.
                    s.removeSpan(span)
                    s.setSpan(CustomTabsURLSpan(url), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                }

                return s
        }
        return source
    }

    override fun onFocusChanged(
        view: View?,
        sourceText: CharSequence?,
        focused: Boolean,
        direction: Int,
        previouslyFocusedRect: Rect?
    ) {
    }
}
