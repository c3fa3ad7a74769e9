/*
 * Measures how long a task has run in the foreground, leaving out time spent in the background,
 * and maps wall-clock timestamps onto that task time. start zeroes the total and opens a
 * foreground span. onBackground adds the open span to elapsedMs, and onForeground opens a new span
 * while the task is running.
 */
package com.zalviria.sdk;

import javax.inject.Provider;
import com.zalviria.sdk.log.Logger;

public class TaskElapsedTimeManager2 {
    Provider<Logger> logger;
    Clock2 dateUtils;

    private long elapsedMs= 0;
    private long foregroundStart = 0;
    private boolean running = false;
    private boolean inForeground = false;

    public long adjustTimestamp(long timestamp){
        // Example: elapsedMs 5000, foregroundStart 100000 and timestamp 103000 give 8000. A
        // timestamp earlier than the span start can give a negative value, which is clamped to 0.
        long adjustedTimestamp = elapsedMs + (timestamp - foregroundStart);

        logger.get().debug("UZTaskElapsedTimeManager", "Timestamp for facetime file is: " + adjustedTimestamp);

        if (adjustedTimestamp < 0) {
            logger.get().debug("UZTaskElapsedTimeManager", "Timestamp for facetime file is: " + adjustedTimestamp + " and maybe should be positive");
            adjustedTimestamp = 0;
        }

        return adjustedTimestamp;
    }

    public void start(){
        // running must be true before onForeground is called, because onForeground records a span
        // start only while running.
        running = true;
        elapsedMs= 0;
        onForeground();
        logger.get().debug("UZTaskElapsedTimeManager", "Task started at: " + dateUtils.currentTimeMillis());
    }

    public void stop(){
        running = false;
    }

    public void onBackground(){
        if (running) {
            elapsedMs+= ((dateUtils.currentTimeMillis() - foregroundStart));
        }
        inForeground = false;

        logger.get().debug("UZTaskElapsedTimeManager", "Task goes to background with elapsed time: " + elapsedMs);
    }

    public void onForeground(){
        if (running){
            foregroundStart= dateUtils.currentTimeMillis();
            inForeground = true;
        }
        logger.get().debug("UZTaskElapsedTimeManager", "Task goes to foreground at: " + foregroundStart);
    }

    /**
     * Returns -1 when the task is not running. While in the background, the total stays frozen at
     * elapsedMs.
     */
    public long getElapsedTime(){
        if (running) {
            if (!inForeground) {
                return elapsedMs;
            }
            return (elapsedMs+ (dateUtils.currentTimeMillis() - foregroundStart));
        }
        return -1;
    }

    public void reset(){
        elapsedMs= 0;
        foregroundStart= 0;
        running = false;
    }

}
