/*
 * Holds one current subscription in an immutable State that is swapped by compare-and-set. It
 * differs from SerialSubscription in that add replaces the held subscription without releasing the
 * old one. unsubscribe marks the state and releases only the subscription held at that moment.
 * After unsubscribe, any added subscription is released immediately. It starts with a
 * Subscriptions.create() placeholder.
 */
package com.zalviria.sdk;

import rx.Subscription;
import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

public final class SubscriptionHolder implements Subscription {

    final static AtomicReferenceFieldUpdater<SubscriptionHolder, State> stateUpdater = AtomicReferenceFieldUpdater.newUpdater(SubscriptionHolder.class, State.class, "a");

    // current state; looked up by name by stateUpdater
    volatile State a = new State(false, Subscriptions.create());

    /**
     * Immutable pair of flag and subscription, so both change together in one reference swap.
     */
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

    // replaces the held subscription without unsubscribing the previous one
    public void add(Subscription subscription) {
        if (subscription == null) {
            throw new IllegalArgumentException("Subscription can not be null");
        }

        State oldState;
        // Retries until the swap succeeds or an unsubscribe is seen. The replaced subscription is
        // simply dropped here and is never unsubscribed by this holder.
        do {
            oldState = this.a;
            if (oldState.unsubscribed) {
                subscription.unsubscribe();
                return;
            }

        } while (!stateUpdater.compareAndSet(this, oldState, oldState.withSubscription(subscription)));
    }

    @Override
    public void unsubscribe() {
        State oldState;
        do {
            oldState = this.a;
            if (oldState.unsubscribed) {
                return;
            }
        } while (!stateUpdater.compareAndSet(this, oldState, oldState.toUnsubscribed()));

        // Releases the last subscription added, or the placeholder if nothing was added. Because
        // only the winning thread reaches this line, it runs once.
        oldState.subscription.unsubscribe();
    }

    @Override
    public boolean isUnsubscribed() {
        return a.unsubscribed;
    }
}
