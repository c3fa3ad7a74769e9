package com.bravevan.data.restructure.utils;

import com.bravevan.data.restructure.ads.pubmitc.PubMaticInfo;

/**
 * Builds the ad, analytics and site addresses of the app (implemented by UrlsImpl).
 */
public interface Urls {
    AdiPublisherAdViewRequest composeRegularAdvertWithSizeUrl(String deviceType);

    String composeRegularAdvertWithPositionUrl(boolean isSmartPhone, String deviceType, String currentSection, String crowdControlUrl);

    String composeSplashAdUrl(boolean isSmartPhone, String deviceType);

    String composeAnalyticsBaseUrl(String deviceType);

    String composeAnalyticsArticleUrl(String deviceType, String articleUrl);

    String composeAnalyticsNonArticleUrl(String deviceType, String nonArticleUrl);

    String composeAffiliateType();

    PubMaticInfo preptePubMaticInfo(String size, String sectionId);

    String getNativoUrl(String sectionId);

    /**
     * One ad request: the publisher id, the ad unit path (content URL), the app name and the
     * market abbreviation prefix.
     */
    final class AdiPublisherAdViewRequest {
        private final String publisherProvidedId;
        private final String contentUrl;
        private final String appName;
        private final String marketAbbreviationValue;

        public AdiPublisherAdViewRequest(String publisherProvidedId, String contentUrl, String appName, String marketAbbreviationValue) {
            this.publisherProvidedId = publisherProvidedId;
            this.contentUrl = contentUrl;
            this.appName = appName;
            this.marketAbbreviationValue = marketAbbreviationValue;
        }

        public String getPublisherProvidedId() {
            return publisherProvidedId;
        }

        public String getContentUrl() {
            return contentUrl;
        }

        public String getAppName() {
            return appName;
        }

        public String getMarketAbbreviationValue() {
            return marketAbbreviationValue;
        }
    }
}
