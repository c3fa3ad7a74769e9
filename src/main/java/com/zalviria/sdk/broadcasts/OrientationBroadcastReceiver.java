/*
 * Reports the screen orientation to a callback each time the configuration changes. register
 * attaches the receiver to the context given at construction, and unregister detaches it.
 * onReceive reads the orientation from the resources and maps it to a BroadcastState. Only
 * portrait and landscape reach the callback, so this class never sends UNDEFINED.
 */
package com.zalviria.sdk.broadcasts;

import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.res.Resources;


public final class OrientationBroadcastReceiver extends BroadcastReceiver {

    private final Context context;
    private final Function1<? super BroadcastState, Unit> callback;

    public OrientationBroadcastReceiver(Context context, Function1<? super BroadcastState, Unit> onOrientationChange) {
        super();
        Intrinsics.checkParameterIsNotNull(context, "context");
        Intrinsics.checkParameterIsNotNull(onOrientationChange, "onOrientationChange");
        this.context = context;
        this.callback = onOrientationChange;
    }

    public final void register() {
        // Registers on the stored context, not on the one later passed to onReceive. Nothing is
        // delivered until this is called.
        context.registerReceiver(this, new IntentFilter("android.intent.action.CONFIGURATION_CHANGED"));
    }

    public final void unregister() {
        // Android throws IllegalArgumentException when the receiver is not registered. Catching it
        // lets unregister be called twice, or before register, with only a printed stack trace.
        try {
            context.unregisterReceiver(this);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @SuppressWarnings("NullableProblems")
    @Override
    public void onReceive(Context context, Intent intent) {
        Intrinsics.checkParameterIsNotNull(context, "context");
        Intrinsics.checkParameterIsNotNull(intent, "intent");
        // Intents with any other action are ignored.
        if (Intrinsics.areEqual((Object) intent.getAction(), (Object) "android.intent.action.CONFIGURATION_CHANGED")) {
            Resources resources = context.getResources();
            Intrinsics.checkExpressionValueIsNotNull((Object) resources, "context.resources");
            int orientation = resources.getConfiguration().orientation;
            // These are Configuration.ORIENTATION_PORTRAIT (1) and ORIENTATION_LANDSCAPE (2). Any
            // other value, such as 0 for undefined, returns without calling the callback.
            if (orientation != 1) {
                if (orientation != 2) {
                    return;
                }
                this.callback.invoke(BroadcastState.LANDSCAPE);
            } else {
                this.callback.invoke(BroadcastState.PORTRAIT);
            }
        }
    }
}
