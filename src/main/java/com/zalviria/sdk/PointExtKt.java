/*
 * Reads a Point's integer x coordinate, widened to float.
 */
package com.zalviria.sdk;

import android.graphics.Point;
import kotlin.jvm.internal.Intrinsics;

public final class PointExtKt {
   public static final float getX(Point $receiver) {
      Intrinsics.checkParameterIsNotNull($receiver, "$receiver");
      return $receiver.x;
   }
}
