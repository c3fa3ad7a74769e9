/*
 * Base type of every action: it holds a non-null ActionIdentifier, fixed at construction, which
 * each subclass passes up through super.
 */
package com.zalviria.sdk;

import kotlin.jvm.internal.Intrinsics;

public class Action2 {
    private final ActionIdentifier identifier;

    public Action2(ActionIdentifier identifier) {
        Intrinsics.checkParameterIsNotNull(identifier, "identifier");
        this.identifier = identifier;
    }

    public final ActionIdentifier getIdentifier() {
        return this.identifier;
    }
}
