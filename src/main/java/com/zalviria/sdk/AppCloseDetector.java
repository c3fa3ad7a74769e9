/*
 * Tracks which activities are visible and turns activity show and hide callbacks into foreground
 * and background actions on the StateMachine. A counted hide marks the app as in background. The
 * next counted show dispatches AppWillEnterForeground, clears the flag and runs the callbacks that
 * runWhenForeground queued. In TBM mode the hide time is recorded, and a show five or more minutes
 * later finalizes the study through the state machine's coordinator and finishes every tracked
 * activity. In TI mode, show and hide both ignore ZalviriaActivity instances, so those neither
 * join the list nor change the flag.
 */
package com.zalviria.sdk;

import android.app.Activity;

import com.zalviria.sdk.log.Logger;
import com.zalviria.sdk.presentation.ZalviriaActivity;

import java.util.ArrayList;
import java.util.List;

public class AppCloseDetector {
    ApplicationUtils settings;
    Clock2 clock;
    StateMachine eventBus;
    Logger logger;
    TaskModel studyStatus;
    /**
     * Only a counted hide sets this, and only a later counted show or reset clears it.
     */
    public boolean inBackground = false;
    public boolean awaitingForeground = false;
    private ArrayList<Activity> activities = new ArrayList<>();
    /**
     * Clock milliseconds of the last TBM hide. A value of 0 means no timing is running, which
     * keeps isBackgroundTimedOut false.
     */
    private long backgroundSince;
    /**
     * Callbacks deferred while in background. They run in insertion order on the next counted
     * show.
     */
    private List<Runnable> pendingTasks = new ArrayList<>();

    private void finishStaleActivities() {
        if (isBackgroundTimedOut()) {
            // The coordinator is looked up on each call. If the state machine has none, the
            // activities are still finished.
            if (eventBus.getCoordinator() != null) {
                eventBus.getCoordinator().finalizeStudy(true);
            }
            if (activities != null) {
                for (Activity activity : activities) {
                    logger.debug("UZAppCloseDetector", "Finishing activity " + activity.getLocalClassName());
                    activity.finish();
                }
            }
        }
        // This is cleared even when no timeout happened, so each show uses up the recorded hide
        // time.
        backgroundSince = 0;
    }

    // Five minutes in the background count as a timeout
    private boolean isBackgroundTimedOut() {
        long now = clock.currentTimeMillis();
        // With backgroundSince at 1,000,000, a now of 1,300,000 gives exactly 300,000 and counts
        // as timed out, while 1,299,999 does not.
        return backgroundSince != 0 && (now - backgroundSince) >= 300000;
    }

    public void reset() {
        inBackground = false;
        awaitingForeground = false;
        // Queued callbacks are dropped without being run.
        pendingTasks = new ArrayList<>();
        activities = new ArrayList<>();
        backgroundSince = 0;
    }

    public void onActivityShow(Activity activity) {
        if (studyStatus.getQuestionType() == QuestionType.TI && activity instanceof ZalviriaActivity) {
            return;
        }
        logger.debug("UZAppCloseDetector", "onActivityShow " + activity.toString());
        // The contains check keeps each activity in the list once. The activity is added before
        // the timeout check, so on a timeout it is finished along with the older ones.
        if (!activities.contains(activity))
            activities.add(activity);
        if (studyStatus.getQuestionType() == QuestionType.TBM) {
            finishStaleActivities();
        }
        if (inBackground) {
            logger.info("UZAppCloseDetector", "L09E002", "Application Enter Foreground");
            eventBus.performAction(ActionIdentifier.AppWillEnterForeground);
            inBackground = false;
            // inBackground is already false at this point, so a task that calls runWhenForeground
            // runs at once instead of joining the list being iterated.
            flushPending();
        }
    }

    public void runWhenForeground(Runnable callback) {
        if (!inBackground) {
            callback.run();
        } else {
            pendingTasks.add(callback);
        }
    }

    public void flushPending() {
        if (pendingTasks.size() > 0) {
            for (Runnable task : pendingTasks) {
                task.run();
            }
            pendingTasks.clear();
        }
    }

    public void onActivityHide(Activity activity) {
        if (studyStatus.getQuestionType() == QuestionType.TI && activity instanceof ZalviriaActivity) {
            return;
        }
        inBackground = true;
        logger.debug("UZAppCloseDetector", "onActivityHide " + activity.toString());
        logger.info("UZAppCloseDetector", "L09E001", "Application Enter Background");
        eventBus.performAction(ActionIdentifier.AppDidEnterBackground);
        if (studyStatus.getQuestionType() == QuestionType.TBM) {
            // This is overwritten on every hide, so the five minutes count from the latest hide.
            // Outside TBM it stays 0.
            backgroundSince = clock.currentTimeMillis();
        }
    }

    public void onActivityDestroy(Activity activity) {
        if (activities != null)
            activities.remove(activity);
    }
}
