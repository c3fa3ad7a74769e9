package com.zalviria.sdk;

/**
 * The participant and session of the running study, as the recorder tags its uploads with them.
 */
public interface SessionInfo {
    String getParticipantId();

    String getSessionToken();
}
