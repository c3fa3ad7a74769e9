/*
 * Holds thirty-five Providers and, on injectMembers, fills a ResourcesDownloadStep in three
 * layers: thirty StudyCoordinator values followed by injectAfterSetup, then three
 * BaseStudyCoordinator values, then the step's own blockUrlCheckManager and resourceManager2
 * fields through the two static setters declared here. The create factory and the constructor take
 * the providers in one fixed order, with the two step-specific ones last as provider34 and
 * provider35. Nothing is resolved until injectMembers runs. The static setters are public and
 * write the step's public fields directly, so they can also assign a single field on their own.
 */
package com.zalviria.sdk;

import dagger.MembersInjector;
import javax.inject.Provider;
import android.content.Context;

import com.zalviria.sdk.browser.BrowserController;
import com.zalviria.sdk.chatheads.ChatHeadsManager;
import com.zalviria.sdk.facetime.FaceTimeManager;
import com.zalviria.sdk.intercept.InterceptManager;
import com.zalviria.sdk.log.Logger;
import com.zalviria.sdk.presentation.PresentationController;
import com.zalviria.sdk.task.tooltip.TooltipPresenter;
import com.zalviria.sdk.videoquestion.VideoQuestionManager;

public final class ResourcesDownloadStepMembersInjector implements MembersInjector<ResourcesDownloadStep> {
    /**
     * Fields are declared alphabetically, not in parameter order; match each one to its parameter
     * by the constructor assignment.
     */
    private final Provider<ActionFactory> actionFactory;
    private final Provider<ActivityTracker> activityTracker;
    private final Provider<AppCloseDetector> appCloseDetector;
    /**
     * Constructor parameter provider32; its value goes to the BaseStudyCoordinator setter
     * injectSettings.
     */
    private final Provider<ApplicationUtils> applicationUtils;
    /**
     * Constructor parameter provider34; its value becomes the field that
     * ResourcesDownloadStep.isExcluded delegates to.
     */
    private final Provider<BlockUrlCheckManager> blockUrlCheckManager;
    /**
     * Its value is written through injectBrowser.
     */
    private final Provider<BrowserController> browserController;
    /**
     * Constructor parameter provider33; its value is applied through injectChatHeads.
     */
    private final Provider<ChatHeadsManager> chatHeadsManager;
    private final Provider<ChecklistManager> checklistManager;
    private final Provider<ClickStreamEventManager> clickStreamEventManager;
    private final Provider<Context> context;
    private final Provider<CookieFilter> cookieFilter;
    private final Provider<DeviceInfo> deviceInfo;
    private final Provider<EventManager> eventManager;
    /**
     * Its value is written through injectFacetime.
     */
    private final Provider<FaceTimeManager> faceTimeManager;
    /**
     * Its value is written through injectInterceptor.
     */
    private final Provider<InterceptManager> interceptManager;
    private final Provider<Logger> logger;
    /**
     * Constructor parameter provider31; its value is applied through
     * BaseStudyCoordinatorMembersInjector.injectNavigationChronometer.
     */
    private final Provider<TaskChronometer> navigationTaskChronometer;
    /**
     * Its value is written through injectPresentationGate.
     */
    private final Provider<PresentationController> presentationController;
    private final Provider<QueueManager> queueManager;
    private final Provider<RecordManager> recordManager;
    /**
     * Its ResourceManager value goes through
     * StudyCoordinatorMembersInjector.injectResourceManager, separately from resourceManager2
     * below.
     */
    private final Provider<ResourceManager> resourceManager;
    /**
     * Constructor parameter provider35; despite its name it provides a UrlInterceptManager2, which
     * ends up in the step's resourceManager2 field.
     */
    private final Provider<UrlInterceptManager2> resourceManager2;
    private final Provider<SdkSession> sdkSession;
    /**
     * Its StateMachine value is handed to the setter named injectEventBus.
     */
    private final Provider<StateMachine> stateMachine;
    private final Provider<StudyUtils> studyUtils;
    private final Provider<SurveyTask> surveyTask;
    private final Provider<SyncHttpOperationQueue> syncHttpOperationQueue;
    private final Provider<TaskElapsedTimeManager2> taskElapsedTimeManager2;
    /**
     * Its TaskModel value is handed to the setter named injectStudyStatus.
     */
    private final Provider<TaskModel> taskModel;
    private final Provider<TooltipPresenter> tooltipPresenter;
    private final Provider<TouchInterceptManager> touchInterceptManager;
    private final Provider<TouchTracker> touchTracker;
    private final Provider<UploadBarManager> uploadBarManager;
    private final Provider<ValidManager> validManager;
    private final Provider<VideoQuestionManager> videoQuestionManager;

    /**
     * Stores each provider without calling get(), so construction cannot fail on a dependency; a
     * null provider only fails when injectMembers calls get() on it. Every parameter has a
     * different Provider type argument, so arguments passed in the wrong order fail to compile.
     */
    public ResourcesDownloadStepMembersInjector(
            Provider<Logger> provider,
            Provider<Context> provider2,
            Provider<StateMachine> provider3,
            Provider<ActionFactory> provider4,
            Provider<TouchInterceptManager> provider5,
            Provider<ClickStreamEventManager> provider6,
            Provider<SdkSession> provider7,
            Provider<AppCloseDetector> provider8,
            Provider<SyncHttpOperationQueue> provider9,
            Provider<CookieFilter> provider10,
            Provider<ActivityTracker> provider11,
            Provider<ResourceManager> provider12,
            Provider<RecordManager> provider13,
            Provider<SurveyTask> provider14,
            Provider<EventManager> provider15,
            Provider<BrowserController> provider16,
            Provider<TouchTracker> provider17,
            Provider<FaceTimeManager> provider18,
            Provider<PresentationController> provider19,
            Provider<ChecklistManager> provider20,
            Provider<ValidManager> provider21,
            Provider<TaskModel> provider22,
            Provider<StudyUtils> provider23,
            Provider<DeviceInfo> provider24,
            Provider<QueueManager> provider25,
            Provider<UploadBarManager> provider26,
            Provider<InterceptManager> provider27,
            Provider<TaskElapsedTimeManager2> provider28,
            Provider<VideoQuestionManager> provider29,
            Provider<TooltipPresenter> provider30,
            Provider<TaskChronometer> provider31,
            Provider<ApplicationUtils> provider32,
            Provider<ChatHeadsManager> provider33,
            Provider<BlockUrlCheckManager> provider34,
            Provider<UrlInterceptManager2> provider35) {
        // Parameter provider maps to logger, provider2 to context, and so on through provider35
        // for resourceManager2; keep this mapping in step with create and with every caller.
        this.logger = provider;
        this.context = provider2;
        this.stateMachine = provider3;
        this.actionFactory = provider4;
        this.touchInterceptManager = provider5;
        this.clickStreamEventManager = provider6;
        this.sdkSession = provider7;
        this.appCloseDetector = provider8;
        this.syncHttpOperationQueue = provider9;
        this.cookieFilter = provider10;
        this.activityTracker = provider11;
        this.resourceManager = provider12;
        this.recordManager = provider13;
        this.surveyTask = provider14;
        this.eventManager = provider15;
        this.browserController = provider16;
        this.touchTracker = provider17;
        this.faceTimeManager = provider18;
        this.presentationController = provider19;
        this.checklistManager = provider20;
        this.validManager = provider21;
        this.taskModel = provider22;
        this.studyUtils = provider23;
        this.deviceInfo = provider24;
        this.queueManager = provider25;
        this.uploadBarManager = provider26;
        this.interceptManager = provider27;
        this.taskElapsedTimeManager2 = provider28;
        this.videoQuestionManager = provider29;
        this.tooltipPresenter = provider30;
        // The three BaseStudyCoordinator providers come next, as provider31 to provider33.
        this.navigationTaskChronometer = provider31;
        this.applicationUtils = provider32;
        this.chatHeadsManager = provider33;
        // The two step-specific providers are stored last, matching their place at the end of the
        // parameter list.
        this.blockUrlCheckManager = provider34;
        this.resourceManager2 = provider35;
    }

    /**
     * Static factory that forwards all thirty-five providers, in order, to the constructor. Its
     * declared return type is the MembersInjector interface, so callers reach only injectMembers.
     */
    public static MembersInjector<ResourcesDownloadStep> create(
            Provider<Logger> provider,
            Provider<Context> provider2,
            Provider<StateMachine> provider3,
            Provider<ActionFactory> provider4,
            Provider<TouchInterceptManager> provider5,
            Provider<ClickStreamEventManager> provider6,
            Provider<SdkSession> provider7,
            Provider<AppCloseDetector> provider8,
            Provider<SyncHttpOperationQueue> provider9,
            Provider<CookieFilter> provider10,
            Provider<ActivityTracker> provider11,
            Provider<ResourceManager> provider12,
            Provider<RecordManager> provider13,
            Provider<SurveyTask> provider14,
            Provider<EventManager> provider15,
            Provider<BrowserController> provider16,
            Provider<TouchTracker> provider17,
            Provider<FaceTimeManager> provider18,
            Provider<PresentationController> provider19,
            Provider<ChecklistManager> provider20,
            Provider<ValidManager> provider21,
            Provider<TaskModel> provider22,
            Provider<StudyUtils> provider23,
            Provider<DeviceInfo> provider24,
            Provider<QueueManager> provider25,
            Provider<UploadBarManager> provider26,
            Provider<InterceptManager> provider27,
            Provider<TaskElapsedTimeManager2> provider28,
            Provider<VideoQuestionManager> provider29,
            Provider<TooltipPresenter> provider30,
            Provider<TaskChronometer> provider31,
            Provider<ApplicationUtils> provider32,
            Provider<ChatHeadsManager> provider33,
            Provider<BlockUrlCheckManager> provider34,
            Provider<UrlInterceptManager2> provider35) {
        // Arguments are passed by position; a new dependency must be inserted at the matching
        // position here, in the constructor and at every call site of create.
        ResourcesDownloadStepMembersInjector resourcesDownloadStepMembersInjector = new ResourcesDownloadStepMembersInjector(
                provider,
                provider2,
                provider3,
                provider4,
                provider5,
                provider6,
                provider7,
                provider8,
                provider9,
                provider10,
                provider11,
                provider12,
                provider13,
                provider14,
                provider15,
                provider16,
                provider17,
                provider18,
                provider19,
                provider20,
                provider21,
                provider22,
                provider23,
                provider24,
                provider25,
                provider26,
                provider27,
                provider28,
                provider29,
                provider30,
                provider31,
                provider32,
                provider33,
                provider34,
                provider35
        );
        return resourcesDownloadStepMembersInjector;
    }

    /**
     * Assigns the public field directly with no null check, so a null manager is stored as is and
     * only fails later, when isExcluded is called.
     */
    public static void injectBlockUrlCheckManager(ResourcesDownloadStep resourcesDownloadStep, BlockUrlCheckManager manager) {
        resourcesDownloadStep.blockUrlCheckManager = manager;
    }

    /**
     * Shares its name with StudyCoordinatorMembersInjector.injectResourceManager but takes a
     * UrlInterceptManager2 and writes resourceManager2. Inside this class an unqualified call
     * resolves to this method, while the qualified call sets the ResourceManager.
     */
    public static void injectResourceManager(ResourcesDownloadStep resourcesDownloadStep, UrlInterceptManager2 manager2) {
        resourcesDownloadStep.resourceManager2 = manager2;
    }

    /**
     * Calls get() on each provider exactly once per call and writes the result immediately. If a
     * get() or setter throws partway, the fields already written stay set and the rest keep their
     * previous values.
     */
    @Override
    public void injectMembers(ResourcesDownloadStep resourcesDownloadStep) {
        // The first thirty calls fill StudyCoordinator-level fields in constructor-parameter
        // order, starting with the logger.
        StudyCoordinatorMembersInjector.injectLogger(resourcesDownloadStep, this.logger.get());
        StudyCoordinatorMembersInjector.injectContext(resourcesDownloadStep, this.context.get());
        // The StateMachine goes in through the setter named injectEventBus.
        StudyCoordinatorMembersInjector.injectEventBus(resourcesDownloadStep, this.stateMachine.get());
        StudyCoordinatorMembersInjector.injectActionFactory(resourcesDownloadStep, this.actionFactory.get());
        StudyCoordinatorMembersInjector.injectTouchInterceptManager(resourcesDownloadStep, this.touchInterceptManager.get());
        StudyCoordinatorMembersInjector.injectClickStreamEventManager(resourcesDownloadStep, this.clickStreamEventManager.get());
        StudyCoordinatorMembersInjector.injectSdkSession(resourcesDownloadStep, this.sdkSession.get());
        StudyCoordinatorMembersInjector.injectAppCloseDetector(resourcesDownloadStep, this.appCloseDetector.get());
        StudyCoordinatorMembersInjector.injectSyncHttpOperationQueue(resourcesDownloadStep, this.syncHttpOperationQueue.get());
        StudyCoordinatorMembersInjector.injectCookieFilter(resourcesDownloadStep, this.cookieFilter.get());
        StudyCoordinatorMembersInjector.injectActivityTracker(resourcesDownloadStep, this.activityTracker.get());
        // This is the qualified StudyCoordinator setter for the ResourceManager, not this class's
        // injectResourceManager.
        StudyCoordinatorMembersInjector.injectResourceManager(resourcesDownloadStep, this.resourceManager.get());
        StudyCoordinatorMembersInjector.injectRecordManager(resourcesDownloadStep, this.recordManager.get());
        StudyCoordinatorMembersInjector.injectSurveyTask(resourcesDownloadStep, this.surveyTask.get());
        StudyCoordinatorMembersInjector.injectEventManager(resourcesDownloadStep, this.eventManager.get());
        StudyCoordinatorMembersInjector.injectBrowser(resourcesDownloadStep, this.browserController.get());
        StudyCoordinatorMembersInjector.injectTouchTracker(resourcesDownloadStep, this.touchTracker.get());
        StudyCoordinatorMembersInjector.injectFacetime(resourcesDownloadStep, this.faceTimeManager.get());
        StudyCoordinatorMembersInjector.injectPresentationGate(resourcesDownloadStep, this.presentationController.get());
        StudyCoordinatorMembersInjector.injectChecklistManager(resourcesDownloadStep, this.checklistManager.get());
        StudyCoordinatorMembersInjector.injectValidManager(resourcesDownloadStep, this.validManager.get());
        // TaskModel is applied through injectStudyStatus.
        StudyCoordinatorMembersInjector.injectStudyStatus(resourcesDownloadStep, this.taskModel.get());
        StudyCoordinatorMembersInjector.injectStudyUtils(resourcesDownloadStep, this.studyUtils.get());
        StudyCoordinatorMembersInjector.injectDeviceInfo(resourcesDownloadStep, this.deviceInfo.get());
        StudyCoordinatorMembersInjector.injectQueueManager(resourcesDownloadStep, this.queueManager.get());
        StudyCoordinatorMembersInjector.injectUploadBarManager(resourcesDownloadStep, this.uploadBarManager.get());
        StudyCoordinatorMembersInjector.injectInterceptor(resourcesDownloadStep, this.interceptManager.get());
        StudyCoordinatorMembersInjector.injectTaskElapsedTimeManager2(resourcesDownloadStep, this.taskElapsedTimeManager2.get());
        StudyCoordinatorMembersInjector.injectVideoQuestionManager(resourcesDownloadStep, this.videoQuestionManager.get());
        StudyCoordinatorMembersInjector.injectTooltipPresenter(resourcesDownloadStep, this.tooltipPresenter.get());
        // Runs after all thirty StudyCoordinator values are set, but before the
        // BaseStudyCoordinator and step-specific setters below, so this call has not yet assigned
        // those five fields.
        StudyCoordinatorMembersInjector.injectAfterSetup(resourcesDownloadStep);
        // BaseStudyCoordinator values come next: the chronometer, then ApplicationUtils through
        // injectSettings, then the chat-heads manager.
        BaseStudyCoordinatorMembersInjector.injectNavigationChronometer(resourcesDownloadStep, this.navigationTaskChronometer.get());
        BaseStudyCoordinatorMembersInjector.injectSettings(resourcesDownloadStep, this.applicationUtils.get());
        BaseStudyCoordinatorMembersInjector.injectChatHeads(resourcesDownloadStep, this.chatHeadsManager.get());
        // The step's own fields are set last; until this line runs, blockUrlCheckManager still
        // holds whatever it held before.
        injectBlockUrlCheckManager(resourcesDownloadStep, this.blockUrlCheckManager.get());
        // The unqualified name resolves to this class's static method, so the UrlInterceptManager2
        // goes into resourceManager2.
        injectResourceManager(resourcesDownloadStep, this.resourceManager2.get());
    }
}
