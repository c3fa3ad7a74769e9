/*
 * Tracks the state of one survey task: a task-info model filled from JSON, answered and total
 * counters, an active flag and a stored intercept response. Its collaborators arrive as public
 * fields set by SurveyTaskMembersInjector after the empty constructor, so loadTaskInfo and
 * isRedirectRequired work only after injection. Both loadTaskInfo and clearState restart the
 * counters. isRedirectRequired decides either from the resource manager or from the task's
 * session-replay info.
 */
package com.zalviria.sdk;

import javax.inject.Provider;
import kotlin.jvm.internal.Intrinsics;
import org.json.JSONObject;

public final class SurveyTask {

    // Survey Task Constants
    private static final int ANSWERED_COUNT = 0;
    private static final int TOTAL_COUNT = 0;

    /**
     * Kept as a Provider rather than an instance, so AppSettings is resolved only when get() is
     * called.
     */
    public Provider<AppSettings> settings;

    public SyncHttpOperationQueue studyResources;

    public TaskInfoModelMapper taskInfoModelMapper;

    public TaskModel studyManager;

    public ResourceManager resourceManager;

    private boolean active = true;
    private int answeredCount = ANSWERED_COUNT;
    private int totalCount = TOTAL_COUNT;

    private InterceptResponse listener;

    // Empty task info, filled from JSON by loadTaskInfo
    private TaskInfoModel taskInfo = new TaskInfoModel(0, null, false,
            false, false, false, false, false, false, false, false, false,
            0, null, 0, 0, null, 0, 0, null, null, null,
            0, 0.0F, 0, null, 0, null, null, null,
            null, null, null, null, null, null, null,
            0L, null, null, null, null, null,
            null, null, -1, 8191, null);

    public SurveyTask() {
        // Empty
    }


    public final void setListener(InterceptResponse listener) { this.listener = listener;}

    public final int getAnsweredCount() { return this.answeredCount; }

    public final void loadTaskInfo(final JSONObject taskInfoJSON) {
        Intrinsics.checkParameterIsNotNull(taskInfoJSON, "taskInfoJSON");

        // Any value map returns is discarded, so the data has to land in the existing taskInfo
        // object that the getters hand out.
        taskInfoModelMapper.map(taskInfo, taskInfoJSON);

        answeredCount = ANSWERED_COUNT;
        // The total starts from the integer form of the continuous-task flag, while the answered
        // count restarts at zero.
        totalCount = TOTAL_COUNT + BooleanToIntKt.toInt(taskInfo.getHasContinuousTask());
    }

    public final void setActive(boolean active) {
        this.active = active;
    }

    public final int getTotalCount() { return this.totalCount;}

    public final boolean isActive() { return this.active;}

    public final InterceptResponse getListener() { return this.listener;}

    public final TaskInfoModel getTaskInfo() { return this.taskInfo;}

    public final void clearState() {
        answeredCount = ANSWERED_COUNT;
        totalCount = TOTAL_COUNT + BooleanToIntKt.toInt(taskInfo.getHasContinuousTask());
        // Once the listener is dropped, getListener and getInterceptResponse return null until
        // setListener is called again.
        listener = null;
    }

    public final void incrementAnswered() {
        answeredCount++;
    }

    public final void incrementTotal() {
        totalCount++;
    }

    public final boolean isRedirectRequired() {

        // For TI questions the resource manager decides: a redirect is needed when the redirect
        // target string is non-empty.
        if (studyManager.getQuestionType() == QuestionType.TI) {
            ResourceModel resourceModel = resourceManager.getResources();
            return resourceModel.getRedirectTarget().length() > 0;
        }
        else {
            JSONObject replayInfo = taskInfo.getSessionReplayInfo();
            // Missing replay info yields null and a missing action yields the empty string, so
            // neither equals "r" and both return false.
            return Intrinsics.areEqual(replayInfo != null ? replayInfo.optString("action", "") : null, "r");
        }
    }

    public void reset() {
        this.active = true;
        this.answeredCount = ANSWERED_COUNT;
        // Unlike clearState, this sets the total to zero whatever the continuous-task flag is, and
        // it keeps the listener and task info.
        this.totalCount = TOTAL_COUNT;
    }

    /** The task the state machine reads (its URL, whether it records): the task info. */
    public final TaskInfoModel getTask() {
        return this.taskInfo;
    }

    /** The task info under the name the floating bar's populator reads. */
    public final TaskInfoModel getTaskEntity() {
        return this.taskInfo;
    }

    /** The intercept response stored for the task, read when it finishes. */
    public final InterceptResponse getInterceptResponse() { return this.listener;}
}
