// Stand-in for Nativo's NtvSectionAdapter (Nativo SDK, not served by Maven Central): what the app is told about
// the ads of a section.
package net.nativo.sdk.ntvcore;

import android.view.View;

import net.nativo.sdk.ntvadtype.NtvBaseInterface;

public interface NtvSectionAdapter {
    void needsDisplayLandingPage(String articleUrl, int campaignId);

    void needsDisplayClickOutURL(String articleUrl, String clickOutUrl);

    void onReceiveAd(String sponsorName, NtvAdData adData, Integer index);

    void onFail(String error, Integer index);

    void hasbuiltView(View adView, NtvBaseInterface baseInterface, NtvAdData adData);

    /** A layout class for the ad at index, or null for the SDK's own. */
    Class<?> registerLayoutClassForIndex(int index, NtvAdData.NtvAdTemplateType type);
}
