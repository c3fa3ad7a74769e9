/*
 * Mandatory filter that compares the usable screen rectangle from DeviceInfo with the profile's
 * minimum width and height.
 */
package com.zalviria.sdk;

import android.content.Context;
import android.graphics.Rect;
import com.zalviria.sdk.log.Logger;

public class ScreenFilter implements Filter {
   Context context;
   SessionData profile;
   DeviceInfo screen;
   Logger logger;
   private String message = "";

   @Override
   public boolean passes() {
      Rect bounds = this.screen.getUsableRect();
      StringBuilder builder;
      // Width is tested first, so when both are too small only the width is reported. A 720-wide
      // area against a minimum of 800 gives "Not enough width (720). Minimum is 800". Sizes equal
      // to the minimum pass.
      if(bounds.width() < this.profile.getMinWidth()) {
         builder = (new StringBuilder()).append("Not enough width (");
         this.message = builder.append(bounds.width()).append("). Minimum is ").append(this.profile.getMinWidth()).toString();
         return false;
      } else if(bounds.height() < this.profile.getMinHeight()) {
         builder = (new StringBuilder()).append("Not enough height (");
         this.message = builder.append(bounds.height()).append("). Minimum is ").append(this.profile.getMinHeight()).toString();
         return false;
      } else {
         return true;
      }
   }

   @Override
   public String getReason() {
      return this.message;
   }

   @Override
   public boolean isMandatory() {
      return true;
   }

   @Override
   public String getName() {
      return "ScreenFilter";
   }
}
