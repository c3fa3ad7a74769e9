/*
 * Posts a Kotlin no-argument function to an Android Handler after a delay in milliseconds by
 * wrapping it in a Runnable. The function runs on the handler's thread.
 */
package com.zalviria.sdk;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import android.os.Handler;
import kotlin.jvm.internal.Intrinsics;

public final class HandlerExtKt {
   public static final void postDelayedAction(Handler $receiver, long delayMillis, final Function0<Unit> process) {
      Intrinsics.checkParameterIsNotNull($receiver, "$receiver");
      Intrinsics.checkParameterIsNotNull(process, "process");
      $receiver.postDelayed(new Runnable() {
         @Override
         public final void run() {
            process.invoke();
         }
      }, delayMillis);
   }
}
