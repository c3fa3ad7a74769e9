package com.zalviria.sdk;

import android.content.Context;

import com.zalviria.sdk.browser.BrowserController;
import com.zalviria.sdk.chatheads.ChatHeadsManager;
import com.zalviria.sdk.facetime.FaceTimeManager;
import com.zalviria.sdk.intercept.InterceptManager;
import com.zalviria.sdk.log.Logger;
import com.zalviria.sdk.presentation.PresentationController;
import com.zalviria.sdk.task.tooltip.TooltipPresenter;
import com.zalviria.sdk.videoquestion.VideoQuestionManager;

/**
 * Fills every injected member of a ResourcesDownloadStep. It covers the StudyCoordinator fields,
 * then the BaseStudyCoordinator fields, then the two fields declared on the step itself. Each tb
 * is resolved at injection time, not at construction.
 */
public final class ResourcesDownloadStepMembersInjector implements st<ResourcesDownloadStep> {
    private final tb<ActionFactory> actionFactory;
    private final tb<ActivityTracker> activityTracker;
    private final tb<AppCloseDetector> appCloseDetector;
    private final tb<ApplicationUtils> applicationUtils;
    private final tb<BlockUrlCheckManager> blockUrlCheckManager;
    private final tb<BrowserController> browserController;
    private final tb<ChatHeadsManager> chatHeadsManager;
    private final tb<ChecklistManager> checklistManager;
    private final tb<ClickStreamEventManager> clickStreamEventManager;
    private final tb<Context> context;
    private final tb<CookieFilter> cookieFilter;
    private final tb<DeviceInfo> deviceInfo;
    private final tb<EventManager> eventManager;
    private final tb<FaceTimeManager> faceTimeManager;
    private final tb<InterceptManager> interceptManager;
    private final tb<Logger> logger;
    private final tb<TaskChronometer> navigationTaskChronometer;
    private final tb<PresentationController> presentationController;
    private final tb<QueueManager> queueManager;
    private final tb<RecordManager> recordManager;
    private final tb<ResourceManager> resourceManager;
    private final tb<UrlInterceptManager2> resourceManager2;
    private final tb<SdkSession> sdkSession;
    private final tb<StateMachine> stateMachine;
    private final tb<StudyUtils> studyUtils;
    private final tb<SurveyTask> surveyTask;
    private final tb<SyncHttpOperationQueue> syncHttpOperationQueue;
    private final tb<TaskElapsedTimeManager2> taskElapsedTimeManager2;
    private final tb<TaskModel> taskModel;
    private final tb<TooltipPresenter> tooltipPresenter;
    private final tb<TouchInterceptManager> touchInterceptManager;
    private final tb<TouchTracker> touchTracker;
    private final tb<UploadBarManager> uploadBarManager;
    private final tb<ValidManager> validManager;
    private final tb<VideoQuestionManager> videoQuestionManager;

    /**
     * The order of the 35 parameters must match create() and every call site. Most are tb of
     * distinct types, so a swap usually fails to compile, but the order is still the contract.
     */
    public ResourcesDownloadStepMembersInjector(
            tb<Logger> provider,
            tb<Context> provider2,
            tb<StateMachine> provider3,
            tb<ActionFactory> provider4,
            tb<TouchInterceptManager> provider5,
            tb<ClickStreamEventManager> provider6,
            tb<SdkSession> provider7,
            tb<AppCloseDetector> provider8,
            tb<SyncHttpOperationQueue> provider9,
            tb<CookieFilter> provider10,
            tb<ActivityTracker> provider11,
            tb<ResourceManager> provider12,
            tb<RecordManager> provider13,
            tb<SurveyTask> provider14,
            tb<EventManager> provider15,
            tb<BrowserController> provider16,
            tb<TouchTracker> provider17,
            tb<FaceTimeManager> provider18,
            tb<PresentationController> provider19,
            tb<ChecklistManager> provider20,
            tb<ValidManager> provider21,
            tb<TaskModel> provider22,
            tb<StudyUtils> provider23,
            tb<DeviceInfo> provider24,
            tb<QueueManager> provider25,
            tb<UploadBarManager> provider26,
            tb<InterceptManager> provider27,
            tb<TaskElapsedTimeManager2> provider28,
            tb<VideoQuestionManager> provider29,
            tb<TooltipPresenter> provider30,
            tb<TaskChronometer> provider31,
            tb<ApplicationUtils> provider32,
            tb<ChatHeadsManager> provider33,
            tb<BlockUrlCheckManager> provider34,
            tb<UrlInterceptManager2> provider35) {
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
        this.navigationTaskChronometer = provider31;
        this.applicationUtils = provider32;
        this.chatHeadsManager = provider33;
        this.blockUrlCheckManager = provider34;
        this.resourceManager2 = provider35;
    }

    /**
     * Static factory with the same parameter order as the constructor. It returns the st interface
     * so callers do not depend on this class.
     */
    public static st<ResourcesDownloadStep> create(
            tb<Logger> provider,
            tb<Context> provider2,
            tb<StateMachine> provider3,
            tb<ActionFactory> provider4,
            tb<TouchInterceptManager> provider5,
            tb<ClickStreamEventManager> provider6,
            tb<SdkSession> provider7,
            tb<AppCloseDetector> provider8,
            tb<SyncHttpOperationQueue> provider9,
            tb<CookieFilter> provider10,
            tb<ActivityTracker> provider11,
            tb<ResourceManager> provider12,
            tb<RecordManager> provider13,
            tb<SurveyTask> provider14,
            tb<EventManager> provider15,
            tb<BrowserController> provider16,
            tb<TouchTracker> provider17,
            tb<FaceTimeManager> provider18,
            tb<PresentationController> provider19,
            tb<ChecklistManager> provider20,
            tb<ValidManager> provider21,
            tb<TaskModel> provider22,
            tb<StudyUtils> provider23,
            tb<DeviceInfo> provider24,
            tb<QueueManager> provider25,
            tb<UploadBarManager> provider26,
            tb<InterceptManager> provider27,
            tb<TaskElapsedTimeManager2> provider28,
            tb<VideoQuestionManager> provider29,
            tb<TooltipPresenter> provider30,
            tb<TaskChronometer> provider31,
            tb<ApplicationUtils> provider32,
            tb<ChatHeadsManager> provider33,
            tb<BlockUrlCheckManager> provider34,
            tb<UrlInterceptManager2> provider35) {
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
     * Writes the public field directly, so it can also be used on an instance built outside this
     * injector.
     */
    public static void injectBlockUrlCheckManager(ResourcesDownloadStep resourcesDownloadStep, BlockUrlCheckManager manager) {
        resourcesDownloadStep.blockUrlCheckManager = manager;
    }

    /**
     * Despite its name, this sets resourceManager2, the UrlInterceptManager2 field, not the
     * ResourceManager injected through StudyCoordinatorMembersInjector.
     */
    public static void injectResourceManager(ResourcesDownloadStep resourcesDownloadStep, UrlInterceptManager2 manager2) {
        resourcesDownloadStep.resourceManager2 = manager2;
    }

    @Override
    public void a(ResourcesDownloadStep resourcesDownloadStep) {
        StudyCoordinatorMembersInjector.injectLogger(resourcesDownloadStep, this.logger.b());
        StudyCoordinatorMembersInjector.injectContext(resourcesDownloadStep, this.context.b());
        // The StateMachine goes in through the method named injectEventBus.
        StudyCoordinatorMembersInjector.injectEventBus(resourcesDownloadStep, this.stateMachine.b());
        StudyCoordinatorMembersInjector.injectActionFactory(resourcesDownloadStep, this.actionFactory.b());
        StudyCoordinatorMembersInjector.injectTouchInterceptManager(resourcesDownloadStep, this.touchInterceptManager.b());
        StudyCoordinatorMembersInjector.injectClickStreamEventManager(resourcesDownloadStep, this.clickStreamEventManager.b());
        StudyCoordinatorMembersInjector.injectSdkSession(resourcesDownloadStep, this.sdkSession.b());
        StudyCoordinatorMembersInjector.injectAppCloseDetector(resourcesDownloadStep, this.appCloseDetector.b());
        StudyCoordinatorMembersInjector.injectSyncHttpOperationQueue(resourcesDownloadStep, this.syncHttpOperationQueue.b());
        StudyCoordinatorMembersInjector.injectCookieFilter(resourcesDownloadStep, this.cookieFilter.b());
        StudyCoordinatorMembersInjector.injectActivityTracker(resourcesDownloadStep, this.activityTracker.b());
        StudyCoordinatorMembersInjector.injectResourceManager(resourcesDownloadStep, this.resourceManager.b());
        StudyCoordinatorMembersInjector.injectRecordManager(resourcesDownloadStep, this.recordManager.b());
        StudyCoordinatorMembersInjector.injectSurveyTask(resourcesDownloadStep, this.surveyTask.b());
        StudyCoordinatorMembersInjector.injectEventManager(resourcesDownloadStep, this.eventManager.b());
        StudyCoordinatorMembersInjector.injectBrowser(resourcesDownloadStep, this.browserController.b());
        StudyCoordinatorMembersInjector.injectTouchTracker(resourcesDownloadStep, this.touchTracker.b());
        StudyCoordinatorMembersInjector.injectFacetime(resourcesDownloadStep, this.faceTimeManager.b());
        StudyCoordinatorMembersInjector.injectPresentationGate(resourcesDownloadStep, this.presentationController.b());
        StudyCoordinatorMembersInjector.injectChecklistManager(resourcesDownloadStep, this.checklistManager.b());
        StudyCoordinatorMembersInjector.injectValidManager(resourcesDownloadStep, this.validManager.b());
        // The TaskModel goes in through the method named injectStudyStatus.
        StudyCoordinatorMembersInjector.injectStudyStatus(resourcesDownloadStep, this.taskModel.b());
        StudyCoordinatorMembersInjector.injectStudyUtils(resourcesDownloadStep, this.studyUtils.b());
        StudyCoordinatorMembersInjector.injectDeviceInfo(resourcesDownloadStep, this.deviceInfo.b());
        StudyCoordinatorMembersInjector.injectQueueManager(resourcesDownloadStep, this.queueManager.b());
        StudyCoordinatorMembersInjector.injectUploadBarManager(resourcesDownloadStep, this.uploadBarManager.b());
        StudyCoordinatorMembersInjector.injectInterceptor(resourcesDownloadStep, this.interceptManager.b());
        StudyCoordinatorMembersInjector.injectTaskElapsedTimeManager2(resourcesDownloadStep, this.taskElapsedTimeManager2.b());
        StudyCoordinatorMembersInjector.injectVideoQuestionManager(resourcesDownloadStep, this.videoQuestionManager.b());
        StudyCoordinatorMembersInjector.injectTooltipPresenter(resourcesDownloadStep, this.tooltipPresenter.b());
        // This runs after every StudyCoordinator field is set. It comes before the navigation
        // chronometer, settings, chat heads, blockUrlCheckManager and resourceManager2 are set.
        StudyCoordinatorMembersInjector.injectAfterSetup(resourcesDownloadStep);
        // The BaseStudyCoordinator members are injected after the setup hook of the parent class.
        BaseStudyCoordinatorMembersInjector.injectNavigationChronometer(resourcesDownloadStep, this.navigationTaskChronometer.b());
        BaseStudyCoordinatorMembersInjector.injectSettings(resourcesDownloadStep, this.applicationUtils.b());
        BaseStudyCoordinatorMembersInjector.injectChatHeads(resourcesDownloadStep, this.chatHeadsManager.b());
        // The step's own fields come last. isExcluded dereferences blockUrlCheckManager, so it
        // must not be called before this line.
        injectBlockUrlCheckManager(resourcesDownloadStep, this.blockUrlCheckManager.b());
        injectResourceManager(resourcesDownloadStep, this.resourceManager2.b());
    }
}
