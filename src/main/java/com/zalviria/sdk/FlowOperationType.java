package com.zalviria.sdk;

/**
 * The study-flow operations the SDK sends to the server; the answer of each carries the next state.
 */
public enum FlowOperationType {
    START_TASK,
    FINISH_TASK,
    RESTART_TASK,
    NOTIFY_INTERCEPT,
    SUBMIT_QUESTIONNAIRE,
    FINISH_STUDY
}
