/*
 * Coordinates the lifecycle of one study run, from a start request through tag validation to a
 * selected step controller. The constructor builds a dependency component and injects the lateinit
 * managers. `startStudy`, `show` and `startStudyByUrl` set the tag and hand validation to
 * `validManager`, which reports back through `onValidationPassed` or `onValidationFailed`. On
 * success, a step picked by `coordinatorFactory` gets the callbacks and an activity, and is
 * registered for lifecycle events. On failure, the message goes to the matching callback and the
 * next queued start request is tried. `setEnabled` undoes the registration and resets the flags
 * and the queue, so a new start can run.
 */
package com.zalviria.sdk

import android.app.Activity
import android.app.Application
import android.os.AsyncTask
import android.util.Pair
import android.view.MotionEvent
import com.zalviria.sdk.facade.ZalviriaSDK
import com.zalviria.sdk.facade.ZalviriaSDKCallback
import com.zalviria.sdk.intercept.InterceptManager
import com.zalviria.sdk.intercept.custom.IShowCustomInterceptCallback
import com.zalviria.sdk.log.LOG_LEVEL
import com.zalviria.sdk.log.LogListener
import com.zalviria.sdk.log.Logger
import com.zalviria.sdk.presentation.PresentationController
import org.json.JSONObject

class ZalviriaCoordinator(application: Application, listener: LogListener?) :
    Enableable, ValidationListener {
    private val application: Application
    lateinit var gestureManager: TouchTracker
    lateinit var presentationManager: PresentationController
    lateinit var recordManager: RecordManager
    lateinit var stateMachine: StateMachine
    lateinit var eventManager: EventManager
    lateinit var notificationIntentManager: NotificationHelper
    private var callback: ZalviriaSDKCallback? = null
    lateinit var coordinatorFactory: CoordinatorSelector
    private var activity: Activity? = null
    private var currentCoordinator: StudyController? = null
    private var startedByUrl = false
    lateinit var actionFactory: ActionFactory
    private var validationFailed = false
    private var initialized = false
    private var tag: String? = null
    private var welcomeUrl: String? = null
    private var validModel: JSONObject? = null
    private var studyCallback: StudyView? = null
    lateinit var urlGenerator: SdkSession
    lateinit var interceptManager: InterceptManager
    private var deactivateAfterStudy = false
    lateinit var log: Logger
    /**
     * Holds (tag, checkCustomTag) requests that arrive while a study is initialized. They are
     * taken oldest first by `processNextStartRequest` and dropped by `setEnabled`.
     */
    private val startStudyTagRequestQueue: ArrayList<Pair<String, Boolean>>
    lateinit var validManager: ValidManager

    init {
        this.application = application
        startStudyTagRequestQueue = ArrayList()
        ApplicationUtils.init(this.application)
        // The built component is kept in the companion, so `component` exposes it to other code
        // until `setEnabled` clears it.
        sharedComponent = SdkComponentImpl.newBuilder()
            .setAppModule(ContextHolder(application))
            .setStorageModule(LogModule(listener))
            .setSessionModule(ConfigModule(false, true))
            .build()
        // Injection fills every lateinit field, so the `log` call below and every other member
        // depend on it having run first.
        sharedComponent?.injectZalviriaCoordinator(this)
        log.verbose(TAG, "L00E005", "Zalviria SDK initialized")
    }

    fun setNotificationIcon(icon: Int) {
        notificationIntentManager.setSmallIcon(icon)
    }

    fun setActivity(activity: Activity?) {
        this.activity = activity
    }

    fun dispatchGestureEvent(event: MotionEvent) {
        gestureManager.onTouch(event)
    }

    override fun onValidationPassed(modelValid: SessionData, checkCustomTag: Boolean) {
        log.verbose(TAG, "L00E012", "Validation tests passed!")
        validationFailed = false
        // A custom tag is sent through the failure path, which also starts the next queued
        // request. `show` passes false, so custom tags are accepted there.
        if (checkCustomTag && !modelValid.isStandardTag()) {
            onValidationFailed("TAG is valid, but is a Custom TAG. Please, use ZalviriaSDK.show() method.")
            return
        }
        // The step type decides the wiring: a download step gets `studyCallback` as intercept
        // listener, while questionnaire and exit steps get the SDK callback.
        val coordinatorStu = coordinatorFactory.selectCoordinator()
        if (coordinatorStu is ResourcesDownloadStep) {
            coordinatorStu.setInterceptListener(studyCallback)
        } else if (coordinatorStu is QuestionnaireStep || coordinatorStu is ZalviriaExitStep) {
            coordinatorStu!!.callback = callback
        }
        currentCoordinator = coordinatorStu
        if (coordinatorStu != null) {
            coordinatorStu.setSurveyListener(this)
        }
        if (currentCoordinator != null) {
            currentCoordinator!!.isStudyStarted = startedByUrl
        }
        // The presentation controller's activity takes priority over the one stored by
        // `setActivity`.
        if (presentationManager.activity != null) {
            if (currentCoordinator != null) {
                currentCoordinator!!.activity = presentationManager.activity
            }
        } else {
            if (currentCoordinator != null) {
                currentCoordinator!!.activity = activity
            }
        }
        // `setEnabled` unregisters this same instance, so `currentCoordinator` must still hold it
        // at that point.
        application.registerActivityLifecycleCallbacks(
            currentCoordinator
        )
        val startResourcesGlobal: AsyncTask<Void?, Void?, Void?> =
            object : AsyncTask<Void?, Void?, Void?>() {
                protected override fun doInBackground(vararg voids: Void?): Void? {
                    log.debug(TAG, "StartResources InvLinkMode")
                    currentCoordinator?.registerOrientationReceiver()
                    return null
                }

                protected override fun onCancelled() {
                    log.debug(TAG, "Cancelled invitation link study")
                    super.onCancelled()
                }
            }
        // `doInBackground` runs off the main thread, so registering the orientation receiver does
        // not block this callback.
        startResourcesGlobal.execute()
    }

    fun setCallback(callback: ZalviriaSDKCallback?) {
        this.callback = callback
        // A callback set after validation is passed straight to the running step as well.
        if (currentCoordinator != null) {
            currentCoordinator!!.callback = callback
        }
    }

    fun setInterceptCallback(customInterceptCallback: IShowCustomInterceptCallback) {
        interceptManager.setCustomCallback(customInterceptCallback)
    }

    fun setLogLevel(level: LOG_LEVEL) {
        log.setConsoleLevel(level)
    }

    override fun onValidationFailed(message: String) {
        log.warning(TAG, "L00E013", "Validation failed, reason: $message")
        validationFailed = true
        // Only download, questionnaire and exit steps report the message. Any other step leaves
        // only the log entry.
        val coordinatorStu = coordinatorFactory.selectCoordinator()
        if (coordinatorStu is ResourcesDownloadStep) {
            if (studyCallback != null) {
                studyCallback!!.setTitle(message)
            }
        } else if (coordinatorStu is QuestionnaireStep || coordinatorStu is ZalviriaExitStep) {
            if (callback != null) {
                callback!!.onDeviceNotValid(message)
            }
        }
        // Each failure advances the queue by one request. For example, with "B" and "C" queued, a
        // failure starts validation of "B" and leaves "C" waiting.
        processNextStartRequest()
    }

    fun sendEvent(tag1: String, tag2: String, tag3: String) {
        val actionEvent = actionFactory!!.createAction(ActionIdentifier.EventReceived) as EventReceivedAction
        val event = eventManager!!.createEvent(tag1, tag2, tag3)
        actionEvent.setEvent(event)
        stateMachine!!.dispatchAction(actionEvent)
    }

    fun startStudyByUrl(
        tag: String, welcomeURL: String, validModel: JSONObject,
        code: Int, studyCallback: StudyView?
    ) {
        //Set main data
        log.verbose(TAG, "L00E009", "Study started by url. Tag: $tag")
        // Marking initialized before validation makes later `startStudy` calls queue instead of
        // starting a second validation.
        initialized = true
        startedByUrl = true
        this.tag = tag
        welcomeUrl = welcomeURL
        this.validModel = validModel
        this.studyCallback = studyCallback
        // The numeric code and the tag are given to the session before validation, which then runs
        // against the supplied model and welcome URL.
        urlGenerator!!.logCode(code)
        urlGenerator.setServerUrl(tag)
        //Init with the application
        SessionInfo2.init(application)

        //Fill the model and delegate validation
        val sessionInfo = validManager.model
        sessionInfo.setTag(tag)
        // This instance is the listener, so the result arrives in `onValidationPassed` or
        // `onValidationFailed`.
        validManager.validateWithModel(this, validModel, welcomeURL)
    }

    fun startStudy(tag: String, checkCustomTag: Boolean) {
        this.tag = tag
        // `this.tag` is updated even when the request is queued, so a later `show` uses the most
        // recent tag. For example, startStudy("A") then startStudy("B") queues "B", and B starts
        // only if A's validation fails.
        if (initialized) {
            log.warning(TAG, "L00E011", "The SDK has already been initialized. Ignoring tag $tag")
            startStudyTagRequestQueue.add(Pair<String, Boolean>(tag, checkCustomTag))
            return
        }
        startStudyWithTag(tag, checkCustomTag)
    }

    fun setRecordingEnabled(isEnabled: Boolean) {
        recordManager.setBlockRecord(isEnabled)
    }

    private fun startStudyWithTag(tag: String?, checkCustomTag: Boolean) {
        // A null or empty tag is only logged. Because `initialized` stays false, the next start
        // request runs at once.
        if (tag != null && !tag.equals("", ignoreCase = true)) {
            log.info(TAG, "L00E006", "Start with tag: $tag")
            initialized = true
            urlGenerator.setServerUrl(tag)
            //Check validity of the TAG
            val sessionInfo = validManager.model
            sessionInfo.setTag(tag)
            validManager.validate(this, checkCustomTag)
        } else {
            log.debug(TAG, "Can not initialize study with an empty tag")
        }
    }

    fun setDeactivateAfterStudy(deactivate: Boolean) {
        log.info(TAG, "L00E003", "Deactivate app after study mode: $deactivate")
        deactivateAfterStudy = deactivate
    }

    /**
     * Reports only URL-started studies; a tag-started study leaves this false.
     */
    val isStarted: Boolean
        get() = startedByUrl

    //region Enableable
    override fun setEnabled(enabled: Boolean) {
        // The alert must be shown before `currentCoordinator` is cleared, because
        // `showCloseAppAlert` reads its activity.
        if (deactivateAfterStudy) {
            showCloseAppAlert()
        }
        //Unregister application callbacks
        application.unregisterActivityLifecycleCallbacks(
            currentCoordinator
        )
        // The shared component survives only when the current step is a download step; otherwise
        // `component` returns null afterwards.
        if (currentCoordinator !is ResourcesDownloadStep) {
            sharedComponent = null
        }
        //Clear
        currentCoordinator = null
        // After this reset a new `startStudy` goes straight to validation instead of being queued.
        initialized = false
        validationFailed = true
        startedByUrl = false
        startStudyTagRequestQueue.clear()
    }
    //endregion

    fun isValidationFailed(): Boolean {
        return validationFailed
    }

    fun clearExpirationData() {
        log.warning(TAG, "L00E004", "Expiration data cleared")
        CookieStore.clear(application)
    }

    fun show() {
        // Reuses the last stored tag with checkCustomTag false, so it is subject to the same
        // queueing as `startStudy`.
        val tag = this.tag
        if (tag != null) {
            startStudy(tag, false)
        } else {
            log.warning(TAG, "L00E008", "'show' has been called before 'init:'. Study couldn't be started")
        }
    }

    fun stopStudy() {
        if (currentCoordinator != null) {
            currentCoordinator!!.finalizeStudy(false)
        }
    }

    private fun processNextStartRequest() {
        // For applications with multiple 'inits', check the requests queue
        if (startStudyTagRequestQueue.size > 0) {
            // The oldest queued request is removed before it is started, so it is never retried.
            val pair = startStudyTagRequestQueue[0]
            startStudyTagRequestQueue.removeAt(0)
            val tag = pair.first
            val checkCustomTag = pair.second
            startStudyWithTag(tag, checkCustomTag)
        }
    }

    //region Close app on finish
    private fun showCloseAppAlert() {
        if (currentCoordinator != null) {
            val activity = currentCoordinator!!.activity
            // Without an activity, no alert is shown and the app keeps running.
            if (activity != null) {
                DialogHelper.showAlert(
                    activity,
                    ZalviriaSDK.getCloseAppAlertMessageText(),
                    ZalviriaSDK.getCloseAppButtonText(),
                    CloseAppAlertCallback()
                )
            }
        }
    }

    class CloseAppAlertCallback : DialogHelper.DialogCallback() {
        override fun onAcceptAction() {
            //Close app
            System.runFinalization()
            // Accepting the alert ends the whole process with status 0.
            System.exit(0)
        }
    }
    //endregion

    companion object {
        private const val TAG = "UZCoordinator"
        /**
         * Being in the companion, the component is shared by every coordinator instance and
         * outlives any single one.
         */
        private var sharedComponent: ViewInjector? = null

        val component: ViewInjector?
            get() = sharedComponent
    }
}
