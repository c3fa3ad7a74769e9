/*
 * Shows the text for denied camera or microphone permissions: a bold 18sp title over a 16sp
 * description, both centered and colored from the style model. The two denied flags are fixed in
 * the constructor, and updateText picks the audio, video or combined strings from
 * PermissionChecklistText. Both TextViews are created and added before updateText runs, because it
 * writes into both.
 */
package com.zalviria.sdk.checklist.permissions;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zalviria.sdk.DimensionsKt3;
import com.zalviria.sdk.template.TemplateStyleModel;

public class CheckRefishView extends LinearLayout {

    private TextView titleView;
    private TextView descriptionView;
    private PermissionChecklistText config;
    private TemplateStyleModel content;
    private final boolean microDenied;
    private final boolean cameraDenied;

    public CheckRefishView(Context context, PermissionChecklistText config, TemplateStyleModel content, boolean microDenied, boolean cameraDenied) {
        super(context);
        this.config = config;
        this.content = content;
        this.microDenied = microDenied;
        this.cameraDenied = cameraDenied;

        setLayoutParams(new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        this.setOrientation(LinearLayout.VERTICAL);
        this.setGravity(Gravity.CENTER);
        this.setBackgroundColor(Color.WHITE);

        this.titleView = new TextView(context);
        titleView.setTextSize(18);
        titleView.setTextColor(this.content.getTextColor());
        titleView.setTypeface(titleView.getTypeface(), Typeface.BOLD);
        titleView.setGravity(Gravity.CENTER_HORIZONTAL);

        // The title spans the full width and has 20dp below it to separate it from the
        // description.
        LayoutParams titleLayout = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        titleLayout.setMargins(0, 0, 0, DimensionsKt3.dpToPx(20));
        this.addView(titleView, titleLayout);

        this.descriptionView = new TextView(context);
        this.descriptionView.setTextSize(16);
        this.descriptionView.setTextColor(this.content.getTextColor());
        this.descriptionView.setGravity(Gravity.CENTER_HORIZONTAL);

        this.addView(descriptionView);
        this.setId(VIEW_ID);
        this.titleView.setId(TITLE_ID);
        this.descriptionView.setId(DESCRIPTION_ID);


        updateText();
    }

    /**
     * Uses one of three string pairs. Microphone alone denied gives the audio texts, and camera
     * alone denied gives the video texts. Every other case, including both denied or neither
     * denied, gives the combined texts. For example, microDenied true and cameraDenied false shows
     * getErrorPrimaryAudio over getErrorSecondaryAudio.
     */
    public void updateText() {
        if (microDenied && !cameraDenied) {

            titleView.setText(config.getErrorPrimaryAudio());
            descriptionView.setText(config.getErrorSecondaryAudio());

        } else if (!microDenied && cameraDenied) {

            titleView.setText(config.getErrorPrimaryVideo());
            descriptionView.setText(config.getErrorSecondaryVideo());

        } else {

            titleView.setText(config.getErrorPrimaryBoth());
            descriptionView.setText(config.getErrorSecondaryBoth());
        }
    }

    /**
     * Fixed ids for the root, the title and the description.
     */
    private static final int VIEW_ID = 400, TITLE_ID = 401, DESCRIPTION_ID = 402;
}
