/*
 * Dagger module whose provide methods all follow one pattern: reject a null injector, build the
 * object with its no-argument constructor, let the injector fill its fields, and return that same
 * object. Nothing is cached, so each call yields a new instance. Injection runs after
 * construction, so a constructor never sees the injected fields. The *Provider factories call
 * these methods and then reject a null result with Preconditions.checkNotNull.
 */
package com.zalviria.sdk;

import dagger.MembersInjector;
import kotlin.jvm.internal.Intrinsics;

/**
 * Holds no state of its own, so one module object can back every provider factory that receives
 * it.
 */
public final class AppModule2 {

    public final InjectableSubsystem03 provideInjectableSubsystem03(MembersInjector<InjectableSubsystem03> injector) {
        // The check runs before construction, so a null injector throws without creating an
        // InjectableSubsystem03.
        Intrinsics.checkParameterIsNotNull(injector, "injector");
        InjectableSubsystem03 item = new InjectableSubsystem03();
        // injectMembers fills item in place. If it throws, the partly filled object is dropped and
        // the exception reaches the caller.
        injector.injectMembers(item);
        return item;
    }

    public final InjectableSubsystem04 provideInjectableSubsystem04(MembersInjector<InjectableSubsystem04> injector) {
        Intrinsics.checkParameterIsNotNull(injector, "injector");
        // Reached from InjectableSubsystem04Provider through its static
        // provideInjectableSubsystem04, which adds a null check on the result.
        InjectableSubsystem04 item = new InjectableSubsystem04();
        // The injector's type argument must equal the built class, so an injector meant for
        // another type will not compile here.
        injector.injectMembers(item);
        return item;
    }

    public final InjectableSubsystem05 provideInjectableSubsystem05(MembersInjector<InjectableSubsystem05> injector) {
        Intrinsics.checkParameterIsNotNull(injector, "injector");
        // InjectableSubsystem05Provider calls this and passes the result through
        // Preconditions.checkNotNull.
        InjectableSubsystem05 item = new InjectableSubsystem05();
        injector.injectMembers(item);
        return item;
    }

    public final StateMachine provideStateMachine(MembersInjector<StateMachine> injector) {
        Intrinsics.checkParameterIsNotNull(injector, "injector");
        StateMachine item = new StateMachine();
        // A MembersInjector<StateMachine> such as ComponentMembersInjector sets eighteen fields at
        // this point, one of them a Lazy handle for the ChecklistManager.
        injector.injectMembers(item);
        return item;
    }

    public final AppReturnAlertPresenter provideAppReturnAlertPresenter(MembersInjector<AppReturnAlertPresenter> injector) {
        Intrinsics.checkParameterIsNotNull(injector, "injector");
        // No presenter is kept here, so every call returns a different AppReturnAlertPresenter.
        AppReturnAlertPresenter item = new AppReturnAlertPresenter();
        injector.injectMembers(item);
        return item;
    }

    public final InnerBrowserTaskHandler provideInnerBrowserTaskHandler(MembersInjector<InnerBrowserTaskHandler> injector) {
        Intrinsics.checkParameterIsNotNull(injector, "injector");
        InnerBrowserTaskHandler item = new InnerBrowserTaskHandler();
        injector.injectMembers(item);
        return item;
    }

    public final FinalQuestionnaireHandler provideFinalQuestionnaireHandler(MembersInjector<FinalQuestionnaireHandler> injector) {
        Intrinsics.checkParameterIsNotNull(injector, "injector");
        // FinalQuestionnaireHandlerProvider wraps this method and supplies a new injector from its
        // provider on each call.
        FinalQuestionnaireHandler item = new FinalQuestionnaireHandler();
        injector.injectMembers(item);
        return item;
    }

    public final InnerBrowserController provideInnerBrowserController(MembersInjector<InnerBrowserController> injector) {
        Intrinsics.checkParameterIsNotNull(injector, "injector");
        InnerBrowserController item = new InnerBrowserController();
        injector.injectMembers(item);
        return item;
    }

    public final ExternalFinalState provideExternalFinalState(MembersInjector<ExternalFinalState> injector) {
        Intrinsics.checkParameterIsNotNull(injector, "injector");
        // ExternalFinalStateProvider reaches this through its static provideExternalFinalState.
        ExternalFinalState item = new ExternalFinalState();
        injector.injectMembers(item);
        return item;
    }

    public final DefaultTaskController provideDefaultTaskController(MembersInjector<DefaultTaskController> injector) {
        Intrinsics.checkParameterIsNotNull(injector, "injector");
        DefaultTaskController item = new DefaultTaskController();
        injector.injectMembers(item);
        return item;
    }

    public final PresentationLifecyclePresenter providePresentationLifecyclePresenter(MembersInjector<PresentationLifecyclePresenter> injector) {
        Intrinsics.checkParameterIsNotNull(injector, "injector");
        // As in every method here, the object is injected before it is returned, so a caller never
        // receives it with injected fields still unset.
        PresentationLifecyclePresenter item = new PresentationLifecyclePresenter();
        injector.injectMembers(item);
        return item;
    }

    public final WelcomeInterceptPresenter provideWelcomeInterceptPresenter(MembersInjector<WelcomeInterceptPresenter> injector) {
        Intrinsics.checkParameterIsNotNull(injector, "injector");
        WelcomeInterceptPresenter item = new WelcomeInterceptPresenter();
        injector.injectMembers(item);
        return item;
    }

    public final InnerBrowserQuestionnaireHandler provideInnerBrowserQuestionnaireHandler(MembersInjector<InnerBrowserQuestionnaireHandler> injector) {
        Intrinsics.checkParameterIsNotNull(injector, "injector");
        InnerBrowserQuestionnaireHandler item = new InnerBrowserQuestionnaireHandler();
        injector.injectMembers(item);
        return item;
    }

    public final ProviderRegistry provideProviderRegistry(MembersInjector<ProviderRegistry> injector) {
        Intrinsics.checkParameterIsNotNull(injector, "injector");
        ProviderRegistry item = new ProviderRegistry();
        injector.injectMembers(item);
        return item;
    }

    public final ChatHeadsHandler provideChatHeadsHandler(MembersInjector<ChatHeadsHandler> injector) {
        Intrinsics.checkParameterIsNotNull(injector, "injector");
        ChatHeadsHandler item = new ChatHeadsHandler();
        injector.injectMembers(item);
        return item;
    }

    public final ActionFactory provideActionFactory(MembersInjector<ActionFactory> injector) {
        Intrinsics.checkParameterIsNotNull(injector, "injector");
        // Every call gives a new ActionFactory whose storedActions map starts empty, so actions
        // found through one factory are not seen through another.
        ActionFactory item = new ActionFactory();
        injector.injectMembers(item);
        return item;
    }

    public final PresentationFinishedHandler providePresentationFinishedHandler(MembersInjector<PresentationFinishedHandler> injector) {
        Intrinsics.checkParameterIsNotNull(injector, "injector");
        // Called by PresentationFinishedHandlerProvider, which rejects a null result.
        PresentationFinishedHandler item = new PresentationFinishedHandler();
        injector.injectMembers(item);
        return item;
    }

    public final VideoQuestionController provideVideoQuestionController(MembersInjector<VideoQuestionController> injector) {
        Intrinsics.checkParameterIsNotNull(injector, "injector");
        VideoQuestionController item = new VideoQuestionController();
        injector.injectMembers(item);
        return item;
    }

    public final StudyBrowserHandler provideStudyBrowserHandler(MembersInjector<StudyBrowserHandler> injector) {
        Intrinsics.checkParameterIsNotNull(injector, "injector");
        // StudyBrowserHandlerProvider calls this with the injector it fetched for that call.
        StudyBrowserHandler item = new StudyBrowserHandler();
        injector.injectMembers(item);
        return item;
    }

    public final TooltipController provideTooltipController(MembersInjector<TooltipController> injector) {
        Intrinsics.checkParameterIsNotNull(injector, "injector");
        TooltipController item = new TooltipController();
        injector.injectMembers(item);
        return item;
    }

    public final UploadBarController provideUploadBarController(MembersInjector<UploadBarController> injector) {
        Intrinsics.checkParameterIsNotNull(injector, "injector");
        UploadBarController item = new UploadBarController();
        injector.injectMembers(item);
        return item;
    }

    public final EndStudyHandler provideEndStudyHandler(MembersInjector<EndStudyHandler> injector) {
        Intrinsics.checkParameterIsNotNull(injector, "injector");
        EndStudyHandler item = new EndStudyHandler();
        injector.injectMembers(item);
        return item;
    }

    public final InnerBrowserPresenter provideInnerBrowserPresenter(MembersInjector<InnerBrowserPresenter> injector) {
        Intrinsics.checkParameterIsNotNull(injector, "injector");
        InnerBrowserPresenter item = new InnerBrowserPresenter();
        injector.injectMembers(item);
        return item;
    }

    public final InitialQuestionnaireHandler provideInitialQuestionnaireHandler(MembersInjector<InitialQuestionnaireHandler> injector) {
        Intrinsics.checkParameterIsNotNull(injector, "injector");
        // InitialQuestionnaireHandlerProvider is the caller. The handler is complete only after
        // the next line runs.
        InitialQuestionnaireHandler item = new InitialQuestionnaireHandler();
        injector.injectMembers(item);
        return item;
    }

    public final CheckListHandler provideCheckListHandler(MembersInjector<CheckListHandler> injector) {
        Intrinsics.checkParameterIsNotNull(injector, "injector");
        // Backs CheckListHandlerProvider: each of its get() calls ends up here and builds a new
        // handler.
        CheckListHandler item = new CheckListHandler();
        injector.injectMembers(item);
        return item;
    }

    public final FloatingBarController provideFloatingBarController(MembersInjector<FloatingBarController> injector) {
        Intrinsics.checkParameterIsNotNull(injector, "injector");
        FloatingBarController item = new FloatingBarController();
        injector.injectMembers(item);
        return item;
    }

    public final WebViewActionHandler provideWebViewActionHandler(MembersInjector<WebViewActionHandler> injector) {
        Intrinsics.checkParameterIsNotNull(injector, "injector");
        WebViewActionHandler item = new WebViewActionHandler();
        injector.injectMembers(item);
        return item;
    }

    public final InnerBrowserNextHandler provideInnerBrowserNextHandler(MembersInjector<InnerBrowserNextHandler> injector) {
        Intrinsics.checkParameterIsNotNull(injector, "injector");
        InnerBrowserNextHandler item = new InnerBrowserNextHandler();
        injector.injectMembers(item);
        return item;
    }

    public final AppLifecycleStudyController provideAppLifecycleStudyController(MembersInjector<AppLifecycleStudyController> injector) {
        Intrinsics.checkParameterIsNotNull(injector, "injector");
        AppLifecycleStudyController item = new AppLifecycleStudyController();
        injector.injectMembers(item);
        return item;
    }

    public final BackgroundChecklistState provideBackgroundChecklistState(MembersInjector<BackgroundChecklistState> injector) {
        // checkNotNullParameter rejects a null injector in the same way. This method and the two
        // after it differ from the rest only in that call and in the name target.
        Intrinsics.checkNotNullParameter(injector, "injector");
        BackgroundChecklistState target = new BackgroundChecklistState();
        injector.injectMembers(target);
        return target;
    }

    public final ChecklistState provideChecklistState(MembersInjector<ChecklistState> injector) {
        Intrinsics.checkNotNullParameter(injector, "injector");
        ChecklistState target = new ChecklistState();
        // Two ChecklistState objects from separate calls share a dependency only if the injector
        // hands both of them the same object.
        injector.injectMembers(target);
        return target;
    }

    public final WelcomeState provideWelcomeState(MembersInjector<WelcomeState> injector) {
        Intrinsics.checkNotNullParameter(injector, "injector");
        WelcomeState target = new WelcomeState();
        injector.injectMembers(target);
        return target;
    }
}
