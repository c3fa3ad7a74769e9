/*
 * A full-width, bold, centred text label whose colour comes from the supplied TemplateStyleModel;
 * all styling is applied once during construction.
 */
package com.zalviria.sdk.uploadbar.view;

import android.content.Context;
import android.graphics.Typeface;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import kotlin.jvm.internal.Intrinsics;
import com.zalviria.sdk.template.TemplateStyleModel;

public final class ResultsLostView extends TextView {
    private final TemplateStyleModel styleModel;

    public ResultsLostView(Context context, TemplateStyleModel styleModel) {
        super(context);
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(styleModel, "templateStyleModel");
        this.styleModel = styleModel;
        // Runs last, after styleModel is assigned, because setupView reads its text colour.
        setupView();
    }

    private final void setupView() {
        // -1 and -2 are MATCH_PARENT width and WRAP_CONTENT height.
        setLayoutParams((ViewGroup.LayoutParams) new LinearLayout.LayoutParams(-1, -2));
        setTextSize(18.0f);
        setGravity(Gravity.CENTER_HORIZONTAL);
        // Bold is applied on top of the current typeface.
        setTypeface(getTypeface(), Typeface.BOLD);
        setTextColor(this.styleModel.getTextColor());
    }
}
