package com.zalviria.sdk.chatheads;

/**
 * Each state pairs an alpha with a View visibility code. HIDDEN uses 4 (INVISIBLE), so the view
 * keeps its layout space.
 */
public enum ChatHeadState {

  ACTIVE(1.0f, 0),
  INACTIVE(0.7f, 0),
  HIDDEN(0.0f, 4),
  DISABLED(1.0f, 0),
  CLICKED(1.0f, 0);
  
  private float alpha;
  private int visibility;

  private ChatHeadState(float f, int i) {
    this.alpha = f;
    this.visibility = i;
  }

  public final float getAlpha() {
    return this.alpha;
  }

  public final int getVisibility() {
    return this.visibility;
  }
}
