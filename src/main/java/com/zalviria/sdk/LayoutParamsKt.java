/*
 * Sets all four margins of LinearLayout params to one pixel value.
 */
package com.zalviria.sdk;

import android.widget.LinearLayout;
import kotlin.jvm.internal.Intrinsics;

public final class LayoutParamsKt {
   public static final void setUniformMargins(LinearLayout.LayoutParams $receiver, int size) {
      Intrinsics.checkParameterIsNotNull($receiver, "$receiver");
      $receiver.setMargins(size, size, size, size);
   }
}
