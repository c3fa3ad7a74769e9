// Stand-in for PubMatic OpenWrap's POBUtils (com.pubmatic.sdk:openwrap, not served by Maven Central).
package com.pubmatic.sdk.common.utility;

import android.content.res.Resources;

public final class POBUtils {
    private POBUtils() {
    }

    /** dp to pixels on this device's display, rounded. */
    public static int convertDpToPixel(int dp) {
        return Math.round(dp * Resources.getSystem().getDisplayMetrics().density);
    }
}
