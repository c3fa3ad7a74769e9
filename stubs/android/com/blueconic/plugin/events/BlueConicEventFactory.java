// Stand-in for BlueConic's BlueConicEventFactory (BlueConic Android SDK, not served by Maven Central): published
// events stay in memory.
package com.blueconic.plugin.events;

import java.util.ArrayList;
import java.util.List;

public final class BlueConicEventFactory {
    private static final BlueConicEventFactory INSTANCE = new BlueConicEventFactory();

    private final List<AdvancedEvent> published = new ArrayList<>();

    private BlueConicEventFactory() {
    }

    public static BlueConicEventFactory getInstance() {
        return INSTANCE;
    }

    public synchronized void publish(AdvancedEvent event) {
        published.add(event);
    }

    public synchronized List<AdvancedEvent> getPublished() {
        return new ArrayList<>(published);
    }
}
