// Stand-in for Taboola's PublisherInfo (Taboola Android SDK, not served by Maven Central).
package com.taboola.android;

public class PublisherInfo {
    private final String publisherName;

    public PublisherInfo(String publisherName) {
        this.publisherName = publisherName;
    }
}
