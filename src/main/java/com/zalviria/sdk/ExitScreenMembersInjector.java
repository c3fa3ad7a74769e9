/*
 * Holds thirty-three javax.inject Providers and, on injectMembers, takes one value from each and
 * writes it into a ZalviriaExitStep through static setters on StudyCoordinatorMembersInjector and
 * BaseStudyCoordinatorMembersInjector. Instances come from the static create factory, which passes
 * its arguments unchanged to the constructor, and the constructor only stores them. The parameter
 * order, from logger through chatHeadsManager, is the contract shared by callers, create and the
 * constructor, and injectMembers applies the values in that same order. One injector instance
 * keeps the same provider fields for every step it fills.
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

/**
 * Fills the members of a ZalviriaExitStep: the StudyCoordinator fields, then the three
 * BaseStudyCoordinator fields. The step declares no fields of its own, so nothing follows them.
 * Each tb is resolved only when a() runs.
 */
public final class ExitScreenMembersInjector implements MembersInjector<ZalviriaExitStep> {
    /**
     * Fields are declared alphabetically, not in constructor-parameter order, so match a field to
     * its parameter by the assignment in the constructor rather than by position.
     */
    private final Provider<ActionFactory> actionFactory;
    private final Provider<ActivityTracker> activityTracker;
    private final Provider<AppCloseDetector> appCloseDetector;
    /**
     * Constructor parameter provider32; its value goes to the BaseStudyCoordinator setter
     * injectSettings, not to a StudyCoordinator one.
     */
    private final Provider<ApplicationUtils> applicationUtils;
    /**
     * Its value is written through injectBrowser.
     */
    private final Provider<BrowserController> browserController;
    /**
     * Constructor parameter provider33; it supplies the last value applied, through
     * injectChatHeads.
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
     * Constructor parameter provider31; it supplies the TaskChronometer passed to
     * BaseStudyCoordinatorMembersInjector.injectNavigationChronometer.
     */
    private final Provider<TaskChronometer> navigationTaskChronometer;
    /**
     * Its value is written through injectPresentationGate.
     */
    private final Provider<PresentationController> presentationController;
    private final Provider<QueueManager> queueManager;
    private final Provider<RecordManager> recordManager;
    private final Provider<ResourceManager> resourceManager;
    private final Provider<SdkSession> sdkSession;
    /**
     * Its StateMachine value is handed to injectEventBus, so search for that setter name when
     * tracing where the step stores it.
     */
    private final Provider<StateMachine> stateMachine;
    private final Provider<StudyUtils> studyUtils;
    private final Provider<SurveyTask> surveyTask;
    private final Provider<SyncHttpOperationQueue> syncHttpOperationQueue;
    private final Provider<TaskElapsedTimeManager2> taskElapsedTimeManager2;
    /**
     * Its TaskModel value is handed to injectStudyStatus.
     */
    private final Provider<TaskModel> taskModel;
    private final Provider<TooltipPresenter> tooltipPresenter;
    private final Provider<TouchInterceptManager> touchInterceptManager;
    private final Provider<TouchTracker> touchTracker;
    private final Provider<UploadBarManager> uploadBarManager;
    private final Provider<ValidManager> validManager;
    private final Provider<VideoQuestionManager> videoQuestionManager;

    /**
     * Stores each provider without calling get(), so building the injector resolves nothing. A
     * null provider only shows up as a NullPointerException once injectMembers calls get() on it.
     * Every parameter has a different Provider type argument, so passing two of them in the wrong
     * order fails to compile instead of assigning the wrong value.
     */
    public ExitScreenMembersInjector(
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
            Provider<ChatHeadsManager> provider33) {
        // Parameter provider maps to logger, provider2 to context, and so on through provider33
        // for chatHeadsManager; keep this mapping in step with create and with every caller.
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
     * Static factory that forwards all thirty-three providers, in the same order, to the
     * constructor. Its declared return type is the MembersInjector interface, so callers see only
     * injectMembers.
     */
    public static MembersInjector<ZalviriaExitStep> create(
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
            Provider<ChatHeadsManager> provider33) {
        // Arguments are passed by position, so a new dependency must be inserted at the same
        // position here, in the constructor's parameter list and at every call site of create.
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

    /**
     * Calls get() on each provider exactly once per call and writes each result into the step
     * straight away. If a get() or a setter throws, the fields already written stay written and
     * the later ones keep whatever they held before.
     */
    @Override
    public void injectMembers(ZalviriaExitStep zalviriaExitStep) {
        // The first thirty calls fill StudyCoordinator-level fields, starting with the logger and
        // following constructor-parameter order.
        StudyCoordinatorMembersInjector.injectLogger(zalviriaExitStep, this.logger.get());
        StudyCoordinatorMembersInjector.injectContext(zalviriaExitStep, this.context.get());
        // The StateMachine goes in through the setter named injectEventBus.
        StudyCoordinatorMembersInjector.injectEventBus(zalviriaExitStep, this.stateMachine.get());
        StudyCoordinatorMembersInjector.injectActionFactory(zalviriaExitStep, this.actionFactory.get());
        StudyCoordinatorMembersInjector.injectTouchInterceptManager(zalviriaExitStep, this.touchInterceptManager.get());
        StudyCoordinatorMembersInjector.injectClickStreamEventManager(zalviriaExitStep, this.clickStreamEventManager.get());
        StudyCoordinatorMembersInjector.injectSdkSession(zalviriaExitStep, this.sdkSession.get());
        StudyCoordinatorMembersInjector.injectAppCloseDetector(zalviriaExitStep, this.appCloseDetector.get());
        StudyCoordinatorMembersInjector.injectSyncHttpOperationQueue(zalviriaExitStep, this.syncHttpOperationQueue.get());
        StudyCoordinatorMembersInjector.injectCookieFilter(zalviriaExitStep, this.cookieFilter.get());
        StudyCoordinatorMembersInjector.injectActivityTracker(zalviriaExitStep, this.activityTracker.get());
        StudyCoordinatorMembersInjector.injectResourceManager(zalviriaExitStep, this.resourceManager.get());
        StudyCoordinatorMembersInjector.injectRecordManager(zalviriaExitStep, this.recordManager.get());
        StudyCoordinatorMembersInjector.injectSurveyTask(zalviriaExitStep, this.surveyTask.get());
        StudyCoordinatorMembersInjector.injectEventManager(zalviriaExitStep, this.eventManager.get());
        // BrowserController, FaceTimeManager and PresentationController are applied through the
        // shorter setter names injectBrowser, injectFacetime and injectPresentationGate.
        StudyCoordinatorMembersInjector.injectBrowser(zalviriaExitStep, this.browserController.get());
        StudyCoordinatorMembersInjector.injectTouchTracker(zalviriaExitStep, this.touchTracker.get());
        StudyCoordinatorMembersInjector.injectFacetime(zalviriaExitStep, this.faceTimeManager.get());
        StudyCoordinatorMembersInjector.injectPresentationGate(zalviriaExitStep, this.presentationController.get());
        StudyCoordinatorMembersInjector.injectChecklistManager(zalviriaExitStep, this.checklistManager.get());
        StudyCoordinatorMembersInjector.injectValidManager(zalviriaExitStep, this.validManager.get());
        // TaskModel is applied through injectStudyStatus.
        StudyCoordinatorMembersInjector.injectStudyStatus(zalviriaExitStep, this.taskModel.get());
        StudyCoordinatorMembersInjector.injectStudyUtils(zalviriaExitStep, this.studyUtils.get());
        StudyCoordinatorMembersInjector.injectDeviceInfo(zalviriaExitStep, this.deviceInfo.get());
        StudyCoordinatorMembersInjector.injectQueueManager(zalviriaExitStep, this.queueManager.get());
        StudyCoordinatorMembersInjector.injectUploadBarManager(zalviriaExitStep, this.uploadBarManager.get());
        // InterceptManager is applied through injectInterceptor.
        StudyCoordinatorMembersInjector.injectInterceptor(zalviriaExitStep, this.interceptManager.get());
        StudyCoordinatorMembersInjector.injectTaskElapsedTimeManager2(zalviriaExitStep, this.taskElapsedTimeManager2.get());
        StudyCoordinatorMembersInjector.injectVideoQuestionManager(zalviriaExitStep, this.videoQuestionManager.get());
        // TooltipPresenter is the last of the thirty StudyCoordinator values.
        StudyCoordinatorMembersInjector.injectTooltipPresenter(zalviriaExitStep, this.tooltipPresenter.get());
        // injectAfterSetup takes no dependency and runs once all thirty StudyCoordinator values
        // are in place, but before the three BaseStudyCoordinator setters below, so at this point
        // this call has not yet assigned those three fields.
        StudyCoordinatorMembersInjector.injectAfterSetup(zalviriaExitStep);
        // These three BaseStudyCoordinator setters set this injector apart from
        // QuestionnaireStepMembersInjector, whose step extends StudyController and whose
        // injectMembers stops at injectAfterSetup.
        BaseStudyCoordinatorMembersInjector.injectNavigationChronometer(zalviriaExitStep, this.navigationTaskChronometer.get());
        // ApplicationUtils is applied through the setter named injectSettings.
        BaseStudyCoordinatorMembersInjector.injectSettings(zalviriaExitStep, this.applicationUtils.get());
        // The chat-heads manager is the final value applied.
        BaseStudyCoordinatorMembersInjector.injectChatHeads(zalviriaExitStep, this.chatHeadsManager.get());
    }
}
