/*
 * Runs the task phase of a study: handleAction routes each incoming action to recording, timers,
 * face time, click-stream logging or server requests, and hands identifiers it does not handle to
 * the state machine. startTask switches those managers on according to the task info and question
 * type. finishTask switches them off again, builds a FINISH_TASK operation with counts, time and a
 * reason, and queues it. Intercept notifications build a separate NOTIFY_INTERCEPT operation. All
 * collaborators are lateinit fields, so they must be assigned before any method runs, or Kotlin
 * throws UninitializedPropertyAccessException.
 */
package com.zalviria.sdk

import javax.inject.Provider
import com.zalviria.sdk.facetime.FaceTimeManager
import java.net.MalformedURLException
import java.net.URL
import org.json.JSONObject

open class TaskActionHandler : BaseActionHandler() {
    lateinit var studyManager: TaskModel

    lateinit var automaticTouchInterceptManager: TouchInterceptManager

    lateinit var recordManager: RecordManager

    lateinit var taskElapsedTimeManager: TaskElapsedTimeManager2

    lateinit var navigationTaskChronometer: TaskChronometer

    lateinit var taskInfoManager: SurveyTask

    lateinit var syncHttpOperationQueue: SyncHttpOperationQueue

    lateinit var eventManager: EventManager

    lateinit var urlInterceptManager: UrlInterceptManager2

    lateinit var blockUrlCheckManager: BlockUrlCheckManager

    /**
     * finishTask and handleInterceptNotify each call get() once and fill that operation object
     * with keys before it is enqueued.
     */
    lateinit var flowOperation: Provider<AppSettings>

    lateinit var resourceManager: ResourceManager

    lateinit var faceTimeManager: FaceTimeManager

    lateinit var clickStreamEventManager: ClickStreamEventManager

    lateinit var permissionsUtils: PermissionsUtils

    /**
     * Returns without touching the audio setting when resources report recording as blocked, so
     * audio keeps whatever state it already had.
     */
    protected fun setRecordingEnabled(enabled: Boolean) {
        if ((resourceManager.getResources().isRecordingBlocked())) return
        recordManager.setAudioEnabled(enabled)
    }

    protected fun resetTaskInfo() {
        taskInfoManager.clearState()
    }

    /**
     * The coordinator may be null, so every use of it is a safe call and is silently skipped when
     * it is null; any identifier not listed goes to dispatchUnimplemented.
     */
    override fun handleAction(action: Action2) {
        val stateMachine = getStateMachine()
        val controller = stateMachine.coordinator
        when (action.identifier) {
            ActionIdentifier.TaskBarReadMore -> {
                // Audio recording is turned off before the state machine moves to the inner
                // browser handler.
                setRecordingEnabled(false)
                stateMachine.changeState(
                    InnerBrowserTaskHandler::class
                )
            }
            ActionIdentifier.TaskSuccess, ActionIdentifier.TaskAbandon, ActionIdentifier.TaskTimeout, ActionIdentifier.TaskValidate -> {
                setRecordingEnabled(false)
                finishTask(action)
            }
            // finishTask is passed as the alert callback, so the task ends only when showAlert
            // invokes it; the cast throws ClassCastException for a non-QuitAction.
            ActionIdentifier.TaskAlertConfirmSuccess, ActionIdentifier.TaskAlertConfirmAbandon -> stateMachine.showAlert(
                action as QuitAction, { finishTask(action) }
            )
            ActionIdentifier.TaskAlertConfirmQuit -> stateMachine.showAlert(action as QuitAction, { controller?.finalizeStudy(true) })
            ActionIdentifier.TaskNotifyInterceptQuestion, ActionIdentifier.TaskNotifyURLCondition -> {
                handleInterceptNotify(action as TaskAction)
                // The notification is queued first, then the state machine dispatches its next
                // stored action.
                stateMachine.dispatchNextStoredAction()
            }
            ActionIdentifier.AppDidEnterBackground -> {
                // Mirrors the foreground branch in reverse: face time, chronometer and elapsed
                // time are paused, and audio is set to true here but false on return.
                faceTimeManager.stop()
                navigationTaskChronometer.pause()
                taskElapsedTimeManager.onBackground()
                recordManager.setAudioEnabled(true)
            }
            ActionIdentifier.AppWillEnterForeground -> {
                faceTimeManager.resume()
                navigationTaskChronometer.resume()
                taskElapsedTimeManager.onForeground()
                recordManager.setAudioEnabled(false)
                // Reuses the stored EventReceived action by replacing its event, then dispatches
                // it; the cast fails if the store returns another type or null.
                val eventAction =
                    getActionStore().findAction(ActionIdentifier.EventReceived) as EventReceivedAction
                eventAction.event = eventManager.createEvent(EventType.RESUME_APP)
                stateMachine.dispatchAction(eventAction)
                // Face time is resumed above and then also started here when it is required and
                // permitted.
                startFaceTimeIfPermitted()
            }
            ActionIdentifier.RotateDevice -> {
                faceTimeManager.resume()
                val eventAction =
                    getActionStore().findAction(ActionIdentifier.EventReceived) as EventReceivedAction
                eventAction.event = eventManager.createEvent(EventType.ROTATION)
                stateMachine.dispatchAction(eventAction)
            }
            ActionIdentifier.ClickJsEventReceived -> {
                val clickJsEventAction = action as ClickJsEventAction
                // Clicks are recorded only for TBM questions; other types drop the payload.
                if ((studyManager.getQuestionType() === QuestionType.TBM)) {
                    clickStreamEventManager.recordClick(clickJsEventAction.payload)
                }
            }
            // Only TBM questions track URLs. A malformed URL returns from handleAction before any
            // of the three steps run. Recording is blocked when the URL is not allowed: isAllowed
            // false gives setBlockRecord(true).
            ActionIdentifier.URLHasChanged -> if ((studyManager.getQuestionType() === QuestionType.TBM)) {
                val urlString = (action as EndStudyAction).text
                if (urlString != null) {
                    val url = try { URL(urlString) } catch (e: MalformedURLException) { return }
                    clickStreamEventManager.recordUrlChange(url)
                    recordManager.setBlockRecord(!blockUrlCheckManager.isAllowed(urlString))
                    urlInterceptManager.addInterceptUrl(urlString)
                }
            }
            ActionIdentifier.EventReceived -> {
                val event = (action as EventReceivedAction).event
                if (event != null) {
                    val type = event.type
                    // UNKNOWN events are not passed to the recorder, but for TB questions they
                    // still reach the click stream.
                    if ((type !== EventType.UNKNOWN)) {
                        recordManager.recordEvent(type)
                    }
                    if ((studyManager.getQuestionType() === QuestionType.TB)) {
                        clickStreamEventManager.recordEvent(event)
                    }
                }
            }
            ActionIdentifier.ScreenTouched -> {
                val touchedAction = action as ScreenTouchedAction
                recordManager.recordTouch(touchedAction.motionEvent)
            }
            else -> stateMachine.dispatchUnimplemented(action)
        }
    }

    /**
     * Sets up each subsystem in a fixed order and starts the elapsed-time timer last. Parts are
     * conditional on task info, resources and question type.
     */
    protected fun startTask() {
        getLogger().info(getTag(), "L02E002", "Task started: " + taskInfoManager.getTaskInfo().getTaskName())
        getLogger().stop()
        taskInfoManager.setActive(false)

        // Navigation timer
        if ((taskInfoManager.getTaskInfo().getNavigationTime() > 0)) {
            navigationTaskChronometer.start(taskInfoManager.getTaskInfo().getNavigationTime())
        }

        // Record
        if (taskInfoManager.isRedirectRequired()) {
            blockUrlCheckManager.configure(taskInfoManager.getTaskInfo().getSettingsJson())
            recordManager.setBlockRecord(false)
            recordManager.refresh()
            recordManager.setSession(getStateMachine().coordinator)
            recordManager.start(taskInfoManager.getTaskInfo().getSettingsJson())
        }

        // Touch intercept
        if ((DimensionsKt3.isNonZero(resourceManager.getResources().getInterceptDelay())
                    && resourceManager.getResources().isAutoIntercept())
        ) {
            if ((studyManager.getQuestionType() !== QuestionType.TBM)) {
                val stateMachine = getStateMachine()
                val controller = stateMachine.coordinator
                automaticTouchInterceptManager.onActivityAttached(controller?.activity)
                automaticTouchInterceptManager.start()
            }
        }


        // Progress
        if ((studyManager.getQuestionType() === QuestionType.TBM)) {
            if (!taskInfoManager.getTaskInfo().isProgressEnabled()) {
                val stateMachine = getStateMachine()
                val controller = stateMachine.coordinator
                controller?.studyListener?.hideProgress()
            }
        }

        // Screen recording
        if ((studyManager.getQuestionType() === QuestionType.TBM)) {
            val resources = resourceManager.getResources()
            if ((!resources.isRecordingDisabled())) {
                val stateMachine = getStateMachine()
                val controller = stateMachine.coordinator
                recordManager.attachView(controller?.studyListener?.view)
            }
        }



        // Click stream
        val clickStreamStateMachine = getStateMachine()
        val clickStreamController = clickStreamStateMachine.coordinator
        clickStreamEventManager.start(
            taskInfoManager.getTaskInfo().getTaskType(),
            studyManager.getUserCode()
        )
        clickStreamEventManager.logEvent(clickStreamController?.participantId, "START")

        // Face time
        startFaceTimeIfPermitted()

        // Task timer
        taskElapsedTimeManager.start()
    }

    /**
     * Stops every subsystem, returns the presentation to fullscreen, then queues a FINISH_TASK
     * operation whose reason depends on the stored intercept response or the action.
     */
    private fun finishTask(action: Action2?) {
        getLogger().info(getTag(), "L02E013", "End task")
        // Read before stop() is called on the elapsed-time manager; with an integer value, 2500
        // becomes 2.
        val taskTime = (taskElapsedTimeManager.elapsedTime / 1000)

        val clickStreamStateMachine = getStateMachine()
        val clickStreamController = clickStreamStateMachine.coordinator
        clickStreamEventManager.logEvent(clickStreamController?.participantId, "END")
        taskElapsedTimeManager.stop()
        navigationTaskChronometer.reset()
        automaticTouchInterceptManager.stop()
        recordManager.finish()
        faceTimeManager.stop()

        getLogger().reportSkippedLogs()

        // Abort intercept url
        if ((studyManager.getQuestionType() === QuestionType.TBM)) {
            urlInterceptManager.resetUrlConditions()

            val stateMachine = getStateMachine()
            val controller = stateMachine.coordinator
            clickStreamEventManager.logEvent(controller?.studyListener?.subtitle, "END")
        }


        // Go to fullscreen
        val presentation = getPresentationController()
        // Bounds are applied on the UI thread once the activity is available.
        presentation.whenActivityReady { activity ->
            activity.runOnUiThread(Runnable {
                presentation.applyContentBounds(presentation.model.fullscreenBounds)
            })
        }


        val op = flowOperation.get()
        op.operationType = FlowOperationType.FINISH_TASK
        op.put("numClicks", taskInfoManager.getAnsweredCount())
        op.put("numVisited", taskInfoManager.getTotalCount())
        op.put("taskTime", taskTime)
        op.setListener(getStateMachine())

        // Only validation if required intercept url
        val interceptResponse = taskInfoManager.getInterceptResponse()
        if (interceptResponse != null) {
            op.put("reason", "Validate")
            sendInterceptOperation(op, interceptResponse)
        }
        // Task progress
        else {
            // Requires a non-null action here, otherwise `!!` throws; handleAction always passes
            // its own action.
            when (action!!.identifier) {
                ActionIdentifier.TaskSuccess, ActionIdentifier.TaskAlertConfirmSuccess -> {
                    getLogger().verbose(getTag(), "L02E010", "Success button pressed")

                    val stateMachine = getStateMachine()
                    val controller = stateMachine.coordinator
                    clickStreamEventManager.logEvent(controller?.participantId, "BUTTON:1")
                    op.put("reason", "Success")
                }
                ActionIdentifier.TaskAbandon, ActionIdentifier.TaskAlertConfirmAbandon -> {
                    getLogger().verbose(getTag(), "L02E011", "Abandon button pressed")
                    val stateMachine = getStateMachine()
                    val controller = stateMachine.coordinator
                    clickStreamEventManager.logEvent(controller?.participantId, "BUTTON:2")
                    op.put("reason", "Abandon")
                }
                ActionIdentifier.TaskTimeout -> {
                    val stateMachine = getStateMachine()
                    val controller = stateMachine.coordinator
                    clickStreamEventManager.logEvent(controller?.participantId, "TIMEOUT")
                    op.put("reason", "Timeout")
                }
                ActionIdentifier.TaskValidate -> {
                    op.put("reason", "Validate")

                    // TaskValidate uses the intercept carried by the action, not a stored one.
                    val taskAction = action as TaskAction
                    val interceptUrl = taskAction.task
                    sendInterceptOperation(op, interceptUrl)
                }
                else -> {}
            }
        }

        // Cleared only after END and the outcome entries (BUTTON:1, BUTTON:2, TIMEOUT) are logged,
        // so they belong to this task's stream.
        clickStreamEventManager.clear()

        // Enqueued last, after every key has been put, so the queued operation is complete.
        syncHttpOperationQueue.enqueue(op)
    }

    /**
     * Builds a NOTIFY_INTERCEPT operation carrying the action's intercept and a type string.
     */
    private fun handleInterceptNotify(action: TaskAction) {
        val op = flowOperation.get()
        op.operationType = FlowOperationType.NOTIFY_INTERCEPT

        val interceptUrl = action.task
        sendInterceptOperation(op, interceptUrl)

        when (action.identifier) {
            // Only the intercept-question type registers the state machine as listener;
            // URL-condition notifications are queued without one.
            ActionIdentifier.TaskNotifyInterceptQuestion -> {
                op.put("type", "InterceptUrl")
                op.setListener(getStateMachine())
            }
            ActionIdentifier.TaskNotifyURLCondition -> op.put("type", "ValidateUrlCondition")
            else -> {}
        }

        syncHttpOperationQueue.enqueue(op)
    }

    /**
     * Adds an "intercept" JSON object with the condition id and URL pattern to the operation; a
     * null response adds an empty object, and nothing is sent here.
     */
    private fun sendInterceptOperation(op: AppSettings, interceptUrl: InterceptResponse?) {
        val interceptJson = JSONObject()
        if (interceptUrl != null) {
            interceptJson.put("id", interceptUrl.conditionModel.id)
            interceptJson.put("url", interceptUrl.conditionModel.pattern)
        }
        op.put("intercept", interceptJson)
    }

    /**
     * Face time starts only when the task requires it and the permissions for the task's camera
     * and microphone flags are granted.
     */
    private fun startFaceTimeIfPermitted() {
        // Face time
        if ((taskInfoManager.getTaskInfo().isFaceTimeRequired())) {
            if (permissionsUtils.hasPermissions(
                    taskInfoManager.getTaskInfo().isCameraRequired(),
                    taskInfoManager.getTaskInfo().isMicRequired()
                )
            ) {
                faceTimeManager.start()
            }
        }
    }
}
