/*
 * Turns raw touch events into gesture events for the state machine. onTouch records the
 * coordinates in the session store, dispatches a ScreenTouched action carrying the MotionEvent,
 * and sends touch-down and touch-up events. It then feeds the event to four detectors, whose
 * listeners dispatch swipe, long-tap, scale-end and tap events as EventReceived actions.
 * Coordinates are truncated to ints. The detectors are created on the main thread after
 * construction, and the other collaborators come from TouchTrackerMembersInjector.
 */
package com.zalviria.sdk;

import android.content.Context;
import android.os.Handler;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;

import com.zalviria.sdk.log.Logger;

public class TouchTracker {
    EventManager sessionStore;
    ActionFactory actionFactory;
    StateMachine stateMachine;
    Logger logger;
    private SwipeDetector swipeDetector;
    private ScaleGestureDetector scaleDetector;

    private SwipeGestureDetector swipeGestureDetector;
    private TapLongDetector tapLongDetector;

    private final SwipeGestureDetector.Listener swipeListener = new SwipeGestureDetector.Listener() {
        @Override
        public void onSwipe(String direction, float x, float y) {
            // Directions are compared without regard to case, and anything other than left or
            // right stays a plain SWIPE: "Left" gives SWIPE_LEFT and "UP" gives SWIPE.
            EventType eventType = EventType.SWIPE;
            if (direction.equalsIgnoreCase("LEFT")) {
                eventType = EventType.SWIPE_LEFT;
            } else if (direction.equalsIgnoreCase("RIGHT")) {
                eventType = EventType.SWIPE_RIGHT;
            }

            EventReceivedAction eventReceivedAction = (EventReceivedAction)actionFactory.createAction(ActionIdentifier.EventReceived);
            eventReceivedAction.setEvent(sessionStore.createGestureEvent(eventType, (int)x, (int)y));
            stateMachine.dispatchAction(eventReceivedAction);
        }
    };

    private final TapLongDetector.Listener longTapListener = new TapLongDetector.Listener() {
        @Override
        public void onLongTap(float x, float y) {
            EventReceivedAction eventReceivedAction = (EventReceivedAction)actionFactory.createAction(ActionIdentifier.EventReceived);
            eventReceivedAction.setEvent(sessionStore.createGestureEvent(EventType.TAP_LONG, (int)x, (int)y));
            stateMachine.dispatchAction(eventReceivedAction);
        }
    };

    /**
     * Sends one SCALE event per pinch gesture, at the gesture's final focus point.
     */
    private ScaleGestureDetector.OnScaleGestureListener scaleListener = new ScaleGestureDetector.OnScaleGestureListener() {
        @Override
        public boolean onScale(ScaleGestureDetector detector) {
            // Returning false tells the detector the step was not consumed, so the scale factor
            // keeps accumulating from the gesture's start instead of resetting each step.
            return false;
        }

        @Override
        public boolean onScaleBegin(ScaleGestureDetector detector) {
            // Returning true keeps the gesture going; false would make the detector ignore the
            // rest of it, and onScaleEnd would not be called.
            return true;
        }

        @Override
        public void onScaleEnd(ScaleGestureDetector detector) {
            int x = (int)detector.getFocusX();
            int y = (int)detector.getFocusY();

            EventReceivedAction eventReceivedAction = (EventReceivedAction)actionFactory.createAction(ActionIdentifier.EventReceived);
            eventReceivedAction.setEvent(sessionStore.createGestureEvent(EventType.SCALE, x, y));
            stateMachine.dispatchAction(eventReceivedAction);
        }
    };

    private SwipeDetector.Listener tapListener = new SwipeDetector.Listener() {
        @Override
        public void onTap(float x, float y) {
            EventReceivedAction eventReceivedAction = (EventReceivedAction)actionFactory.createAction(ActionIdentifier.EventReceived);
            eventReceivedAction.setEvent(sessionStore.createGestureEvent(EventType.TAP, (int)x, (int)y));
            stateMachine.dispatchAction(eventReceivedAction);
        }

        // Double taps send no event.
        @Override
        public void onDoubleTap(float x, float y) {
        }
    };

    /**
     * The detectors are created in a runnable posted to the context's main looper. They exist only
     * after that message runs, even when this constructor itself runs on the main thread, and
     * onTouch expects them to be set.
     */
    public TouchTracker(final Context context) {
        Handler handler = new Handler(context.getMainLooper());
        handler.post(new Runnable() {
            @Override
            public void run() {
                swipeGestureDetector = new SwipeGestureDetector(context, swipeListener);
                tapLongDetector = new TapLongDetector(context, longTapListener);
                scaleDetector = new ScaleGestureDetector(context, scaleListener);
                swipeDetector = new SwipeDetector(context, tapListener);
            }
        });
    }

    public void onTouch(MotionEvent motionEvent) {
        // The cast truncates, so x = 10.9 becomes 10; the same ints go to the session store and to
        // the touch-down and touch-up events.
        int x = (int)motionEvent.getX();
        int y = (int)motionEvent.getY();

        sessionStore.setTouchX(x);
        sessionStore.setTouchY(y);

        // Every event, whatever its action, is forwarded as ScreenTouched before any derived event
        // is dispatched.
        ScreenTouchedAction screenTouchedAction = (ScreenTouchedAction)actionFactory.createAction(ActionIdentifier.ScreenTouched);
        screenTouchedAction.setMotionEvent(motionEvent);
        stateMachine.dispatchAction(screenTouchedAction);

        // getAction includes pointer index bits, so multi-touch pointer events match neither
        // ACTION_UP nor ACTION_DOWN.
        if (motionEvent.getAction() == MotionEvent.ACTION_UP) {
            EventReceivedAction eventReceivedAction = (EventReceivedAction)actionFactory.createAction(ActionIdentifier.EventReceived);
            eventReceivedAction.setEvent(sessionStore.createTouchUpEvent(x, y));
            stateMachine.dispatchAction(eventReceivedAction);
        }

        if (motionEvent.getAction() == MotionEvent.ACTION_DOWN) {
            EventReceivedAction eventReceivedAction = (EventReceivedAction)actionFactory.createAction(ActionIdentifier.EventReceived);
            eventReceivedAction.setEvent(sessionStore.createTouchDownEvent(x, y));
            stateMachine.dispatchAction(eventReceivedAction);
        }

        // Every detector sees every event, in this fixed order, after the touch events above have
        // been dispatched.
        swipeGestureDetector.onTouchEvent(motionEvent);
        scaleDetector.onTouchEvent(motionEvent);
        tapLongDetector.onTouchEvent(motionEvent);
        swipeDetector.onTouchEvent(motionEvent);
    }
}
