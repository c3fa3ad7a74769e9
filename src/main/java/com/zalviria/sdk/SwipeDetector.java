package com.zalviria.sdk;

import android.content.Context;
import android.view.GestureDetector;
import android.view.MotionEvent;

/**
 * Reports single and double taps (a touch that neither moves nor lasts) from a touch stream.
 */
public class SwipeDetector {
    public interface Listener {
        void onTap(float x, float y);

        void onDoubleTap(float x, float y);
    }

    private final GestureDetector detector;

    public SwipeDetector(Context context, final Listener listener) {
        detector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                return true;
            }

            @Override
            public boolean onSingleTapConfirmed(MotionEvent e) {
                listener.onTap(e.getX(), e.getY());
                return true;
            }

            @Override
            public boolean onDoubleTap(MotionEvent e) {
                listener.onDoubleTap(e.getX(), e.getY());
                return true;
            }
        });
    }

    public boolean onTouchEvent(MotionEvent event) {
        return detector.onTouchEvent(event);
    }
}
