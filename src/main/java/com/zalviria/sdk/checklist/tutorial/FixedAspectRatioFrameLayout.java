package com.zalviria.sdk.checklist.tutorial;

import android.content.Context;
import android.widget.FrameLayout;

/**
 * A frame that keeps the width-to-height ratio of the video it holds: its height follows from the
 * width it is given. With the ratio cleared it takes the sizes of its layout parameters.
 */
public class FixedAspectRatioFrameLayout extends FrameLayout {
    private int ratioWidth;
    private int ratioHeight;

    public FixedAspectRatioFrameLayout(Context context, int ratioWidth, int ratioHeight) {
        super(context);
        setRatio(ratioWidth, ratioHeight);
    }

    public void setRatio(int width, int height) {
        this.ratioWidth = width;
        this.ratioHeight = height;
        requestLayout();
    }

    public void clearRatio() {
        setRatio(0, 0);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (ratioWidth <= 0 || ratioHeight <= 0) {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
            return;
        }
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int height = width * ratioHeight / ratioWidth;
        int maxHeight = MeasureSpec.getSize(heightMeasureSpec);
        if (MeasureSpec.getMode(heightMeasureSpec) != MeasureSpec.UNSPECIFIED && height > maxHeight && maxHeight > 0) {
            height = maxHeight;
            width = height * ratioWidth / ratioHeight;
        }
        super.onMeasure(MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY),
                MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY));
    }
}
