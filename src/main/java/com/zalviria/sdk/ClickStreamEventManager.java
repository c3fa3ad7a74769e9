package com.zalviria.sdk;

import com.zalviria.sdk.broadcasts.BroadcastState;

import org.json.JSONException;
import org.json.JSONObject;

import java.net.URL;
import java.util.ArrayList;
import java.util.List;

/**
 * The click stream of a task: the task's marks (START, END, BUTTON:1, BUTTON:2, TIMEOUT), the URLs
 * met by intercept conditions (URLCOM, URLFIN, QURLCOND), page clicks and URL changes, interaction
 * events and orientation changes, each kept in order with its time until the stream is cleared.
 */
public class ClickStreamEventManager {
    private final List<JSONObject> entries = new ArrayList<JSONObject>();
    private String taskType;
    private String userCode;

    /** Starts the stream of a task of the given type for the participant's user code. */
    public synchronized void start(String taskType, String userCode) {
        this.taskType = taskType;
        this.userCode = userCode;
    }

    /** Starts a new stream for the same task, as after a return from the background. */
    public synchronized void start() {
        start(taskType, userCode);
    }

    private synchronized void add(String kind, Object... keyValues) {
        JSONObject entry = new JSONObject();
        try {
            entry.put("kind", kind);
            entry.put("ts", System.currentTimeMillis());
            if (taskType != null) {
                entry.put("taskType", taskType);
            }
            if (userCode != null) {
                entry.put("uc", userCode);
            }
            for (int i = 0; i + 1 < keyValues.length; i += 2) {
                entry.put((String) keyValues[i], keyValues[i + 1] == null ? JSONObject.NULL : keyValues[i + 1]);
            }
        } catch (JSONException e) {
            return;
        }
        entries.add(entry);
    }

    public void logEvent(String id, String tag) {
        add("log", "id", id, "tag", tag);
    }

    public void record(String url, String tag) {
        add("url", "url", url, "tag", tag);
    }

    public void recordClick(JSONObject payload) {
        add("click", "payload", payload);
    }

    public void recordUrlChange(URL url) {
        add("navigation", "url", url != null ? url.toString() : null);
    }

    public void recordEvent(EventData event) {
        if (event == null) {
            return;
        }
        try {
            add("event", "event", event.toJson());
        } catch (JSONException e) {
            add("event", "type", String.valueOf(event.getType()));
        }
    }

    public void recordEvent(String id, String userCode) {
        add("log", "id", id, "uc", userCode);
    }

    public void trackOrientation(BroadcastState state, String participantId, String sessionToken) {
        add("orientation", "state", String.valueOf(state), "participantId", participantId, "session", sessionToken);
    }

    /** The entries recorded since the last clear, oldest first. */
    public synchronized List<JSONObject> getEvents() {
        return new ArrayList<JSONObject>(entries);
    }

    public synchronized void clear() {
        entries.clear();
    }
}
