/*
 * Action built for ClickJsEventReceived. It exposes a JSONObject payload through getPayload, which
 * is null unless the field is set.
 */
package com.zalviria.sdk;

import kotlin.jvm.internal.Intrinsics;
import org.json.JSONObject;

public final class ClickJsEventAction extends Action2 {
    private JSONObject payload;

    public ClickJsEventAction(ActionIdentifier identifier) {
        super(identifier);
        Intrinsics.checkParameterIsNotNull(identifier, "identifier");
    }

    public final JSONObject getPayload() {
        return this.payload;
    }
}
