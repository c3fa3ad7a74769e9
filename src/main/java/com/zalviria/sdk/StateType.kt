package com.zalviria.sdk

/**
 * The server's "currentState" in a study-flow answer. A missing or unknown name is UNDEFINED, which
 * the state machine treats as an error.
 */
enum class StateType {
    WELCOME,
    TASK_DESCRIPTION,
    QUESTIONNAIRE,
    INTERCEPT_QUESTION,
    ON_TASK,
    UPLOAD_BAR,
    FINAL_PAGE,
    FINAL_PAGE_EXTERNAL,
    UNDEFINED;

    companion object {
        fun fromName(name: String?): StateType = values().firstOrNull { it.name == name } ?: UNDEFINED
    }
}
