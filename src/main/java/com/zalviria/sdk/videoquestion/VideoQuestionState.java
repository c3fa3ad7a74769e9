/*
 * Five stages of a video question recording, from initial to confirmed.
 */
package com.zalviria.sdk.videoquestion;

public enum VideoQuestionState {
    INITIAL_RECORDING,
    PREPARE_RECORDING,
    RECORDING,
    UPLOAD_RECORDING,
    CONFIRMED_RECORDING
}
