package com.zalviria.sdk.chatheads;

import android.view.View;

/**
 * Each state pairs an alpha with a View visibility. HIDDEN is INVISIBLE, so the view keeps its
 * layout space.
 */
public enum ChatHeadState {

  ACTIVE(1.0f, View.VISIBLE),
  INACTIVE(0.7f, View.VISIBLE),
  HIDDEN(0.0f, View.INVISIBLE),
  DISABLED(1.0f, View.VISIBLE),
  CLICKED(1.0f, View.VISIBLE);
  
  private float alpha;
  private int visibility;

  private ChatHeadState(float alpha, int visibility) {
    this.alpha = alpha;
    this.visibility = visibility;
  }

  public final float getAlpha() {
    return this.alpha;
  }

  public final int getVisibility() {
    return this.visibility;
  }
}
