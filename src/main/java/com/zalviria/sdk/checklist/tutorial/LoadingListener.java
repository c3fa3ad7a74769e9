package com.zalviria.sdk.checklist.tutorial;

/**
 * Listener to notify changes in the {@link VideoWidget}'s loading state.
 */
public interface LoadingListener {
  /**
   * Called when the video starts loading.
   */
  void showLoading();
}
