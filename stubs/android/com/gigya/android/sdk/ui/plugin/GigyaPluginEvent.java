// Stand-in for Gigya's GigyaPluginEvent (SAP CDC / Gigya Android SDK, not served by Maven Central).
package com.gigya.android.sdk.ui.plugin;

import org.json.JSONObject;

import java.util.HashMap;
import java.util.Map;

/** An event of a screen-set: "eventName" and its other fields. */
public class GigyaPluginEvent {
    private final Map<String, Object> eventMap;

    public GigyaPluginEvent(Map<String, Object> eventMap) {
        this.eventMap = new HashMap<>(eventMap);
    }

    public String getEvent() {
        Object name = eventMap.get("eventName");
        return name == null ? null : name.toString();
    }

    public Map<String, Object> getEventMap() {
        return eventMap;
    }

    public String asJson() {
        return new JSONObject(eventMap).toString();
    }
}
