/*
 * Builds SDK objects for the Dagger factories. Each provide method checks that the injector is not
 * null, creates the object with its no-argument constructor, runs the injector on it and returns
 * it. The module keeps no state, so every call yields a new, injected object and never null, which
 * satisfies the factories' null checks.
 */
package com.zalviria.sdk;

import dagger.MembersInjector;
import kotlin.jvm.internal.Intrinsics;

public final class InjectionModule {
    public final QuestionnaireStep provideQuestionnaireStep(MembersInjector<QuestionnaireStep> injector) {
        // Intrinsics.checkNotNullParameter throws, naming "injector", when the argument is null,
        // and it does so before anything is built.
        Intrinsics.checkNotNullParameter(injector, "injector");
        QuestionnaireStep step = new QuestionnaireStep();
        // Injection finishes before the object is returned, so callers never receive the step with
        // its injected fields still unset.
        injector.injectMembers(step);
        return step;
    }

    public final ZalviriaExitStep provideZalviriaExitStep(MembersInjector<ZalviriaExitStep> injector) {
        Intrinsics.checkNotNullParameter(injector, "injector");
        ZalviriaExitStep step = new ZalviriaExitStep();
        injector.injectMembers(step);
        return step;
    }

    public final ResourcesDownloadStep provideResourcesDownloadStep(MembersInjector<ResourcesDownloadStep> injector) {
        Intrinsics.checkNotNullParameter(injector, "injector");
        ResourcesDownloadStep step = new ResourcesDownloadStep();
        injector.injectMembers(step);
        return step;
    }

    public final CoordinatorSelector provideCoordinatorSelector(MembersInjector<CoordinatorSelector> injector) {
        Intrinsics.checkNotNullParameter(injector, "injector");
        CoordinatorSelector selector = new CoordinatorSelector();
        injector.injectMembers(selector);
        return selector;
    }

    public final AppCloseDetector provideAppCloseDetector(MembersInjector<AppCloseDetector> injector) {
        Intrinsics.checkNotNullParameter(injector, "injector");
        // The detector's field initializers run first, so injection starts from empty activity and
        // task lists.
        AppCloseDetector detector = new AppCloseDetector();
        injector.injectMembers(detector);
        return detector;
    }

    public final TaskChronometer provideTaskChronometer(MembersInjector<TaskChronometer> injector) {
        Intrinsics.checkNotNullParameter(injector, "injector");
        TaskChronometer chronometer = new TaskChronometer();
        injector.injectMembers(chronometer);
        return chronometer;
    }

    public final TaskElapsedTimeManager2 provideTaskElapsedTimeManager(MembersInjector<TaskElapsedTimeManager2> injector) {
        Intrinsics.checkNotNullParameter(injector, "injector");
        TaskElapsedTimeManager2 manager = new TaskElapsedTimeManager2();
        injector.injectMembers(manager);
        return manager;
    }

    /** The name TaskElapsedTimeManager2Provider calls it by. */
    public final TaskElapsedTimeManager2 provideTaskElapsedTimeManager2(MembersInjector<TaskElapsedTimeManager2> injector) {
        return provideTaskElapsedTimeManager(injector);
    }
}
