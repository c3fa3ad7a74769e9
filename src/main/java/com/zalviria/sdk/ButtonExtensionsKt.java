/*
 * Sets a button's text as a SpannableString carrying one StyleSpan that covers every character,
 * from index 0 up to the text length.
 */
package com.zalviria.sdk;

import android.text.SpannableString;
import android.text.style.StyleSpan;
import android.widget.Button;

public final class ButtonExtensionsKt {
    public static final void setBoldText(Button $receiver, String text) {
        SpannableString spannableString = new SpannableString(text);
        spannableString.setSpan(new StyleSpan(1), 0, spannableString.length(), 0);
        $receiver.setText(spannableString);
    }
}
