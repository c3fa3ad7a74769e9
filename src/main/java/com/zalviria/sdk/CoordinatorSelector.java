/*
 * Picks the study coordinator for the current question type. selectCoordinator reads the type from
 * the lazily supplied TaskModel on every call and returns the step from the matching Lazy, so only
 * the chosen step is ever built. With the DoubleCheck.lazy wrappers that
 * CoordinatorSelectorMembersInjector supplies, repeated calls for the same type return the same
 * instance, and a change of type switches to the other step.
 */
package com.zalviria.sdk;

import dagger.Lazy;
import kotlin.jvm.internal.Intrinsics;

public final class CoordinatorSelector {
    public Lazy<TaskModel> studyManagerProvider;
    public Lazy<QuestionnaireStep> tiCoordinatorProvider; // TI
    public Lazy<ZalviriaExitStep> tbCoordinatorProvider; // TB
    public Lazy<ResourcesDownloadStep> tbmCoordinatorProvider; // TBM

    public final StudyController selectCoordinator() {
        Lazy provider;
        Lazy<TaskModel> studyManager = this.studyManagerProvider;
        if (studyManager == null) {
            Intrinsics.throwUninitializedPropertyAccessException("studyManager");
        }

        switch (studyManager.get().getQuestionType()) {
            case TI:
                provider = this.tiCoordinatorProvider;
                if (provider == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("coordinatorTI");
                }
                break;
            case TB:
                provider = this.tbCoordinatorProvider;
                if (provider == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("coordinatorTB");
                }
                break;
            case TBM:
                provider = this.tbmCoordinatorProvider;
                if (provider == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("coordinatorTBM");
                }
                break;
            default:
                // Any question type other than TI, TB or TBM yields null rather than an exception,
                // so callers must handle a null coordinator.
                return null;
        }

        return (StudyController)provider.get();
    }
}
