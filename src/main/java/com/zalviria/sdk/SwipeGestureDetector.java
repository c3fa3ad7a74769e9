package com.zalviria.sdk;

import android.content.Context;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ViewConfiguration;

/**
 * Reports flings as swipes with their main direction (LEFT, RIGHT, UP or DOWN) and the point where
 * they began.
 */
public class SwipeGestureDetector {
    public interface Listener {
        void onSwipe(String direction, float x, float y);
    }

    private final GestureDetector detector;

    public SwipeGestureDetector(Context context, final Listener listener) {
        final int minDistance = ViewConfiguration.get(context).getScaledTouchSlop();
        detector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                return true;
            }

            @Override
            public boolean onFling(MotionEvent start, MotionEvent end, float velocityX, float velocityY) {
                if (start == null) {
                    return false;
                }
                float dx = end.getX() - start.getX();
                float dy = end.getY() - start.getY();
                if (Math.max(Math.abs(dx), Math.abs(dy)) < minDistance) {
                    return false;
                }
                String direction;
                if (Math.abs(dx) >= Math.abs(dy)) {
                    direction = dx > 0 ? "RIGHT" : "LEFT";
                } else {
                    direction = dy > 0 ? "DOWN" : "UP";
                }
                listener.onSwipe(direction, start.getX(), start.getY());
                return true;
            }
        });
    }

    public boolean onTouchEvent(MotionEvent event) {
        return detector.onTouchEvent(event);
    }
}
