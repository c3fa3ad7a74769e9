/*
 * Fills in an InnerBrowserTaskHandler's dependencies from twenty Dagger providers. Its layout
 * matches the chat-heads injector, except that the last provider yields a BrowserController. The
 * constructor and create keep the providers by position. injectMembers is where they are used:
 * four base fields go through InjectorHelper and the task fields through FieldInjector. The
 * handler's own innerBrowserManager is set last. The StateMachine is resolved lazily through
 * DoubleCheck.lazy. The AppSettings provider is passed on unresolved, and every other provider is
 * asked for its value during injection.
 */
package com.zalviria.sdk;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import javax.inject.Provider;
import com.zalviria.sdk.browser.BrowserController;
import com.zalviria.sdk.facetime.FaceTimeManager;
import com.zalviria.sdk.log.Logger;
import com.zalviria.sdk.presentation.PresentationController;

public final class InnerBrowserTaskInjector implements MembersInjector<InnerBrowserTaskHandler> {
    /**
     * The generic type of each provider says what it yields. Field names such as chatHeadsProvider
     * or studyProvider do not match those types.
     */
    private final Provider<StateMachine> dispatcherProvider;
    private final Provider<ActionFactory> flowProvider;
    private final Provider<PresentationController> chatHeadsProvider;
    private final Provider<Logger> operationProvider;
    private final Provider<TouchInterceptManager> networkProvider;
    private final Provider<ClickStreamEventManager> actionProvider;
    private final Provider<TaskElapsedTimeManager2> presentationProvider;
    private final Provider<SurveyTask> resultProvider;
    private final Provider<FaceTimeManager> elapsedTimeManagerProvider;
    private final Provider<ResourceManager> screenOrientationManagerProvider;
    private final Provider<RecordManager> resourceManagerProvider;
    private final Provider<BlockUrlCheckManager> blockUrlCheckManagerProvider;
    private final Provider<UrlInterceptManager2> taskInfoManagerProvider;
    private final Provider<EventManager> urlBlockManagerProvider;
    private final Provider<SyncHttpOperationQueue> urlInterceptManagerProvider;
    private final Provider<TaskChronometer> httpManagerProvider;
    private final Provider<TaskModel> networkMonitorManagerProvider;
    private final Provider<AppSettings> timeFrequencyMonitorManagerProvider;
    private final Provider<PermissionsUtils> studyProvider;
    /**
     * Yields the BrowserController that becomes innerBrowserManager.
     */
    private final Provider<BrowserController> chatHeadsManagerProvider;

    /**
     * Only stores the twenty providers. The argument order must match the one injectMembers relies
     * on.
     */
    public InnerBrowserTaskInjector(Provider<StateMachine> provider, Provider<ActionFactory> provider2, Provider<PresentationController> provider3, Provider<Logger> provider4, Provider<TouchInterceptManager> provider5, Provider<ClickStreamEventManager> provider6, Provider<TaskElapsedTimeManager2> provider7, Provider<SurveyTask> provider8, Provider<FaceTimeManager> provider9, Provider<ResourceManager> provider10, Provider<RecordManager> provider11, Provider<BlockUrlCheckManager> provider12, Provider<UrlInterceptManager2> provider13, Provider<EventManager> provider14, Provider<SyncHttpOperationQueue> provider15, Provider<TaskChronometer> provider16, Provider<TaskModel> provider17, Provider<AppSettings> provider18, Provider<PermissionsUtils> provider19, Provider<BrowserController> provider20) {
        this.dispatcherProvider = provider;
        this.flowProvider = provider2;
        this.chatHeadsProvider = provider3;
        this.operationProvider = provider4;
        this.networkProvider = provider5;
        this.actionProvider = provider6;
        this.presentationProvider = provider7;
        this.resultProvider = provider8;
        this.elapsedTimeManagerProvider = provider9;
        this.screenOrientationManagerProvider = provider10;
        this.resourceManagerProvider = provider11;
        this.blockUrlCheckManagerProvider = provider12;
        this.taskInfoManagerProvider = provider13;
        this.urlBlockManagerProvider = provider14;
        this.urlInterceptManagerProvider = provider15;
        this.httpManagerProvider = provider16;
        this.networkMonitorManagerProvider = provider17;
        this.timeFrequencyMonitorManagerProvider = provider18;
        this.studyProvider = provider19;
        this.chatHeadsManagerProvider = provider20;
    }

    /**
     * Factory with the constructor's exact argument order. Two providers of one type swapped by
     * mistake would still compile.
     */
    public static MembersInjector<InnerBrowserTaskHandler> create(Provider<StateMachine> provider, Provider<ActionFactory> provider2, Provider<PresentationController> provider3, Provider<Logger> provider4, Provider<TouchInterceptManager> provider5, Provider<ClickStreamEventManager> provider6, Provider<TaskElapsedTimeManager2> provider7, Provider<SurveyTask> provider8, Provider<FaceTimeManager> provider9, Provider<ResourceManager> provider10, Provider<RecordManager> provider11, Provider<BlockUrlCheckManager> provider12, Provider<UrlInterceptManager2> provider13, Provider<EventManager> provider14, Provider<SyncHttpOperationQueue> provider15, Provider<TaskChronometer> provider16, Provider<TaskModel> provider17, Provider<AppSettings> provider18, Provider<PermissionsUtils> provider19, Provider<BrowserController> provider20) {
        return new InnerBrowserTaskInjector(provider, provider2, provider3, provider4, provider5, provider6, provider7, provider8, provider9, provider10, provider11, provider12, provider13, provider14, provider15, provider16, provider17, provider18, provider19, provider20);
    }

    /**
     * Direct write to the public field that getInnerBrowserManager reads. It is null until this
     * runs.
     */
    public static void injectInnerBrowserManager(InnerBrowserTaskHandler innerBrowserTaskHandler, BrowserController browserController) {
        innerBrowserTaskHandler.innerBrowserManager = browserController;
    }

    @Override
    public void injectMembers(InnerBrowserTaskHandler innerBrowserTaskHandler) {
        // The StateMachine is wrapped so it is created on its first get and shared by later gets.
        // The next three providers are resolved right away.
        InjectorHelper.inject(innerBrowserTaskHandler, DoubleCheck.lazy(this.dispatcherProvider));
        InjectorHelper.inject(innerBrowserTaskHandler, this.flowProvider.get());
        InjectorHelper.inject(innerBrowserTaskHandler, this.chatHeadsProvider.get());
        InjectorHelper.inject(innerBrowserTaskHandler, this.operationProvider.get());
        // From here through studyProvider, FieldInjector sets the task-handler fields that
        // TaskActionHandler code such as getTaskInfoManager relies on.
        FieldInjector.inject(innerBrowserTaskHandler, this.networkProvider.get());
        FieldInjector.inject(innerBrowserTaskHandler, this.actionProvider.get());
        FieldInjector.inject(innerBrowserTaskHandler, this.presentationProvider.get());
        FieldInjector.inject(innerBrowserTaskHandler, this.resultProvider.get());
        FieldInjector.inject(innerBrowserTaskHandler, this.elapsedTimeManagerProvider.get());
        FieldInjector.inject(innerBrowserTaskHandler, this.screenOrientationManagerProvider.get());
        FieldInjector.inject(innerBrowserTaskHandler, this.resourceManagerProvider.get());
        FieldInjector.inject(innerBrowserTaskHandler, this.blockUrlCheckManagerProvider.get());
        FieldInjector.inject(innerBrowserTaskHandler, this.taskInfoManagerProvider.get());
        FieldInjector.inject(innerBrowserTaskHandler, this.urlBlockManagerProvider.get());
        FieldInjector.inject(innerBrowserTaskHandler, this.urlInterceptManagerProvider.get());
        FieldInjector.inject(innerBrowserTaskHandler, this.httpManagerProvider.get());
        FieldInjector.inject(innerBrowserTaskHandler, this.networkMonitorManagerProvider.get());
        // The AppSettings provider goes in unresolved, so the receiving field can call get() when
        // it needs a settings object.
        FieldInjector.inject(innerBrowserTaskHandler, this.timeFrequencyMonitorManagerProvider);
        FieldInjector.inject(innerBrowserTaskHandler, this.studyProvider.get());
        // Set after the inherited fields. AttachBrowserAction and onExit need it before the state
        // is entered.
        injectInnerBrowserManager(innerBrowserTaskHandler, this.chatHeadsManagerProvider.get());
    }
}
