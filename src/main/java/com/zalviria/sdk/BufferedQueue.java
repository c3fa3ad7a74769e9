/*
 * Collects JSON messages in a synchronized list and passes them to one listener as a JSONArray,
 * either as soon as the list reaches batchSize or when a delayed handler message fires after
 * flushIntervalMs. start must run before enqueue, since it creates the list, the flush task and
 * the handler. Each flush cancels the pending timer message, drains the list and then schedules
 * the next message, so the timer restarts from every flush.
 */
package com.zalviria.sdk;

import android.os.Handler;
import android.os.Message;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Buffers JSON messages and hands them to the listener in batches, either when
 * the batch size is reached or periodically.
 */
public class BufferedQueue {

    public interface BatchListener {
        void onBatch(JSONArray data);
    }

    protected final String logTag = "UZBufferedQueue";
    private final int minBatchSize = 1;
    private final int defaultIntervalMs = 5000;
    private final int defaultBatchSize = 20;

    private BatchListener listener;

    private Handler handler;

    protected int flushIntervalMs = defaultIntervalMs;
    protected int batchSize = defaultBatchSize;
    private List<JSONObject> pendingMessages;
    private Runnable flushTask;

    public BufferedQueue() {

    }

    public void start(final BatchListener listener) {
        pendingMessages = Collections.synchronizedList(new ArrayList<JSONObject>());
        flushTask = new Runnable() {
            @Override
            public void run() {
                flush();
            }
        };

        // A Handler built with no Looper argument binds to the calling thread's Looper, so start
        // needs a thread that has one; the timed flush itself then runs on a new thread.
        handler = new Handler() {
            @Override
            public void handleMessage(Message msg) {
                new Thread(flushTask).start();
            }
        };

        this.listener = listener;

        rescheduleFlush();

    }

    public void enqueue(JSONObject message) {
        pendingMessages.add(message);
        // The check is equality, so a size-triggered flush happens when this add makes the size
        // exactly batchSize; with the default of 20, the 20th message flushes on the caller's
        // thread.
        if (pendingMessages.size() == batchSize) {
            flush();
        }
    }

    public void flush() {
        cancelPendingFlush();

        JSONArray data = new JSONArray();
        // Copy and clear run under the list's own lock, which its add also takes, so no message
        // added between the copy and the clear is dropped.
        synchronized (pendingMessages) {
            // copy pending messages into the array
            for (JSONObject message : pendingMessages) {
                data.put(message);
            }
            pendingMessages.clear();
        }

        if (listener != null) {
            // Notify listeners

            if (data.length() > 0) {
                listener.onBatch(data);
            }

        }

        rescheduleFlush();
    }

    public void cancelPendingFlush() {
        if (handler == null) {
            handler = new Handler();
        } else {
            handler.removeMessages(1);
        }
    }

    private void rescheduleFlush() {
        cancelPendingFlush();
        handler.sendEmptyMessageDelayed(1, flushIntervalMs);

    }

}
