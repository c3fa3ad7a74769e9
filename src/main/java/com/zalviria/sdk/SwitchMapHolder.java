/*
 * Holds lookup tables, filled once in the static initializer when the class loads, that map
 * QuestionType, TaskState and StateType ordinals to small case numbers for switch branching. Each
 * array is sized to its enum's values().length, so every ordinal has a slot.
 */
package com.zalviria.sdk;

public final class SwitchMapHolder {

    /**
     * QuestionType maps TBM to 1, TB to 2 and TI to 3; ordinals not listed stay 0 and fall to the
     * default branch.
     */
    public static final int[] $SwitchMap$com$zalviria$sdk$StudyType = new int[QuestionType.values().length];
    /**
     * INITIAL maps to 1 and FINAL to 2; every other task state reads 0.
     */
    public static final int[] $SwitchMap$com$zalviria$sdk$TaskState;
    public static final int[] $SwitchMap$com$zalviria$sdk$StudyType$;
    /**
     * Gives the eight handled state types case numbers 1 through 8, WELCOME first and
     * FINAL_PAGE_EXTERNAL last; any constant not set here reads 0.
     */
    public static final int[] $SwitchMap$com$zalviria$sdk$StateType;

    static {
        $SwitchMap$com$zalviria$sdk$StudyType[QuestionType.TBM.ordinal()] = 1;
        $SwitchMap$com$zalviria$sdk$StudyType[QuestionType.TB.ordinal()] = 2;
        $SwitchMap$com$zalviria$sdk$StudyType[QuestionType.TI.ordinal()] = 3;
        // Created here rather than at its declaration, so it is assigned exactly once in the
        // initializer.
        $SwitchMap$com$zalviria$sdk$TaskState = new int[TaskState.values().length];
        $SwitchMap$com$zalviria$sdk$TaskState[TaskState.INITIAL.ordinal()] = 1;
        $SwitchMap$com$zalviria$sdk$TaskState[TaskState.FINAL.ordinal()] = 2;
        // A second QuestionType table with the same values, held separately for a second switch site.
        $SwitchMap$com$zalviria$sdk$StudyType$ = new int[QuestionType.values().length];
        $SwitchMap$com$zalviria$sdk$StudyType$[QuestionType.TBM.ordinal()] = 1;
        $SwitchMap$com$zalviria$sdk$StudyType$[QuestionType.TB.ordinal()] = 2;
        $SwitchMap$com$zalviria$sdk$StudyType$[QuestionType.TI.ordinal()] = 3;
        $SwitchMap$com$zalviria$sdk$StateType = new int[StateType.values().length];
        $SwitchMap$com$zalviria$sdk$StateType[StateType.WELCOME.ordinal()] = 1;
        $SwitchMap$com$zalviria$sdk$StateType[StateType.TASK_DESCRIPTION.ordinal()] = 2;
        $SwitchMap$com$zalviria$sdk$StateType[StateType.QUESTIONNAIRE.ordinal()] = 3;
        $SwitchMap$com$zalviria$sdk$StateType[StateType.INTERCEPT_QUESTION.ordinal()] = 4;
        $SwitchMap$com$zalviria$sdk$StateType[StateType.ON_TASK.ordinal()] = 5;
        $SwitchMap$com$zalviria$sdk$StateType[StateType.UPLOAD_BAR.ordinal()] = 6;
        $SwitchMap$com$zalviria$sdk$StateType[StateType.FINAL_PAGE.ordinal()] = 7;
        $SwitchMap$com$zalviria$sdk$StateType[StateType.FINAL_PAGE_EXTERNAL.ordinal()] = 8;
    }
}
