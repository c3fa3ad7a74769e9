/*
 * Supplies the Context stored in a ContextHolder. Each get() reads the holder again, with no
 * caching, and throws a NullPointerException carrying the @Provides message when the holder's
 * context is null.
 */
package com.zalviria.sdk;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import android.content.Context;

public final class ContextProvider implements Factory {

    private final ContextHolder holder;

    public ContextProvider(ContextHolder holder) {
        this.holder = holder;
    }

    public static ContextProvider create(ContextHolder holder) {
        return new ContextProvider(holder);
    }

    public static Context provideContext(ContextHolder holder) {
        return Preconditions.checkNotNull(holder.getContext(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public Context get() {
        return provideContext(holder);
    }

    /**
     * Returns exactly what get() returns.
     */
    public Object b() {
        return get();
    }
}
