// Stand-in for Nativo's NtvAdData (Nativo SDK, not served by Maven Central).
package net.nativo.sdk.ntvcore;

/** A sponsored ad placed in a section. */
public class NtvAdData {
    public enum NtvAdTemplateType {
        NATIVE, DISPLAY, VIDEO
    }

    private final String sectionUrl;

    public NtvAdData(String sectionUrl) {
        this.sectionUrl = sectionUrl;
    }

    public String getSectionUrl() {
        return sectionUrl;
    }
}
