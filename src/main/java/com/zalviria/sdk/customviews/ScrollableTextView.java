/*
 * TextView for views built in code that scrolls vertically with a visible scrollbar and shows
 * plain or HTML text. Text passes through toSpanned, which either wraps it as it is or parses it
 * as HTML. setHyperlinkText appends a phrase marked with a span whose tap runs a caller-supplied
 * function, and it switches the movement method to link handling.
 */
package com.zalviria.sdk.customviews;

import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import android.content.Context;
import android.content.res.TypedArray;
import android.os.Build;
import android.text.Html;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.method.ScrollingMovementMethod;
import android.view.View;
import android.widget.TextView;


import java.util.Arrays;

public final class ScrollableTextView extends TextView {
    public ScrollableTextView(Context context) {
        super(context);
        try {
            this.setVerticalScrollBarEnabled(true);
            this.setMovementMethod(ScrollingMovementMethod.getInstance());
            // Scrollbars of a view built in code are only drawn after View's internal initializer runs.
            TypedArray array = context.getTheme().obtainStyledAttributes(new int[0]);
            if (Build.VERSION.SDK_INT < 21) {
                // The method name differs by API level. Reflection reaches these non-public View
                // methods, and any failure leaves the constructor through rethrow.
                View.class.getDeclaredMethod("initializeScrollbars", TypedArray.class).invoke(this, array);
            } else {
                View.class.getDeclaredMethod("initializeScrollbarsInternal", TypedArray.class).invoke(this, array);
            }
            array.recycle();
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    private final Spanned toSpanned(String text, boolean isHtml) {
        Spanned spanned;
        if (!isHtml) {
            spanned = (Spanned)(new SpannableString((CharSequence)text));
        } else {
            // API 24 and up pass the compact mode flag; older levels only have the one-argument
            // form.
            Spanned html = Build.VERSION.SDK_INT >= 24 ? Html.fromHtml(text, Html.FROM_HTML_MODE_COMPACT) : Html.fromHtml(text);
            Intrinsics.checkExpressionValueIsNotNull(html, "if (Build.VERSION.SDK_IN\u2026mHtml(htmlText)\n        }");
            spanned = html;
        }

        return spanned;
    }

    public final void setHyperlinkText(String regularText, String clickableText, boolean isHtml, Function0<Unit> onClickableText) {
        Intrinsics.checkParameterIsNotNull(regularText, "regularText");
        Intrinsics.checkParameterIsNotNull(clickableText, "clickableText");
        Intrinsics.checkParameterIsNotNull(onClickableText, "onClickableText");
        // The %s conversion uses the Spanned's toString, so only its text, without tags, enters
        // the String result. A space separates the parts and another ends it.
        String result = String.format("%s %s ", Arrays.copyOf(new Object[]{this.toSpanned(regularText, isHtml), clickableText}, 2));
        Intrinsics.checkExpressionValueIsNotNull(result, "java.lang.String.format(this, *args)");
        String formatted = result;
        CharSequence sequence = (CharSequence)formatted;
        final SpannableStringBuilder builder = new SpannableStringBuilder(sequence);
        // The clickable part spans the clickable text, leaving out the trailing space.
        builder.setSpan(new ClickableTextSpan(onClickableText), builder.length() - clickableText.length() - 1, builder.length() - 1, 33);
        // ClickableSpan only receives taps under LinkMovementMethod; this replaces the scrolling
        // method set in the constructor.
        this.setMovementMethod(LinkMovementMethod.getInstance());
        this.setText((CharSequence)builder);
    }

    public final void setText(String htmlText, boolean isHtml) {
        Intrinsics.checkParameterIsNotNull(htmlText, "htmlText");
        this.setText((CharSequence)this.toSpanned(htmlText, isHtml));
    }

    // Rethrows any throwable without wrapping it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // T is inferred as RuntimeException at the call, so checked reflection exceptions pass
        // through undeclared. The method never returns; its return type only lets callers write
        // throw.
        throw (T) thrown;
    }

    /** The clickable part of a hyperlink text: a tap calls the handler. */
    static final class ClickableTextSpan extends android.text.style.ClickableSpan {
        private final Function0<Unit> onClick;

        ClickableTextSpan(Function0<Unit> onClick) {
            this.onClick = onClick;
        }

        @Override
        public void onClick(View widget) {
            onClick.invoke();
        }
    }
}
