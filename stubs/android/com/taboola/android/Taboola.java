// Stand-in for Taboola's Taboola entry point (Taboola Android SDK, not served by Maven Central).
package com.taboola.android;

public final class Taboola {
    private static PublisherInfo publisherInfo;

    private Taboola() {
    }

    public static synchronized void init(PublisherInfo info) {
        publisherInfo = info;
    }
}
