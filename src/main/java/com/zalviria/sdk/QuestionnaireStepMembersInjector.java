package com.zalviria.sdk;

import android.content.Context;

import com.zalviria.sdk.browser.BrowserController;
import com.zalviria.sdk.facetime.FaceTimeManager;
import com.zalviria.sdk.intercept.InterceptManager;
import com.zalviria.sdk.log.Logger;
import com.zalviria.sdk.presentation.PresentationController;
import com.zalviria.sdk.task.tooltip.TooltipPresenter;
import com.zalviria.sdk.videoquestion.VideoQuestionManager;

/**
 * Fills only the StudyCoordinator members of a QuestionnaireStep, then runs injectAfterSetup. It
 * has no chronometer, settings or chat heads, because QuestionnaireStep extends StudyController
 * rather than BaseStudyCoordinator.
 */
public final class QuestionnaireStepMembersInjector implements st<QuestionnaireStep> {
    private final tb<ActionFactory> actionFactory;
    private final tb<ActivityTracker> activityTracker;
    private final tb<AppCloseDetector> appCloseDetector;
    private final tb<BrowserController> browserController;
    private final tb<ChecklistManager> checklistManager;
    private final tb<ClickStreamEventManager> clickStreamEventManager;
    private final tb<Context> context;
    private final tb<CookieFilter> cookieFilter;
    private final tb<DeviceInfo> deviceInfo;
    private final tb<EventManager> eventManager;
    private final tb<FaceTimeManager> faceTimeManager;
    private final tb<InterceptManager> interceptManager;
    private final tb<Logger> logger;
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
     * The 30 parameters follow the same order as the first 30 in the other step injectors, which
     * keeps the generated wiring consistent.
     */
    public QuestionnaireStepMembersInjector(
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
            tb<TooltipPresenter> provider30) {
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
    }

    /**
     * Static factory with the same parameter order as the constructor. It returns the st
     * interface.
     */
    public static st<QuestionnaireStep> create(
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
            tb<TooltipPresenter> provider30) {
        QuestionnaireStepMembersInjector questionnaireStepMembersInjector = new QuestionnaireStepMembersInjector(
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
                provider30
        );
        return questionnaireStepMembersInjector;
    }

    @Override
    public void a(QuestionnaireStep questionnaireStep) {
        StudyCoordinatorMembersInjector.injectLogger(questionnaireStep, this.logger.b());
        StudyCoordinatorMembersInjector.injectContext(questionnaireStep, this.context.b());
        // The StateMachine goes in through the method named injectEventBus.
        StudyCoordinatorMembersInjector.injectEventBus(questionnaireStep, this.stateMachine.b());
        StudyCoordinatorMembersInjector.injectActionFactory(questionnaireStep, this.actionFactory.b());
        StudyCoordinatorMembersInjector.injectTouchInterceptManager(questionnaireStep, this.touchInterceptManager.b());
        StudyCoordinatorMembersInjector.injectClickStreamEventManager(questionnaireStep, this.clickStreamEventManager.b());
        StudyCoordinatorMembersInjector.injectSdkSession(questionnaireStep, this.sdkSession.b());
        StudyCoordinatorMembersInjector.injectAppCloseDetector(questionnaireStep, this.appCloseDetector.b());
        StudyCoordinatorMembersInjector.injectSyncHttpOperationQueue(questionnaireStep, this.syncHttpOperationQueue.b());
        StudyCoordinatorMembersInjector.injectCookieFilter(questionnaireStep, this.cookieFilter.b());
        StudyCoordinatorMembersInjector.injectActivityTracker(questionnaireStep, this.activityTracker.b());
        StudyCoordinatorMembersInjector.injectResourceManager(questionnaireStep, this.resourceManager.b());
        StudyCoordinatorMembersInjector.injectRecordManager(questionnaireStep, this.recordManager.b());
        StudyCoordinatorMembersInjector.injectSurveyTask(questionnaireStep, this.surveyTask.b());
        StudyCoordinatorMembersInjector.injectEventManager(questionnaireStep, this.eventManager.b());
        StudyCoordinatorMembersInjector.injectBrowser(questionnaireStep, this.browserController.b());
        StudyCoordinatorMembersInjector.injectTouchTracker(questionnaireStep, this.touchTracker.b());
        StudyCoordinatorMembersInjector.injectFacetime(questionnaireStep, this.faceTimeManager.b());
        StudyCoordinatorMembersInjector.injectPresentationGate(questionnaireStep, this.presentationController.b());
        StudyCoordinatorMembersInjector.injectChecklistManager(questionnaireStep, this.checklistManager.b());
        StudyCoordinatorMembersInjector.injectValidManager(questionnaireStep, this.validManager.b());
        // The TaskModel goes in through the method named injectStudyStatus.
        StudyCoordinatorMembersInjector.injectStudyStatus(questionnaireStep, this.taskModel.b());
        StudyCoordinatorMembersInjector.injectStudyUtils(questionnaireStep, this.studyUtils.b());
        StudyCoordinatorMembersInjector.injectDeviceInfo(questionnaireStep, this.deviceInfo.b());
        StudyCoordinatorMembersInjector.injectQueueManager(questionnaireStep, this.queueManager.b());
        StudyCoordinatorMembersInjector.injectUploadBarManager(questionnaireStep, this.uploadBarManager.b());
        StudyCoordinatorMembersInjector.injectInterceptor(questionnaireStep, this.interceptManager.b());
        StudyCoordinatorMembersInjector.injectTaskElapsedTimeManager2(questionnaireStep, this.taskElapsedTimeManager2.b());
        StudyCoordinatorMembersInjector.injectVideoQuestionManager(questionnaireStep, this.videoQuestionManager.b());
        StudyCoordinatorMembersInjector.injectTooltipPresenter(questionnaireStep, this.tooltipPresenter.b());
        // The setup hook runs only after all 30 fields are set.
        StudyCoordinatorMembersInjector.injectAfterSetup(questionnaireStep);
    }
}
