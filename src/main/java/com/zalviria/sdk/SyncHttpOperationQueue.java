package com.zalviria.sdk;

import android.os.Handler;
import android.os.Looper;

import java.io.IOException;
import java.net.URI;
import java.util.ArrayDeque;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Sends the study-flow operations to the server one at a time, in the order they were queued, as a
 * JSON POST to "{base URL}flow". The answer goes to the operation's listener on the main looper.
 * A failed operation stays at the head of the queue and holds the ones behind it: its listener is
 * told of the connectivity error and {@link #retry()} sends it again; one without a listener is
 * retried on its own after the back-off delay. {@link #stop()} drops everything queued.
 */
public class SyncHttpOperationQueue {
    public SdkSession session;
    public HttpClient httpClient = new HttpClient();

    private final ArrayDeque<FlowRequest> pending = new ArrayDeque<>();
    private final ExecutorService executor = Executors.newSingleThreadExecutor();
    private final Handler main = new Handler(Looper.getMainLooper());
    private boolean running;
    private int attempts;

    public void enqueue(FlowRequest request) {
        synchronized (pending) {
            pending.addLast(request);
        }
        sendNext();
    }

    public void submit(FlowRequest request) {
        enqueue(request);
    }

    /** Sends the operation that failed again, and the ones queued behind it. */
    public void retry() {
        sendNext();
    }

    public void stop() {
        synchronized (pending) {
            pending.clear();
            attempts = 0;
        }
    }

    private void sendNext() {
        final FlowRequest request;
        synchronized (pending) {
            if (running || pending.isEmpty()) {
                return;
            }
            running = true;
            request = pending.peekFirst();
        }
        executor.execute(new Runnable() {
            @Override
            public void run() {
                send(request);
            }
        });
    }

    private void send(final FlowRequest request) {
        HttpClient.HttpResponse response;
        try {
            String body = request.toJson(session != null ? session.getSessionId() : null).toString();
            response = httpClient.postJsonString(new URI(session.config.getBaseUrl() + "flow"), null, body,
                    HttpClient.backoffDelay(attempts));
        } catch (Exception e) {
            response = new HttpClient.HttpResponse(0, "", e.toString());
        }
        final ActionListener listener = request.getListener();
        if (!response.isFailed()) {
            synchronized (pending) {
                if (pending.peekFirst() == request) {
                    pending.removeFirst();
                }
                attempts = 0;
                running = false;
            }
            final HttpClient.HttpResponse result = response;
            if (listener != null) {
                main.post(new Runnable() {
                    @Override
                    public void run() {
                        listener.onResponse(result);
                    }
                });
            }
            sendNext();
            return;
        }
        final int delay;
        synchronized (pending) {
            delay = HttpClient.backoffDelay(attempts++);
            running = false;
        }
        final IOException error = new IOException(response.getErrorMessage());
        main.post(new Runnable() {
            @Override
            public void run() {
                if (listener != null) {
                    listener.onConnectivityError(delay, error);
                } else {
                    main.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            retry();
                        }
                    }, delay);
                }
            }
        });
    }
}
