package com.zalviria.sdk;

/**
 * The checklist run while the host app stays in front (no check needs the participant): nothing is
 * presented, and passing or cancelling it goes on as in {@link ChecklistState}.
 */
public class BackgroundChecklistState extends ChecklistState {
    @Override
    protected void presentChecklist() {
    }
}
