package com.zalviria.sdk;

import android.os.Handler;
import android.os.Looper;
import rx.Scheduler;
import rx.schedulers.Schedulers;

/**
 * The Rx scheduler of the main thread: work runs on the main looper, where live views may be read.
 */
final class MainScheduler {
    private static final Scheduler MAIN = Schedulers.from(new Handler(Looper.getMainLooper())::post);

    static Scheduler get() {
        return MAIN;
    }
}
