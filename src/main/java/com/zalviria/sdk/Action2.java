package com.zalviria.sdk;


/**
 * Base action class. It holds a required, non-null identifier that never changes after
 * construction. Subclasses add optional data that can be changed.
 */
public class Action2 {
    private final ActionIdentifier identifier;

    public Action2(ActionIdentifier identifier) {
        Intrinsics2.checkParameterIsNotNull(identifier, "identifier");
        this.identifier = identifier;
    }

    public final ActionIdentifier getIdentifier() {
        return this.identifier;
    }
}
