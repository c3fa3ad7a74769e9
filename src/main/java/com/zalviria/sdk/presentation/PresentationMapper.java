/*
 * Turns the presentation section of the loaded resources into values on a PresentationModel.
 * populateModel() reads the overlay color and alpha, picks the fullscreen bounds block for the
 * device type and lets parseBounds() convert it. Any exception, checked or not, leaves the method
 * unwrapped through sneakyThrow().
 */
package com.zalviria.sdk.presentation;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import com.zalviria.sdk.ColorParser;
import com.zalviria.sdk.DeviceInfo;
import com.zalviria.sdk.ResourceManager;

import org.json.JSONObject;

public final class PresentationMapper {
   public ResourceManager resourceManager;
   public DeviceInfo deviceUtils;

  /**
   * height and width stay null when their keys are absent, while the four edges and corner_radius
   * default to 0. corner_radius is read as text and then parsed, so "12.5" becomes 12.5f and a
   * non-numeric value throws NumberFormatException.
   */
  private final PresentationBounds parseBounds(JSONObject info) {
    Integer missing = (Integer)null;
     Integer height = info.has("height")?Integer.valueOf(info.optInt("height")):missing;
     Integer width = info.has("width")?Integer.valueOf(info.optInt("width")):missing;
    String cornerRadiusText = info.optString("corner_radius", "0");
    Intrinsics.checkExpressionValueIsNotNull(cornerRadiusText, "info.optString(\"corner_r…, CORNER_RADIUS_DEAFAULT)");
     float cornerRadius = Float.parseFloat(cornerRadiusText);
     Integer top = Integer.valueOf(info.optInt("top", 0));
    Integer bottom = Integer.valueOf(info.optInt("bottom", 0));
    // The left value is read from the "left" key.
    Integer left = Integer.valueOf(info.optInt("left", 0));
     Integer right = Integer.valueOf(info.optInt("right", 0));
     PresentationBounds bounds = new PresentationBounds(cornerRadius, top, bottom, left, right, height, width, false, 128, (DefaultConstructorMarker)null);
    return bounds;
  }

  public final void populateModel(PresentationModel model) {
    try {
    Intrinsics.checkParameterIsNotNull(model, "model");
    JSONObject presentation = this.resourceManager.getResources().getPresentationData();
    Intrinsics.checkExpressionValueIsNotNull(presentation, "resourceManager.model.getPresentationData()");

     JSONObject boundsInfo;
     int overlayColor = ColorParser.parseColor(presentation.optString("overlay_bgcolor", "rgb(0,0,0)"));
     float overlayAlpha = Float.parseFloat(presentation.optString("overlay_alpha", "0.5"));
     // A tablet uses fullscreen_tablet only when that key is present. Otherwise it falls back to
     // fullscreen_phone, as a phone does. With neither key, an empty object yields zero edges and
     // null height and width.
     if (deviceUtils.isTablet() && presentation.has("fullscreen_tablet")) {
       boundsInfo = presentation.getJSONObject("fullscreen_tablet");
       String expression = "info.getJSONObject(\"fullscreen_tablet\")";
       Intrinsics.checkExpressionValueIsNotNull(boundsInfo, expression);
     } else if (presentation.has("fullscreen_phone")) {
       boundsInfo = presentation.getJSONObject("fullscreen_phone");
       String expression = "info.getJSONObject(\"fullscreen_phone\")";
       Intrinsics.checkExpressionValueIsNotNull(boundsInfo, expression);
     } else {
       boundsInfo = new JSONObject();
     }

     PresentationBounds fullscreenBounds = this.parseBounds(boundsInfo);
    // The setters run only after every value is parsed, so a failure above leaves the model as it
    // was.
    model.setOverlayColor(overlayColor);
    model.setOverlayAlpha(overlayAlpha);
    model.setFullscreenBounds(fullscreenBounds);
    } catch (Throwable thrown) {
      throw sneakyThrow(thrown);
    }
  }

  // Rethrows checked exceptions (such as JSONException) without declaring them.
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
