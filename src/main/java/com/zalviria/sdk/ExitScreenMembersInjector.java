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
 * Fills the members of a ZalviriaExitStep: the StudyCoordinator fields, then the three
 * BaseStudyCoordinator fields. The step declares no fields of its own, so nothing follows them.
 * Each tb is resolved only when a() runs.
 */
public final class ExitScreenMembersInjector implements st<ZalviriaExitStep> {
    private final tb<ActionFactory> actionFactory;
    private final tb<ActivityTracker> activityTracker;
    private final tb<AppCloseDetector> appCloseDetector;
    private final tb<ApplicationUtils> applicationUtils;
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
     * The 33 parameters follow the same order as the first 33 of
     * ResourcesDownloadStepMembersInjector. A new shared dependency should be added in the same
     * position in both.
     */
    public ExitScreenMembersInjector(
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
            tb<ChatHeadsManager> provider33) {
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
    }

    /**
     * Static factory with the same parameter order as the constructor. It returns the st
     * interface.
     */
    public static st<ZalviriaExitStep> create(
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
            tb<ChatHeadsManager> provider33) {
        ExitScreenMembersInjector exitScreenMembersInjector = new ExitScreenMembersInjector(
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
                provider33
        );
        return exitScreenMembersInjector;
    }

    @Override
    public void a(ZalviriaExitStep zalviriaExitStep) {
        StudyCoordinatorMembersInjector.injectLogger(zalviriaExitStep, this.logger.b());
        StudyCoordinatorMembersInjector.injectContext(zalviriaExitStep, this.context.b());
        // The StateMachine goes in through the method named injectEventBus.
        StudyCoordinatorMembersInjector.injectEventBus(zalviriaExitStep, this.stateMachine.b());
        StudyCoordinatorMembersInjector.injectActionFactory(zalviriaExitStep, this.actionFactory.b());
        StudyCoordinatorMembersInjector.injectTouchInterceptManager(zalviriaExitStep, this.touchInterceptManager.b());
        StudyCoordinatorMembersInjector.injectClickStreamEventManager(zalviriaExitStep, this.clickStreamEventManager.b());
        StudyCoordinatorMembersInjector.injectSdkSession(zalviriaExitStep, this.sdkSession.b());
        StudyCoordinatorMembersInjector.injectAppCloseDetector(zalviriaExitStep, this.appCloseDetector.b());
        StudyCoordinatorMembersInjector.injectSyncHttpOperationQueue(zalviriaExitStep, this.syncHttpOperationQueue.b());
        StudyCoordinatorMembersInjector.injectCookieFilter(zalviriaExitStep, this.cookieFilter.b());
        StudyCoordinatorMembersInjector.injectActivityTracker(zalviriaExitStep, this.activityTracker.b());
        StudyCoordinatorMembersInjector.injectResourceManager(zalviriaExitStep, this.resourceManager.b());
        StudyCoordinatorMembersInjector.injectRecordManager(zalviriaExitStep, this.recordManager.b());
        StudyCoordinatorMembersInjector.injectSurveyTask(zalviriaExitStep, this.surveyTask.b());
        StudyCoordinatorMembersInjector.injectEventManager(zalviriaExitStep, this.eventManager.b());
        StudyCoordinatorMembersInjector.injectBrowser(zalviriaExitStep, this.browserController.b());
        StudyCoordinatorMembersInjector.injectTouchTracker(zalviriaExitStep, this.touchTracker.b());
        StudyCoordinatorMembersInjector.injectFacetime(zalviriaExitStep, this.faceTimeManager.b());
        StudyCoordinatorMembersInjector.injectPresentationGate(zalviriaExitStep, this.presentationController.b());
        StudyCoordinatorMembersInjector.injectChecklistManager(zalviriaExitStep, this.checklistManager.b());
        StudyCoordinatorMembersInjector.injectValidManager(zalviriaExitStep, this.validManager.b());
        // The TaskModel goes in through the method named injectStudyStatus.
        StudyCoordinatorMembersInjector.injectStudyStatus(zalviriaExitStep, this.taskModel.b());
        StudyCoordinatorMembersInjector.injectStudyUtils(zalviriaExitStep, this.studyUtils.b());
        StudyCoordinatorMembersInjector.injectDeviceInfo(zalviriaExitStep, this.deviceInfo.b());
        StudyCoordinatorMembersInjector.injectQueueManager(zalviriaExitStep, this.queueManager.b());
        StudyCoordinatorMembersInjector.injectUploadBarManager(zalviriaExitStep, this.uploadBarManager.b());
        StudyCoordinatorMembersInjector.injectInterceptor(zalviriaExitStep, this.interceptManager.b());
        StudyCoordinatorMembersInjector.injectTaskElapsedTimeManager2(zalviriaExitStep, this.taskElapsedTimeManager2.b());
        StudyCoordinatorMembersInjector.injectVideoQuestionManager(zalviriaExitStep, this.videoQuestionManager.b());
        StudyCoordinatorMembersInjector.injectTooltipPresenter(zalviriaExitStep, this.tooltipPresenter.b());
        // This runs once every StudyCoordinator field is assigned, and before the
        // BaseStudyCoordinator fields are.
        StudyCoordinatorMembersInjector.injectAfterSetup(zalviriaExitStep);
        // The fields of the BaseStudyCoordinator level follow the parent setup hook.
        BaseStudyCoordinatorMembersInjector.injectNavigationChronometer(zalviriaExitStep, this.navigationTaskChronometer.b());
        BaseStudyCoordinatorMembersInjector.injectSettings(zalviriaExitStep, this.applicationUtils.b());
        BaseStudyCoordinatorMembersInjector.injectChatHeads(zalviriaExitStep, this.chatHeadsManager.b());
    }
}
