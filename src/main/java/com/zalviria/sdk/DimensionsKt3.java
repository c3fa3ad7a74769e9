/*
 * Unit helpers: pixel and dp conversion using the system display density, seconds to milliseconds,
 * and a non-zero test.
 */
package com.zalviria.sdk;

import android.content.res.Resources;
import kotlin.jvm.internal.Intrinsics;

public final class DimensionsKt3 {
   /**
    * The cast truncates: 301 px at density 2.0 gives 150 dp.
    */
   public static final int pxToDp(int $receiver) {
      Resources resources = Resources.getSystem();
      Intrinsics.checkExpressionValueIsNotNull(resources, "Resources.getSystem()");
      float density = resources.getDisplayMetrics().density;
      return (int)((float)$receiver / density);
   }

   /**
    * 10 dp at density 1.5 gives 15 px; fractions are dropped.
    */
   public static final int dpToPx(int $receiver) {
      Resources resources = Resources.getSystem();
      Intrinsics.checkExpressionValueIsNotNull(resources, "Resources.getSystem()");
      float density = resources.getDisplayMetrics().density;
      return (int)((float)$receiver * density);
   }

   /**
    * The long literal keeps the product from overflowing int; 3 gives 3000.
    */
   public static final long secondsToMillis(int $receiver) {
      return $receiver * 1000L;
   }

   public static final boolean isNonZero(int $receiver) {
      return $receiver != 0;
   }
}
