// Stand-in for Nativo's NtvAdData (Nativo SDK, not served by Maven Central).
package net.nativo.sdk.ntvcore;

/** A sponsored ad placed in a section; its article URL names its landing page. */
public class NtvAdData {
    public enum NtvAdTemplateType {
        NATIVE, DISPLAY, VIDEO
    }

    private final String sectionUrl;
    private final String articleUrl;
    private final String sponsorName;

    public NtvAdData(String sectionUrl, String articleUrl, String sponsorName) {
        this.sectionUrl = sectionUrl;
        this.articleUrl = articleUrl;
        this.sponsorName = sponsorName;
    }

    public String getSectionUrl() {
        return sectionUrl;
    }

    public String getArticleUrl() {
        return articleUrl;
    }

    public String getSponsorName() {
        return sponsorName;
    }
}
