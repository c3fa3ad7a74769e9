package com.zalviria.sdk

import dagger.Lazy
import javax.inject.Inject
import android.app.Activity
import android.content.Context
import android.os.Handler
import android.os.Looper
import com.zalviria.sdk.log.Logger
import com.zalviria.sdk.presentation.PresentationController
import com.zalviria.sdk.template.ActionsCallback
import com.zalviria.sdk.template.TemplateStyleModel
import com.zalviria.sdk.template.TemplateView
import com.zalviria.sdk.uploadbar.view.ResultsLostListener
import com.zalviria.sdk.uploadbar.view.ResultsLostView
import com.zalviria.sdk.uploadbar.view.UploadingView

/**
 * Class in charge of managing the UploadBar.
 */
class UploadBarManager @Inject constructor() : QueueListener, ActionsCallback, ResultsLostListener {

    /**
     * The five screens the upload bar can show; a null state means nothing is attached yet or the
     * manager was reset.
     */
    private enum class UploadState {
        UPLOADING,
        ERROR,
        SUCCESS,
        ABORT,
        LOST_DATA
    }

    @Inject
    lateinit var queueManager: QueueManager

    @Inject
    lateinit var appContext: Context

    @Inject
    lateinit var resourceManager: ResourceManager

    @Inject
    lateinit var mapper: ProgressBarMapper

    @Inject
    lateinit var presentationManager: Lazy<PresentationController>

    @Inject
    lateinit var actionFactory: ActionFactory

    @Inject
    lateinit var stateMachine: StateMachine

    @Inject
    lateinit var deviceUtils: DeviceInfo

    @Inject
    lateinit var log: Logger

    private var progress: Float = 0f
    private var activity: Activity? = null
    private var uploadingView: UploadingView? = null
    private var resultsLostView: ResultsLostView? = null
    private var styleParams: ProgressBarModel = ProgressBarModel()

    private lateinit var templateStyleModel: TemplateStyleModel

    private var state: UploadState? = null

    /**
     * Getter for the TemplateView Instance
     */
    var templateView: TemplateView? = null
        private set

    /**
     * Method that updates the UI according to the progress bar state.
     */
    private fun updateViewsForState(state: UploadState?, animated: Boolean) {
        // A null state updates no views but still invalidates the template view below.
        state?.let {
            when (it) {
                UploadState.UPLOADING -> {
                    // In this state we show the uploading view without the buttons

                    // set the top and bottom bars
                    templateView?.setShowButtonContainer(false, animated)
                    templateView?.setNavigationTitle(styleParams.uploadingTitle)

                    // set the special view for this upload bar
                    if (ensureUploadingView()) {
                        // The content is replaced only when ensureUploadingView built a new view,
                        // so repeated updates in the same family keep the existing view and its
                        // animation.
                        templateView?.setViewContent(uploadingView, animated)
                    }

                    // set the content of the special view
                    uploadingView?.setAutoUpdateTitle(true)
                    uploadingView?.setBarColor(styleParams.uploadingBarColor, animated)
                    uploadingView?.setProgressText(progress)
                    uploadingView?.setSecondaryText(styleParams.uploadingSecondaryText)
                }
                UploadState.ERROR -> {
                    // In this state we show the uploading view with the error texts and colors, and the buttons

                    // set the top and bottom bars
                    templateView?.setSingleButtonMode(false, false)
                    templateView?.setActionButtonText(styleParams.errorActionButtonText)
                    templateView?.setSecondaryButtonText(styleParams.errorSecondaryButtonText)
                    templateView?.setShowButtonContainer(true, true)
                    templateView?.setNavigationTitle(styleParams.errorNavigationTitle)

                    if (ensureUploadingView()) {
                        templateView?.setViewContent(uploadingView, animated)
                    }

                    // set the content of the special view
                    uploadingView?.setAutoUpdateTitle(false)
                    uploadingView?.setBarColor(styleParams.errorBarColor, animated)
                    uploadingView?.setPrimaryText(styleParams.errorPrimaryText)
                    uploadingView?.setSecondaryText(styleParams.errorSecondaryText)
                }
                UploadState.SUCCESS -> {
                    // In this state we show the uploading view with the success texts and colors.
                    // we also hide the bottom bar.

                    // set the top and bottom bars
                    templateView?.setShowButtonContainer(false, true)
                    templateView?.setNavigationTitle(styleParams.successNavigationTitle)

                    if (ensureUploadingView()) {
                        templateView?.setViewContent(uploadingView, animated)
                    }

                    // set the content of the special view
                    uploadingView?.setAutoUpdateTitle(false)
                    // The success colour is always animated, whatever the animated flag says.
                    uploadingView?.setBarColor(styleParams.successBarColor, true)
                    uploadingView?.setPrimaryText(styleParams.successPrimaryText)
                    // The secondary text is cleared so an earlier uploading or error message does
                    // not stay on the success screen.
                    uploadingView?.setSecondaryText("")

                    // here we play the bouncing check icon
                    uploadingView?.playBounceAnimation()
                }
                UploadState.ABORT -> {
                    // In this state we show the results lost view with the abort texts

                    // set the top and bottom bars
                    templateView?.setNavigationTitle(styleParams.abortNavigationTitle)
                    templateView?.setActionButtonText(styleParams.abortActionButtonText)
                    templateView?.setSingleButtonMode(true, true)
                    templateView?.setShowButtonContainer(true, true)

                    if (ensureResultsLostView()) {
                        templateView?.setViewContent(resultsLostView, animated)
                    }

                    // set the content of the special view
                    resultsLostView?.setText(styleParams.abortMessage)
                }
                UploadState.LOST_DATA -> {
                    // In this state we show the results lost view with the lost data texts

                    // set the top and bottom bars
                    templateView?.setNavigationTitle(styleParams.lostDataNavigationTitle)
                    templateView?.setActionButtonText(styleParams.lostDataActionButtonText)
                    templateView?.setSingleButtonMode(true, true)
                    templateView?.setShowButtonContainer(true, true)

                    if (ensureResultsLostView()) {
                        templateView?.setViewContent(resultsLostView, animated)
                    }

                    // set the content of the special view
                    resultsLostView?.setText(styleParams.lostDataMessage)
                }
            }
        }

        templateView?.invalidate()
    }


    private fun setState(newState: UploadState, animated: Boolean) {
        this.state = newState
        // Views are touched only on the UI thread; with no attached activity the state still
        // changes but nothing is redrawn.
        this.activity?.runOnUiThread {
            updateViewsForState(newState, animated)
        }
        // This reads the field rather than newState, so it relies on the assignment above;
        // reaching SUCCESS schedules the completion action on every call.
        if (state == UploadState.SUCCESS) scheduleUploadComplete()
    }

    /**
     * Method that notifies the upload has finished
     * after 2 seconds.
     */
    private fun scheduleUploadComplete() {
        // Posting to the main looper delays UploadComplete by 2000 ms so the success animation can
        // be seen; it is not cancelled by reset.
        Handler(Looper.getMainLooper()).postDelayed({
            this.stateMachine.performAction(ActionIdentifier.UploadComplete)
        }, 2000)
    }

    /**
     * Only one of the two content views exists at a time: creating the uploading view drops the
     * results-lost view. Requires an attached activity, since activity!! throws otherwise.
     */
    private fun ensureUploadingView(): Boolean {
        if (uploadingView == null) {
            resultsLostView = null
            uploadingView = UploadingView(activity!!, templateStyleModel, styleParams)
            uploadingView!!.setAnimationCallback(this)
            return true
        } else {
            return false
        }
    }

    /**
     * The mirror of ensureUploadingView: creating the results-lost view drops the uploading view,
     * so switching families always rebuilds the content.
     */
    private fun ensureResultsLostView(): Boolean {
        if (resultsLostView == null) {
            uploadingView = null
            resultsLostView = ResultsLostView(activity!!, templateStyleModel)
            return true
        } else {
            return false
        }
    }


    /**
     * Method that allows to attach the current activity.
     */
    fun attach(activity: Activity) {
        this.activity = activity
        val res = this.resourceManager.getResources()
        // templateStyleModel is lateinit and first set here, so attach must run before any state
        // change that creates a content view.
        templateStyleModel = TemplateStyleModel(res)
        progress = 0f
        mapper.fill(styleParams)
        // The started flag is stored before the upload begins, so it survives if the process stops
        // mid-upload; clearUploadStartedFlag resets it.
        this.markUploadStarted()
        // put queue manager in bulk mode on entering upload screen.
        queueManager.switchToBulk()
        this.templateView = TemplateView(activity, templateStyleModel, deviceUtils)
        templateView?.setActionsCallback(this)
        // The first state is set without animation because the view was just created.
        setState(UploadState.UPLOADING, false)
    }

    override fun onQuitClicked() {
        // Quit shows the confirmation alert only in the error state; in every other state the
        // click does nothing.
        if (state == UploadState.ERROR) {
            val action = this.actionFactory
                .createAction(ActionIdentifier.UploadBarQuit) as QuitAction
            action.setFirstValue(this.styleParams.quitAlertTitle)
            action.setSecondValue(styleParams.quitAlertMessage)
            action.setThirdValue(styleParams.quitAlertPositive)
            action.setFourthValue(styleParams.quitAlertNegative)
            this.stateMachine.dispatchAction(action)
        }
    }

    override fun onUploadFinished(hasError: Boolean) {
        if (hasError) {
            // An error is shown only while uploading, so a late result cannot overwrite the abort,
            // lost-data or success screens.
            if (state == UploadState.UPLOADING) {
                this.log.warning(
                    "UZUploadBarManager",
                    "L01E010",
                    "Upload finished with errors"
                )
                setState(UploadState.ERROR, true)
            }
        } else {
            // A clean finish clears the started flag whatever the current state; it does not move
            // to SUCCESS here.
            clearUploadStartedFlag()
            if (state == UploadState.UPLOADING) {
                this.log.info(
                    "UZUploadBarManager",
                    "L01E009",
                    "Upload finished without errors"
                )
            }
        }
    }

    /**
     * Method that clears the uploadbar class instance.
     */
    override fun reset() {
        // Polling is stopped first so no queue callback arrives while fields are being cleared.
        queueManager.stopPolling()
        progress = 0f
        activity = null
        uploadingView = null
        resultsLostView = null
        templateView = null
        state = null
        styleParams = ProgressBarModel()
        clearUploadStartedFlag()
    }

    /**
     * Method that sets the UploadBar to abort state.
     */
    fun abort() {
        clearUploadStartedFlag()
        setState(UploadState.ABORT, true)
    }

    /**
     * Method that cleans the template view.
     */
    fun closeTemplateView() {
        templateView?.close()
    }

    override fun onProgress(value: Float) {
        // Progress only moves forward and only while uploading; lower or repeated values are
        // ignored, so the bar never goes back.
        if (value > progress && state == UploadState.UPLOADING) {
            progress = value
            uploadingView?.setProgress(progress, true)
        }
    }

    override fun onResultsLostDismissed() {
        // Dismissing the results-lost view ends on the success screen, which also schedules
        // UploadComplete.
        setState(UploadState.SUCCESS, true)
    }

    override fun onPrimaryAction() {
        state?.let {
            val actionIdentifier: ActionIdentifier
            when (it) {
                UploadState.LOST_DATA -> {
                    closePresentation()
                    // Lost data closes the presentation directly and dispatches no action.
                    return
                }
                UploadState.ERROR -> {
                    // The uploading screen is shown before the retry is requested, so progress
                    // updates from the retry are accepted by onProgress.
                    setState(UploadState.UPLOADING, true)
                    actionIdentifier = ActionIdentifier.RetryAsyncQueue
                }
                UploadState.ABORT -> {
                    actionIdentifier = ActionIdentifier.UploadBarConfirmQuit
                }
                else -> return
            }
            this.stateMachine.performAction(actionIdentifier)
        }
    }

    /**
     * Closes the presentation
     */
    private fun closePresentation() {
        this.presentationManager.get().dismiss().startPresentation()
    }

    /**
     * Marks the start of the Upload progress bar
     */
    private fun markUploadStarted() {
        // The stored value 500 marks an upload as started; clearing writes 0 under the same key.
        CookieStore.save(this.appContext, "UZProgressBarStartedUploading", 500L)
    }

    /**
     * Clears the mark of the start of the Upload progress bar
     */
    fun clearUploadStartedFlag() {
        CookieStore.save(this.appContext, "UZProgressBarStartedUploading", 0L)
    }

    /** The queue has nothing running any more: with items left to retry the upload failed. */
    override fun onPollingChanged(polling: Boolean) {
        onUploadFinished(polling)
    }

    fun onDeviceRotated() {
        activity?.runOnUiThread { templateView?.refreshLayout() }
    }

    fun release() {
        reset()
    }
}
