/*
 * Mandatory filter that checks the running device against three sets from the session profile. The
 * platform set is accepted whatever it holds, the API level set must contain the exact running
 * level, and the device type set is matched against whether DeviceInfo reports a tablet. passes
 * runs all three checks without short-circuiting, so when several fail the reason comes from the
 * last failure, with device type winning over API level.
 */
package com.zalviria.sdk;

import android.content.Context;
import android.os.Build;
import com.zalviria.sdk.log.Logger;

import java.util.Set;

public class DeviceOsFilter implements Filter {
   Context context;
   SessionData profile;
   DeviceInfo screen;
   Logger logger;
   private String message = "";

   // Every platform entry is accepted.
   private boolean allowsAllPlatforms(Set<String> platforms) {
      for(String platform : platforms) {
      }

      return true;
   }

   /**
    * Each entry is parsed as an integer and compared for equality, so a set holding 28 passes only
    * on API 28, not on 29. An empty set fails, and a non-numeric entry throws
    * NumberFormatException.
    */
   private boolean isSdkVersionSupported(Set<String> sdkVersions) {
      for(String sdkVersion : sdkVersions) {
         if(Integer.parseInt(sdkVersion) == Build.VERSION.SDK_INT) {
            return true;
         }
      }

      this.message = "Not supported Android API level " + Build.VERSION.SDK_INT;
      return false;
   }

   /**
    * AndroidTablet matches only on a tablet, AndroidPhone only on a non-tablet, and Android
    * matches either. Case is ignored, and an empty set fails.
    */
   private boolean isDeviceTypeSupported(Set<String> deviceTypes) {
      for(String deviceType : deviceTypes) {
         if(deviceType.equalsIgnoreCase("AndroidTablet") && this.screen.isTablet()) {
            return true;
         }

         if(deviceType.equalsIgnoreCase("AndroidPhone") && !this.screen.isTablet()) {
            return true;
         }

         if(deviceType.equalsIgnoreCase("Android")) {
            return true;
         }
      }

      this.message = new StringBuilder().append("The study is not enabled for ")
            .append(this.screen.isTablet() ? "Android Tablet" : "Android Phone").toString();
      return false;
   }

   @Override
   public boolean passes() {
      boolean platform = this.allowsAllPlatforms(this.profile.getPlatforms());
      boolean sdk = this.isSdkVersionSupported(this.profile.getSdkVersions());
      boolean device = this.isDeviceTypeSupported(this.profile.getDeviceTypes());
      return platform && sdk && device;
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
      return "DeviceAndOsFilter";
   }
}
