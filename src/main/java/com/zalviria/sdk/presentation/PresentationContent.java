package com.zalviria.sdk.presentation;

import android.view.View;

/**
 * Common interface to hold content that can be presented using a presentation framework.
 */
public interface PresentationContent {
  final class ContentDefaults {
    public static void initDefaults(PresentationContent thiz) {
    }
  }

  /**
   * Hosts add this view directly to their container, so it must not already have a parent.
   */
  View getView();

  void release();
}
