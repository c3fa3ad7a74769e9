/*
 * Dagger members injector for BaseStudyCoordinator. Each injectMembers call takes one instance
 * from every provider and writes the StudyController fields in the same order as
 * StudyCoordinatorMembersInjector.injectMembers. It then runs the after-setup hook and only
 * afterwards sets the three subclass fields. It never calls
 * StudyCoordinatorMembersInjector.injectMembers, so a dependency added there also has to be added
 * here, or BaseStudyCoordinator instances will not receive it.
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
 * Injects a BaseStudyCoordinator. It repeats every StudyController field through the static
 * setters of StudyCoordinatorMembersInjector, then adds its own three. The provider fields are
 * assigned from the providers given to the constructor.
 */
public final class BaseStudyCoordinatorMembersInjector implements MembersInjector<BaseStudyCoordinator> {
  /**
   * Each provider field is assigned once by the constructor and read only in injectMembers, where
   * its get is called once per injection.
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
   * These last three providers feed only the subclass fields and have no counterpart in
   * StudyCoordinatorMembersInjector.
   */
  private Provider<ChatHeadsManager> chatHeadsManagerProvider;

  private Provider<TaskChronometer> navigationTaskChronometerProvider;

  private Provider<ApplicationUtils> settingsProvider;

  /**
   * Positional parameters. The first thirty follow the order of StudyCoordinatorMembersInjector's
   * constructor, and the last three are the subclass providers. Nothing is called here, so
   * building the injector creates no dependencies.
   */
  public BaseStudyCoordinatorMembersInjector(Provider<Context> contextProvider,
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
      Provider<TooltipPresenter> tooltipManagerProvider,
      Provider<ChatHeadsManager> chatHeadsManagerProvider,
      Provider<TaskChronometer> navigationTaskChronometerProvider,
      Provider<ApplicationUtils> settingsProvider) {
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
    this.chatHeadsManagerProvider = chatHeadsManagerProvider;
    this.navigationTaskChronometerProvider = navigationTaskChronometerProvider;
    this.settingsProvider = settingsProvider;
  }

  /**
   * Writes the chatHeadsManager field that finalizeStudy and releaseManagers read. If it is left
   * null, both of those methods throw.
   */
  public static void injectChatHeads(BaseStudyCoordinator instance, ChatHeadsManager chatHeads) {
    instance.chatHeadsManager = chatHeads;
  }

  /**
   * Sets the chronometer that finalizeStudy resets before delegating to the parent.
   */
  public static void injectNavigationChronometer(BaseStudyCoordinator instance,
      TaskChronometer navigationTaskChronometer) {
    instance.navigationTaskChronometer = navigationTaskChronometer;
  }

  /**
   * Stores the value in the settingsManager field, not in a field named settings.
   */
  public static void injectSettings(BaseStudyCoordinator instance, ApplicationUtils settings) {
    instance.settingsManager = settings;
  }

  @Override
  public void injectMembers(BaseStudyCoordinator instance) {
    // These calls keep the base injector's order, so both classes receive their shared
    // dependencies the same way.
    StudyCoordinatorMembersInjector.injectLogger(instance, loggerProvider.get());
    StudyCoordinatorMembersInjector.injectContext(instance, contextProvider.get());
    StudyCoordinatorMembersInjector.injectEventBus(instance, eventBusProvider.get());
    StudyCoordinatorMembersInjector.injectActionFactory(instance, actionFactoryProvider.get());
    // Writes the automaticTouchInterceptManager field.
    StudyCoordinatorMembersInjector.injectAutomaticTouchInterceptManager(instance, touchInterceptManagerProvider.get());
    StudyCoordinatorMembersInjector.injectClickStreamEventManager(instance, clickStreamEventManagerProvider.get());
    // injectUrlGenerator stores a SdkSession, injectResponseParser a DeviceInfo and injectClock a
    // QueueManager, in the urlGenerator, deviceInfo and queueManager fields.
    StudyCoordinatorMembersInjector.injectUrlGenerator(instance, sdkSessionProvider.get());
    // Writes the field spelled appClosedDetector.
    StudyCoordinatorMembersInjector.injectAppCloseDetector(instance, appCloseDetectorProvider.get());
    StudyCoordinatorMembersInjector.injectSyncHttpOperationQueue(instance, syncHttpOperationQueueProvider.get());
    StudyCoordinatorMembersInjector.injectCookieFilter(instance, cookieFilterProvider.get());
    // Stores the ActivityTracker in activityTracker.
    StudyCoordinatorMembersInjector.injectTimelineCallback(instance, activityTrackerProvider.get());
    StudyCoordinatorMembersInjector.injectResourceManager(instance, resourceManagerProvider.get());
    StudyCoordinatorMembersInjector.injectRecordManager(instance, recordManagerProvider.get());
    // Stores the SurveyTask in taskInfoManager.
    StudyCoordinatorMembersInjector.injectTaskInfoManager(instance, surveyTaskProvider.get());
    StudyCoordinatorMembersInjector.injectEventManager(instance, eventManagerProvider.get());
    // Stores the BrowserController in innerBrowserManager.
    StudyCoordinatorMembersInjector.injectBrowser(instance, browserControllerProvider.get());
    // Stores the TouchTracker in touchTracker.
    StudyCoordinatorMembersInjector.injectPageTimerManager(instance, touchTrackerProvider.get());
    StudyCoordinatorMembersInjector.injectFacetime(instance, faceTimeManagerProvider.get());
    // Stores the PresentationController in presentationManager.
    StudyCoordinatorMembersInjector.injectPresentationGate(instance, presentationControllerProvider.get());
    StudyCoordinatorMembersInjector.injectChecklistManager(instance, checklistManagerProvider.get());
    StudyCoordinatorMembersInjector.injectValidManager(instance, validManagerProvider.get());
    // Stores the TaskModel in studyManager.
    StudyCoordinatorMembersInjector.injectStudyStatus(instance, studyStatusProvider.get());
    StudyCoordinatorMembersInjector.injectStudyUtils(instance, studyUtilsProvider.get());
    StudyCoordinatorMembersInjector.injectResponseParser(instance, deviceInfoProvider.get());
    StudyCoordinatorMembersInjector.injectClock(instance, queueManagerProvider.get());
    StudyCoordinatorMembersInjector.injectUploadBarManager(instance, uploadBarManagerProvider.get());
    StudyCoordinatorMembersInjector.injectInterceptor(instance, interceptorProvider.get());
    StudyCoordinatorMembersInjector.injectTaskElapsedTimeManager(instance, taskElapsedTimeManagerProvider.get());
    StudyCoordinatorMembersInjector.injectVideoQuestionManager(instance, videoQuestionManagerProvider.get());
    StudyCoordinatorMembersInjector.injectTooltipManager(instance, tooltipManagerProvider.get());
    // Calls registerBrowserListener while chatHeadsManager, navigationTaskChronometer and
    // settingsManager are still unset. Anything that hook reaches synchronously therefore sees
    // those three as null.
    StudyCoordinatorMembersInjector.injectAfterSetup(instance);
    // The three subclass setters each assign one field, so their order among themselves has no
    // effect in the shown code.
    injectNavigationChronometer(instance, navigationTaskChronometerProvider.get());
    injectSettings(instance, settingsProvider.get());
    injectChatHeads(instance, chatHeadsManagerProvider.get());
  }
}
