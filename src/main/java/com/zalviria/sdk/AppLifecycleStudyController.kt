/*
 * Routes study and app-lifecycle actions. handleAction sends each action identifier to a private
 * handler and passes the rest to screenManager.processAction. When a presentation finishes, touch
 * interception and click-stream logging start, and the record module is set up if a redirect is
 * required. Going to the background stops interception and recording, while backgrounding and
 * foregrounding both branch on isFinal and isNotFinal. The lateinit fields must be assigned before
 * the first action arrives, or reading them throws.
 */
package com.zalviria.sdk

import dagger.Lazy
import android.os.Handler
import org.json.JSONObject

class AppLifecycleStudyController : BaseActionHandler() {
    
    lateinit var automaticTouchInterceptManager: TouchInterceptManager
    lateinit var resourceManager: ResourceManager
    lateinit var clickStreamEventManager: ClickStreamEventManager
    lateinit var taskInfoManager: SurveyTask
    lateinit var interactionManager: SessionRecorder
    lateinit var eventManager: EventManager
    lateinit var notificationIntentManager: NotificationHelper
    /**
     * Being a dagger Lazy, the RecordManager is built on the first get() and that same instance is
     * returned by every later get().
     */
    lateinit var recordManager: Lazy<RecordManager>
    lateinit var studyManager: TaskModel
    lateinit var studyUtils: StudyUtils
    lateinit var applicationUtils: ApplicationUtils
    lateinit var appClosedDetector: AppCloseDetector
    
    /**
     * Reached only when appClosedDetector reports the app was in the background, so a plain
     * foreground event does nothing.
     */
    private fun onAppForegroundResumed() {
        if (studyManager.isFinal()) {
            val dialogScreenPresenter = AppReturnAlertPresenter::class
            screenManager.showScreen(dialogScreenPresenter)
        }
        
        if (studyManager.isNotFinal()) {
            // The study controller is looked up when the delayed action runs, not when it is
            // posted, so a null controller at that moment skips finalizing.
            val dismissAlertOnDelay: () -> Unit = {
                screenManager.getStudyController()?.finalizeStudy(false)
            }
            
            // Finalize the study 10 seconds after returning to the foreground
            HandlerExtKt.postDelayedAction(Handler(), 10000L, dismissAlertOnDelay)
        }
        
    }
    
    private fun onAppBackgrounded() {
        
        if (studyManager.isFinal()) {
            getLogger().logEvent(getTag(), "L08E008", "Show notification")
            
            // The notification uses the app name and small icon from applicationUtils and the
            // message from the resource model.
            val notificationModel = NotificationModel(applicationUtils.applicationName, resourceManager.model.postNotificationMessage, applicationUtils.smallIcon)
            notificationIntentManager.show(notificationModel)
        }
        
        // Runs whether or not the study is final, and before finalizeStudy, so events are posted
        // and recording stops first.
        setupEventHandling()
        
        if (studyManager.isNotFinal()) {
            screenManager.getStudyController()?.finalizeStudy(false)
        }
    }
    
    
    private fun onReturnByNotification() {
        // The flow restarts before the alert screen is shown.
        flow.restart()
        
        val notificationReturnScreen = AppReturnAlertPresenter::class
        screenManager.showScreen(notificationReturnScreen)
    }
    
    private fun sendPresentationData() {
        
        if (DimensionsKt3.isNonZero(resourceManager.model.studyId)) {
            if (resourceManager.model.isAutomaticTouchIntercept) {
                // TBM questions skip interception, and setupEventHandling uses the same check, so
                // start and stop stay paired.
                if (studyManager.getQuestionType() != QuestionType.TBM) {
                    automaticTouchInterceptManager.setActivity(screenManager.getStudyController()?.activity)
                    automaticTouchInterceptManager.start()
                }
            }

            // The event id is the task id with "F" appended, so task id 42 becomes "42F".
            clickStreamEventManager.recordEvent(
                "${studyManager.getTaskId()}F",
                studyManager.getUserCode()
            );
        }
        
        // Adds sr-id, uc and rec_all_v to the backend video configuration, then unblocks,
        // refreshes and fills in user info before the config is applied.
        if (taskInfoManager.isRedirectRequired()) {
            val preferencesFromBackend = resourceManager.model.videoConfiguration
            preferencesFromBackend.put("sr-id", studyUtils.getSrId());
            preferencesFromBackend.put("uc", studyManager.getUserCode())
            preferencesFromBackend.put("rec_all_v", resourceManager.model.recordAllVideo)
            recordManager.get().setBlockRecord(false);
			recordManager.get().refresh()
            recordManager.get().setUserInfo(screenManager.getStudyController() as SessionInfo?)
            recordManager.get().setConfig(preferencesFromBackend)
        }
    }
    
    
    private fun setupEventHandling() {
        
        if (DimensionsKt3.isNonZero(resourceManager.model.studyId)) {
            val event = getActionFactory().create(ActionIdentifier.EventReceived) as EventReceivedAction
            event.setEvent(eventManager.getEvent())
            screenManager.handleAction(event)

            if (resourceManager.model.isAutomaticTouchIntercept) {
                if (studyManager.getQuestionType() != QuestionType.TBM)
                    automaticTouchInterceptManager.stop()
            }
            
            clickStreamEventManager.start()
        }
        
        recordManager.get().stop()// Stop record module when app entered background.
        
    }
    
    override fun handleAction(action: Action2) {
        when (action.getIdentifier()) {
            ActionIdentifier.PresentationFinished -> sendPresentationData()
            ActionIdentifier.AppWillEnterForeground -> {
                // Foreground events are ignored unless the detector says the app was backgrounded.
                if (appClosedDetector.inBackground) {
                    onAppForegroundResumed()
                }
            }
            ActionIdentifier.AppDidEnterBackground -> {
                this.onAppBackgrounded()
            }
            ActionIdentifier.AppReturnByNotification -> {
                onReturnByNotification()
            }

            ActionIdentifier.EventReceived -> {
                val action = action as EventReceivedAction
                val event = action.getEvent()
                // Events of type UNKNOWN still reach the click stream but are not recorded by the
                // record module.
                if(event != null) {
                    if (event.getType() != EventType.UNKNOWN)
                        recordManager.get().recordEvent(event.getType())
                    clickStreamEventManager.recordEvent(event)
                }
            }
            ActionIdentifier.ScreenTouched -> {
                // The cast throws if the action is not a ScreenTouchedAction.
                recordManager.get().recordTouch((action as ScreenTouchedAction).getMotionEvent())
            }
            else -> {
                screenManager.processAction(action)
            }
        }
        
    }
    
    override fun shutdownTrackers() {
        // Shutdown is passed to the current element of the flow.
        flow.getCurrent().shutdown()
    }
}
