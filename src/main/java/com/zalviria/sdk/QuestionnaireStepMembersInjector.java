/*
 * Holds thirty javax.inject Providers and, on injectMembers, resolves each once and writes the
 * value into a QuestionnaireStep through static setters on StudyCoordinatorMembersInjector,
 * finishing with injectAfterSetup. Unlike the injectors for ZalviriaExitStep and
 * ResourcesDownloadStep, it has no chronometer, settings or chat-heads providers and calls no
 * BaseStudyCoordinatorMembersInjector setter. The static create factory and the constructor take
 * the same thirty providers in the same order, and injectMembers applies them in that order too.
 * The constructor only stores providers, so no dependency is resolved before injection.
 */
package com.zalviria.sdk;

import dagger.MembersInjector;
import javax.inject.Provider;
import android.content.Context;

import com.zalviria.sdk.browser.BrowserController;
import com.zalviria.sdk.facetime.FaceTimeManager;
import com.zalviria.sdk.intercept.InterceptManager;
import com.zalviria.sdk.log.Logger;
import com.zalviria.sdk.presentation.PresentationController;
import com.zalviria.sdk.task.tooltip.TooltipPresenter;
import com.zalviria.sdk.videoquestion.VideoQuestionManager;

public final class QuestionnaireStepMembersInjector implements MembersInjector<QuestionnaireStep> {
    /**
     * Fields are declared alphabetically, not in parameter order; match each one to its parameter
     * by the constructor assignment.
     */
    private final Provider<ActionFactory> actionFactory;
    private final Provider<ActivityTracker> activityTracker;
    private final Provider<AppCloseDetector> appCloseDetector;
    /**
     * Its value is written through injectBrowser.
     */
    private final Provider<BrowserController> browserController;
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
     * Its value is written through injectPresentationGate.
     */
    private final Provider<PresentationController> presentationController;
    private final Provider<QueueManager> queueManager;
    private final Provider<RecordManager> recordManager;
    /**
     * Its ResourceManager value is applied through
     * StudyCoordinatorMembersInjector.injectResourceManager.
     */
    private final Provider<ResourceManager> resourceManager;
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
    /**
     * Constructor parameter provider30, the last one; it supplies the final value applied before
     * injectAfterSetup.
     */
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
    public QuestionnaireStepMembersInjector(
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
            Provider<TooltipPresenter> provider30) {
        // Parameter provider maps to logger, provider2 to context, and so on through provider30
        // for tooltipPresenter; keep this mapping in step with create and with every caller.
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
     * Static factory that forwards all thirty providers, in order, to the constructor. Its
     * declared return type is the MembersInjector interface, so callers reach only injectMembers.
     */
    public static MembersInjector<QuestionnaireStep> create(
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
            Provider<TooltipPresenter> provider30) {
        // Arguments are passed by position; a new dependency must be inserted at the matching
        // position here, in the constructor and at every call site of create.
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

    /**
     * Calls get() on each provider exactly once per call and writes the result into the step
     * immediately. If a get() or setter throws partway, the fields already written stay set and
     * the remaining ones keep their previous values.
     */
    @Override
    public void injectMembers(QuestionnaireStep questionnaireStep) {
        // Values are applied in constructor-parameter order, starting with the logger.
        StudyCoordinatorMembersInjector.injectLogger(questionnaireStep, this.logger.get());
        StudyCoordinatorMembersInjector.injectContext(questionnaireStep, this.context.get());
        // The StateMachine goes in through the setter named injectEventBus.
        StudyCoordinatorMembersInjector.injectEventBus(questionnaireStep, this.stateMachine.get());
        StudyCoordinatorMembersInjector.injectActionFactory(questionnaireStep, this.actionFactory.get());
        StudyCoordinatorMembersInjector.injectTouchInterceptManager(questionnaireStep, this.touchInterceptManager.get());
        StudyCoordinatorMembersInjector.injectClickStreamEventManager(questionnaireStep, this.clickStreamEventManager.get());
        StudyCoordinatorMembersInjector.injectSdkSession(questionnaireStep, this.sdkSession.get());
        StudyCoordinatorMembersInjector.injectAppCloseDetector(questionnaireStep, this.appCloseDetector.get());
        StudyCoordinatorMembersInjector.injectSyncHttpOperationQueue(questionnaireStep, this.syncHttpOperationQueue.get());
        StudyCoordinatorMembersInjector.injectCookieFilter(questionnaireStep, this.cookieFilter.get());
        StudyCoordinatorMembersInjector.injectActivityTracker(questionnaireStep, this.activityTracker.get());
        StudyCoordinatorMembersInjector.injectResourceManager(questionnaireStep, this.resourceManager.get());
        StudyCoordinatorMembersInjector.injectRecordManager(questionnaireStep, this.recordManager.get());
        StudyCoordinatorMembersInjector.injectSurveyTask(questionnaireStep, this.surveyTask.get());
        StudyCoordinatorMembersInjector.injectEventManager(questionnaireStep, this.eventManager.get());
        // BrowserController, TouchTracker and FaceTimeManager follow, the first and last through
        // the shorter setter names injectBrowser and injectFacetime.
        StudyCoordinatorMembersInjector.injectBrowser(questionnaireStep, this.browserController.get());
        StudyCoordinatorMembersInjector.injectTouchTracker(questionnaireStep, this.touchTracker.get());
        StudyCoordinatorMembersInjector.injectFacetime(questionnaireStep, this.faceTimeManager.get());
        // PresentationController is applied through injectPresentationGate.
        StudyCoordinatorMembersInjector.injectPresentationGate(questionnaireStep, this.presentationController.get());
        StudyCoordinatorMembersInjector.injectChecklistManager(questionnaireStep, this.checklistManager.get());
        StudyCoordinatorMembersInjector.injectValidManager(questionnaireStep, this.validManager.get());
        // TaskModel is applied through injectStudyStatus.
        StudyCoordinatorMembersInjector.injectStudyStatus(questionnaireStep, this.taskModel.get());
        StudyCoordinatorMembersInjector.injectStudyUtils(questionnaireStep, this.studyUtils.get());
        StudyCoordinatorMembersInjector.injectDeviceInfo(questionnaireStep, this.deviceInfo.get());
        StudyCoordinatorMembersInjector.injectQueueManager(questionnaireStep, this.queueManager.get());
        StudyCoordinatorMembersInjector.injectUploadBarManager(questionnaireStep, this.uploadBarManager.get());
        // InterceptManager is applied through injectInterceptor.
        StudyCoordinatorMembersInjector.injectInterceptor(questionnaireStep, this.interceptManager.get());
        StudyCoordinatorMembersInjector.injectTaskElapsedTimeManager2(questionnaireStep, this.taskElapsedTimeManager2.get());
        StudyCoordinatorMembersInjector.injectVideoQuestionManager(questionnaireStep, this.videoQuestionManager.get());
        // TooltipPresenter is the last dependency this injector supplies.
        StudyCoordinatorMembersInjector.injectTooltipPresenter(questionnaireStep, this.tooltipPresenter.get());
        // Runs last and takes no dependency, so all thirty values have been assigned by this call
        // before it runs.
        StudyCoordinatorMembersInjector.injectAfterSetup(questionnaireStep);
    }
}
