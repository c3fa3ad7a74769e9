package com.zalviria.sdk.presentation;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import android.view.View;
import android.widget.RelativeLayout;


/**
 * Represents an accessory that can provide view capabilities to the activity using it.
 */
public interface Accessory {
  /**
   * An empty default hook; it sets nothing on the accessory.
   */
  final class AccessoryDefaults {
    public static void initDefaults(Accessory thiz) {
    }
  }

  View getView();

  /**
   * The id is the view id the accessory may position itself against; the activity always passes
   * the container view id.
   */
  RelativeLayout.LayoutParams getLayoutParams(int id);

  void detach();

  void addTimedCallback(long time, Function0<Unit> callback);

  void removeTimedCallback(long time, Function0<Unit> callback);

}
