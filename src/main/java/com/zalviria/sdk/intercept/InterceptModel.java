/*
 * Holds the intercept page's HTML and the WebView background color, with value equality over both.
 * The mask constructor mirrors Kotlin default arguments, and the no-argument constructor uses it
 * to start from empty HTML and color 0.
 */
package com.zalviria.sdk.intercept;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.DefaultConstructorMarker;


public final class InterceptModel {

  private String html;
  private int backgroundColor;

  public final String getHtml() {
    return this.html;
  }

  public final void setHtml(String html) {
    // A null argument throws here, so html cannot be set to null through the setter.
    Intrinsics.checkNotNullParameter(html, "<set-?>");
    this.html = html;
  }

  public final int getBackgroundColor() {
    return this.backgroundColor;
  }

  public InterceptModel(String html, int backgroundColor) {
    super();
    Intrinsics.checkNotNullParameter(html, "html");
    this.html = html;
    this.backgroundColor = backgroundColor;
  }

  // Bits set in mask select the default value for the matching parameter.
  public InterceptModel(String html, int backgroundColor, int mask, DefaultConstructorMarker marker) {
    // Example: mask 2 keeps the given html and forces color 0; mask 3, as the no-argument
    // constructor passes, gives "" and 0, so a null html is accepted only when bit 1 is set.
    this((mask & 1) != 0 ? "" : html, (mask & 2) != 0 ? 0 : backgroundColor);
  }

  public InterceptModel() {
    this((String)null, 0, 3, (DefaultConstructorMarker)null);
  }

  @Override
  public boolean equals(Object o) {
    if (this != o) {
      if (o instanceof InterceptModel) {
        InterceptModel other = (InterceptModel)o;
        if (Intrinsics.areEqual((Object)html, (Object)other.html) && backgroundColor == other.backgroundColor) {
          return true;
        }
      }
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    String html = this.html;
    // Combines the fields as html hash times 31 plus the color, so models that are equal by equals
    // get the same hash.
    return (html != null ? html.hashCode() : 0) * 31 + backgroundColor;
  }

  @Override
  public String toString() {
    return "InterceptModel(html=" + html + ", backgroundColor=" + backgroundColor + ")";
  }
}
