package com.zalviria.sdk;

import dagger.Lazy;
import com.zalviria.sdk.log.Logger;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;
import java.util.Timer;
import java.util.TimerTask;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.TimeUnit;

/**
 * This class manages the queue of operations. It also takes care of managing error conditions by re-adding
 * operations
 * that have not been successful to the queue. It executes its operations using a secondary {@link PausableThreadPool}.
 */
public class QueueManager {

    ResourceManager settings;
    Lazy<Logger> logger;

    private PausableThreadPool executor;
    private LinkedBlockingQueue<Runnable> taskQueue;
    private boolean accepting;
    private Set<QueueItem> pollingItems;
    private Set<QueueItem> inFlightItems;
    private int completedCount;

    private String queueName;
    private Timer timer;
    private QueueListener queueListener;
    /**
     * Completed count at the moment of switchToBulk, so progress counts only work finished after
     * the switch.
     */
    private int baselineCount = 0;
    /** Whether the retry timer runs (startPolling). */
    private boolean polling;

    /**
     * Initially null, which enqueue treats as not POLL, so items run right away.
     */
    private SendMode mode;

    /**
     * Main constructor
     *
     */
    public QueueManager() {
        timer = new Timer();
        // Two core threads and four at most. The task queue is unbounded, so the pool never grows
        // beyond the two core threads.
        configure("SDKQueue", 2, 4);
    }

    /**
     * Queue configuration method
     *
     * @param queueName A string with the name of the queue
     * @param corePoolSize An integer with the pool size of the queue's executor
     * @param maxPoolSize An integer with the maximum size of the queue
     */
    private void configure(String queueName, int corePoolSize, int maxPoolSize) {

        taskQueue = new LinkedBlockingQueue<>();

        completedCount = 0;
        inFlightItems = Collections.synchronizedSet(new HashSet<QueueItem>());
        pollingItems = Collections.synchronizedSet(new HashSet<QueueItem>());


        executor = new PausableThreadPool(corePoolSize, maxPoolSize, 10L, TimeUnit.SECONDS, taskQueue,
                createThreadFactory());

        accepting = false;

        this.queueName = queueName;
    }

    /**
     * Creates the {@link ThreadFactory} instance that will be used to create the operation queue's thread pool.
     */
    private ThreadFactory createThreadFactory() {
        return new ThreadFactory() {
            @Override
            public Thread newThread(Runnable r) {
                return new Thread(r);
            }
        };
    }

    private Runnable createTask(final QueueItem item) {
        return new Runnable() {
            @Override
            public void run() {
                item.execute();
            }
        };

    }

    /**
     * Progress runs from 0 to 1. Example: 3 finished, 1 running and 2 waiting gives 3/6 = 0.5. It
     * is 1 when nothing is tracked.
     */
    private float computeProgress() {
        if (baselineCount < 0) {
            return 0;
        }

        float finished = completedCount - baselineCount;

        float total = inFlightItems.size() + pollingItems.size() + finished;

        return total == 0 ? 1 : finished/total;

    }

    // Moves every waiting item whose retry moment has passed to the executor
    private synchronized void dispatchDueItems() {

        try {
            // Iterates over a copy because the loop removes from pollingItems; the copy is taken
            // under the set's lock, as copying iterates over it.
            Set<QueueItem> temp;
            synchronized (pollingItems) {
                temp = new HashSet<>(pollingItems);
            }

            for (QueueItem item: temp) {
                // The test is strict: an item is due once its retry time is earlier than the
                // current time. forceEnqueue sets 0, which is always earlier.
                if (item.getRetryAt() < now()) {

                    if(item.isLoggable()) {
                        logger.get().verbose("UZQueueManager", "L01E001",
                                "Adding to operation queue (" + pollingItems.size() + "): " + (item).describe());
                    }

                    // The item is moved from waiting to running before it is submitted, so
                    // progress never counts it in both sets or in neither.
                    pollingItems.remove(item);
                    inFlightItems.add(item);
                    executor.execute(createTask(item));
                }
            }
        } catch (Exception e) {
            logger.get().error("UZQueueManager", "L01E014", "Error to operation queue with message:" + e.getMessage());
        }

    }

    /**
     * Start the polling, which will periodically upload operations that require retry
     */
    public void startPolling() {
        int delay = 1000;
        if (settings.getResources() != null) {
            // The interval is at least 1000 ms, even if the resources give a smaller value.
            delay = Math.max(1000, settings.getResources().getPollIntervalMs());
        }

        polling = true;
        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                dispatchDueItems();
            }
        }, 0, delay);

    }

    private long now() {
        return System.currentTimeMillis();
    }

    public void stopPolling() {
        if (timer != null) {
            timer.cancel();
        }
    }

    public void switchToBulk() {
        // Progress restarts from the completed count at this moment.
        baselineCount = completedCount;
        // The timer is cancelled here, and a cancelled Timer cannot schedule again, so
        // startPolling would throw after this.
        stopPolling();
        mode = SendMode.BULK;
    }

    /**
     * Adds an operation to the queue. In polling mode it waits for the polling timer, otherwise it is executed
     * right away.
     *
     * @param item The item to be sent using the queue
     */
    public void enqueue(final QueueItem item) {

        // Only POLL waits for the timer. BULK and the initial null mode execute immediately.
        if (mode == SendMode.POLL) {
            pollingItems.add(item);
        } else {
            inFlightItems.add(item);
            executor.execute(createTask(item));
        }
    }

    /**
     * Synchronized together with onFailure and dispatchDueItems so that moves between the sets and
     * counter updates do not interleave.
     */
    public synchronized void onSuccess(final QueueItem item) {

        inFlightItems.remove(item);
        completedCount++;

        if(item.isLoggable()) {
            logger.get().verbose("UZQueueManager", "L01E002", "Success: " + item.describe());
        }

        notifyProgress();
    }

    public synchronized void onFailure(final QueueItem item, final String error) {
        // Check when to retry the action
        int delay = 10000;
        if (settings.getResources() != null) {
            // Failed items wait at least 10000 ms before the poller takes them again.
            delay = Math.max(10000, settings.getResources().getRetryDelayMs());
        }

        if(item.isLoggable()) {
            logger.get().warning("UZQueueManager", "L01E003", "Error: " + item.describe() + " (" + error + ")");
        }

        item.setRetryAt(now() + delay);
        inFlightItems.remove(item);
        pollingItems.add(item);
        // The poller retries the waiting items; it starts with the first failure. In bulk mode the
        // upload bar's retry sends them instead.
        if (!polling && mode != SendMode.BULK) {
            startPolling();
        }
        notifyProgress();
    }

    private void notifyProgress() {

        QueueListener listener = this.queueListener;

        if (listener != null) {

            listener.onProgress(computeProgress());

            // The polling state is reported only when nothing is running, as true if items are
            // still waiting to retry.
            if (inFlightItems.size() == 0) {
                listener.onPollingChanged(pollingItems.size() != 0);
            }

        }

    }

    public void forceEnqueue() {
        logger.get().info("UZQueueManager", "L01E008", "Forcing enqueue of " + pollingItems.size() + " packets");

        // The set's lock is held while iterating, since the items can be
        // changed at the same time.
        synchronized (pollingItems) {
            for (QueueItem item: pollingItems) {
                item.setRetryAt(0);
            }
        }

        dispatchDueItems();

        notifyProgress();

    }

    public int pendingCount() {
        return pollingItems.size() + inFlightItems.size();
    }

    public void setListener(QueueListener listener) {
        this.queueListener = listener;
    }

    private enum SendMode {
        POLL, BULK
    }

}
