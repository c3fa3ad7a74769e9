/*
 * Holds one current subscription at a time, inside an immutable State that is replaced as a whole
 * by compare-and-set. add swaps in the new subscription and then unsubscribes the one it replaced.
 * unsubscribe marks the state and releases whatever is held at that moment. After that, every
 * later add releases its own argument straight away. The initial State holds a fresh
 * Subscriptions.create() placeholder, so the first add unsubscribes that placeholder, which runs
 * no action.
 */
package com.zalviria.sdk;

import rx.Subscription;
import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

public final class SerialSubscription implements Subscription {

    final static AtomicReferenceFieldUpdater<SerialSubscription, State> stateUpdater = AtomicReferenceFieldUpdater.newUpdater(SerialSubscription.class, State.class, "a");

    // current state; looked up by name by stateUpdater
    volatile State a = new State(false, Subscriptions.create());

    // replaces the held subscription and unsubscribes the previous one
    public void add(Subscription subscription) {
        if (subscription == null) {
            throw new IllegalArgumentException("Subscription can not be null");
        }

        State oldState;
        // The loop retries whenever another thread replaced the state between the read and the
        // swap. The flag is re-read on each pass, so an unsubscribe that lands first makes this
        // add release its argument instead.
        do {
            oldState = a;
            if (oldState.unsubscribed) {
                subscription.unsubscribe();
                return;
            }
        } while (!stateUpdater.compareAndSet(this, oldState, oldState.withSubscription(subscription)));

        // Runs only after a successful swap, and outside the loop, so each replaced subscription
        // is unsubscribed exactly once, by the add that displaced it.
        oldState.subscription.unsubscribe();
    }

    @SuppressWarnings("WeakerAccess")
    private static final class State {
        final boolean unsubscribed;
        final Subscription subscription;

        State(boolean unsubscribed, Subscription subscription) {
            this.unsubscribed = unsubscribed;
            this.subscription = subscription;
        }

        State toUnsubscribed() {
            return new State(true, subscription);
        }

        State withSubscription(Subscription subscription) {
            return new State(unsubscribed, subscription);
        }
    }

    @Override
    public void unsubscribe() {
        State oldState;
        do {
            oldState = a;
            if (oldState.unsubscribed) {
                return;
            }
        } while (!stateUpdater.compareAndSet(this, oldState, oldState.toUnsubscribed()));

        // Only the thread that made the swap gets here, so the held subscription is unsubscribed
        // once even under repeated calls.
        oldState.subscription.unsubscribe();
    }

    @Override
    public boolean isUnsubscribed() {
        return a.unsubscribed;
    }
}
