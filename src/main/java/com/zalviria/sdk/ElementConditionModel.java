package com.zalviria.sdk;

/**
 * Element condition with an interception flag and a count; both are read-only here.
 */
public final class ElementConditionModel extends ConditionModel {
    private boolean intercepted;
    private int count;

    public final boolean isIntercepted() {
        return this.intercepted;
    }

    public final int getCount() {
        return this.count;
    }
}
