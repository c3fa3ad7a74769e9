/*
 * Dagger MembersInjector for InnerBrowserQuestionnaireHandler. It fills the four base fields
 * through InjectorHelper, with the StateMachine resolved lazily through DoubleCheck. It then sets
 * the browser controller and sync queue from instances gathered at injection time. The AppSettings
 * provider is stored as is, so each questionnaire submission gets its object on demand.
 */
package com.zalviria.sdk;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import javax.inject.Provider;
import com.zalviria.sdk.browser.BrowserController;
import com.zalviria.sdk.log.Logger;
import com.zalviria.sdk.presentation.PresentationController;

public final class InnerBrowserQuestionnaireInjector implements MembersInjector<InnerBrowserQuestionnaireHandler> {
    private final Provider<StateMachine> dispatcherProvider;
    private final Provider<ActionFactory> flowProvider;
    private final Provider<PresentationController> chatHeadsProvider;
    private final Provider<Logger> operationProvider;
    /**
     * Yields the BrowserController that goes into innerBrowserManager.
     */
    private final Provider<BrowserController> actionProvider;
    /**
     * Yields the SyncHttpOperationQueue, despite the field name.
     */
    private final Provider<SyncHttpOperationQueue> elapsedTimeManagerProvider;
    /**
     * Stored and handed over as a provider, never resolved here.
     */
    private final Provider<AppSettings> newOperationProvider;

    public InnerBrowserQuestionnaireInjector(Provider<StateMachine> provider, Provider<ActionFactory> provider2, Provider<PresentationController> provider3, Provider<Logger> provider4, Provider<BrowserController> provider5, Provider<SyncHttpOperationQueue> provider6, Provider<AppSettings> provider7) {
        this.dispatcherProvider = provider;
        this.flowProvider = provider2;
        this.chatHeadsProvider = provider3;
        this.operationProvider = provider4;
        this.actionProvider = provider5;
        this.elapsedTimeManagerProvider = provider6;
        this.newOperationProvider = provider7;
    }

    public static MembersInjector<InnerBrowserQuestionnaireHandler> create(Provider<StateMachine> provider, Provider<ActionFactory> provider2, Provider<PresentationController> provider3, Provider<Logger> provider4, Provider<BrowserController> provider5, Provider<SyncHttpOperationQueue> provider6, Provider<AppSettings> provider7) {
        return new InnerBrowserQuestionnaireInjector(provider, provider2, provider3, provider4, provider5, provider6, provider7);
    }

    public static void injectInnerBrowserManager(InnerBrowserQuestionnaireHandler innerBrowserQuestionnaireHandler, BrowserController browserController) {
        innerBrowserQuestionnaireHandler.innerBrowserManager = browserController;
    }

    /**
     * Sets the queue that submitQuestionnaire enqueues onto. It is a single instance fixed at
     * injection.
     */
    public static void injectSyncQueue(InnerBrowserQuestionnaireHandler innerBrowserQuestionnaireHandler, SyncHttpOperationQueue syncHttpOperationQueue) {
        innerBrowserQuestionnaireHandler.syncHttpOperationQueue = syncHttpOperationQueue;
    }

    /**
     * Stores the provider, not an AppSettings, in flowOperation.
     */
    public static void injectFlowOperation(InnerBrowserQuestionnaireHandler innerBrowserQuestionnaireHandler, Provider<AppSettings> provider) {
        innerBrowserQuestionnaireHandler.flowOperation = provider;
    }

    @Override
    public void injectMembers(InnerBrowserQuestionnaireHandler innerBrowserQuestionnaireHandler) {
        // DoubleCheck.lazy caches the StateMachine after its first get, and every later get
        // returns that instance.
        InjectorHelper.inject(innerBrowserQuestionnaireHandler, DoubleCheck.lazy(this.dispatcherProvider));
        InjectorHelper.inject(innerBrowserQuestionnaireHandler, this.flowProvider.get());
        InjectorHelper.inject(innerBrowserQuestionnaireHandler, this.chatHeadsProvider.get());
        InjectorHelper.inject(innerBrowserQuestionnaireHandler, this.operationProvider.get());
        // The three handler-specific fields are set after the base fields. None of them depends on
        // the others, so their order among themselves is free.
        injectInnerBrowserManager(innerBrowserQuestionnaireHandler, this.actionProvider.get());
        injectSyncQueue(innerBrowserQuestionnaireHandler, this.elapsedTimeManagerProvider.get());
        // Passing newOperationProvider without get() lets the handler ask for an AppSettings at
        // submission time.
        injectFlowOperation(innerBrowserQuestionnaireHandler, this.newOperationProvider);
    }
}
