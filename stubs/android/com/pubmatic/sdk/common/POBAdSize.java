// Stand-in for PubMatic OpenWrap's POBAdSize (com.pubmatic.sdk:openwrap, not served by Maven Central).
package com.pubmatic.sdk.common;

/** A creative size in dp. */
public class POBAdSize {
    private final int adWidth;
    private final int adHeight;

    public POBAdSize(int adWidth, int adHeight) {
        this.adWidth = adWidth;
        this.adHeight = adHeight;
    }

    public int getAdWidth() {
        return adWidth;
    }

    public int getAdHeight() {
        return adHeight;
    }
}
