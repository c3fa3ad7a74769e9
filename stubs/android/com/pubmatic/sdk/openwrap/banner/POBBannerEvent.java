// Stand-in for PubMatic OpenWrap's POBBannerEvent (com.pubmatic.sdk:openwrap, not served by Maven Central):
// the ad-server side of a banner.
package com.pubmatic.sdk.openwrap.banner;

import android.view.View;

import com.google.android.gms.ads.AdListener;
import com.pubmatic.sdk.common.POBAdSize;
import com.pubmatic.sdk.openwrap.core.POBBid;

public interface POBBannerEvent {
    /** Asks the ad server for a banner (with the winning bid, or null); the view shows it. */
    View requestAd(POBBid bid, AdListener listener);

    POBAdSize getAdSize();
}
