/*
 * Builds the content of the audio check: a 170 dp icon view plus a text, both taken from the
 * MediaConfig. The children stack vertically except on a phone in landscape, where they sit side
 * by side. updateOrientation, which comes from SwipeListener, recomputes the layout from the
 * current configuration. setVolume forwards a 0 to 1 level to the icon view.
 */
package com.zalviria.sdk.checklist.media;

import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Color;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zalviria.sdk.DeviceInfo;
import com.zalviria.sdk.DimensionsKt3;
import com.zalviria.sdk.template.SwipeListener;
import com.zalviria.sdk.template.TemplateStyleModel;

public class CheckMediaView extends LinearLayout implements SwipeListener {

    private TemplateStyleModel style;
    private DeviceInfo deviceInfo;
    private CheckMediaAudioView audioView;
    private TextView textView;
    private Context context;
    private MediaConfig config;

    public CheckMediaView(Context context, MediaConfig config, TemplateStyleModel style, DeviceInfo deviceInfo) {
        super(context);
        this.config = config;
        this.context = context;
        this.deviceInfo = deviceInfo;
        this.style = style;
        ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        setLayoutParams(params);
        setGravity(Gravity.CENTER);
        setBackgroundColor(Color.WHITE);
        // The fixed ids 500, 501 and 502 identify the container, the text and the icon view.
        setId(500);

        LinearLayout.LayoutParams imgViewParams = new LinearLayout.LayoutParams(DimensionsKt3.dpToPx(170), DimensionsKt3.dpToPx(170));
        audioView = new CheckMediaAudioView(this.context, this.config.getActiveIcon(), this.config.getInactiveIcon());
        // The icon starts on the active icon at half opacity.
        audioView.setIcon(this.config.getActiveIcon());
        audioView.setLayoutParams(imgViewParams);
        audioView.setAlpha(0.5f);
        audioView.setId(502);

        textView = new TextView(context);
        LinearLayout.LayoutParams textViewParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        textViewParams.setMargins(DimensionsKt3.dpToPx(20), DimensionsKt3.dpToPx(30), DimensionsKt3.dpToPx(20), DimensionsKt3.dpToPx(30));
        textView.setLayoutParams(textViewParams);
        textView.setTextSize(16); // SP
        textView.setGravity(Gravity.CENTER);
        textView.setText(this.config.getText());
        // This second setGravity replaces the CENTER set two lines above, so the text ends up
        // centered horizontally only.
        textView.setGravity(Gravity.CENTER_HORIZONTAL);
        textView.setTextColor(style.getTextColor());
        textView.setId(501);

        addView(audioView);
        addView(textView);
        updateOrientation();
    }

    private boolean isLandscape() {
        return context.getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE;
    }

    @Override
    public void updateOrientation() {
        // 1 is LinearLayout.VERTICAL and 0 is HORIZONTAL. The layout is horizontal only on a
        // non-tablet in landscape, so a landscape tablet stays vertical.
        int orientation = (!isLandscape() || this.deviceInfo.isTablet()) ? 1 : 0;
        setOrientation(orientation);
    }

    public void setVolume(double level) {
        // Levels outside 0 to 1 are dropped, not clamped, and the icon keeps its previous volume.
        if (!(level < 0.0d) && !(level > 1.0d)) {
            audioView.setVolume(Double.valueOf(level).floatValue());
        }
    }

}
