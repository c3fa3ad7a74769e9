/*
 * Optional filter that fetches the device's public address from the URL in SdkSession and takes
 * the last run of four dotted digit groups in the response body. That address is then tested
 * against comma-separated allow and block patterns from the profile. The allow list runs first and
 * blocks the address unless some pattern matches; the block list then blocks it if any pattern
 * matches, so a block match overrides an allow match. When both lists are empty no request is
 * made.
 */
package com.zalviria.sdk;

import com.zalviria.sdk.log.Logger;

import java.net.URI;
import java.net.URISyntaxException;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class IpFilter implements Filter {
   SessionData profile;
   SdkSession config;
   HttpClient httpClient;
   Logger logger;
   private String message;
   private boolean blocked;

   /**
    * Each entry is a regular expression that must match the whole address; 10\.0\..* matches
    * 10.0.1.2. This step can only set blocked, never clear it.
    */
   private void applyBlockList(String ip) {
      if(this.profile.getBlockedIps() != null && this.profile.getBlockedIps().length() > 0) {
         String[] ips = this.profile.getBlockedIps().split(",");
         for(String filterIp : ips) {
            if(ip.matches(filterIp)) {
               this.blocked = true;
            }
         }
      }

   }

   /**
    * A non-empty allow list starts out blocked and clears blocked when any pattern matches. An
    * empty or null list leaves blocked unchanged.
    */
   private void applyAllowList(String ip) {
      if(this.profile.getAllowedIps() != null && this.profile.getAllowedIps().length() > 0) {
         this.blocked = true;
         String[] ips = this.profile.getAllowedIps().split(",");
         for(String filterIp : ips) {
            if(ip.matches(filterIp)) {
               this.blocked = false;
            }
         }
      }

   }

   public String detectIp() {
      try {
         String ip = null;
         URI clientUrl = new URI(this.config.getClientIpUrl());
         String response = this.httpClient.get(clientUrl).getBody();
         String ipv4Regex = "[0-9]*\\.[0-9]*\\.[0-9]*\\.[0-9]*";
         Pattern ipPattern = Pattern.compile(ipv4Regex);
         Matcher ipMatcher = ipPattern.matcher(response);

         // The loop keeps the last match, so a body containing two addresses yields the second.
         while(ipMatcher.find()) {
            ip = ipMatcher.group(0);
         }

         return ip;
      } catch (URISyntaxException e) {
         this.logger.debug("UZIpFilter", "Exception: " + e.getMessage());
         this.message = "URI not valid.";
         return null;
      }
   }

   @Override
   public boolean passes() {
      this.message = "";
      // Both lists being empty skips detection entirely and passes.
      if(this.profile.getAllowedIps().length() == 0 && this.profile.getBlockedIps().length() == 0) {
         this.message = "All IPs allowed.";
         return true;
      } else {
         String ip = this.detectIp();
         // A failed lookup fails the filter whatever the lists hold, and it replaces any message
         // detectIp set.
         if(ip == null) {
            this.message = "Could not detect the IP.";
            return false;
         } else {
            // blocked is a field kept between calls, so it is reset before each evaluation.
            this.blocked = false;
            this.applyAllowList(ip);
            if(this.blocked) {
               this.message = "IP (" + ip + ") not allowed.";
            }

            // Runs after the allow list, so a block match replaces the not-allowed reason with the
            // restricted one.
            this.applyBlockList(ip);
            if(this.blocked) {
               this.message = "IP (" + ip + ") restricted.";
            }

            return !this.blocked;
         }
      }
   }

   @Override
   public String getReason() {
      return this.message;
   }

   @Override
   public boolean isMandatory() {
      return false;
   }

   @Override
   public String getName() {
      return "IpFilter";
   }
}
