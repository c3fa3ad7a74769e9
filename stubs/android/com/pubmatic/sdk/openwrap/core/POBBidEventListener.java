// Stand-in for PubMatic OpenWrap's POBBidEventListener (com.pubmatic.sdk:openwrap, not served by Maven
// Central).
package com.pubmatic.sdk.openwrap.core;

import com.pubmatic.sdk.common.POBError;

public interface POBBidEventListener {
    void onBidReceived(POBBidEvent bidEvent, POBBid bid);

    void onBidFailed(POBBidEvent bidEvent, POBError error);
}
