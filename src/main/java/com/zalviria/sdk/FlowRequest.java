package com.zalviria.sdk;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * One study-flow operation: its type, the parameters sent with it and the listener that gets the
 * server's answer (none for operations whose answer is not needed).
 */
public class FlowRequest {
    private FlowOperationType operationType;
    private final JSONObject params = new JSONObject();
    private ActionListener listener;

    public FlowOperationType getOperationType() {
        return operationType;
    }

    public void setOperationType(FlowOperationType operationType) {
        this.operationType = operationType;
    }

    public void put(String key, Object value) {
        try {
            params.put(key, value);
        } catch (JSONException e) {
            throw new IllegalArgumentException(e);
        }
    }

    public JSONObject getParams() {
        return params;
    }

    public ActionListener getListener() {
        return listener;
    }

    public void setListener(ActionListener listener) {
        this.listener = listener;
    }

    /** The body sent: the operation, the session and the parameters. */
    public JSONObject toJson(String sessionId) throws JSONException {
        JSONObject body = new JSONObject();
        body.put("operation", operationType != null ? operationType.name() : JSONObject.NULL);
        body.put("sessionId", sessionId != null ? sessionId : JSONObject.NULL);
        body.put("params", params);
        return body;
    }
}
