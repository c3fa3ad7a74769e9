/*
 * Study step that, on finalize, finishes the hosting activity when it is a ZalviriaActivity and
 * then runs base finalization; on start, it switches the state machine to
 * WelcomeInterceptPresenter.
 */
package com.zalviria.sdk;

import kotlin.jvm.internal.Reflection;
import android.app.Activity;

import com.zalviria.sdk.presentation.ZalviriaActivity;

public final class ZalviriaExitStep extends BaseStudyCoordinator {
    @Override
    public void finalizeStudy(boolean appExiting) {
        // An instanceof test is false for null; getActivity() is read again below, and the null
        // check guards that second read.
        if (getActivity() instanceof ZalviriaActivity) {
            Activity activity = getActivity();
            if (activity != null) {
                activity.finish();
            }
        }
        // Base finalization runs after the finish request, whatever type the activity is.
        super.finalizeStudy(appExiting);
    }

    @Override
    public void onStudyStart() {
        getStateMachine().changeState(Reflection.getOrCreateKotlinClass(WelcomeInterceptPresenter.class));
    }
}
