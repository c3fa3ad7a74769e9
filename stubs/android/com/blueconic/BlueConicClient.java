// Stand-in for BlueConic's BlueConicClient (BlueConic Android SDK, not served by Maven Central). No BlueConic
// server: events and profile values stay in memory.
package com.blueconic;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class BlueConicClient {
    /** An event as created: its name and its data. */
    public static final class Event {
        public final String name;
        public final Map<String, ?> data;

        Event(String name, Map<String, ?> data) {
            this.name = name;
            this.data = data == null ? Collections.emptyMap() : new HashMap<>(data);
        }
    }

    private final List<Event> events = new ArrayList<>();
    private final Map<String, List<String>> profile = new HashMap<>();

    BlueConicClient() {
    }

    public synchronized void createEvent(String eventName, Map<String, String> properties) {
        events.add(new Event(eventName, properties));
    }

    public synchronized void createEventWithData(String eventName, Map<String, Object> data) {
        events.add(new Event(eventName, data));
    }

    /** Replaces the profile property's values with this one. */
    public synchronized void setProfileValue(String property, String value) {
        List<String> values = new ArrayList<>();
        values.add(value);
        profile.put(property, values);
    }

    /** The profile property's values; empty when it has none. */
    public synchronized Collection<String> getProfileValues(String property) {
        List<String> values = profile.get(property);
        return values == null ? Collections.emptyList() : new ArrayList<>(values);
    }

    public synchronized List<Event> getEvents() {
        return new ArrayList<>(events);
    }
}
