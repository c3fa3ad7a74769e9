package com.zalviria.sdk;

import android.graphics.Point;

public final class PointExtKt {
   /**
    * Widens the integer x coordinate to float.
    */
   public static final float getX(Point $receiver) {
      Intrinsics2.checkParameterIsNotNull($receiver, "$receiver");
      return $receiver.x;
   }
}
