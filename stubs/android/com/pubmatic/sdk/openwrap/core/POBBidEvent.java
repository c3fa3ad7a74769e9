// Stand-in for PubMatic OpenWrap's POBBidEvent (com.pubmatic.sdk:openwrap, not served by Maven Central).
package com.pubmatic.sdk.openwrap.core;

/** A received bid waits for one of these decisions before the ad server is asked. */
public interface POBBidEvent {
    enum BidEventError {
        BID_EXPIRED, CLIENT_SIDE_AUCTION_LOSS
    }

    /** The bid won: ask the ad server with it. */
    void proceedToLoadAd();

    /** The bid is not used: ask the ad server without it. */
    void proceedOnError(BidEventError error);
}
