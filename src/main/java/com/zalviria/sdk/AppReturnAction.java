/*
 * Action built for AppReturnByNotification. It carries only the identifier it passes up to
 * Action2.
 */
package com.zalviria.sdk;

import kotlin.jvm.internal.Intrinsics;

public final class AppReturnAction extends Action2 {
    public AppReturnAction(ActionIdentifier identifier) {
        super(identifier);
        Intrinsics.checkParameterIsNotNull(identifier, "identifier");
    }
}
