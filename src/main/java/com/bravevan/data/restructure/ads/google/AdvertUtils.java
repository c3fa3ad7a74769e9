package com.bravevan.data.restructure.ads.google;

/**
 * Ad-server strings of the app (implemented by AdvertUtilsImpl). Java, so callers may pass a
 * device type they hold as nullable.
 */
public interface AdvertUtils {
    String createTemplateAdvertString(String adContent);

    String createOAS(String affiliate);

    String createOASSitePage(String deviceType, String omnitureAppName, String affiliate);

    String createOASRN();

    String createDeviceTag(String deviceType);

    boolean isAdFixed();

    String getAdvertStringFormat();

    String getAdPosition(boolean isSmartPhone);

    String getSplashPosition(boolean isSmartPhone);
}
