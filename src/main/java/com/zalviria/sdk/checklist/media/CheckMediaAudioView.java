package com.zalviria.sdk.checklist.media;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.view.View;

import com.zalviria.sdk.BitmapUtils;

/**
 * The microphone icon of the media check, filled from the bottom up to the heard volume (0..1): the
 * active icon up to the level, the inactive one above it. Without icons it draws a plain circle.
 */
public class CheckMediaAudioView extends View {
    private final Bitmap inactiveIcon;
    private Bitmap icon;
    private float volume;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public CheckMediaAudioView(Context context, String activeIcon, String inactiveIcon) {
        super(context);
        this.icon = decode(activeIcon);
        this.inactiveIcon = decode(inactiveIcon);
    }

    private static Bitmap decode(String data) {
        return data == null ? null : BitmapUtils.decodeImage(data);
    }

    public void setIcon(String data) {
        this.icon = decode(data);
        invalidate();
    }

    public float getVolume() {
        return volume;
    }

    public void setVolume(float volume) {
        this.volume = volume;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int width = getWidth();
        int height = getHeight();
        int level = height - (int) (height * volume);
        RectF bounds = new RectF(0, 0, width, height);
        canvas.save();
        canvas.clipRect(0, 0, width, level);
        draw(canvas, inactiveIcon, bounds, Color.LTGRAY);
        canvas.restore();
        canvas.save();
        canvas.clipRect(0, level, width, height);
        draw(canvas, icon, bounds, 0xFF43A047);
        canvas.restore();
    }

    private void draw(Canvas canvas, Bitmap bitmap, RectF bounds, int color) {
        if (bitmap != null) {
            canvas.drawBitmap(bitmap, new Rect(0, 0, bitmap.getWidth(), bitmap.getHeight()), bounds, null);
        } else {
            paint.setColor(color);
            canvas.drawOval(bounds, paint);
        }
    }
}
