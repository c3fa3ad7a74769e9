package com.zalviria.sdk.checklist.tutorial;

/**
 * Listener to notify changes in the {@link com.zalviria.sdk.template.TemplateView}'s visibility.
 */
public interface TemplateVisibilityListener {
  /**
   * Called with the visibility the template view should take.
   */
  void setTemplateVisible(boolean visible);
}
