package com.zalviria.sdk;

import android.content.Context;

public final class ContextProvider implements sw {

    private final ContextHolder holder;

    public ContextProvider(ContextHolder holder) {
        this.holder = holder;
    }

    public static ContextProvider create(ContextHolder holder) {
        return new ContextProvider(holder);
    }

    public static Context provideContext(ContextHolder holder) {
        return ta.a(holder.getContext(), "Cannot return null from a non-@Nullable @Provides method");
    }

    /**
     * Reads the holder on every call and keeps no copy of the context.
     */
    public Context get() {
        return provideContext(holder);
    }

    @Override
    public Object b() {
        return get();
    }
}
