package com.zalviria.sdk;

import android.content.Context;
import android.view.GestureDetector;
import android.view.MotionEvent;

/**
 * Reports long presses (a touch held in place past the platform's long-press time).
 */
public class TapLongDetector {
    public interface Listener {
        void onLongTap(float x, float y);
    }

    private final GestureDetector detector;

    public TapLongDetector(Context context, final Listener listener) {
        detector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                return true;
            }

            @Override
            public void onLongPress(MotionEvent e) {
                listener.onLongTap(e.getX(), e.getY());
            }
        });
        detector.setIsLongpressEnabled(true);
    }

    public boolean onTouchEvent(MotionEvent event) {
        return detector.onTouchEvent(event);
    }
}
