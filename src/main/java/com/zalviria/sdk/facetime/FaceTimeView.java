package com.zalviria.sdk.facetime;

import android.content.Context;
import android.graphics.Color;
import android.graphics.SurfaceTexture;
import android.view.Gravity;
import android.view.TextureView;
import android.view.View;
import android.widget.FrameLayout;

import com.zalviria.sdk.DimensionsKt3;

/**
 * The face-time box: the camera preview (when video is recorded) and a bar showing the sound level
 * (when audio is recorded). It stays invisible until the recording starts. The variants only size
 * the box: {@link FaceTimeFloating} in the floating bar, {@link FaceTimePhone}, {@link FaceTimeTablet}.
 */
public class FaceTimeView extends FrameLayout {

    private final TextureView textureView;
    private final View audioBar;
    private final int boxWidthDp;

    public FaceTimeView(Context context, boolean audio, boolean video, int boxWidthDp) {
        super(context);
        this.boxWidthDp = boxWidthDp;
        setBackgroundColor(Color.BLACK);
        setVisibility(View.INVISIBLE);
        setAlpha(0f);
        setLayoutParams(new FrameLayout.LayoutParams(DimensionsKt3.dpToPx(boxWidthDp), DimensionsKt3.dpToPx(boxWidthDp * 4 / 3),
                Gravity.TOP | Gravity.END));
        textureView = new TextureView(context);
        textureView.setVisibility(video ? View.VISIBLE : View.GONE);
        addView(textureView, new FrameLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT, Gravity.CENTER));
        audioBar = new View(context);
        audioBar.setBackgroundColor(Color.GREEN);
        audioBar.setVisibility(audio ? View.VISIBLE : View.GONE);
        audioBar.setPivotY(DimensionsKt3.dpToPx(boxWidthDp * 4 / 3));
        audioBar.setScaleY(0f);
        addView(audioBar, new FrameLayout.LayoutParams(DimensionsKt3.dpToPx(6), LayoutParams.MATCH_PARENT, Gravity.START));
    }

    /** Fits the preview of that size in the box's width, keeping its aspect ratio. */
    public void setPreviewSize(int width, int height) {
        if (width <= 0 || height <= 0) {
            return;
        }
        int boxWidth = DimensionsKt3.dpToPx(boxWidthDp);
        getLayoutParams().width = boxWidth;
        getLayoutParams().height = boxWidth * height / width;
        requestLayout();
    }

    /** The sound level, from 0 to 1. */
    public void setAnimateAudioBarValue(Double level) {
        audioBar.animate().scaleY(level != null ? level.floatValue() : 0f).setDuration(50);
    }

    /** Shows the camera preview drawn into that texture. */
    public void setTextureView(SurfaceTexture surfaceTexture) {
        if (surfaceTexture != null && textureView.getSurfaceTexture() != surfaceTexture) {
            textureView.setSurfaceTexture(surfaceTexture);
        }
    }
}
