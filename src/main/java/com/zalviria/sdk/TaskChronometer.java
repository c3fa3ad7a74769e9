/*
 * Runs a one-shot countdown for a task. When it expires, it logs, sends
 * ActionIdentifier.TaskTimeout to the StateMachine and resets itself. start(timeout) arms a
 * java.util.Timer, pause cancels the timers and records the pause time, resume re-arms with the
 * time left, and reset cancels everything and returns all three timestamps to -1. The logger,
 * dateUtils and controller fields are filled by TaskChronometerInjector and must be set before any
 * method runs.
 */
package com.zalviria.sdk;

import javax.inject.Provider;
import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import com.zalviria.sdk.log.Logger;

public class TaskChronometer {

    Provider<Logger> logger;
    Clock2 dateUtils;
    StateMachine controller;

    /**
     * -1 means no countdown is armed; otherwise it is the delay in ms that the latest timer was
     * armed with.
     */
    private long scheduledDelay = -1;
    private long startTime = -1;
    private long pauseTime = -1;

    private List<Timer> timers = new ArrayList<Timer>();

    /**
     * Records startTime before arming, so pause and resume can work out how much of the delay has
     * already run.
     */
    private void scheduleTimer() {
        startTime = dateUtils.currentTimeMillis();
        Timer timer = new Timer();
        timers.add(timer);
        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                logger.get().info("UZNavigationTaskChronometer", "L11E008", "Chronometer time limit reached.");
                controller.performAction(ActionIdentifier.TaskTimeout);
                // Resetting after the action means a later resume finds startTime at -1 and
                // refuses to re-arm.
                TaskChronometer.this.reset();
            }
        }, scheduledDelay);
    }

    /**
     * Does nothing when no timer is armed, so pauseTime keeps its earlier value.
     */
    public void pause() {
        if (timers.size() > 0) {
            for (Timer timer : timers) {
                timer.cancel();
                timer.purge();
            }
            timers.clear();
            pauseTime = dateUtils.currentTimeMillis();
            logger.get().verbose("UZNavigationTaskChronometer", "L11E005", "Chronometer paused after " + ((pauseTime - startTime) / 1000) + " seconds.");
        }
    }

    public void start(long timeout) {
        if (timeout <= 0) {
            logger.get().warning("UZNavigationTaskChronometer", "L11E004", "Cannot start chronometer with limit <= 0. Chronometer will not start.");
            return;
        }

        // With a countdown already armed, keeps it if it fires sooner than the new timeout. For
        // example, 60000 ms armed 50000 ms ago leaves 10000, so start(30000) returns without
        // change.
        if (scheduledDelay > 0) {
            long elapsedTime = dateUtils.currentTimeMillis() - startTime;
            long remaining = scheduledDelay - elapsedTime;

            if (remaining < timeout) {
                logger.get().verbose("UZNavigationTaskChronometer", "L11E003", "There is a scheduled chronometer that will be fired before " + (timeout / 1000) + " seconds. Chronometer will not be rescheduled.");
                return;
            } else {
                logger.get().verbose("UZNavigationTaskChronometer", "L11E002", "Chronometer rescheduled to be fired in " + (timeout / 1000) + " seconds.");
            }
        } else {
            logger.get().verbose("UZNavigationTaskChronometer", "L11E001", "Chronometer scheduled to be fired in " + (timeout / 1000) + " seconds.");
        }

        scheduledDelay = timeout;
        scheduleTimer();
    }

    public void resume() {
        if (startTime == -1 || pauseTime == -1) {
            logger.get().verbose("UZNavigationTaskChronometer", "L11E007", "Cannot resume a non-started chronometer.");
            return;
        }

        // Subtracts the time that ran before the pause. For example, start(60000) at 0 and pause
        // at 20000, then resume, arms a 40000 ms timer, and scheduleTimer sets startTime to now.
        scheduledDelay = scheduledDelay - (pauseTime - startTime);
        scheduleTimer();

        logger.get().verbose("UZNavigationTaskChronometer", "L11E006", "Chronometer resumed to be fired in " + (scheduledDelay / 1000) + " seconds.");

        // Cleared so that a second resume without a new pause is refused.
        pauseTime = -1;
    }

    public void reset() {
        if (timers.size() > 0) {
            for (Timer timer : timers) {
                timer.cancel();
                timer.purge();
            }
            timers.clear();
        }

        scheduledDelay = -1;
        startTime = -1;
        pauseTime = -1;
    }

}
