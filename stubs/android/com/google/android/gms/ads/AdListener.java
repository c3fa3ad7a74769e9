// Stand-in for Google Mobile Ads' AdListener (com.google.android.gms:play-services-ads, not served by Maven
// Central).
package com.google.android.gms.ads;

/** Told what happens to an ad view's ad. */
public abstract class AdListener {
    public void onAdLoaded() {
    }
}
