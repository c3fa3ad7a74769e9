/*
 * Draws the chat head as a transparent vertical LinearLayout holding one 60 dp square ImageView.
 * The image shows the model's normal bitmap, or the pressed one while the drag handler in
 * ChatHeadsManager has a finger down. The view starts at alpha 0, so nothing is visible until its
 * alpha is raised. The model can be replaced with setModel, and updateIcon reads it each time it
 * runs.
 */
package com.zalviria.sdk.chatheads;

import android.graphics.Color;
import kotlin.jvm.internal.DefaultConstructorMarker;
import android.content.Context;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import kotlin.jvm.internal.Intrinsics;
import com.zalviria.sdk.DimensionsKt3;

public final class ChatHeadsView extends LinearLayout {

  public static final Companion Companion = new Companion(null);
  private ChatHeadsModel model;
  private ImageView imageView;

  /**
   * true shows the pressed bitmap and false the normal one, both read from the current model.
   */
  public final void updateIcon(boolean z) {
    (z ? this.imageView : this.imageView).setImageBitmap(
        z ? this.model.getPressedBitmap() : this.model.getNormalBitmap());
  }

  /**
   * The image is not redrawn here; a new model shows only after the next updateIcon call.
   */
  public final void setModel(ChatHeadsModel chatHeadsModel) {
    Intrinsics.checkNotNullParameter(chatHeadsModel, "<set-?>");
    this.model = chatHeadsModel;
  }

  public static final class Companion {
    private Companion() {
    }

    public Companion(DefaultConstructorMarker defaultConstructorMarker2) {
      this();
    }
  }

  public ChatHeadsView(Context context, ChatHeadsModel chatHeadsModel) {
    super(context);
    Intrinsics.checkNotNullParameter(context, "context");
    Intrinsics.checkNotNullParameter(chatHeadsModel, "model");
    this.model = chatHeadsModel;
    this.imageView = new ImageView(context);
    // The layout itself fills its parent, while the image is fixed at 60 dp on each side.
    LayoutParams layoutParams = new LayoutParams(-1, -1);
    LayoutParams layoutParams2 = new LayoutParams(DimensionsKt3.dpToPx(60), DimensionsKt3.dpToPx(60));
    setBackgroundColor(Color.TRANSPARENT);
    setOrientation(VERTICAL);
    setLayoutParams((ViewGroup.LayoutParams) layoutParams);
    this.imageView = new ImageView(context);
    this.imageView.setLayoutParams((ViewGroup.LayoutParams) layoutParams2);
    // The image is set before the view is added and starts with the normal bitmap.
    updateIcon(false);
    // Starts fully transparent.
    setAlpha(0.0f);
    addView(this.imageView);
  }
}
