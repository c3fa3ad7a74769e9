/*
 * Injects the dependencies of an EndStudyHandler. The constructor or create stores eight
 * providers. injectMembers sets the four shared members through FieldInjector, then the browser
 * controller, application utilities and HTTP operation queue as resolved instances, and last the
 * AppSettings provider itself. Because the handler keeps that provider rather than one AppSettings
 * value, it can call get() each time it needs an operation object, as WebViewActionHandler does
 * for each questionnaire submission.
 */
package com.zalviria.sdk;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import javax.inject.Provider;
import com.zalviria.sdk.browser.BrowserController;
import com.zalviria.sdk.log.Logger;
import com.zalviria.sdk.presentation.PresentationController;

public final class EndStudyHandlerMembersInjector implements MembersInjector<EndStudyHandler> {
    private final Provider<StateMachine> stateMachineProvider;

    private final Provider<ActionFactory> actionFactoryProvider;

    private final Provider<PresentationController> presentationProvider;

    private final Provider<Logger> logProvider;

    private final Provider<BrowserController> browserProvider;

    private final Provider<ApplicationUtils> applicationUtilsProvider;

    private final Provider<SyncHttpOperationQueue> operationQueueProvider;

    private final Provider<AppSettings> appSettingsProvider;

    /**
     * Only stores the providers; nothing is resolved until injectMembers.
     */
    public EndStudyHandlerMembersInjector(Provider<StateMachine> stateMachineProvider, Provider<ActionFactory> actionFactoryProvider, Provider<PresentationController> presentationProvider, Provider<Logger> logProvider, Provider<BrowserController> browserProvider, Provider<ApplicationUtils> applicationUtilsProvider, Provider<SyncHttpOperationQueue> operationQueueProvider, Provider<AppSettings> appSettingsProvider) {

        this.stateMachineProvider = stateMachineProvider;
        this.actionFactoryProvider = actionFactoryProvider;
        this.presentationProvider = presentationProvider;
        this.logProvider = logProvider;
        this.browserProvider = browserProvider;
        this.applicationUtilsProvider = applicationUtilsProvider;
        this.operationQueueProvider = operationQueueProvider;
        this.appSettingsProvider = appSettingsProvider;
    }

    /**
     * Forwards to the constructor with the same eight providers in the same order.
     */
    public static MembersInjector<EndStudyHandler> create(Provider<StateMachine> stateMachineProvider, Provider<ActionFactory> actionFactoryProvider, Provider<PresentationController> presentationProvider, Provider<Logger> logProvider, Provider<BrowserController> browserProvider, Provider<ApplicationUtils> applicationUtilsProvider, Provider<SyncHttpOperationQueue> operationQueueProvider, Provider<AppSettings> appSettingsProvider) {

        return new EndStudyHandlerMembersInjector(stateMachineProvider, actionFactoryProvider, presentationProvider, logProvider, browserProvider, applicationUtilsProvider, operationQueueProvider, appSettingsProvider);
    }

    /**
     * The browser controller is stored in the field innerBrowserManager.
     */
    public static void injectBrowserManager(EndStudyHandler instance, BrowserController browserManager) {

        instance.innerBrowserManager = browserManager;
    }

    public static void injectSyncHttpOperationQueue(EndStudyHandler instance, SyncHttpOperationQueue operationQueue) {

        instance.syncHttpOperationQueue = operationQueue;
    }

    public static void injectApplicationUtils(EndStudyHandler instance, ApplicationUtils applicationUtils) {

        instance.applicationUtils = applicationUtils;
    }

    /**
     * Takes the Provider, not an AppSettings. The handler calls get() itself, so the provider's
     * binding decides whether each call returns a fresh instance or a shared one.
     */
    public static void injectFlowOperation(EndStudyHandler instance, Provider<AppSettings> flowOperation) {

        instance.flowOperation = flowOperation;
    }

    @Override
    public void injectMembers(EndStudyHandler instance) {

        // DoubleCheck.lazy defers the state machine: its provider runs on the first get() of the
        // Lazy, and that result is cached for later calls.
        FieldInjector.injectField(instance, DoubleCheck.lazy(stateMachineProvider));
        FieldInjector.injectField(instance, actionFactoryProvider.get());
        FieldInjector.injectField(instance, presentationProvider.get());
        FieldInjector.injectField(instance, logProvider.get());
        // From here on the handler's own members are set through the static setters above, in an
        // order that differs from their declaration order.
        injectBrowserManager(instance, browserProvider.get());
        injectApplicationUtils(instance, applicationUtilsProvider.get());
        injectSyncHttpOperationQueue(instance, operationQueueProvider.get());
        // Passed unresolved, so no AppSettings is created during injection.
        injectFlowOperation(instance, appSettingsProvider);
    }
}
