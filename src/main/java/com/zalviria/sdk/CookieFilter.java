/*
 * Decides whether a session may go on by reading expiry timestamps, in seconds, stored under
 * several cookie keys. It passes only when none of those timestamps still lies in the future. The
 * save methods write these timestamps as the injected clock's current time plus a number of days
 * or hours from the session profile. passes goes through checkCookies, which reads the fixed
 * default key first and then the keys built from the profile, and stops at the first cookie that
 * has not expired, naming it in the reason. The context, profile, clock and logger fields are
 * filled by injection and read without null checks.
 */
package com.zalviria.sdk;

import android.content.Context;
import com.zalviria.sdk.log.Logger;

public class CookieFilter implements Filter {
   Context context;
   SessionData profile;
   Clock2 clock;
   Logger logger;
   private String message;
   /**
    * When true, passes returns true at once and reads no stored cookie.
    */
   private boolean enabled = false;

   public CookieFilter(boolean enabled) {
      this.enabled = enabled;
   }

   /**
    * A stored value of zero counts as no cookie and is treated as expired. Any other value is
    * expired only once the clock is past it: stored 1000 with now at 1001 gives 1 > 0, so it has
    * expired, while now at 1000 gives 0, so it has not.
    */
   private boolean isCookieExpired(Long cookieTimestampSeconds, String cookieName) {
      boolean expired;
      if(!this.isEnabled() && cookieTimestampSeconds.longValue() != 0L) {
         expired = this.clock.currentTimeSeconds() - cookieTimestampSeconds.longValue() > 0L;
      } else {
         expired = true;
      }

      // Only a cookie that is still valid sets the reason. An expired one leaves the earlier
      // message in place, and that message is null until the first failure.
      if(!expired) {
         this.message = cookieName + " already set.";
      }

      return expired;
   }

   private boolean checkCookies() {
      String defaultCookieKey = this.getDefaultCookieKey();
      String cookieKey = this.getCookieKey(this.profile);
      String completeCookieKey = this.getCompleteCookieKey(this.profile);
      String incompleteCookieKey = this.getIncompleteCookieKey(this.profile);
      // Each later key is read only while pass is still true, so the reason names the first
      // unexpired cookie in this order.
      boolean pass = true;
      long cookieTimestamp = CookieStore.getCookie(this.context, defaultCookieKey);
      // The default key is checked even without a profile; the three profile keys are then null
      // and skipped.
      pass &= this.isCookieExpired(Long.valueOf(cookieTimestamp), "UZ_COOKIE");
      if(pass && cookieKey != null) {
         cookieTimestamp = CookieStore.getCookie(this.context, cookieKey);
         pass &= this.isCookieExpired(Long.valueOf(cookieTimestamp), cookieKey);
      }

      if(pass && completeCookieKey != null) {
         cookieTimestamp = CookieStore.getCookie(this.context, completeCookieKey);
         pass &= this.isCookieExpired(Long.valueOf(cookieTimestamp), completeCookieKey);
      }

      if(pass && incompleteCookieKey != null) {
         cookieTimestamp = CookieStore.getCookie(this.context, incompleteCookieKey);
         pass &= this.isCookieExpired(Long.valueOf(cookieTimestamp), incompleteCookieKey);
      }

      return pass;
   }

   public String getCookieKey(SessionData sessionData) {
      if(sessionData == null) {
         return null;
      }

      return "UZ_COOKIE_" + sessionData.getCookieId();
   }

   public void saveCookie(Context context, String cookie, long duration) {
      this.logger.debug("UZCookieSaveHours", "cookie: " + cookie);
      CookieStore.setCookie(context, cookie, Long.valueOf(duration));
   }

   public boolean isEnabled() {
      return this.enabled;
   }

   /**
    * A non-empty custom cookie id gives the same key as getIncompleteCookieKey. Otherwise a survey
    * id of 42 gives UZ_COOKIE_42_COMPLETE. Returns null without a profile or survey id.
    */
   public String getCompleteCookieKey(SessionData sessionData) {
      if(sessionData != null && sessionData.getSurveyId() != null) {
         String customId = sessionData.getCustomCookieId();
         if(customId != null && !customId.equalsIgnoreCase("")) {
            return "UZ_COOKIE_" + customId;
         }

         return "UZ_COOKIE_" + sessionData.getSurveyId() + "_COMPLETE";
      }

      return null;
   }

   /**
    * Stores now plus the completion-cookie days, in seconds, under the key from
    * getIncompleteCookieKey; 30 days adds 30*24*60*60 = 2592000. Nothing is saved when that key is
    * null.
    */
   public void saveCompleteCookie() {
      SessionData profile = this.profile;
      String key = this.getIncompleteCookieKey(profile);
      if(key != null) {
         int completionDays = profile.getCompletionCookieDays();
         long unixTime = this.clock.currentTimeSeconds();
         long futureTime = unixTime + (long)(completionDays * 24 * 60 * 60);
         this.saveCookie(this.context, key, futureTime);
      }

   }

   public String getIncompleteCookieKey(SessionData sessionData) {
      if(sessionData != null && sessionData.getSurveyId() != null) {
         String customId = sessionData.getCustomCookieId();
         if(customId != null && !customId.equalsIgnoreCase("")) {
            return "UZ_COOKIE_" + customId;
         }

         return "UZ_COOKIE_" + sessionData.getSurveyId() + "_INCOMPLETE";
      }

      return null;
   }

   /**
    * Same expiry as saveCompleteCookie, but stored under the key from getCompleteCookieKey.
    */
   public void saveIncompleteCookie() {
      SessionData profile = this.profile;
      String key = this.getCompleteCookieKey(profile);
      if(key != null) {
         int completionDays = profile.getCompletionCookieDays();
         long unixTime = this.clock.currentTimeSeconds();
         long futureTime = unixTime + (long)(completionDays * 24 * 60 * 60);
         this.saveCookie(this.context, key, futureTime);
      }

   }

   /**
    * With zero repeat days the default cookie's expiry is the current second, so it blocks only
    * until the clock moves on, and the per-id hours cookie is saved as well, before the default
    * one.
    */
   public void saveRepeatCookie() {
      String key = this.getDefaultCookieKey();
      long unixTime = this.clock.currentTimeSeconds();
      int repeatCookieDays = this.profile.getRepeatCookieDays();
      long futureTime = unixTime + (long)(repeatCookieDays * 24 * 60 * 60);
      if(repeatCookieDays == 0) {
         this.saveHoursCookie();
      }

      this.saveCookie(this.context, key, futureTime);
   }

   /**
    * Stores the cookie hours as seconds under UZ_COOKIE_ plus the cookie id; 2 hours gives now +
    * 7200. Zero or negative hours save nothing.
    */
   public void saveHoursCookie() {
      SessionData profile = this.profile;
      String key = this.getCookieKey(profile);
      if(profile.getCookieHours() > 0) {
         long unixTime = this.clock.currentTimeSeconds();
         long futureTime = unixTime + (long)(profile.getCookieHours() * 60 * 60);
         this.saveCookie(this.context, key, futureTime);
      }

   }

   public String getDefaultCookieKey() {
      return "UZ_COOKIE";
   }

   @Override
   public boolean passes() {
      if(this.isEnabled()) {
         return true;
      }

      return this.checkCookies();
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
      return "CookieFilter";
   }
}
