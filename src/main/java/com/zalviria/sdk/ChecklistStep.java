/*
 * Names the checklist stages, each paired with a lowercase label string that getLabel returns.
 */
package com.zalviria.sdk;

public enum ChecklistStep {
    PERMISSIONS("permissions"),
    MEDIA("media"),
    STORAGE("storage"),
    TUTORIAL("tutorial"),
    OK("ok");

    private String label;

    ChecklistStep(String label) {
        this.label = label;
    }

    public String getLabel() {
        return this.label;
    }
}
