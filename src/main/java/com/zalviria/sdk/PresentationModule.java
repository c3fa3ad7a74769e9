/*
 * Constructs each presentation object with its no-argument constructor, lets the supplied
 * MembersInjector fill its members, and returns it. The Factory classes call these methods, so
 * every request yields a new instance. The providers for DismissTransition,
 * RemoveContentTransition, ShowPresentationStep, BoundsTransitionStep and FadeSequenceStep also
 * call attachActivity() on the object after injection. A null injector is rejected by the Kotlin
 * parameter check before anything is built.
 */
package com.zalviria.sdk;

import dagger.MembersInjector;
import com.zalviria.sdk.presentation.BoundsUtils;
import com.zalviria.sdk.presentation.PresentationController;
import com.zalviria.sdk.presentation.PresentationMapper;
import kotlin.jvm.internal.Intrinsics;

public final class PresentationModule {

    public PresentationController providePresentationManager(
            MembersInjector<PresentationController> injector) {
        // Checked first, so a null injector throws before any object is created.
        Intrinsics.checkParameterIsNotNull(injector, "injector");
        PresentationController presentationController = new PresentationController();
        injector.injectMembers(presentationController);
        return presentationController;
    }

    public BoundsUtils provideBoundsUtils(
            MembersInjector<BoundsUtils> injector) {
        Intrinsics.checkParameterIsNotNull(injector, "injector");
        BoundsUtils boundsUtils = new BoundsUtils();
        injector.injectMembers(boundsUtils);
        return boundsUtils;
    }

    public PresentationMapper providePresentationMapper(
            MembersInjector<PresentationMapper> injector) {
        Intrinsics.checkParameterIsNotNull(injector, "injector");
        PresentationMapper mapper = new PresentationMapper();
        injector.injectMembers(mapper);
        return mapper;
    }

    public TransitionSelector provideTransitionSelector(MembersInjector<TransitionSelector> injector) {
        Intrinsics.checkParameterIsNotNull(injector, "injector");
        TransitionSelector transition = new TransitionSelector();
        injector.injectMembers(transition);
        return transition;
    }

    public DismissTransition provideDismissTransition(MembersInjector<DismissTransition> injector) {
        Intrinsics.checkParameterIsNotNull(injector, "injector");
        DismissTransition step = new DismissTransition();
        injector.injectMembers(step);
        // attachActivity runs only after injectMembers, so any state it reads from injected fields
        // is already set. ActivityBoundPresenter.attachActivity, for example, needs manager and
        // throws if manager is missing.
        step.attachActivity();
        return step;
    }

    public RemoveContentTransition provideRemoveContentTransition(
            MembersInjector<RemoveContentTransition> injector) {
        Intrinsics.checkParameterIsNotNull(injector, "injector");
        RemoveContentTransition step = new RemoveContentTransition();
        injector.injectMembers(step);
        // Same order as in provideDismissTransition: inject first, then attach.
        step.attachActivity();
        return step;
    }

    public ShowPresentationStep provideShowPresentationStep(MembersInjector<ShowPresentationStep> injector) {
        Intrinsics.checkParameterIsNotNull(injector, "injector");
        ShowPresentationStep step = new ShowPresentationStep();
        injector.injectMembers(step);
        step.attachActivity();
        return step;
    }

    public BoundsTransitionStep provideBoundsTransitionStep(MembersInjector<BoundsTransitionStep> injector) {
        Intrinsics.checkParameterIsNotNull(injector, "injector");
        BoundsTransitionStep step = new BoundsTransitionStep();
        injector.injectMembers(step);
        step.attachActivity();
        return step;
    }

    public FadeSequenceStep provideFadeSequenceStep(MembersInjector<FadeSequenceStep> injector) {
        Intrinsics.checkParameterIsNotNull(injector, "injector");
        FadeSequenceStep step = new FadeSequenceStep();
        injector.injectMembers(step);
        step.attachActivity();
        return step;
    }
}
