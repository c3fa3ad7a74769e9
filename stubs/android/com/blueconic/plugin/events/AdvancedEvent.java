// Stand-in for BlueConic's AdvancedEvent (BlueConic Android SDK, not served by Maven Central).
package com.blueconic.plugin.events;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

/** A named event with its context values (e.g. the topics of an article). */
public class AdvancedEvent {
    public final String eventName;
    public final List<String> context;

    public AdvancedEvent(String eventName, Collection<String> context) {
        this.eventName = eventName;
        this.context = context == null ? Collections.emptyList() : new ArrayList<>(context);
    }
}
