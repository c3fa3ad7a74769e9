package com.zalviria.sdk.customviews;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;

import com.zalviria.sdk.DeviceInfo;
import com.zalviria.sdk.DimensionsKt3;

/**
 * A vertical speech bubble: a rounded box of one colour (corner radius in dp) with a padding (dp)
 * around its children, never wider than its maximum width (dp), nor than the usable screen when the
 * device information is injected.
 */
public class BubbleLinearLayout extends android.widget.LinearLayout {
    DeviceInfo deviceInfo;
    private final int maxWidth;

    public BubbleLinearLayout(Context context, float cornerRadius, int color, int maxWidth, int padding) {
        super(context);
        setOrientation(VERTICAL);
        this.maxWidth = DimensionsKt3.dpToPx(maxWidth);
        GradientDrawable background = new GradientDrawable();
        background.setColor(color);
        background.setCornerRadius(DimensionsKt3.dpToPx((int) cornerRadius));
        setBackground(background);
        int pad = DimensionsKt3.dpToPx(padding);
        setPadding(pad, pad, pad, pad);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int limit = maxWidth;
        if (deviceInfo != null && deviceInfo.getUsableRect() != null && deviceInfo.getUsableRect().width() > 0) {
            limit = Math.min(limit, deviceInfo.getUsableRect().width());
        }
        int width = MeasureSpec.getSize(widthMeasureSpec);
        if (MeasureSpec.getMode(widthMeasureSpec) == MeasureSpec.UNSPECIFIED || width > limit) {
            widthMeasureSpec = MeasureSpec.makeMeasureSpec(limit, MeasureSpec.AT_MOST);
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }
}
