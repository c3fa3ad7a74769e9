/*
 * Subscription that runs its optional action at most once, no matter how many threads call
 * unsubscribe. An atomic compare-and-set moves field a from 0 to 1. The no-argument form has no
 * action and only records that it was released.
 */
package com.zalviria.sdk;

import rx.Subscription;
import rx.functions.Action0;
import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;

public final class OnceSubscription implements Subscription {

    /**
     * newUpdater finds the field by its name and requires it to be a volatile int, so renaming or
     * retyping a makes class initialisation fail.
     */
    final static AtomicIntegerFieldUpdater<OnceSubscription> stateUpdater = AtomicIntegerFieldUpdater.newUpdater(OnceSubscription.class, "a");

    private final Action0 onUnsubscribe;

    @SuppressWarnings("unused")
    public OnceSubscription() {
        this.onUnsubscribe = null;
    }

    private OnceSubscription(Action0 onUnsubscribe) {
        this.onUnsubscribe = onUnsubscribe;
    }

    public static OnceSubscription create() {
        return new OnceSubscription();
    }

    public static OnceSubscription create(Action0 unsubscribe) {
        return new OnceSubscription(unsubscribe);
    }

    // 0 while active, 1 once unsubscribed; looked up by name by stateUpdater
    volatile int a;

    @Override
    public final void unsubscribe() {
        // Only the thread whose swap from 0 to 1 succeeds runs the action, so repeated or
        // concurrent calls run it exactly once.
        if (stateUpdater.compareAndSet(this, 0, 1)) {
            if (onUnsubscribe != null) {
                onUnsubscribe.call();
            }
        }
    }

    @Override
    public boolean isUnsubscribed() {
        // Reports true as soon as the swap has happened, even while the action may still be
        // running on another thread.
        return a != 0;
    }
}
