/*
 * Runs one study inside a host app. registerOrientationReceiver listens for rotations and requests
 * the resources file. The result comes back through onResourceLoadFailed, which applies the model,
 * loads checks, saves cookies and, after the configured start delay, loads the built study URL
 * into the inner browser. Page commands arrive through onWebViewCommand and become actions or
 * state changes on the state machine, while the activity lifecycle callbacks track the current
 * activity for the close detector, touch interception and activity-change reports. finalizeStudy
 * tears the run down, and every lateinit manager must be assigned before any of these entry points
 * runs.
 */
package com.zalviria.sdk

import android.app.Activity
import android.app.Application
import android.content.Context
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import com.zalviria.sdk.broadcasts.OrientationBroadcastReceiver
import com.zalviria.sdk.browser.BrowserController
import com.zalviria.sdk.browser.BrowserListener
import com.zalviria.sdk.facade.ZalviriaSDK
import com.zalviria.sdk.facade.ZalviriaSDKCallback
import com.zalviria.sdk.facetime.FaceTimeManager
import com.zalviria.sdk.intercept.InterceptManager
import com.zalviria.sdk.log.Logger
import com.zalviria.sdk.presentation.PresentationController
import com.zalviria.sdk.task.tooltip.TooltipPresenter
import com.zalviria.sdk.videoquestion.VideoQuestionManager
import org.json.JSONArray
import org.json.JSONObject

abstract class StudyController : Study(), Application.ActivityLifecycleCallbacks, BrowserListener, ResourceCallback, SessionInfo {

    /**
     * The prefix is joined to the runtime class name, so a subclass named FooController logs under
     * "UZFooController" rather than this base name.
     */
    val tag = "UZ" + this.javaClass.simpleName

    // Managers
    lateinit var studyManager: TaskModel
    lateinit var taskElapsedTimeManager: TaskElapsedTimeManager2
    lateinit var deviceInfo: DeviceInfo
    lateinit var validManager: ValidManager
    lateinit var touchTracker: TouchTracker
    lateinit var checklistManager: ChecklistManager
    lateinit var actionFactory: ActionFactory
    lateinit var stateMachine: StateMachine
    lateinit var presentationManager: PresentationController
    lateinit var resourceManager: ResourceManager
    lateinit var uploadBarManager: UploadBarManager
    lateinit var innerBrowserManager: BrowserController
    lateinit var taskInfoManager: SurveyTask
    lateinit var syncHttpOperationQueue: SyncHttpOperationQueue
    lateinit var queueManager: QueueManager
    lateinit var recordManager: RecordManager
    lateinit var interceptManager: InterceptManager
    lateinit var faceTimeManager: FaceTimeManager
    lateinit var eventManager: EventManager
    lateinit var clickStreamEventManager: ClickStreamEventManager
    lateinit var videoQuestionManager: VideoQuestionManager
    lateinit var tooltipManager: TooltipPresenter

    lateinit var activityTracker: ActivityTracker

    // Activity related
    lateinit var context: Context
    lateinit var log: Logger
    /**
     * Null until the first resumed activity and again after finalizeStudy. The lifecycle callbacks
     * compare against it to tell the tracked activity from any other.
     */
    var activity: Activity? = null
    lateinit var study: Study
    lateinit var studyUtils: StudyUtils
    lateinit var automaticTouchInterceptManager: TouchInterceptManager
    lateinit var appClosedDetector: AppCloseDetector

    lateinit var urlGenerator: SdkSession
    lateinit var cookieFilter: CookieFilter

    // Study
    private var surveyListener: Enableable? = null
    var studyListener: StudyView? = null

    /**
     * Passed to getPermissionCheckNames when checks are loaded. Nothing in this class sets it.
     */
    var isStudyStarted = false
    /**
     * Set on every stop from isChangingConfigurations, so a stop and resume caused by a
     * configuration change is not reported to the close detector as the app hiding or showing.
     */
    private var configurationChanging = false

    // Auxiliary
    private var orientationReceiver: OrientationBroadcastReceiver? = null

    abstract fun onStudyStart()

    fun setSurveyListener(surveyListener: Enableable?) {
        this.surveyListener = surveyListener
    }

    fun getStudyView(): StudyView? = studyListener

    /** The view of a by-URL (TBM) study, which the coordinator hands over as its intercept listener. */
    fun setInterceptListener(listener: StudyView?) {
        this.studyListener = listener
    }

    // ResourceCallback: a null exception means the resources were downloaded
    override fun onResourceLoadFailed(exception: Exception?) {
        // A non-null exception comes either from the download or from the URL building in
        // registerOrientationReceiver, and either way the study is finalized as not completed.
        if (exception != null) {
            log.error(tag, "L00E016", "Error downloading the resources file")
            finalizeStudy(false)
        } else {
            log.verbose(tag, "L00E015", "Resources.json downloaded successfully")
            // The model is applied before the checks are loaded and before the host callback, so
            // both see the downloaded resources.
            presentationManager.applyModel()
            val checks = resourceManager.model.checklistData
            checklistManager.loadChecks(checks, checklistManager.getPermissionCheckNames(isStudyStarted))
            callback?.onStudyStarted()
            urlGenerator.applyParticipant(resourceManager.model)
            cookieFilter.saveRepeatCookie()
            if (validManager.model.isCompleteCookieEnabled) {
                cookieFilter.saveCompleteCookie()
            }

            // TBM studies start as soon as the delay passes. Other types also wait until the close
            // detector runs the start in the foreground.
            HandlerExtKt.postDelayedAction(Handler(context.mainLooper), validManager.model.startDelay) {
                if (studyManager.questionType == QuestionType.TBM) {
                    startStudyNow()
                } else {
                    appClosedDetector.runWhenForeground(Runnable {
                        startStudyNow()
                    })
                }
            }
        }
    }

    private fun startStudyNow() {
        log.info(tag, "L00E020", "Study started")
        // buildStudyUrl stores the URL on both models as a side effect, so it is fixed here, and
        // the subclass hook runs only after the load is issued.
        innerBrowserManager.getBrowser().load(buildStudyUrl())
        onStudyStart()
    }

    // BrowserListener
    override fun onWebViewCommand(command: String, argument: String) {
        when (command) {
            "nextState" -> {
                val submit = actionFactory.createAction(ActionIdentifier.WebViewNext) as WebViewNextAction
                // An empty argument skips parsing. A parsing failure is printed and the action is
                // still dispatched without its arrays.
                if (argument.isNotEmpty()) {
                    try {
                        // The first capture group is greedy and its trailing group is optional, so
                        // it takes everything after the first "digits=" through the end, including
                        // any later "&" parts.
                        val res = studyUtils.extractArrayText("\\d+=(.*)(&.*)?$", argument)
                        submit.setSecondArray(JSONArray(res))
                        submit.setFirstArray(studyManager.layoutHeaders)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
                stateMachine.dispatchAction(submit)
            }
            "updateRequired" -> stateMachine.changeState(InnerBrowserPresenter::class)
            "quitTapped" -> {
                val quit = actionFactory.createAction(ActionIdentifier.WebViewQuit) as QuitAction
                // The four alert texts come from the downloaded resources, so this relies on
                // onResourceLoadFailed having applied the model.
                quit.setFirstValue(resourceManager.model.quitAlertTitle)
                quit.setSecondValue(resourceManager.model.quitAlertMessage)
                quit.setThirdValue(resourceManager.model.quitAlertConfirmText)
                quit.setFourthValue(resourceManager.model.quitAlertCancelText)
                stateMachine.dispatchAction(quit)
            }
            "study_ended" -> {
                val endStudy = actionFactory.createAction(ActionIdentifier.WebViewEndStudy) as EndStudyAction
                try {
                    // If extraction fails or yields null, the end action is still dispatched, with
                    // a null or unset text.
                    val json = studyUtils.extractJson("\\d+=(.*)(&.*)?$", argument)
                    endStudy.setText(json?.optString("url"))
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                stateMachine.dispatchAction(endStudy)
            }
            "s/zalviria.aspx" -> {
                if (argument.isNotEmpty()) {
                    try {
                        // The lazy group stops at the first digit run followed by "&" or the end,
                        // so "uc=ab12&x=1" captures "ab12".
                        val userCode = studyUtils.extractValue("uc=(.*?\\d+)(&.*)?$", argument)
                        studyManager.setUserCode(userCode)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }
            else -> {
            }
        }
    }

    /**
     * Every URL, including null, is reported as excluded.
     */
    override fun isExcluded(url: String?): Boolean = true

    open fun finalizeStudy(completed: Boolean) {
        // The receiver is cleared so that the next registerOrientationReceiver call creates and
        // registers a fresh one.
        val currentOrientation = orientationReceiver
        currentOrientation?.unregister()
        orientationReceiver = null

        callback?.onStudyFinalized(completed)

        // The incomplete cookie is saved only for an unfinished study and only when the model
        // enables it.
        if (!completed) {
            val model = validManager.model
            if (model.isIncompleteCookieEnabled) {
                cookieFilter.saveIncompleteCookie()
            }
        }
        // The state machine is moved to its default state before the managers are released. The
        // log reports skipped entries before it is stopped.
        stateMachine.changeState(DefaultTaskController::class)
        recordManager.refresh()
        innerBrowserManager.close()
        automaticTouchInterceptManager.removeActivity(activity)
        syncHttpOperationQueue.stop()
        taskInfoManager.reset()
        log.info(tag, "L00E021", "Study finalized")
        log.reportSkippedLogs()
        log.stop()
        releaseManagers()
        surveyListener?.setEnabled(completed)
        // Cleared last, as the survey listener's close-app alert is shown on it. Clearing the
        // activity means the next resumed activity is treated as a change of activity.
        activity = null
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {

    }

    override fun onActivityDestroyed(activity: Activity) {
        // Only the destruction of the tracked activity reaches the close detector.
        if (this.activity == activity) {
            appClosedDetector.onActivityDestroy(activity)
        }
    }

    override fun onActivityPaused(activity: Activity) {
        if (this.activity == activity) {
            activityTracker.onActivityPaused(activity)
        }
    }

    override fun onActivityResumed(activity: Activity) {
        // Interception is attached to every resumed activity, tracked or not, when it is enabled
        // and the study is not TBM.
        if (resourceManager.model.isTouchInterceptEnabled) {
            if (studyManager.questionType != QuestionType.TBM) {
                automaticTouchInterceptManager.addActivity(activity)
            }
        }
        if (this.activity == activity) {
            if (!configurationChanging)
                appClosedDetector.onActivityShow(activity)
            activityTracker.onActivityResumed(activity)
            recordManager.refresh()
        } else {
            // A different activity becomes the tracked one. Pending close-detector work is flushed
            // first, and ActivityChanged is dispatched 100 ms later on the main looper.
            this.activity = activity
            appClosedDetector.flushPending()
            // Report the activity change shortly after the new activity is resumed
            HandlerExtKt.postDelayedAction(Handler(activity.mainLooper), 100L) {
                stateMachine.performAction(ActionIdentifier.ActivityChanged)
            }
        }
    }

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {

    }

    override fun onActivityStarted(activity: Activity) {

    }

    override fun onActivityStopped(activity: Activity) {
        // This records the flag for any activity, so the next resume of the tracked activity reads
        // the value left by the latest stop.
        configurationChanging = activity.isChangingConfigurations
        if (resourceManager.model.isTouchInterceptEnabled) {
            if (studyManager.questionType != QuestionType.TBM) {
                automaticTouchInterceptManager.removeActivity(activity)
            }
        }
        if (this.activity == activity && !configurationChanging) {
            appClosedDetector.onActivityHide(activity)
        }
    }

    /**
     * Called at the end of finalizeStudy. Subclasses that override it can release their own
     * managers there too.
     */
    open fun releaseManagers() {
        uploadBarManager.release()
        innerBrowserManager.release()
        appClosedDetector.reset()
        checklistManager.reset()
        faceTimeManager.release()
        interceptManager.release()
        recordManager.stop()
        stateMachine.reset()
        studyManager.reset()
        taskElapsedTimeManager.reset()
        clickStreamEventManager.clear()
        eventManager.release()
        videoQuestionManager.reset()
        tooltipManager.releaseView()
        presentationManager.reset()
    }

    fun registerOrientationReceiver() {
        // The receiver is created only once per run. A repeated call reuses it but still requests
        // the resources file again.
        if (orientationReceiver == null) {
            orientationReceiver = OrientationBroadcastReceiver(context) { orientation ->
                clickStreamEventManager.trackOrientation(orientation, getParticipantId(), getSessionToken())
                stateMachine.performAction(ActionIdentifier.RotateDevice)
            }
            orientationReceiver!!.register()
        }

        log.verbose(tag, "L00E014", "Resources.json request")
        try {
            // An IllegalArgumentException while building the URL is routed into the failure
            // branch, which finalizes the study as not completed.
            val url = urlGenerator.getResourcesJsonUrl(validManager.model.studyId, validManager.model.studyVersion.toString())
            resourceManager.download(url, this)
        } catch (e: IllegalArgumentException) {
            onResourceLoadFailed(e)
        }
    }

    override fun getParticipantId(): String = eventManager.getParticipantId()

    override fun getSessionToken(): String = eventManager.getSessionToken()

    /** A quit the participant confirmed ends the study. */
    override fun setAborted(aborted: Boolean) {
        super.setAborted(aborted)
        // A confirmed quit finalizes with completed set to true. No incomplete cookie is saved,
        // and the survey listener is enabled.
        if (aborted) finalizeStudy(true)
    }

    open fun registerBrowserListener() {
        innerBrowserManager.setListener(this)
    }

    open fun buildStudyUrl(): String {
        // The SDK version and OS, then the host's custom variables, are appended as query
        // parameters, and the final URL is stored on the model before it is returned.
        val vars = ZalviriaSDK.customVars() ?: JSONObject()
        val url = "${validManager.model.studyBaseUrl}?sdkv=19.4.1.2&sdkos=android" +
            vars.keys().asSequence().joinToString("") { "&" + Uri.encode(it) + "=" + Uri.encode(vars.optString(it)) }
        // The same URL is stored on both the valid model and the task model.
        validManager.model.setStudyUrl(url)
        studyManager.setStudyUrl(url)
        return url
    }
}
