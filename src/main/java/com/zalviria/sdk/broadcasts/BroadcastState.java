/*
 * Screen orientation values, each carrying a lowercase text form that getValue returns.
 */
package com.zalviria.sdk.broadcasts;

import kotlin.jvm.internal.Intrinsics;

@SuppressWarnings("unused")
public enum BroadcastState {

    /**
     * Landscape state
     */
    LANDSCAPE("landscape"),
    /**
     * Portrait
     */
    PORTRAIT("portrait"),
    /**
     * Undefined
     */
    UNDEFINED("undefined");

    @SuppressWarnings("WeakerAccess")
    private final String value;

    BroadcastState(String identifier) {
        // A null identifier throws at enum initialisation; every constant passes a literal.
        Intrinsics.checkParameterIsNotNull(identifier, "identifier");
        this.value = identifier;
    }

    public final String getValue() {
        return this.value;
    }
}
