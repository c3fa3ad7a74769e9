/*
 * Ways a condition's value is compared with a URL; each constant carries an int code equal to its
 * declaration position, 0 through 3.
 */
package com.zalviria.sdk;

import kotlin.jvm.internal.DefaultConstructorMarker;

public enum MatchType {
    EXACT(0),
    CONTAINS(1),
    NOT_CONTAINS(2),
    STARTS_WITH(3);

    public static final Companion companion = new Companion((DefaultConstructorMarker)null);
    private final int code;

    private MatchType(int code) {
        this.code = code;
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
