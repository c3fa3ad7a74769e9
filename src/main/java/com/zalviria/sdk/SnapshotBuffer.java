/*
 * Collects events that the session creates from snapshot keys and hands them out in batches.
 * addElement appends from IO-scheduler threads, while drainElements and hasCount read under the
 * same lock on the list.
 */
package com.zalviria.sdk;

import rx.Observable;
import rx.Subscriber;
import rx.schedulers.Schedulers;
import dagger.Lazy;
import java.util.ArrayList;

public class SnapshotBuffer {

    Lazy<SessionRecorder> sessionProvider;

    private ArrayList<VideoConfig> elements = new ArrayList<VideoConfig>();

    /**
     * Creates the event on the IO scheduler. Access to the list is synchronized on the list.
     */
    public Observable<CaptureResult> addElement(final String eventName) {
        return (Observable.create(new Observable.OnSubscribe<CaptureResult>() {
            @Override
            public void call(Subscriber<? super CaptureResult> subscriber) {
                // When called from saveSnapshots, eventName is the image checksum, which is null
                // if checksumming failed.
                VideoConfig el = sessionProvider.get().createEvent(eventName);
                synchronized (elements) {
                    elements.add(el);
                }
                subscriber.onNext(new CaptureResult(null, ""));
                subscriber.onCompleted();
            }
        })).subscribeOn(Schedulers.io());
    }

    /**
     * Copying and clearing under one lock means an element added concurrently lands in either this
     * batch or the next, never both and never neither.
     */
    public ArrayList<VideoConfig> drainElements() {
        synchronized (elements) {
            ArrayList<VideoConfig> events = new ArrayList<VideoConfig>(elements);
            elements.clear();
            return events;
        }
    }

    /**
     * Exact match only: with three stored elements, hasCount(2) and hasCount(4) are both false.
     */
    public boolean hasCount(int num) {
        synchronized (elements) {
            return (elements.size() == num);
        }
    }
}
