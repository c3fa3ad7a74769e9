/*
 * Maps a requested handler class to one of the injected javax.inject Provider fields and returns
 * the MachineState that provider supplies, so callers get states by class instead of holding every
 * dependency themselves. The injector fills the provider fields after construction. getProvider
 * must run only after that, because reading an unset lateinit field throws
 * UninitializedPropertyAccessException. Each lookup calls Provider.get() afresh, so the binding of
 * each type, not this class, decides whether callers share one instance or get new ones.
 */
package com.zalviria.sdk

import javax.inject.Inject
import javax.inject.Provider
import javax.inject.Singleton
import kotlin.reflect.KClass

/**
 * The Singleton scope gives one registry per injector component, so every caller in that component
 * resolves classes through the same providers.
 */
@Singleton
class ProviderRegistry {

    /**
     * Each field holds a provider rather than the object itself, so no handler is created until
     * getProvider asks for it.
     */
    @Inject
    lateinit var providerPreviewPage: Provider<InnerBrowserNextHandler>

    @Inject
    lateinit var providerInitialQuestionnaire: Provider<InitialQuestionnaireHandler>

    @Inject
    lateinit var providerOnTaskTypeFloatingBarState: Provider<ChatHeadsHandler>

    @Inject
    lateinit var providerInitial: Provider<EndStudyHandler>

    @Inject
    lateinit var providerOnTaskTypeBottomBarState: Provider<PresentationLifecyclePresenter>

    @Inject
    lateinit var providerFinalPageExternal: Provider<ExternalFinalState>

    @Inject
    lateinit var providerUploadRequired: Provider<InnerBrowserPresenter>

    @Inject
    lateinit var providerNavigateApp: Provider<AppLifecycleStudyController>

    @Inject
    lateinit var providerReadMore: Provider<InnerBrowserTaskHandler>

    @Inject
    lateinit var providerBackgroundChecklist: Provider<BackgroundChecklistState>

    @Inject
    lateinit var providerVideoQuestion: Provider<VideoQuestionController>

    @Inject
    lateinit var providerFinalQuestionnaire: Provider<FinalQuestionnaireHandler>

    @Inject
    lateinit var providerTaskDescription: Provider<InnerBrowserController>

    @Inject
    lateinit var providerQuestionnaire: Provider<InnerBrowserQuestionnaireHandler>

    /**
     * Supplies the fallback object for any class that has no branch of its own in getProvider.
     */
    @Inject
    lateinit var providerUnknown: Provider<DefaultTaskController>

    @Inject
    lateinit var providerUploadBar: Provider<UploadBarController>

    @Inject
    lateinit var providerInterceptQuestionnaire: Provider<WebViewActionHandler>

    @Inject
    lateinit var provideFinalizeStudy: Provider<PresentationFinishedHandler>

    @Inject
    lateinit var providerWelcome: Provider<WelcomeState>

    @Inject
    lateinit var providerTaskBar: Provider<FloatingBarController>

    @Inject
    lateinit var providerNavigateReturnToApp: Provider<AppReturnAlertPresenter>

    @Inject
    lateinit var providerTooltip: Provider<TooltipController>

    @Inject
    lateinit var providerGDPR: Provider<CheckListHandler>

    @Inject
    lateinit var providerFinalPage: Provider<StudyBrowserHandler>

    @Inject
    lateinit var providerWelcomeIntercept: Provider<WelcomeInterceptPresenter>

    @Inject
    lateinit var providerChecklist: Provider<ChecklistState>

    /**
     * Returns the state provided for the given state class, or the unknown state when none matches.
     */
    fun <T : BaseActionHandler> getProvider(name: KClass<T>): T {
        // Every branch of the when, including else, assigns this, so it is always initialized
        // before the return.
        lateinit var state: MachineState
        // Matching uses KClass equality, so only the exact class matches: a subclass of
        // WelcomeState skips the WelcomeState branch and lands in else.
        when (name) {
            InnerBrowserNextHandler::class -> {
                state = providerPreviewPage.get()
            }

            InitialQuestionnaireHandler::class -> {
                state = providerInitialQuestionnaire.get()
            }

            ChatHeadsHandler::class -> {
                state = providerOnTaskTypeFloatingBarState.get()
            }

            EndStudyHandler::class -> {
                state = providerInitial.get()
            }

            PresentationLifecyclePresenter::class -> {
                state = providerOnTaskTypeBottomBarState.get()
            }

            ExternalFinalState::class -> {
                state = providerFinalPageExternal.get()
            }

            InnerBrowserPresenter::class -> {
                state = providerUploadRequired.get()
            }

            AppLifecycleStudyController::class -> {
                state = providerNavigateApp.get()
            }

            InnerBrowserTaskHandler::class -> {
                state = providerReadMore.get()
            }

            BackgroundChecklistState::class -> {
                state = providerBackgroundChecklist.get()
            }

            VideoQuestionController::class -> {
                state = providerVideoQuestion.get()
            }

            FinalQuestionnaireHandler::class -> {
                state = providerFinalQuestionnaire.get()
            }

            InnerBrowserController::class -> {
                state = providerTaskDescription.get()
            }

            InnerBrowserQuestionnaireHandler::class -> {
                state = providerQuestionnaire.get()
            }

            UploadBarController::class -> {
                state = providerUploadBar.get()
            }

            WebViewActionHandler::class -> {
                state = providerInterceptQuestionnaire.get()
            }

            PresentationFinishedHandler::class -> {
                state = provideFinalizeStudy.get()
            }

            WelcomeState::class -> {
                state = providerWelcome.get()
            }

            FloatingBarController::class -> {
                state = providerTaskBar.get()
            }

            AppReturnAlertPresenter::class -> {
                state = providerNavigateReturnToApp.get()
            }

            TooltipController::class -> {
                state = providerTooltip.get()
            }

            CheckListHandler::class -> {
                state = providerGDPR.get()
            }

            StudyBrowserHandler::class -> {
                state = providerFinalPage.get()
            }

            WelcomeInterceptPresenter::class -> {
                state = providerWelcomeIntercept.get()
            }

            ChecklistState::class -> {
                state = providerChecklist.get()
            }

            else -> {
                // Any unlisted class reaches this branch, so an unregistered type gets the default
                // task controller rather than an error here.
                state = providerUnknown.get()
            }
        }
        // T is erased at runtime, so this cast checks nothing inside the method. If the object is
        // not really a T, the ClassCastException appears where the caller uses the result. For
        // example, an unlisted class returns a DefaultTaskController, which fails at the caller
        // unless it is an instance of the requested type.
        @Suppress("UNCHECKED_CAST")
        return state as T
    }
}
