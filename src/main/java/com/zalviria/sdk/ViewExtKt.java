/*
 * View helpers: on-screen position, current and measured sizes widened to float, and two
 * configuration checks read from the view's context resources.
 */
package com.zalviria.sdk;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Point;
import android.view.View;
import kotlin.jvm.internal.Intrinsics;

public final class ViewExtKt {
   public static final Point getScreenPosition(View $receiver) {
      Intrinsics.checkParameterIsNotNull($receiver, "$receiver");
      int[] viewPosition = new int[2];
      // Fills index 0 with x and index 1 with y, in screen coordinates.
      $receiver.getLocationOnScreen(viewPosition);
      return new Point(viewPosition[0], viewPosition[1]);
   }

   public static final float getViewWidth(View $receiver) {
      Intrinsics.checkParameterIsNotNull($receiver, "$receiver");
      return $receiver.getWidth();
   }

   public static final float getViewHeight(View $receiver) {
      Intrinsics.checkParameterIsNotNull($receiver, "$receiver");
      return $receiver.getHeight();
   }

   /**
    * Measured sizes come from the last measure pass and can differ from getWidth and getHeight,
    * which reflect the last layout.
    */
   public static final float getMeasuredViewWidth(View $receiver) {
      Intrinsics.checkParameterIsNotNull($receiver, "$receiver");
      return $receiver.getMeasuredWidth();
   }

   public static final float getMeasuredViewHeight(View $receiver) {
      Intrinsics.checkParameterIsNotNull($receiver, "$receiver");
      return $receiver.getMeasuredHeight();
   }

   public static final boolean isLandscape(View $receiver) {
      Intrinsics.checkParameterIsNotNull($receiver, "$receiver");
      Context context = $receiver.getContext();
      Intrinsics.checkExpressionValueIsNotNull(context, "this.context");
      Resources res = context.getResources();
      Intrinsics.checkExpressionValueIsNotNull(res, "this.context.resources");
      // Portrait and undefined orientations both return false.
      return res.getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE;
   }

   public static final boolean isSmallScreen(View $receiver) {
      Intrinsics.checkParameterIsNotNull($receiver, "$receiver");
      Context context = $receiver.getContext();
      Intrinsics.checkExpressionValueIsNotNull(context, "this.context");
      Resources res = context.getResources();
      Intrinsics.checkExpressionValueIsNotNull(res, "this.context.resources");
      // A smallest width of 599 dp counts as small and 600 dp does not. Because the smallest width
      // does not change with rotation, the result is the same in either orientation.
      return res.getConfiguration().smallestScreenWidthDp < 600;
   }
}
