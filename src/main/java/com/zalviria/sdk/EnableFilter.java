/*
 * Mandatory filter that passes exactly when the session profile is enabled, and otherwise leaves
 * "Profile not enabled" as its reason. A later pass does not clear that message.
 */
package com.zalviria.sdk;

import com.zalviria.sdk.log.Logger;

public class EnableFilter implements Filter {
   SessionData profile;
   Logger logger;
   private String message = "";

   @Override
   public boolean passes() {
      if(!this.profile.isEnabled()) {
         this.message = "Profile not enabled";
      }

      return this.profile.isEnabled();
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
      return "EnableFilter";
   }
}
