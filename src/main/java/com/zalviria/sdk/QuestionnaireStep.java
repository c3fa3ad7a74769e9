/*
 * Study controller step that, after a resource load finishes without an error, records as an
 * EndType which questionnaires the model has and logs both flags; when the study starts, it
 * switches the state machine to WelcomeInterceptPresenter.
 */
package com.zalviria.sdk;

import kotlin.jvm.internal.Reflection;

/**
 * This class is an {@link StudyController}
 */

public final class QuestionnaireStep extends StudyController {

    @Override
    public void onResourceLoadFailed(Exception exception) {

        // The superclass handles the outcome first, whether or not there was an error.
        super.onResourceLoadFailed(exception);

        // A null exception means the load succeeded; when there is an error, only the superclass
        // handling runs.
        if (null == exception) {
            if (getResourceManager().getModel().hasInitialQuestionnaire()
                    && getResourceManager().getModel().hasFinalQuestionnaire()) {
                // Both flags true gives BOTH; initial=true with final=false falls through to
                // INITIAL.
                getStudyManager().setEndType(EndType.BOTH);
            } else if (getResourceManager().getModel().hasInitialQuestionnaire()) {
                getStudyManager().setEndType(EndType.INITIAL);
            } else {
                // Chosen whenever there is no initial questionnaire, even when there is no final
                // one either: initial=false, final=false still yields FINAL.
                getStudyManager().setEndType(EndType.FINAL);
            }

            getLog().verbose(getTag(), "L08E001",
                    "Study has Initial questionnaire : " + getResourceManager().getModel().hasInitialQuestionnaire());

            getLog().verbose(getTag(), "L08E002",
                    "Study has Final questionnaire : " + getResourceManager().getModel().hasFinalQuestionnaire());
        }
    }

    /**
     * Does not call super; it only switches the state machine to the WelcomeInterceptPresenter
     * state.
     */
    @Override
    public void onStudyStart() {
        // change state to WelcomeIntercept
        getStateMachine().changeState(Reflection.getOrCreateKotlinClass(WelcomeInterceptPresenter.class));
    }

}
