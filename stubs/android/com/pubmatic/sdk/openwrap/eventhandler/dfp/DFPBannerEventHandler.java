// Stand-in for PubMatic's Google Ad Manager event handler, DFPBannerEventHandler (not served by Maven Central):
// the banner is the Google Mobile Ads stand-in's AdView, asked with the app's targeting.
package com.pubmatic.sdk.openwrap.eventhandler.dfp;

import android.content.Context;
import android.view.View;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.admanager.AdManagerAdRequest;
import com.pubmatic.sdk.common.POBAdSize;
import com.pubmatic.sdk.openwrap.banner.POBBannerEvent;
import com.pubmatic.sdk.openwrap.core.POBBid;

public class DFPBannerEventHandler implements POBBannerEvent {
    /** Lets the app add its targeting to each Ad Manager request. */
    public interface DFPConfigListener {
        void configure(AdView adView, AdManagerAdRequest.Builder requestBuilder, POBBid bid);
    }

    private final Context context;
    private final String adUnitId;
    private final AdSize adSize;
    private DFPConfigListener configListener;

    public DFPBannerEventHandler(Context context, String adUnitId, AdSize... adSizes) {
        this.context = context;
        this.adUnitId = adUnitId;
        this.adSize = adSizes[0];
    }

    public void setConfigListener(DFPConfigListener listener) {
        configListener = listener;
    }

    @Override
    public View requestAd(POBBid bid, AdListener listener) {
        AdView adView = new AdView(context);
        adView.setAdSize(adSize);
        adView.setAdUnitId(adUnitId);
        adView.setAdListener(listener);
        AdManagerAdRequest.Builder builder = new AdManagerAdRequest.Builder();
        if (configListener != null) {
            configListener.configure(adView, builder, bid);
        }
        adView.loadAd(builder.build());
        return adView;
    }

    @Override
    public POBAdSize getAdSize() {
        return new POBAdSize(adSize.getWidth(), adSize.getHeight());
    }
}
