// Stand-in for Nativo's NativoSDK (Nativo SDK, not served by Maven Central). No Nativo server: the ad of a
// section slot is a plain "Sponsored" box; the first placement of a slot reports it through onReceiveAd,
// later placements show it again; a click asks the app to show the landing page, which shows that ad's
// sponsored content.
package net.nativo.sdk;

import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import net.nativo.sdk.ntvcore.NtvAdData;
import net.nativo.sdk.ntvcore.NtvSectionAdapter;

import java.util.HashMap;
import java.util.Map;

public final class NativoSDK {
    private static final String AD_TAG = "nativo-stand-in-ad";
    private static final Map<String, NtvAdData> ads = new HashMap<>();

    private NativoSDK() {
    }

    /** Places the ad for index of the section in view (a ViewGroup); false when view cannot hold it. */
    public static boolean placeAdInView(View view, ViewGroup container, String sectionUrl, int index,
            NtvSectionAdapter adapter, Map<String, String> extraTargeting) {
        if (!(view instanceof ViewGroup)) {
            adapter.onFail("the ad view is not a ViewGroup", index);
            return false;
        }
        String key = sectionUrl + "#" + index;
        NtvAdData cached;
        synchronized (ads) {
            cached = ads.get(key);
        }
        if (cached != null) {
            show((ViewGroup) view, cached, adapter);
            return true;
        }
        new Handler(Looper.getMainLooper()).post(() -> {
            NtvAdData adData = new NtvAdData(sectionUrl, key, "Sponsor");
            synchronized (ads) {
                ads.put(key, adData);
            }
            show((ViewGroup) view, adData, adapter);
            adapter.onReceiveAd("Sponsor", adData, index);
        });
        return true;
    }

    private static void show(ViewGroup view, NtvAdData adData, NtvSectionAdapter adapter) {
        View shown = view.findViewWithTag(AD_TAG);
        if (shown != null) {
            ((ViewGroup) shown.getParent()).removeView(shown);
        }
        TextView ad = new TextView(view.getContext());
        ad.setTag(AD_TAG);
        ad.setText("Sponsored");
        ad.setGravity(Gravity.CENTER);
        ad.setBackgroundColor(Color.LTGRAY);
        ad.setOnClickListener(v -> adapter.needsDisplayLandingPage(adData.getArticleUrl(), 0));
        view.addView(ad, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        adapter.hasbuiltView(ad, null, adData);
    }

    /** Shows in container the landing page of the placed ad with this article URL: its sponsored content. */
    public static void initLandingPage(ViewGroup container, String articleUrl, int containerHash, int campaignId,
            Class<?> landingPageClass) {
        container.removeAllViews();
        NtvAdData adData;
        synchronized (ads) {
            adData = ads.get(articleUrl);
        }
        TextView page = new TextView(container.getContext());
        page.setText(adData == null ? articleUrl : "Sponsored by " + adData.getSponsorName());
        container.addView(page, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
    }
}
