package com.zalviria.sdk;

import rx.Observable;
import rx.Subscriber;
import rx.schedulers.Schedulers;
import dagger.Lazy;
import java.util.ArrayList;

/**
 * Collects the events created for captures until drainElements takes them.
 */
public class SnapshotBuffer {

    Lazy<SessionRecorder> sessionProvider;

    private ArrayList<VideoConfig> elements = new ArrayList<VideoConfig>();

    /**
     * Creates the event on the IO scheduler. The list is not synchronized, so other access should
     * stay on compatible threads.
     */
    public Observable<CaptureResult> addElement(final String eventName) {
        return (Observable.create(new Observable.OnSubscribe<CaptureResult>() {
            @Override
            public void call(Subscriber<? super CaptureResult> subscriber) {
                VideoConfig el = sessionProvider.get().createEvent(eventName);
                elements.add(el);
                subscriber.onNext(new CaptureResult(null, ""));
                subscriber.onCompleted();
            }
        })).subscribeOn(Schedulers.io());
    }

    /**
     * Returns a copy and empties the buffer, so each event is handed out once.
     */
    public ArrayList<VideoConfig> drainElements() {
        ArrayList<VideoConfig> events = new ArrayList<VideoConfig>(elements);
        elements.clear();
        return events;
    }

    public boolean hasCount(int num) {
        return (elements.size() == num);
    }
}
