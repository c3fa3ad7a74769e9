// Stand-in for PubMatic OpenWrap's POBBid (com.pubmatic.sdk:openwrap, not served by Maven Central).
package com.pubmatic.sdk.openwrap.core;

/** A bid of the OpenWrap auction; it may be used until it expires. */
public class POBBid {
    private final long expiresAtMillis;

    public POBBid(long expiresAtMillis) {
        this.expiresAtMillis = expiresAtMillis;
    }

    public boolean isExpired() {
        return System.currentTimeMillis() >= expiresAtMillis;
    }
}
