/*
 * Dagger members injector for StudyController. Because it takes the base type, a subclass can be
 * passed in, but then only the StudyController fields are set. injectMembers calls each provider
 * once, writes the result through a public static setter and finishes with injectAfterSetup, which
 * calls registerBrowserListener on the populated instance. The static setters are shared:
 * BaseStudyCoordinatorMembersInjector calls them for its StudyController fields, and the alias
 * setters at the end forward to them.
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

/**
 * Injects every StudyController field, then calls the after-setup hook. The provider fields are
 * assigned from the providers given to the constructor.
 */
public final class StudyCoordinatorMembersInjector implements MembersInjector<StudyController> {
  /**
   * Each provider field is assigned once by the constructor and read only in injectMembers.
   */
  private Provider<Context> contextProvider;

  private Provider<Logger> loggerProvider;

  private Provider<StateMachine> eventBusProvider;

  private Provider<ActionFactory> actionFactoryProvider;

  private Provider<TouchInterceptManager> touchInterceptManagerProvider;

  private Provider<ClickStreamEventManager> clickStreamEventManagerProvider;

  private Provider<SdkSession> sdkSessionProvider;

  private Provider<AppCloseDetector> appCloseDetectorProvider;

  private Provider<SyncHttpOperationQueue> syncHttpOperationQueueProvider;

  private Provider<CookieFilter> cookieFilterProvider;

  private Provider<ActivityTracker> activityTrackerProvider;

  private Provider<ResourceManager> resourceManagerProvider;

  private Provider<RecordManager> recordManagerProvider;

  private Provider<SurveyTask> surveyTaskProvider;

  private Provider<EventManager> eventManagerProvider;

  private Provider<BrowserController> browserControllerProvider;

  private Provider<TouchTracker> touchTrackerProvider;

  private Provider<PresentationController> presentationControllerProvider;

  private Provider<FaceTimeManager> faceTimeManagerProvider;

  private Provider<ChecklistManager> checklistManagerProvider;

  private Provider<ValidManager> validManagerProvider;

  private Provider<DeviceInfo> deviceInfoProvider;

  private Provider<StudyUtils> studyUtilsProvider;

  private Provider<TaskModel> studyStatusProvider;

  private Provider<QueueManager> queueManagerProvider;

  private Provider<UploadBarManager> uploadBarManagerProvider;

  private Provider<InterceptManager> interceptorProvider;

  private Provider<TaskElapsedTimeManager2> taskElapsedTimeManagerProvider;

  private Provider<VideoQuestionManager> videoQuestionManagerProvider;

  private Provider<TooltipPresenter> tooltipManagerProvider;

  /**
   * Positional parameters in the same order as the first thirty of
   * BaseStudyCoordinatorMembersInjector's constructor. The providers are stored without being
   * called.
   */
  public StudyCoordinatorMembersInjector(Provider<Context> contextProvider,
      Provider<Logger> loggerProvider, Provider<StateMachine> eventBusProvider,
      Provider<ActionFactory> actionFactoryProvider,
      Provider<TouchInterceptManager> touchInterceptManagerProvider,
      Provider<ClickStreamEventManager> clickStreamEventManagerProvider,
      Provider<SdkSession> sdkSessionProvider, Provider<AppCloseDetector> appCloseDetectorProvider,
      Provider<SyncHttpOperationQueue> syncHttpOperationQueueProvider,
      Provider<CookieFilter> cookieFilterProvider,
      Provider<ActivityTracker> activityTrackerProvider,
      Provider<ResourceManager> resourceManagerProvider,
      Provider<RecordManager> recordManagerProvider, Provider<SurveyTask> surveyTaskProvider,
      Provider<EventManager> eventManagerProvider,
      Provider<BrowserController> browserControllerProvider,
      Provider<TouchTracker> touchTrackerProvider,
      Provider<PresentationController> presentationControllerProvider,
      Provider<FaceTimeManager> faceTimeManagerProvider,
      Provider<ChecklistManager> checklistManagerProvider,
      Provider<ValidManager> validManagerProvider, Provider<DeviceInfo> deviceInfoProvider,
      Provider<StudyUtils> studyUtilsProvider, Provider<TaskModel> studyStatusProvider,
      Provider<QueueManager> queueManagerProvider,
      Provider<UploadBarManager> uploadBarManagerProvider,
      Provider<InterceptManager> interceptorProvider,
      Provider<TaskElapsedTimeManager2> taskElapsedTimeManagerProvider,
      Provider<VideoQuestionManager> videoQuestionManagerProvider,
      Provider<TooltipPresenter> tooltipManagerProvider) {
    this.contextProvider = contextProvider;
    this.loggerProvider = loggerProvider;
    this.eventBusProvider = eventBusProvider;
    this.actionFactoryProvider = actionFactoryProvider;
    this.touchInterceptManagerProvider = touchInterceptManagerProvider;
    this.clickStreamEventManagerProvider = clickStreamEventManagerProvider;
    this.sdkSessionProvider = sdkSessionProvider;
    this.appCloseDetectorProvider = appCloseDetectorProvider;
    this.syncHttpOperationQueueProvider = syncHttpOperationQueueProvider;
    this.cookieFilterProvider = cookieFilterProvider;
    this.activityTrackerProvider = activityTrackerProvider;
    this.resourceManagerProvider = resourceManagerProvider;
    this.recordManagerProvider = recordManagerProvider;
    this.surveyTaskProvider = surveyTaskProvider;
    this.eventManagerProvider = eventManagerProvider;
    this.browserControllerProvider = browserControllerProvider;
    this.touchTrackerProvider = touchTrackerProvider;
    this.presentationControllerProvider = presentationControllerProvider;
    this.faceTimeManagerProvider = faceTimeManagerProvider;
    this.checklistManagerProvider = checklistManagerProvider;
    this.validManagerProvider = validManagerProvider;
    this.deviceInfoProvider = deviceInfoProvider;
    this.studyUtilsProvider = studyUtilsProvider;
    this.studyStatusProvider = studyStatusProvider;
    this.queueManagerProvider = queueManagerProvider;
    this.uploadBarManagerProvider = uploadBarManagerProvider;
    this.interceptorProvider = interceptorProvider;
    this.taskElapsedTimeManagerProvider = taskElapsedTimeManagerProvider;
    this.videoQuestionManagerProvider = videoQuestionManagerProvider;
    this.tooltipManagerProvider = tooltipManagerProvider;
  }

  public static void injectContext(StudyController instance, Context context) {
    instance.context = context;
  }

  public static void injectChecklistManager(StudyController instance, ChecklistManager checklistManager) {
    instance.checklistManager = checklistManager;
  }

  /**
   * Writes the field spelled appClosedDetector.
   */
  public static void injectAppCloseDetector(StudyController instance,
      AppCloseDetector appClosedDetector) {
    instance.appClosedDetector = appClosedDetector;
  }

  /**
   * Stores the BrowserController in innerBrowserManager.
   */
  public static void injectBrowser(StudyController instance,
      BrowserController innerBrowserManager) {
    instance.innerBrowserManager = innerBrowserManager;
  }

  public static void injectCookieFilter(StudyController instance, CookieFilter cookieFilter) {
    instance.cookieFilter = cookieFilter;
  }

  public static void injectValidManager(StudyController instance, ValidManager validManager) {
    instance.validManager = validManager;
  }

  public static void injectResourceManager(StudyController instance, ResourceManager resourceManager) {
    instance.resourceManager = resourceManager;
  }

  public static void injectSyncHttpOperationQueue(StudyController instance,
      SyncHttpOperationQueue syncHttpOperationQueue) {
    instance.syncHttpOperationQueue = syncHttpOperationQueue;
  }

  public static void injectFacetime(StudyController instance, FaceTimeManager faceTimeManager) {
    instance.faceTimeManager = faceTimeManager;
  }

  /**
   * Stores the PresentationController in presentationManager.
   */
  public static void injectPresentationGate(StudyController instance,
      PresentationController presentationManager) {
    instance.presentationManager = presentationManager;
  }

  /**
   * Despite the name, this stores a QueueManager in the queueManager field.
   */
  public static void injectClock(StudyController instance, QueueManager queueManager) {
    instance.queueManager = queueManager;
  }

  public static void injectRecordManager(StudyController instance, RecordManager recordManager) {
    instance.recordManager = recordManager;
  }

  /**
   * Stores the StateMachine in stateMachine.
   */
  public static void injectEventBus(StudyController instance, StateMachine stateMachine) {
    instance.stateMachine = stateMachine;
  }

  public static void injectActionFactory(StudyController instance, ActionFactory actionFactory) {
    instance.actionFactory = actionFactory;
  }

  /**
   * Stores the TaskModel in the studyManager field.
   */
  public static void injectStudyStatus(StudyController instance, TaskModel studyManager) {
    instance.studyManager = studyManager;
  }

  public static void injectTaskElapsedTimeManager(StudyController instance,
      TaskElapsedTimeManager2 taskElapsedTimeManager) {
    instance.taskElapsedTimeManager = taskElapsedTimeManager;
  }

  /**
   * Stores the SurveyTask in taskInfoManager. injectSurveyTask below forwards here.
   */
  public static void injectTaskInfoManager(StudyController instance, SurveyTask taskInfoManager) {
    instance.taskInfoManager = taskInfoManager;
  }

  /**
   * Stores the ActivityTracker in activityTracker. injectActivityTracker below forwards here.
   */
  public static void injectTimelineCallback(StudyController instance, ActivityTracker activityTracker) {
    instance.activityTracker = activityTracker;
  }

  /**
   * Stores the TouchTracker in touchTracker. injectTouchTracker below forwards here.
   */
  public static void injectPageTimerManager(StudyController instance, TouchTracker touchTracker) {
    instance.touchTracker = touchTracker;
  }

  /**
   * Stores the value in automaticTouchInterceptManager. injectTouchInterceptManager below forwards
   * here.
   */
  public static void injectAutomaticTouchInterceptManager(StudyController instance,
      TouchInterceptManager automaticTouchInterceptManager) {
    instance.automaticTouchInterceptManager = automaticTouchInterceptManager;
  }

  public static void injectClickStreamEventManager(StudyController instance,
      ClickStreamEventManager clickStreamEventManager) {
    instance.clickStreamEventManager = clickStreamEventManager;
  }

  public static void injectEventManager(StudyController instance, EventManager eventManager) {
    instance.eventManager = eventManager;
  }

  public static void injectUploadBarManager(StudyController instance, UploadBarManager uploadBarManager) {
    instance.uploadBarManager = uploadBarManager;
  }

  /**
   * Stores the SdkSession in urlGenerator. injectSdkSession below forwards here.
   */
  public static void injectUrlGenerator(StudyController instance, SdkSession urlGenerator) {
    instance.urlGenerator = urlGenerator;
  }

  /**
   * Despite the name, this stores a DeviceInfo in the deviceInfo field.
   */
  public static void injectResponseParser(StudyController instance, DeviceInfo deviceInfo) {
    instance.deviceInfo = deviceInfo;
  }

  public static void injectStudyUtils(StudyController instance, StudyUtils studyUtils) {
    instance.studyUtils = studyUtils;
  }

  public static void injectInterceptor(StudyController instance, InterceptManager interceptManager) {
    instance.interceptManager = interceptManager;
  }

  /**
   * Stores the logger in the log field.
   */
  public static void injectLogger(StudyController instance, Logger log) {
    instance.log = log;
  }

  /**
   * Stores the TooltipPresenter in tooltipManager.
   */
  public static void injectTooltipManager(StudyController instance,
      TooltipPresenter tooltipManager) {
    instance.tooltipManager = tooltipManager;
  }

  public static void injectVideoQuestionManager(StudyController instance,
      VideoQuestionManager videoQuestionManager) {
    instance.videoQuestionManager = videoQuestionManager;
  }

  /**
   * registerBrowserListener acts on the instance as it stands when this runs. injectMembers calls
   * this last, so every StudyController field is set by then. Subclass fields written afterwards,
   * as BaseStudyCoordinatorMembersInjector does, are still null at this point.
   */
  public static void injectAfterSetup(StudyController instance) {
    instance.registerBrowserListener();
  }

  /**
   * Calls each provider once per injection, in this fixed order. Whether instances are shared with
   * other objects depends on each provider's scoping.
   */
  @Override
  public void injectMembers(StudyController instance) {
    injectLogger(instance, loggerProvider.get());
    injectContext(instance, contextProvider.get());
    injectEventBus(instance, eventBusProvider.get());
    injectActionFactory(instance, actionFactoryProvider.get());
    injectAutomaticTouchInterceptManager(instance, touchInterceptManagerProvider.get());
    injectClickStreamEventManager(instance, clickStreamEventManagerProvider.get());
    injectUrlGenerator(instance, sdkSessionProvider.get());
    injectAppCloseDetector(instance, appCloseDetectorProvider.get());
    injectSyncHttpOperationQueue(instance, syncHttpOperationQueueProvider.get());
    injectCookieFilter(instance, cookieFilterProvider.get());
    injectTimelineCallback(instance, activityTrackerProvider.get());
    injectResourceManager(instance, resourceManagerProvider.get());
    injectRecordManager(instance, recordManagerProvider.get());
    injectTaskInfoManager(instance, surveyTaskProvider.get());
    injectEventManager(instance, eventManagerProvider.get());
    injectBrowser(instance, browserControllerProvider.get());
    injectPageTimerManager(instance, touchTrackerProvider.get());
    injectFacetime(instance, faceTimeManagerProvider.get());
    injectPresentationGate(instance, presentationControllerProvider.get());
    injectChecklistManager(instance, checklistManagerProvider.get());
    injectValidManager(instance, validManagerProvider.get());
    injectStudyStatus(instance, studyStatusProvider.get());
    injectStudyUtils(instance, studyUtilsProvider.get());
    injectResponseParser(instance, deviceInfoProvider.get());
    injectClock(instance, queueManagerProvider.get());
    injectUploadBarManager(instance, uploadBarManagerProvider.get());
    injectInterceptor(instance, interceptorProvider.get());
    injectTaskElapsedTimeManager(instance, taskElapsedTimeManagerProvider.get());
    injectVideoQuestionManager(instance, videoQuestionManagerProvider.get());
    injectTooltipManager(instance, tooltipManagerProvider.get());
    injectAfterSetup(instance);
  }

  // The same fields under the type names the steps' injectors use.

  public static void injectActivityTracker(StudyController instance, ActivityTracker activityTracker) {
    // Forwards to injectTimelineCallback, so both names write the activityTracker field.
    injectTimelineCallback(instance, activityTracker);
  }

  public static void injectDeviceInfo(StudyController instance, DeviceInfo deviceInfo) {
    // Forwards to injectResponseParser, which writes deviceInfo.
    injectResponseParser(instance, deviceInfo);
  }

  public static void injectQueueManager(StudyController instance, QueueManager queueManager) {
    // Forwards to injectClock, which writes queueManager.
    injectClock(instance, queueManager);
  }

  public static void injectSdkSession(StudyController instance, SdkSession sdkSession) {
    // Forwards to injectUrlGenerator, which writes urlGenerator.
    injectUrlGenerator(instance, sdkSession);
  }

  public static void injectSurveyTask(StudyController instance, SurveyTask surveyTask) {
    // Forwards to injectTaskInfoManager, which writes taskInfoManager.
    injectTaskInfoManager(instance, surveyTask);
  }

  public static void injectTaskElapsedTimeManager2(StudyController instance,
      TaskElapsedTimeManager2 taskElapsedTimeManager) {
    // Forwards to injectTaskElapsedTimeManager, which writes taskElapsedTimeManager.
    injectTaskElapsedTimeManager(instance, taskElapsedTimeManager);
  }

  public static void injectTooltipPresenter(StudyController instance, TooltipPresenter tooltipPresenter) {
    // Forwards to injectTooltipManager, which writes tooltipManager.
    injectTooltipManager(instance, tooltipPresenter);
  }

  public static void injectTouchInterceptManager(StudyController instance,
      TouchInterceptManager touchInterceptManager) {
    // Forwards to injectAutomaticTouchInterceptManager.
    injectAutomaticTouchInterceptManager(instance, touchInterceptManager);
  }

  public static void injectTouchTracker(StudyController instance, TouchTracker touchTracker) {
    // Forwards to injectPageTimerManager, which writes touchTracker.
    injectPageTimerManager(instance, touchTracker);
  }
}
