package com.zalviria.sdk;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * One interaction event: its type, its name and values (for events other than the gestures), the
 * touch point, the screen it happened on and when.
 */
public class EventData {
    private final EventType type;
    private final String name;
    private final String[] values;
    private final int x;
    private final int y;
    private final String screenName;
    private final String screenTitle;
    private final long timestamp;

    public EventData(EventType type, String name, String[] values, int x, int y, String screenName, String screenTitle, long timestamp) {
        this.type = type;
        this.name = name;
        this.values = values;
        this.x = x;
        this.y = y;
        this.screenName = screenName;
        this.screenTitle = screenTitle;
        this.timestamp = timestamp;
    }

    public EventType getType() { return type; }
    public String getName() { return name; }
    public String[] getValues() { return values; }
    public int getX() { return x; }
    public int getY() { return y; }
    public String getScreenName() { return screenName; }
    public String getScreenTitle() { return screenTitle; }
    public long getTimestamp() { return timestamp; }

    public JSONObject toJson() throws JSONException {
        JSONObject json = new JSONObject();
        json.put("type", type.name());
        json.put("name", name);
        for (int i = 0; i < values.length; i++) {
            json.put("value" + (i + 1), values[i]);
        }
        json.put("x", x);
        json.put("y", y);
        json.put("screen", screenName);
        json.put("title", screenTitle);
        json.put("ts", timestamp);
        return json;
    }
}
