/*
 * Action shared by TaskValidate, TaskNotifyURLCondition and TaskNotifyInterceptQuestion. It
 * carries an InterceptResponse set through setTask, which is null before that.
 */
package com.zalviria.sdk;

import kotlin.jvm.internal.Intrinsics;

public final class TaskAction extends Action2 {
    private InterceptResponse task;

    public TaskAction(ActionIdentifier identifier) {
        super(identifier);
        Intrinsics.checkParameterIsNotNull(identifier, "identifier");
    }

    public final void setTask(InterceptResponse task) {
        this.task = task;
    }

    public final InterceptResponse getTask() {
        return this.task;
    }
}
