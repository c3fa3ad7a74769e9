/*
 * Holds the overlay color, overlay alpha and fullscreen bounds that PresentationMapper fills and
 * PresentationController reads. The five-argument constructor resolves defaults by bit mask and
 * then delegates to the three-argument one. equals() and hashCode() both use all three fields.
 */
package com.zalviria.sdk.presentation;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import com.zalviria.sdk.ColorParser;

public final class PresentationModel {
    private int overlayColor;
    private float overlayAlpha;
    private PresentationBounds fullscreenBounds;

    /**
     * Combines the stored color with the stored alpha through ColorParser.withAlpha(), so changing
     * either setter changes the result.
     */
    public final int getOverlayArgb() {
        return ColorParser.withAlpha(this.overlayColor, this.overlayAlpha);
    }

    public final void setOverlayAlpha(float overlayAlpha) {
        this.overlayAlpha = overlayAlpha;
    }

    public final void setOverlayColor(int overlayColor) {
        this.overlayColor = overlayColor;
    }

    public final void setFullscreenBounds(PresentationBounds fullscreenBounds) {
        Intrinsics.checkParameterIsNotNull(fullscreenBounds, "<set-?>");
        this.fullscreenBounds = fullscreenBounds;
    }

  public final PresentationBounds getFullscreenBounds() {
    return this.fullscreenBounds;
  }

   /**
    * Rejects null bounds, so every instance built here starts with non-null bounds.
    */
   public PresentationModel( int overlayColor,  float overlayAlpha,  PresentationBounds fullscreenBounds) {
      Intrinsics.checkParameterIsNotNull(fullscreenBounds, "fullscreenBounds");
      this.overlayColor = overlayColor;
      this.overlayAlpha = overlayAlpha;
      this.fullscreenBounds = fullscreenBounds;
   }

   // Each set bit of defaultsMask replaces the matching argument with its default.
   public PresentationModel(int overlayColor, float overlayAlpha, PresentationBounds fullscreenBounds, int defaultsMask, DefaultConstructorMarker marker) {
      // With mask 7 (1|2|4), all three arguments are replaced: black from "rgb(0,0,0)", alpha 0.5,
      // and bounds with every optional value null. With mask 4, the given color and alpha are kept
      // and only the bounds are replaced.
      this((defaultsMask & 1) != 0 ? ColorParser.parseColor("rgb(0,0,0)") : overlayColor,
            (defaultsMask & 2) != 0 ? 0.5F : overlayAlpha,
            (defaultsMask & 4) != 0 ? new PresentationBounds(0.0F, (Integer)null, (Integer)null, (Integer)null, (Integer)null, (Integer)null, (Integer)null, false, 255, (DefaultConstructorMarker)null) : fullscreenBounds);
   }

   public PresentationModel() {
      this(0, 0.0F, (PresentationBounds)null, 7, (DefaultConstructorMarker)null);
   }

   @Override
   public String toString() {
      return "PresentationModel(overlayColor=" + this.overlayColor + ", overlayAlpha=" + this.overlayAlpha + ", fullscreenBounds=" + this.fullscreenBounds + ")";
   }

   @Override
   public int hashCode() {
      int result = Integer.hashCode(this.overlayColor);
      result = result * 31 + Float.hashCode(this.overlayAlpha);
      PresentationBounds bounds = this.fullscreenBounds;
      result = result * 31 + (bounds != null?bounds.hashCode():0);
      return result;
   }

   @Override
   public boolean equals(Object other) {
      if(this != other) {
         if(other instanceof PresentationModel) {
            PresentationModel otherModel = (PresentationModel)other;
            // Float.compare makes NaN alphas equal, which matches Float.hashCode() in hashCode().
            // It also tells 0.0f apart from -0.0f.
            if(this.overlayColor == otherModel.overlayColor && Float.compare(this.overlayAlpha, otherModel.overlayAlpha) == 0 && Intrinsics.areEqual(this.fullscreenBounds, otherModel.fullscreenBounds)) {
               return true;
            }
         }

         return false;
      } else {
         return true;
      }
   }
}
