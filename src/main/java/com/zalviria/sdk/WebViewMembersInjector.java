/*
 * Injects the twenty dependencies of a WebViewActionHandler: the nineteen that
 * PresentationLifecycleMembersInjector also sets, in the same order and with the same
 * FieldInjector and MethodInjector calls, plus the browser controller. The constructor or create
 * only stores providers. injectMembers resolves them, keeps the state machine behind a caching
 * Lazy and hands over the AppSettings provider unresolved. The browser controller is written last
 * into the handler's public innerBrowserManager field. The handler's activity-ready callback reads
 * that field through getInnerBrowserManager to attach the activity and mount the browser view.
 */
package com.zalviria.sdk;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import javax.inject.Provider;
import com.zalviria.sdk.browser.BrowserController;
import com.zalviria.sdk.facetime.FaceTimeManager;
import com.zalviria.sdk.log.Logger;
import com.zalviria.sdk.presentation.PresentationController;

public final class WebViewMembersInjector implements MembersInjector<WebViewActionHandler> {
    private final Provider<StateMachine> stateMachineProvider;

    private final Provider<ActionFactory> actionFactoryProvider;

    private final Provider<PresentationController> presentationProvider;

    private final Provider<Logger> logProvider;

    private final Provider<TouchInterceptManager> touchInterceptProvider;

    private final Provider<ClickStreamEventManager> clickStreamProvider;

    private final Provider<TaskElapsedTimeManager2> elapsedTimeProvider;

    private final Provider<SurveyTask> surveyTaskProvider;

    private final Provider<FaceTimeManager> facetimeProvider;

    private final Provider<ResourceManager> resourceManagerProvider;

    private final Provider<RecordManager> recordManagerProvider;

    private final Provider<BlockUrlCheckManager> blockUrlCheckProvider;

    private final Provider<UrlInterceptManager2> urlInterceptProvider;

    private final Provider<EventManager> eventManagerProvider;

    private final Provider<SyncHttpOperationQueue> operationQueueProvider;

    private final Provider<TaskChronometer> chronometerProvider;

    private final Provider<TaskModel> taskModelProvider;

    private final Provider<AppSettings> appSettingsProvider;

    private final Provider<PermissionsUtils> permissionsProvider;

    private final Provider<BrowserController> browserProvider;

    /**
     * Only stores the twenty providers; nothing is resolved until injectMembers.
     */
    public WebViewMembersInjector(Provider<StateMachine> stateMachineProvider, Provider<ActionFactory> actionFactoryProvider, Provider<PresentationController> presentationProvider, Provider<Logger> logProvider, Provider<TouchInterceptManager> touchInterceptProvider, Provider<ClickStreamEventManager> clickStreamProvider, Provider<TaskElapsedTimeManager2> elapsedTimeProvider, Provider<SurveyTask> surveyTaskProvider, Provider<FaceTimeManager> facetimeProvider, Provider<ResourceManager> resourceManagerProvider, Provider<RecordManager> recordManagerProvider, Provider<BlockUrlCheckManager> blockUrlCheckProvider, Provider<UrlInterceptManager2> urlInterceptProvider, Provider<EventManager> eventManagerProvider, Provider<SyncHttpOperationQueue> operationQueueProvider, Provider<TaskChronometer> chronometerProvider, Provider<TaskModel> taskModelProvider, Provider<AppSettings> appSettingsProvider, Provider<PermissionsUtils> permissionsProvider, Provider<BrowserController> browserProvider) {

        this.stateMachineProvider = stateMachineProvider;
        this.actionFactoryProvider = actionFactoryProvider;
        this.presentationProvider = presentationProvider;
        this.logProvider = logProvider;
        this.touchInterceptProvider = touchInterceptProvider;
        this.clickStreamProvider = clickStreamProvider;
        this.elapsedTimeProvider = elapsedTimeProvider;
        this.surveyTaskProvider = surveyTaskProvider;
        this.facetimeProvider = facetimeProvider;
        this.resourceManagerProvider = resourceManagerProvider;
        this.recordManagerProvider = recordManagerProvider;
        this.blockUrlCheckProvider = blockUrlCheckProvider;
        this.urlInterceptProvider = urlInterceptProvider;
        this.eventManagerProvider = eventManagerProvider;
        this.operationQueueProvider = operationQueueProvider;
        this.chronometerProvider = chronometerProvider;
        this.taskModelProvider = taskModelProvider;
        this.appSettingsProvider = appSettingsProvider;
        this.permissionsProvider = permissionsProvider;
        this.browserProvider = browserProvider;
    }

    /**
     * Forwards to the constructor; the browser provider is the last of the twenty parameters.
     */
    public static MembersInjector<WebViewActionHandler> create(Provider<StateMachine> stateMachineProvider, Provider<ActionFactory> actionFactoryProvider, Provider<PresentationController> presentationProvider, Provider<Logger> logProvider, Provider<TouchInterceptManager> touchInterceptProvider, Provider<ClickStreamEventManager> clickStreamProvider, Provider<TaskElapsedTimeManager2> elapsedTimeProvider, Provider<SurveyTask> surveyTaskProvider, Provider<FaceTimeManager> facetimeProvider, Provider<ResourceManager> resourceManagerProvider, Provider<RecordManager> recordManagerProvider, Provider<BlockUrlCheckManager> blockUrlCheckProvider, Provider<UrlInterceptManager2> urlInterceptProvider, Provider<EventManager> eventManagerProvider, Provider<SyncHttpOperationQueue> operationQueueProvider, Provider<TaskChronometer> chronometerProvider, Provider<TaskModel> taskModelProvider, Provider<AppSettings> appSettingsProvider, Provider<PermissionsUtils> permissionsProvider, Provider<BrowserController> browserProvider) {

        return new WebViewMembersInjector(stateMachineProvider, actionFactoryProvider, presentationProvider, logProvider, touchInterceptProvider, clickStreamProvider, elapsedTimeProvider, surveyTaskProvider, facetimeProvider, resourceManagerProvider, recordManagerProvider, blockUrlCheckProvider, urlInterceptProvider, eventManagerProvider, operationQueueProvider, chronometerProvider, taskModelProvider, appSettingsProvider, permissionsProvider, browserProvider);
    }

    /**
     * Writes the public field directly. getInnerBrowserManager throws
     * UninitializedPropertyAccessException while the field is still null, so the activity-ready
     * callback must not run before this setter.
     */
    public static void injectInnerBrowserManager(WebViewActionHandler instance, BrowserController innerBrowserManager) {

        instance.innerBrowserManager = innerBrowserManager;
    }

    @Override
    public void injectMembers(WebViewActionHandler instance) {

        // The state machine stays behind DoubleCheck.lazy: its provider is asked on the first
        // get() only, and that instance is reused afterwards.
        FieldInjector.injectField(instance, DoubleCheck.lazy(stateMachineProvider));
        FieldInjector.injectField(instance, actionFactoryProvider.get());
        FieldInjector.injectField(instance, presentationProvider.get());
        FieldInjector.injectField(instance, logProvider.get());
        // These fifteen calls mirror PresentationLifecycleMembersInjector call for call; only the
        // browser controller below differs.
        MethodInjector.injectMethod(instance, touchInterceptProvider.get());
        MethodInjector.injectMethod(instance, clickStreamProvider.get());
        MethodInjector.injectMethod(instance, elapsedTimeProvider.get());
        MethodInjector.injectMethod(instance, surveyTaskProvider.get());
        MethodInjector.injectMethod(instance, facetimeProvider.get());
        MethodInjector.injectMethod(instance, resourceManagerProvider.get());
        MethodInjector.injectMethod(instance, recordManagerProvider.get());
        MethodInjector.injectMethod(instance, blockUrlCheckProvider.get());
        MethodInjector.injectMethod(instance, urlInterceptProvider.get());
        MethodInjector.injectMethod(instance, eventManagerProvider.get());
        // WebViewActionHandler.submitQuestionnaire hands each questionnaire operation to
        // getSyncHttpOperationQueue().submit, so this queue receives the submissions.
        MethodInjector.injectMethod(instance, operationQueueProvider.get());
        MethodInjector.injectMethod(instance, chronometerProvider.get());
        MethodInjector.injectMethod(instance, taskModelProvider.get());
        // Handed over unresolved. submitQuestionnaire calls getFlowOperation().get() for each
        // submission, sets the type, the questionsHidden and questions parameters and the listener
        // on the result, then queues it.
        MethodInjector.injectMethod(instance, appSettingsProvider);
        MethodInjector.injectMethod(instance, permissionsProvider.get());
        // Runs after all inherited members are set; it is the only member specific to
        // WebViewActionHandler.
        injectInnerBrowserManager(instance, browserProvider.get());
    }
}
