/*
 * Makes a character range of a TextView tappable and styles it bold, without underline, in the
 * theme's primary text color, then sets link movement so taps reach the span.
 */
package com.bravevan.core.utils

import android.graphics.Color
import android.text.SpannableString
import android.text.Spanned
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View
import android.widget.TextView

import androidx.core.content.res.ResourcesCompat

import com.bravevan.core.R

fun TextView.whenClickOn(
    start: Int,
    end: Int,
    listener: () -> Unit,
) {
    // Copying the current text keeps any spans already on it; start and end must lie within its
    // length or setSpan throws.
    SpannableString(text)
        .apply {
            setSpan(
                object : ClickableSpan() {
                    override fun onClick(widget: View) = listener()
                    override fun updateDrawState(textPaint: TextPaint) {
                        super.updateDrawState(textPaint)
                        textPaint.isUnderlineText = false
                        textPaint.typeface = ResourcesCompat.getFont(context, R.font.benton_sans_bold)
                        textPaint.color = context.colorAttribute(android.R.attr.textColorPrimary)
                    }
                },
                start,
                end,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
        .also {
            text = it
            // Without LinkMovementMethod the ClickableSpan never gets taps; the transparent
            // highlight hides the press tint.
            movementMethod = LinkMovementMethod.getInstance()
            highlightColor = Color.TRANSPARENT
        }
}
