/*
 * Click handler for the overlay's base view. A tap is dropped while the presentation controller's
 * getPending() is true; otherwise it sends OverlayTapped to the activity's state machine.
 */
package com.zalviria.sdk.presentation;

import android.view.View;

import com.zalviria.sdk.ActionIdentifier;
import com.zalviria.sdk.StateMachine;

final class OverlayTapListener implements View.OnClickListener {
  final ZalviriaActivity activity;

  OverlayTapListener(ZalviriaActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void onClick(View v) {
    StateMachine machine = null;
    if (this.activity.getPresentationManager().getPending()) {
      return;
    } else {
      machine = this.activity.getStateMachine();
      machine.performAction(ActionIdentifier.OverlayTapped);
    }
  }
}
