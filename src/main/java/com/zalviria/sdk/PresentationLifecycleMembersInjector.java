/*
 * Injects all nineteen dependencies of a PresentationLifecyclePresenter. Providers are stored by
 * the constructor or create and resolved only in injectMembers. There the state machine is wrapped
 * in a caching Lazy, the AppSettings provider is handed over as it is, and every other provider is
 * asked for one value per injection. The first four go through FieldInjector, the same four calls
 * that open every injector in this document, and the remaining fifteen go through
 * MethodInjector.injectMethod. This injector defines no static setters of its own, unlike the
 * others here.
 */
package com.zalviria.sdk;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import javax.inject.Provider;
import com.zalviria.sdk.facetime.FaceTimeManager;
import com.zalviria.sdk.log.Logger;
import com.zalviria.sdk.presentation.PresentationController;

public final class PresentationLifecycleMembersInjector implements MembersInjector<PresentationLifecyclePresenter> {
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

    /**
     * Only stores the nineteen providers; no get() runs here, so building the injector creates
     * none of the dependencies.
     */
    public PresentationLifecycleMembersInjector(Provider<StateMachine> stateMachineProvider, Provider<ActionFactory> actionFactoryProvider, Provider<PresentationController> presentationProvider, Provider<Logger> logProvider, Provider<TouchInterceptManager> touchInterceptProvider, Provider<ClickStreamEventManager> clickStreamProvider, Provider<TaskElapsedTimeManager2> elapsedTimeProvider, Provider<SurveyTask> surveyTaskProvider, Provider<FaceTimeManager> facetimeProvider, Provider<ResourceManager> resourceManagerProvider, Provider<RecordManager> recordManagerProvider, Provider<BlockUrlCheckManager> blockUrlCheckProvider, Provider<UrlInterceptManager2> urlInterceptProvider, Provider<EventManager> eventManagerProvider, Provider<SyncHttpOperationQueue> operationQueueProvider, Provider<TaskChronometer> chronometerProvider, Provider<TaskModel> taskModelProvider, Provider<AppSettings> appSettingsProvider, Provider<PermissionsUtils> permissionsProvider) {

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
    }

    /**
     * Plain forwarder to the constructor, taking the providers in the same nineteen-parameter
     * order.
     */
    public static MembersInjector<PresentationLifecyclePresenter> create(Provider<StateMachine> stateMachineProvider, Provider<ActionFactory> actionFactoryProvider, Provider<PresentationController> presentationProvider, Provider<Logger> logProvider, Provider<TouchInterceptManager> touchInterceptProvider, Provider<ClickStreamEventManager> clickStreamProvider, Provider<TaskElapsedTimeManager2> elapsedTimeProvider, Provider<SurveyTask> surveyTaskProvider, Provider<FaceTimeManager> facetimeProvider, Provider<ResourceManager> resourceManagerProvider, Provider<RecordManager> recordManagerProvider, Provider<BlockUrlCheckManager> blockUrlCheckProvider, Provider<UrlInterceptManager2> urlInterceptProvider, Provider<EventManager> eventManagerProvider, Provider<SyncHttpOperationQueue> operationQueueProvider, Provider<TaskChronometer> chronometerProvider, Provider<TaskModel> taskModelProvider, Provider<AppSettings> appSettingsProvider, Provider<PermissionsUtils> permissionsProvider) {

        return new PresentationLifecycleMembersInjector(stateMachineProvider, actionFactoryProvider, presentationProvider, logProvider, touchInterceptProvider, clickStreamProvider, elapsedTimeProvider, surveyTaskProvider, facetimeProvider, resourceManagerProvider, recordManagerProvider, blockUrlCheckProvider, urlInterceptProvider, eventManagerProvider, operationQueueProvider, chronometerProvider, taskModelProvider, appSettingsProvider, permissionsProvider);
    }

    @Override
    public void injectMembers(PresentationLifecyclePresenter instance) {

        // The state-machine provider is wrapped so that the first get() on the Lazy resolves it
        // and every later get() returns that same instance.
        FieldInjector.injectField(instance, DoubleCheck.lazy(stateMachineProvider));
        FieldInjector.injectField(instance, actionFactoryProvider.get());
        FieldInjector.injectField(instance, presentationProvider.get());
        FieldInjector.injectField(instance, logProvider.get());
        // The same injectMethod name is called with fifteen different argument types. Java picks
        // the declaration for each call at compile time from the argument's static type, so
        // changing a provider's type can change which setter handles it.
        MethodInjector.injectMethod(instance, touchInterceptProvider.get());
        MethodInjector.injectMethod(instance, clickStreamProvider.get());
        MethodInjector.injectMethod(instance, elapsedTimeProvider.get());
        MethodInjector.injectMethod(instance, surveyTaskProvider.get());
        MethodInjector.injectMethod(instance, facetimeProvider.get());
        // The ResourceManager is resolved now, once per injectMembers call, unlike the state
        // machine above.
        MethodInjector.injectMethod(instance, resourceManagerProvider.get());
        MethodInjector.injectMethod(instance, recordManagerProvider.get());
        MethodInjector.injectMethod(instance, blockUrlCheckProvider.get());
        MethodInjector.injectMethod(instance, urlInterceptProvider.get());
        MethodInjector.injectMethod(instance, eventManagerProvider.get());
        MethodInjector.injectMethod(instance, operationQueueProvider.get());
        MethodInjector.injectMethod(instance, chronometerProvider.get());
        MethodInjector.injectMethod(instance, taskModelProvider.get());
        // The AppSettings provider is passed unresolved, as in the other handler injectors here,
        // so the presenter can get() an operation object on demand. Every other dependency in this
        // method is resolved at injection time.
        MethodInjector.injectMethod(instance, appSettingsProvider);
        // Permissions come last. This method reads nothing back from earlier calls, so the order
        // here only fixes when each provider's get() runs.
        MethodInjector.injectMethod(instance, permissionsProvider.get());
    }
}
