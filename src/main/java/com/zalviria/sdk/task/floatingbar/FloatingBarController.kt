/*
 * Builds and owns the floating task bar and its accessory view, and turns the bar's lifecycle
 * callbacks into state-machine actions or confirmation alerts. Every lateinit collaborator must be
 * assigned before attachToActivity, which fills the shared model first and then gives that model
 * and one listener to both views. createPresentationConfig reads the accessory width so
 * presentation padding leaves room for it, and release tears down whatever was created.
 */
package com.zalviria.sdk.task.floatingbar

import android.app.Activity
import com.zalviria.sdk.ActionFactory
import com.zalviria.sdk.ActionIdentifier
import com.zalviria.sdk.QuitAction
import com.zalviria.sdk.DeviceInfo
import com.zalviria.sdk.RecordManager
import com.zalviria.sdk.ResourceManager
import com.zalviria.sdk.StateMachine
import com.zalviria.sdk.TaskLifecycle
import com.zalviria.sdk.TaskModel
import com.zalviria.sdk.facetime.FaceTimeManager
import com.zalviria.sdk.facetime.FaceTimeView
import com.zalviria.sdk.log.Logger
import com.zalviria.sdk.presentation.PresentationBounds

internal class FloatingBarController {

    // region Variables

    internal lateinit var logger: Logger

    internal lateinit var resourcesManager: ResourceManager

    internal lateinit var recordManager: RecordManager

    internal lateinit var taskNavigator: TaskModel

    internal lateinit var faceTimeManager: FaceTimeManager

    internal lateinit var floatingBarModelMapper: FloatingBarModelPopulator

    internal lateinit var stateMachine: StateMachine

    internal lateinit var actionFactory: ActionFactory

    internal lateinit var deviceUtils: DeviceInfo

    private var floatingBarView: FloatingBarView? = null

    private var floatingBarAccessoryView: FloatingBarAccessoryView? = null

    internal val model = FloatingBarModel()

    /**
     * Start dismisses the bar, pause always asks to confirm quitting, and reset performs
     * read-more, while resume and stop show an alert only when the model holds a confirmation
     * message and otherwise perform success or abandon directly.
     */
    private val barActionListener = object : TaskLifecycle {

        override fun start() {
            stateMachine.performAction(ActionIdentifier.TaskBarDismiss)
        }

        override fun pause() {
            showAlert(model.dialogQuitButtonConfirmationMessage, ActionIdentifier.TaskAlertConfirmQuit)
        }

        override fun resume() {
            if (model.hasConfirmationMessage()) {

                // A single-button bar uses its own message; otherwise the success message is
                // shown, and both carry the TaskAlertConfirmSuccess identifier.
                val message = if (model.hasOnlySingleButton()) {
                    model.dialogSingleButtonConfirmationMessage
                } else {
                    model.dialogSuccessButtonConfirmationMessage
                }

                showAlert(message, ActionIdentifier.TaskAlertConfirmSuccess)

            } else {
                stateMachine.performAction(ActionIdentifier.TaskSuccess)
            }
        }

        override fun stop() {
            if (model.hasConfirmationMessage()) {
                showAlert(model.dialogAbandonButtonConfirmationMessage, ActionIdentifier.TaskAlertConfirmAbandon)
            } else {
                stateMachine.performAction(ActionIdentifier.TaskAbandon)
            }
        }

        override fun reset() {
            stateMachine.performAction(ActionIdentifier.TaskBarReadMore)
        }
    }

    /**
     * Puts the message and the model's accept and cancel labels into the alert's second to fourth
     * values, then dispatches that configured instance instead of performing the bare identifier.
     */
    private fun showAlert(text: String, alertIdentifier: ActionIdentifier) {
        // The cast throws ClassCastException if the factory does not return an QuitAction for
        // this identifier.
        val closeAlert = actionFactory.createAction(alertIdentifier) as QuitAction
        closeAlert.setSecondValue(text)
        closeAlert.setThirdValue(model.dialogButtonAcceptText)
        closeAlert.setFourthValue(model.dialogButtonCancelText)

        stateMachine.dispatchAction(closeAlert)
    }
    // endregion

    //region Configuration

    fun attachToActivity(activity: Activity) {
        // Populated before the views are built, since both constructors receive this model.
        floatingBarModelMapper.populateModel(model)

        floatingBarView = FloatingBarView(
            activity, model, barActionListener
        )

        floatingBarAccessoryView = FloatingBarAccessoryView(
            activity, model, barActionListener
        )

        // With recording off, audio is enabled; with recording on but the bar itself not recorded,
        // the bar view is passed to attachView.
        if (!resourcesManager.model.isRecordingEnabled()) {
            recordManager.setAudioEnabled(true)
        } else if (resourcesManager.model.isRecordingEnabled() && !resourcesManager.model.isFloatingBarRecorded()) {
            recordManager.attachView(floatingBarView)
        }
    }

    //endregion

    fun getFloatingBarView(): FloatingBarView? = floatingBarView

    fun getFloatingBarAccessoryView(): FloatingBarAccessoryView? = floatingBarAccessoryView

    /**
     * A null view is ignored, and nothing is attached before attachToActivity has created the bar.
     */
    fun setFaceTimeView(view: FaceTimeView?) {
        view?.let {
            floatingBarView?.attachFaceTimeView(it)

        }
    }

    fun createPresentationConfig(): PresentationBounds {
        // True only on a small screen in landscape; larger screens take the default bounds in
        // either orientation.
        val dialogInterstitial = if (deviceUtils.isSmallScreen()) {
            deviceUtils.isLandscape()
        } else {
            false
        }

        // The accessory width goes into the top-right padding in the small-landscape case and the
        // top-left padding otherwise, so a width of 56 makes that side 76 while the rest stay 20;
        // with no accessory view it counts as 0.
        val bounds = when {
            dialogInterstitial -> PresentationBounds(elevation = 5F,
                topLeftPadding = 20,
                topRightPadding = 20.plus((floatingBarAccessoryView?.getAccessoryWidth() ?: 0)),
                bottomLeftPadding = 20,
                bottomRightPadding = 20,
                maxWidth = 400,
                adjustToContentHeight = true)

            else -> PresentationBounds(elevation = 5F,
                topLeftPadding = 20 + (floatingBarAccessoryView?.getAccessoryWidth() ?: 0),
                topRightPadding = 20,
                bottomLeftPadding = 20,
                bottomRightPadding = 20,
                maxWidth = 400,
                adjustToContentHeight = true)
        }

        return bounds
    }

    /**
     * The face-time manager is always released, each view only if attachToActivity created it.
     */
    fun release() {
        faceTimeManager.release()
        floatingBarAccessoryView?.release()
        floatingBarView?.release()
    }
}
