package com.zalviria.sdk.checklist;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zalviria.sdk.DimensionsKt3;
import com.zalviria.sdk.template.TemplateStyleModel;

/**
 * A white, centred column of texts: the body of the checklist's welcome, permissions and error
 * screens.
 */
public class CheckTextView extends LinearLayout {
    protected final TemplateStyleModel style;

    public CheckTextView(Context context, TemplateStyleModel style) {
        super(context);
        this.style = style;
        setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        setOrientation(VERTICAL);
        setGravity(Gravity.CENTER);
        setBackgroundColor(Color.WHITE);
        int padding = DimensionsKt3.dpToPx(20);
        setPadding(padding, padding, padding, padding);
    }

    protected TextView addText(String text, int size, boolean bold) {
        TextView view = new TextView(getContext());
        view.setText(text);
        view.setTextSize(size);
        view.setTextColor(style.getTextColor());
        view.setGravity(Gravity.CENTER_HORIZONTAL);
        if (bold) {
            view.setTypeface(view.getTypeface(), Typeface.BOLD);
        }
        LayoutParams params = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        params.setMargins(0, 0, 0, DimensionsKt3.dpToPx(12));
        addView(view, params);
        return view;
    }
}
