// Stand-in for Google Mobile Ads' AdRequest (com.google.android.gms:play-services-ads, not served by Maven
// Central).
package com.google.android.gms.ads;

import android.os.Bundle;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/** What an ad is asked for with: content URL, publisher id, custom targeting, network extras. */
public class AdRequest {
    private final String contentUrl;
    private final String publisherProvidedId;
    private final Bundle customTargeting;
    private final Map<Class<?>, Bundle> networkExtras;

    protected AdRequest(String contentUrl, String publisherProvidedId, Bundle customTargeting,
            Map<Class<?>, Bundle> networkExtras) {
        this.contentUrl = contentUrl;
        this.publisherProvidedId = publisherProvidedId;
        this.customTargeting = customTargeting;
        this.networkExtras = Collections.unmodifiableMap(new HashMap<>(networkExtras));
    }

    public String getContentUrl() {
        return contentUrl;
    }

    public String getPublisherProvidedId() {
        return publisherProvidedId;
    }
}
