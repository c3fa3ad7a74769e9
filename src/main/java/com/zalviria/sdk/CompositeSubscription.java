/*
 * Groups any number of subscriptions so that one unsubscribe call releases them all, with every
 * read and write of the set and the flag made under this object's monitor. add, remove and
 * unsubscribe decide what to do while holding the lock, then call unsubscribe on other
 * subscriptions only after releasing it. The unsubscribed flag only ever goes from false to true.
 * Once it is true, add releases its argument at once and remove returns without effect.
 */
package com.zalviria.sdk;

import rx.Subscription;
import rx.exceptions.CompositeException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * Subscription that can contain multiple Subscriptions and will unsubscribe to all of them if the
 * CompositeSubscription is unsubscribed. When the CompositeSubscription is unsubscribed, all the
 * added subscriptions get unsubscribed.
 * <p>
 * Adding a subscription to a CompositeSubscription that is already unsubscribed will cause that
 * subscription to be unsubscribed immediately.
 */
public final class CompositeSubscription implements Subscription {

    // the dispose state of this reference
    private boolean unsubscribed = false;

    /**
     * Created by the first add made while live, so it stays null until then. Being a HashSet,
     * adding the same subscription twice keeps a single entry, and that entry is unsubscribed
     * once.
     */
    private Set<Subscription> subscriptions;


    /**
     * Calls unsubscribe on every element even when some of them throw, and collects each failure
     * to throw after the loop. For example, if two of five elements throw, all five are still
     * called and then one CompositeException holding both failures is thrown. A null collection
     * returns quietly; this is what happens when the group is unsubscribed before anything was
     * added.
     */
    private static void unsubscribeAll(Collection<Subscription> subscriptions) {
        if (subscriptions == null) {
            return;
        }

        // The list is created only on the first failure, so a run with no failures allocates
        // nothing.
        List<Throwable> es = null;
        for (Subscription s : subscriptions) {
            try {
                s.unsubscribe();
            } catch (Throwable e) {
                if (es == null) {
                    es = new ArrayList<>();
                }
                es.add(e);
            }
        }
        if (es != null) {
            // A single RuntimeException is rethrown unchanged so callers see the original type. A
            // single checked exception or Error is wrapped, because this method can only throw
            // unchecked types.
            if (es.size() == 1) {
                Throwable t = es.get(0);
                if (t instanceof RuntimeException) {
                    throw (RuntimeException) t;
                } else {
                    throw new CompositeException(
                            "Failed to unsubscribe to 1 or more subscriptions.", es);
                }
            } else {
                throw new CompositeException("Failed to unsubscribe to 2 or more subscriptions.", es);
            }
        }
    }


    /**
     * Adds a new {@link Subscription} to this {@code CompositeSubscription} if the
     * {@code CompositeSubscription} is not yet unsubscribed. If the {@code CompositeSubscription}
     * <em>is</em> unsubscribed, {@code add} will indicate that by explicitly unsubscribing the new
     * {@code Subscription} as well.
     *
     * @param dispose
     *            the {@link Subscription} to add
     */
    public void add(final Subscription dispose) {
        boolean disposed = false;
        // The decision is made under the lock, but a late subscription is unsubscribed after the
        // lock is released, so its own unsubscribe code never runs inside this object's monitor.
        synchronized (this) {
            if (!unsubscribed) {
                if (subscriptions == null) {
                    subscriptions = new HashSet<>(4);
                }
                subscriptions.add(dispose);
                disposed = false;
            } else {
                disposed = true;
            }
        }
        // The null check means a null argument passed after unsubscribe is ignored rather than
        // dereferenced.
        if (disposed && dispose != null) {
            dispose.unsubscribe();
        }
    }


    @Override
    public void unsubscribe() {
        Collection<Subscription> unsubscribe;
        // Only the first caller finds the flag false and goes on; later and concurrent callers
        // return here. The set is then iterated outside the lock. add and remove see the flag and
        // stop touching the set, so they never modify it while it is being iterated.
        synchronized (this) {
            if (unsubscribed) {
                return;
            } else {
                unsubscribed = true;
            }

            unsubscribe = subscriptions;
        }

        unsubscribeAll(unsubscribe);
    }

    /**
     * Removes and unsubscribes {@code subscription} from this {@code CompositeSubscription} if
     * the {@code CompositeSubscription} contains the subscription and the CompositeSubscription
     * is not yet unsubscribed.
     * @param subscription the {@link Subscription} to unsubscribe
     */
    public void remove(final Subscription subscription) {
        boolean uns = false;
        synchronized (this) {
            // After unsubscribe, or before any add, remove does nothing. A subscription that was
            // already released by the group is not released a second time.
            if (unsubscribed || subscriptions == null) {
                return;
            }

            // The subscription is unsubscribed only if it was actually in the set. Passing one
            // that was never added does nothing.
            uns = subscriptions.remove(subscription);
        }

        if (uns) {
            subscription.unsubscribe();
        }
    }

    /**
     * Indicates whether or not this {@code CompositeSubscription} has been unsubscribed.
     *
     * @return A {@code boolean} value indicating whether or not this {@code CompositeSubscription}
     *         has been unsubscribed ({@code true} if this {@code CompositeSubscription} has been
     *         unsubscribed, {@code false} otherwise)
     */
    @Override
    public synchronized boolean isUnsubscribed() {
        // The read is synchronized so it sees the flag written under the same lock by unsubscribe.
        return unsubscribed;
    }
}
