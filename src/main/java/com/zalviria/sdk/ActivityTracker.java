/*
 * Turns activity lifecycle callbacks into screen, fragment and title events. Each event is created
 * as an EventReceived action by the action factory, filled by the session store, and dispatched to
 * the state machine. onActivityResumed reports the screen as shown, then registers a global-layout
 * listener on the window's decor view so that each later layout pass re-diffs fragments and
 * re-reads the action-bar title. onActivityPaused reports the screen as hidden and removes that
 * listener. The configurationChanging flag is set on a pause caused by a configuration change and
 * cleared on the next resume, and it suppresses both events around the restart; ZalviriaActivity
 * instances are ignored entirely.
 */
package com.zalviria.sdk;

import android.app.ActionBar;
import android.app.Activity;
import android.app.FragmentManager;
import android.view.ViewTreeObserver;

import com.zalviria.sdk.presentation.ZalviriaActivity;

import java.lang.ref.WeakReference;

public class ActivityTracker {
    /**
     * None of these fields is set in this class; ActivityTrackerMembersInjector fills them through
     * package-private access, so a lifecycle call before injection fails on a null collaborator.
     */
    EventManager sessionStore;
    ApplicationUtils pageViewTracker;
    FragmentTagTracker fragmentTracker;
    SurveyTask eventSink;
    ActionFactory eventFactory;
    StateMachine eventRecorder;
    /**
     * The listener most recently registered on a decor view; it is kept so the pause and the next
     * resume can unregister it before it is replaced.
     */
    private ViewTreeObserver.OnGlobalLayoutListener layoutListener;
    /**
     * Lives on the tracker, not on the activity, so a flag set when the old instance pauses is
     * seen when the recreated instance resumes.
     */
    private boolean configurationChanging = false;

    /**
     * Takes the added and removed tag collections from collectFragmentDiff and dispatches one
     * fragment-shown event per added tag, then one fragment-hidden event per removed tag; an empty
     * diff dispatches nothing.
     */
    private void trackFragments(FragmentManager fragmentManager) {
        FragmentTagTracker.FragmentDiff fragmentDiff = fragmentTracker.collectFragmentDiff(fragmentManager);
        for (String tag : fragmentDiff.added) {
            EventReceivedAction eventReceivedAction = (EventReceivedAction)eventFactory.createAction(ActionIdentifier.EventReceived);
            eventReceivedAction.setEvent(sessionStore.createFragmentShownEvent(tag));
            eventRecorder.dispatchAction(eventReceivedAction);
        }
        for (String tag : fragmentDiff.removed) {
            EventReceivedAction eventReceivedAction = (EventReceivedAction)eventFactory.createAction(ActionIdentifier.EventReceived);
            eventReceivedAction.setEvent(sessionStore.createFragmentHiddenEvent(tag));
            eventRecorder.dispatchAction(eventReceivedAction);
        }
    }

    /**
     * Prefers the platform action bar and tries a support action bar only when getActionBar
     * returns null. A null title from either source sends no event, so an activity without a
     * titled bar reports nothing here.
     */
    private void trackActionBarTitle(Activity activity) {
        ActionBar actionBar = activity.getActionBar();
        String title;
        if (actionBar != null) {
            // A bar that exists but has a null title yields null here, and the support bar is not
            // consulted in that case.
            title = actionBar.getTitle() != null ? actionBar.getTitle().toString() : null;
        } else {
            title = readSupportActionBarTitle(activity);
        }
        if (title != null) {
            EventReceivedAction eventReceivedAction = (EventReceivedAction)eventFactory.createAction(ActionIdentifier.EventReceived);
            eventReceivedAction.setEvent(sessionStore.createTitleChangedEvent(title));
            eventRecorder.dispatchAction(eventReceivedAction);
        }
    }

    /**
     * Calls getSupportActionBar and then getTitle by name through Reflection2, so no compile-time
     * dependency on a support library is needed. Any exception thrown along the way is swallowed
     * and yields null, which trackActionBarTitle treats as no title.
     */
    private String readSupportActionBarTitle(Activity activity) {
        String supportActionBarTitle = null;
        try {
            Object supportActionBar = Reflection2.invokeMethod(activity, "getSupportActionBar", 0);
            if (supportActionBar != null) {
                Object supportActionBarTitleObject = Reflection2.invokeMethod(supportActionBar, "getTitle", 0);
                if (supportActionBarTitleObject != null) {
                    supportActionBarTitle = supportActionBarTitleObject.toString();
                }
            }
        } catch (Exception e) {
        }
        return supportActionBarTitle;
    }

    /**
     * Unregisters the stored listener from this activity's decor view only.
     */
    private void removeLayoutListener(Activity activity) {
        activity.getWindow().getDecorView().getViewTreeObserver()
                .removeOnGlobalLayoutListener(layoutListener);
    }

    /**
     * Order matters here. Screen name and title are stored before the shown event is built, the
     * old listener is removed before the field is overwritten, and fragments and title are tracked
     * once directly at the end.
     */
    public void onActivityResumed(final Activity activity) {
        if(activity instanceof ZalviriaActivity) {
            return;
        }

        // A resume after a configuration change clears the flag and sends no screen-shown event, so
        // the restarted activity is not reported as a new screen.
        if (configurationChanging) {
            configurationChanging = false;
        } else {
            String localClassName = activity.getLocalClassName();
            // A null activity title is stored as an empty string, so the session store never
            // receives a null title from this path.
            sessionStore.setScreenName(activity.getLocalClassName());
            sessionStore.setScreenTitle(activity.getTitle() != null ? activity.getTitle().toString() : "");
            EventReceivedAction eventReceivedAction = (EventReceivedAction)eventFactory.createAction(ActionIdentifier.EventReceived);
            eventReceivedAction.setEvent(sessionStore.createScreenShownEvent(localClassName));
            eventRecorder.dispatchAction(eventReceivedAction);
        }
        // Removes the previous listener before the field is replaced; without this, a second
        // resume of the same activity would leave two listeners and every fragment and title event
        // would be doubled.
        removeLayoutListener(activity);
        // The listener holds the activity only weakly, so a registered listener does not keep a
        // finished activity in memory; once the activity is collected, layout passes do nothing.
        final WeakReference<Activity> activityRef = new WeakReference<Activity>(activity);
        layoutListener = new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                Activity activity = activityRef.get();
                if (activity != null) {
                    trackFragments(activity.getFragmentManager());
                    trackActionBarTitle(activity);
                }
            }
        };
        activity.getWindow().getDecorView().getViewTreeObserver()
                .addOnGlobalLayoutListener(layoutListener);
        // Reports the current fragments and title immediately instead of waiting for the first
        // layout pass.
        trackFragments(activity.getFragmentManager());
        trackActionBarTitle(activity);
    }

    /**
     * Reports the screen as hidden and stops layout tracking. A pause during a configuration
     * change only sets the flag and returns, before any event is sent or the listener is touched.
     */
    public void onActivityPaused(Activity activity) {

        if(activity instanceof ZalviriaActivity) {
            return;
        }

        if (activity.isChangingConfigurations()) {
            configurationChanging = true;
            return;
        }

        String localClassName = activity.getLocalClassName();
        sessionStore.setScreenName(activity.getLocalClassName());
        sessionStore.setScreenTitle(activity.getTitle() != null ? activity.getTitle().toString() : "");
        EventReceivedAction eventReceivedAction = (EventReceivedAction)eventFactory.createAction(ActionIdentifier.EventReceived);
        eventReceivedAction.setEvent(sessionStore.createScreenHiddenEvent(localClassName));
        eventRecorder.dispatchAction(eventReceivedAction);
        // Clears the known fragment tags together with listener removal, so the next resume starts
        // its diff from no known tags; this step runs only once some resume has created a
        // listener.
        if (layoutListener != null) {
            fragmentTracker.clearFragmentTags();
            removeLayoutListener(activity);
        }
    }
}
