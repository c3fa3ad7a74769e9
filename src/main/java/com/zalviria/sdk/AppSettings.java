package com.zalviria.sdk;

/**
 * The study-flow operation the handlers take from their provider, fill and queue on the
 * {@link SyncHttpOperationQueue}. The handlers name its setters in several ways; each form here
 * sets the same {@link FlowRequest} field.
 */
public class AppSettings extends FlowRequest {
    public void setType(FlowOperationType type) {
        setOperationType(type);
    }

    public void putParam(String key, Object value) {
        put(key, value);
    }

    public void putParameter(String key, Object value) {
        put(key, value);
    }

    public void setActionListener(ActionListener listener) {
        setListener(listener);
    }
}
