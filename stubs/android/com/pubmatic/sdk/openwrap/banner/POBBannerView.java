// Stand-in for PubMatic OpenWrap's POBBannerView (com.pubmatic.sdk:openwrap, not served by Maven Central).
// No OpenWrap server: loadAd makes a local bid that wins unless the app decides otherwise, then the
// ad-server event shows its banner.
package com.pubmatic.sdk.openwrap.banner;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import com.google.android.gms.ads.AdListener;
import com.pubmatic.sdk.common.POBAdSize;
import com.pubmatic.sdk.common.POBError;
import com.pubmatic.sdk.openwrap.core.POBBid;
import com.pubmatic.sdk.openwrap.core.POBBidEvent;
import com.pubmatic.sdk.openwrap.core.POBBidEventListener;

public class POBBannerView extends FrameLayout implements POBBidEvent {
    /** How long a bid may be used. */
    private static final long BID_TTL_MILLIS = 5 * 60 * 1000;

    /** Told when the banner is shown or fails. */
    public abstract static class POBBannerViewListener {
        public void onAdReceived(POBBannerView view) {
        }

        public void onAdFailed(POBBannerView view, POBError error) {
        }
    }

    private POBBannerEvent bannerEvent;
    private POBBannerViewListener listener;
    private POBBidEventListener bidEventListener;
    private POBBid bid;
    private POBAdSize creativeSize;

    public POBBannerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void init(String pubId, int profileId, String adUnitId, POBBannerEvent event) {
        bannerEvent = event;
    }

    public void setListener(POBBannerViewListener listener) {
        this.listener = listener;
    }

    public void setBidEventListener(POBBidEventListener listener) {
        bidEventListener = listener;
    }

    /** The size of the creative shown, or null before one is shown. */
    public POBAdSize getCreativeSize() {
        return creativeSize;
    }

    public void loadAd() {
        if (bannerEvent == null) {
            if (listener != null) {
                listener.onAdFailed(this, new POBError(POBError.INVALID_REQUEST, "init was not called"));
            }
            return;
        }
        bid = new POBBid(System.currentTimeMillis() + BID_TTL_MILLIS);
        new Handler(Looper.getMainLooper()).post(() -> {
            if (bidEventListener != null) {
                bidEventListener.onBidReceived(this, bid);
            } else {
                proceedToLoadAd();
            }
        });
    }

    @Override
    public void proceedToLoadAd() {
        showAdServerAd(bid);
    }

    @Override
    public void proceedOnError(BidEventError error) {
        showAdServerAd(null);
    }

    private void showAdServerAd(POBBid winningBid) {
        View ad = bannerEvent.requestAd(winningBid, new AdListener() {
            @Override
            public void onAdLoaded() {
                creativeSize = bannerEvent.getAdSize();
                if (listener != null) {
                    listener.onAdReceived(POBBannerView.this);
                }
            }
        });
        removeAllViews();
        addView(ad);
    }
}
