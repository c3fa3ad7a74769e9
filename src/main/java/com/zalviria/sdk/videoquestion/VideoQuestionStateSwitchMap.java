/*
 * Two ordinal-indexed tables that turn each VideoQuestionState into a 1-based case number, filled
 * once in the static initialiser.
 */
package com.zalviria.sdk.videoquestion;

// Ordinal lookup tables used by switch statements over VideoQuestionState.
public final class VideoQuestionStateSwitchMap {
    /**
     * CONFIRMED_RECORDING is never assigned in this table, so its entry keeps 0, which matches
     * none of the case numbers 1 to 4.
     */
    public static final int[] $EnumSwitchMapping$0 = new int[VideoQuestionState.values().length];
    public static final int[] $EnumSwitchMapping$1;

    static {
        $EnumSwitchMapping$0[VideoQuestionState.INITIAL_RECORDING.ordinal()] = 1;
        $EnumSwitchMapping$0[VideoQuestionState.PREPARE_RECORDING.ordinal()] = 2;
        $EnumSwitchMapping$0[VideoQuestionState.RECORDING.ordinal()] = 3;
        $EnumSwitchMapping$0[VideoQuestionState.UPLOAD_RECORDING.ordinal()] = 4;
        // Covers all five states, numbered 1 to 5 in declaration order.
        $EnumSwitchMapping$1 = new int[VideoQuestionState.values().length];
        $EnumSwitchMapping$1[VideoQuestionState.INITIAL_RECORDING.ordinal()] = 1;
        $EnumSwitchMapping$1[VideoQuestionState.PREPARE_RECORDING.ordinal()] = 2;
        $EnumSwitchMapping$1[VideoQuestionState.RECORDING.ordinal()] = 3;
        $EnumSwitchMapping$1[VideoQuestionState.UPLOAD_RECORDING.ordinal()] = 4;
        $EnumSwitchMapping$1[VideoQuestionState.CONFIRMED_RECORDING.ordinal()] = 5;
    }
}
