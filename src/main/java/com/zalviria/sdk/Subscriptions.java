/*
 * Factory for subscriptions. create returns a new OnceSubscription, with or without an action, and
 * empty returns one shared instance that is already unsubscribed.
 */
package com.zalviria.sdk;

import rx.Subscription;
import rx.functions.Action0;

/**
 * Utility methods for using {@link Subscription} instances.
 */
public final class Subscriptions {

    /**
     * One instance shared by every caller. It holds no state and its unsubscribe does nothing, so
     * handing out the same object each time changes nothing.
     */
    private static final EmptySubscription empty = new EmptySubscription();


    /**
     * Creates and returns a {@link com.zalviria.sdk.Subscription}
     * that does not execute any disposing action when unsubscribed (i.e. unsubscribing
     * this subscription does nothing).
     *
     * @return a {@link com.zalviria.sdk.Subscription} that does nothing when unsubscribing
     */
    public static Subscription create() {
        return OnceSubscription.create();
    }


    /**
     * The action runs at most once, on the first unsubscribe of the returned object.
     */
    public static Subscription create(Action0 unsubscribe) {
        return OnceSubscription.create(unsubscribe);
    }


    // shared subscription that always reports itself as unsubscribed
    public static Subscription empty() {
        return empty;
    }

    private static final class EmptySubscription implements Subscription {

        @Override
        public void unsubscribe() {
        }

        @Override
        public boolean isUnsubscribed() {
            // Constant true, so code that checks isUnsubscribed treats this subscription as
            // released from the start.
            return true;
        }
    }


}
