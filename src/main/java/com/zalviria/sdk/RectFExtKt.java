/*
 * Sets a RectF's four edges in place and returns the same object so calls can be chained.
 */
package com.zalviria.sdk;

import android.graphics.RectF;
import kotlin.jvm.internal.Intrinsics;

public final class RectFExtKt {
   public static final RectF setRect(RectF $receiver, float left, float top, float right, float bottom) {
      Intrinsics.checkParameterIsNotNull($receiver, "$receiver");
      $receiver.set(left, top, right, bottom);
      return $receiver;
   }
}
