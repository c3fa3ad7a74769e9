/*
 * Fills in a ChatHeadsHandler's dependencies from twenty Dagger providers. It is built with create
 * or the constructor, which store the providers by position. The providers are not asked for
 * anything until injectMembers runs. That method first hands the four base-handler values to
 * InjectorHelper. It then hands the task-handler values to FieldInjector. Last, it sets the
 * handler's own chatHeadsManager field. The StateMachine is wrapped in DoubleCheck.lazy, so it is
 * only resolved when the handler first uses it. Every other provider is asked for its value during
 * injection.
 */
package com.zalviria.sdk;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import javax.inject.Provider;
import com.zalviria.sdk.chatheads.ChatHeadsManager;
import com.zalviria.sdk.log.Logger;
import com.zalviria.sdk.presentation.PresentationController;

import com.zalviria.sdk.facetime.FaceTimeManager;

public final class ChatHeadsHandlerInjector implements MembersInjector<ChatHeadsHandler> {
    /**
     * The generic type of each provider, not its field name, tells what it yields. The constructor
     * matches them by argument position.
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
    private final Provider<ChatHeadsManager> chatHeadsManagerProvider;

    /**
     * Only stores the providers. No dependency is created until injectMembers.
     */
    public ChatHeadsHandlerInjector(Provider<StateMachine> provider, Provider<ActionFactory> provider2, Provider<PresentationController> provider3, Provider<Logger> provider4, Provider<TouchInterceptManager> provider5, Provider<ClickStreamEventManager> provider6, Provider<TaskElapsedTimeManager2> provider7, Provider<SurveyTask> provider8, Provider<FaceTimeManager> provider9, Provider<ResourceManager> provider10, Provider<RecordManager> provider11, Provider<BlockUrlCheckManager> provider12, Provider<UrlInterceptManager2> provider13, Provider<EventManager> provider14, Provider<SyncHttpOperationQueue> provider15, Provider<TaskChronometer> provider16, Provider<TaskModel> provider17, Provider<AppSettings> provider18, Provider<PermissionsUtils> provider19, Provider<ChatHeadsManager> provider20) {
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
     * Static factory with the same argument order as the constructor. Swapping two providers of
     * the same type would compile but inject the wrong values.
     */
    public static MembersInjector<ChatHeadsHandler> create(Provider<StateMachine> provider, Provider<ActionFactory> provider2, Provider<PresentationController> provider3, Provider<Logger> provider4, Provider<TouchInterceptManager> provider5, Provider<ClickStreamEventManager> provider6, Provider<TaskElapsedTimeManager2> provider7, Provider<SurveyTask> provider8, Provider<FaceTimeManager> provider9, Provider<ResourceManager> provider10, Provider<RecordManager> provider11, Provider<BlockUrlCheckManager> provider12, Provider<UrlInterceptManager2> provider13, Provider<EventManager> provider14, Provider<SyncHttpOperationQueue> provider15, Provider<TaskChronometer> provider16, Provider<TaskModel> provider17, Provider<AppSettings> provider18, Provider<PermissionsUtils> provider19, Provider<ChatHeadsManager> provider20) {
        return new ChatHeadsHandlerInjector(provider, provider2, provider3, provider4, provider5, provider6, provider7, provider8, provider9, provider10, provider11, provider12, provider13, provider14, provider15, provider16, provider17, provider18, provider19, provider20);
    }

    /**
     * Writes the public field directly. This is why ChatHeadsHandler.chatHeadsManager cannot be
     * private.
     */
    public static void injectChatHeadsManager(ChatHeadsHandler chatHeadsHandler, ChatHeadsManager chatHeadsManager) {
        chatHeadsHandler.chatHeadsManager = chatHeadsManager;
    }

    @Override
    public void injectMembers(ChatHeadsHandler chatHeadsHandler) {
        // DoubleCheck.lazy turns the provider into a Lazy that computes the StateMachine once, on
        // first get, and returns that same instance afterwards.
        InjectorHelper.inject(chatHeadsHandler, DoubleCheck.lazy(this.dispatcherProvider));
        // The next three calls get fresh values from their providers now and pass them to the
        // base-handler injector.
        InjectorHelper.inject(chatHeadsHandler, this.flowProvider.get());
        InjectorHelper.inject(chatHeadsHandler, this.chatHeadsProvider.get());
        InjectorHelper.inject(chatHeadsHandler, this.operationProvider.get());
        // From here to provider 19, FieldInjector fills the task-handler fields, one provider per
        // call.
        FieldInjector.inject(chatHeadsHandler, this.networkProvider.get());
        FieldInjector.inject(chatHeadsHandler, this.actionProvider.get());
        FieldInjector.inject(chatHeadsHandler, this.presentationProvider.get());
        FieldInjector.inject(chatHeadsHandler, this.resultProvider.get());
        FieldInjector.inject(chatHeadsHandler, this.elapsedTimeManagerProvider.get());
        FieldInjector.inject(chatHeadsHandler, this.screenOrientationManagerProvider.get());
        FieldInjector.inject(chatHeadsHandler, this.resourceManagerProvider.get());
        FieldInjector.inject(chatHeadsHandler, this.blockUrlCheckManagerProvider.get());
        FieldInjector.inject(chatHeadsHandler, this.taskInfoManagerProvider.get());
        FieldInjector.inject(chatHeadsHandler, this.urlBlockManagerProvider.get());
        FieldInjector.inject(chatHeadsHandler, this.urlInterceptManagerProvider.get());
        FieldInjector.inject(chatHeadsHandler, this.httpManagerProvider.get());
        FieldInjector.inject(chatHeadsHandler, this.networkMonitorManagerProvider.get());
        // This passes the AppSettings provider itself, not a value from it. The receiving field
        // can therefore call get() later, when it needs a settings object.
        FieldInjector.inject(chatHeadsHandler, this.timeFrequencyMonitorManagerProvider);
        FieldInjector.inject(chatHeadsHandler, this.studyProvider.get());
        // Runs last, so chatHeadsManager is set only after all inherited fields are in place.
        injectChatHeadsManager(chatHeadsHandler, this.chatHeadsManagerProvider.get());
    }
}
