// Stand-in for Taboola's TaboolaWidget (Taboola Android SDK, not served by Maven Central). No Taboola server:
// fetchContent shows a plain box naming the placement.
package com.taboola.android;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.graphics.Color;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;

import java.util.HashMap;
import java.util.Map;

/** A recommendations widget for one placement of one page. */
public class TaboolaWidget extends FrameLayout {
    private String publisher;
    private String pageType;
    private String pageUrl;
    private String placement;
    private String mode;
    private String targetType;
    private boolean interceptScroll;
    private final Map<String, Object> extraProperties = new HashMap<>();

    public TaboolaWidget(Context context) {
        super(context);
    }

    public TaboolaWidget setPublisher(String publisher) {
        this.publisher = publisher;
        return this;
    }

    public TaboolaWidget setPageType(String pageType) {
        this.pageType = pageType;
        return this;
    }

    public TaboolaWidget setPageUrl(String pageUrl) {
        this.pageUrl = pageUrl;
        return this;
    }

    public TaboolaWidget setPlacement(String placement) {
        this.placement = placement;
        return this;
    }

    public TaboolaWidget setMode(String mode) {
        this.mode = mode;
        return this;
    }

    public TaboolaWidget setTargetType(String targetType) {
        this.targetType = targetType;
        return this;
    }

    public TaboolaWidget setInterceptScroll(boolean interceptScroll) {
        this.interceptScroll = interceptScroll;
        return this;
    }

    public TaboolaWidget setExtraProperties(Map<String, Object> properties) {
        extraProperties.putAll(properties);
        return this;
    }

    /** Shows the placement's (placeholder) content, on the main thread. */
    public void fetchContent() {
        new Handler(Looper.getMainLooper()).post(() -> {
            removeAllViews();
            TextView content = new TextView(getContext());
            content.setText(placement);
            content.setGravity(Gravity.CENTER);
            boolean dark = Boolean.TRUE.equals(extraProperties.get("darkMode"));
            content.setBackgroundColor(dark ? Color.DKGRAY : Color.LTGRAY);
            content.setTextColor(dark ? Color.WHITE : Color.BLACK);
            addView(content, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        });
    }
}
