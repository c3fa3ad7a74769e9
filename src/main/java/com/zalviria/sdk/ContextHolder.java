/*
 * Keeps the Context given at construction and returns that same reference from getContext.
 */
package com.zalviria.sdk;

import android.content.Context;

public final class ContextHolder {

    Context context;

    public ContextHolder(Context context) {
        this.context = context;
    }

    public final Context getContext() {
        return this.context;
    }

}
