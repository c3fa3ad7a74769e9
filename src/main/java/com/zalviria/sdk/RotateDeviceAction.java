/*
 * Action built for RotateDevice. Its BroadcastState starts as UNDEFINED rather than null, and
 * Action2 keeps the identifier.
 */
package com.zalviria.sdk;

import com.zalviria.sdk.broadcasts.BroadcastState;
import kotlin.jvm.internal.Intrinsics;

public final class RotateDeviceAction extends Action2 {
    private BroadcastState broadcastState = BroadcastState.UNDEFINED;

    public RotateDeviceAction(ActionIdentifier identifier) {
        super(identifier);
        Intrinsics.checkParameterIsNotNull(identifier, "identifier");
    }
}
