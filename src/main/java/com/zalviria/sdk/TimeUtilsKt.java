/*
 * Converts milliseconds to whole seconds by integer division, so 1999 gives 1.
 */
package com.zalviria.sdk;

public final class TimeUtilsKt {
   public static final long millisToSeconds(long $receiver) {
      return $receiver / 1000;
   }
}
