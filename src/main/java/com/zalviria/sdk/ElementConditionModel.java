/*
 * Condition model for element conditions that adds an intercepted flag and a count to the fields
 * read by ConditionModel.
 */
package com.zalviria.sdk;

public final class ElementConditionModel extends ConditionModel {
    private boolean intercepted;
    private int count;

    public final boolean isIntercepted() {
        return this.intercepted;
    }

    public final int getCount() {
        return this.count;
    }

    /**
     * Leaves intercepted false and count zero, the same values the JSON constructor gives when
     * those keys are absent.
     */
    public ElementConditionModel() {
    }

    /** Reads {"intercepted", "count"} besides the condition's own fields. */
    public ElementConditionModel(org.json.JSONObject json) {
        super(json);
        this.intercepted = json.optBoolean("intercepted");
        this.count = json.optInt("count");
    }
}
