/*
 * A ThreadPoolExecutor whose worker threads, just before running each task, wait on the resumed
 * condition for as long as paused is true. The task stays with its worker during that wait.
 */
package com.zalviria.sdk;

import java.util.concurrent.BlockingQueue;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.locks.Condition;
import java.util.concurrent.locks.ReentrantLock;

/**
 * Thread pool that holds tasks back before they run while it is paused.
 */
class PausableThreadPool extends ThreadPoolExecutor {


    /**
     * Read only while pauseLock is held.
     */
    private boolean paused;
    private ReentrantLock pauseLock = new ReentrantLock();
    private Condition resumed = pauseLock.newCondition();

    public PausableThreadPool(int corePoolSize, int maximumPoolSize,
            long keepAliveTime, TimeUnit unit,
            BlockingQueue<Runnable> workQueue,
            ThreadFactory threadFactory) {
        super(corePoolSize, maximumPoolSize, keepAliveTime, unit, workQueue,
                threadFactory);
    }

    @Override
    protected void beforeExecute(Thread t, Runnable r) {
        super.beforeExecute(t, r);
        pauseLock.lock();
        try {
            // A loop rather than a single wait, because await can return spuriously and the flag
            // must be checked again under the lock.
            while (paused) {
                resumed.await();
            }
        } catch (InterruptedException ie) {
            // An interrupt ends the wait; the interrupt flag is restored on the worker thread and
            // the task then runs anyway.
            t.interrupt();
        } finally {
            pauseLock.unlock();
        }
    }

}
