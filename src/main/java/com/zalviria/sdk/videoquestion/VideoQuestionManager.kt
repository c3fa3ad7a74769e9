/*
 * Runs one recorded video answer, from the camera preview to the upload. attach parses the
 * question into the model, builds the view, the output file and the camera recorder, and then
 * starts the preview. The view reports taps, the end of the countdown and the end of the recording
 * clock back through the ActionCallback methods, and each of these moves recordingState through
 * applyState. The confirmed state queues an upload packet, and camera failures end the study
 * through a tech-error action.
 */
package com.zalviria.sdk.videoquestion

import com.zalviria.sdk.ResourceIds
import dagger.Lazy
import javax.inject.Provider
import android.app.Activity
import android.graphics.SurfaceTexture
import com.zalviria.sdk.ActionCallback
import com.zalviria.sdk.ActionFactory
import com.zalviria.sdk.ActionIdentifier
import com.zalviria.sdk.QuitAction
import com.zalviria.sdk.EndStudyAction
import com.zalviria.sdk.QueueManager
import com.zalviria.sdk.ResourceManager
import com.zalviria.sdk.SdkSession
import com.zalviria.sdk.StateMachine
import com.zalviria.sdk.TaskModel
import com.zalviria.sdk.VideoQuestionUpload
import com.zalviria.sdk.camera.CameraRecorder
import com.zalviria.sdk.facetime.FaceTimeManager
import com.zalviria.sdk.log.Logger
import java.io.File

/**
 * Contains the orchestration of the video question functionality
 */
class VideoQuestionManager : ActionCallback {
    /**
     * File where the recorded video is stored
     */
    private var recordingFile: File? = null

    /**
     * All of these must be assigned before attach or any callback runs, because reading an
     * unassigned lateinit property throws UninitializedPropertyAccessException.
     */
    lateinit var videoQuestionModelMapper: VideoQuestionModelParser
    lateinit var providerVideoQuestionPacket: Provider<VideoQuestionUpload>
    lateinit var queueManager: QueueManager
    lateinit var faceTimeManager: FaceTimeManager
    lateinit var resourceManager: ResourceManager
    lateinit var studyManager: TaskModel
    lateinit var stateMachine: StateMachine
    lateinit var actionFactory: ActionFactory
    lateinit var sessionStore: SdkSession
    lateinit var log: Lazy<Logger>

    var videoQuestionView: VideoQuestionView? = null
        private set
    private var cameraManager: CameraRecorder? = null
    private var recordingState: VideoQuestionState
    private var questionModel: VideoQuestionModel

    init {
        recordingState = VideoQuestionState.INITIAL_RECORDING
        questionModel = VideoQuestionModel()
    }

    val model: VideoQuestionModel
        get() = questionModel
    /**
     * The field is updated before the view or the camera is touched. INITIAL, PREPARE and
     * RECORDING only change the screen, while the camera starts recording in onRecordingStarted
     * and starts previewing in startPreview.
     */
    private fun applyState(state: VideoQuestionState) {
        recordingState = state
        when (state) {
            VideoQuestionState.INITIAL_RECORDING -> {
                videoQuestionView?.showInitialState()
            }

            VideoQuestionState.PREPARE_RECORDING -> {
                videoQuestionView?.showPrepareState()
            }

            VideoQuestionState.RECORDING -> {
                videoQuestionView?.showRecordingState()
            }

            VideoQuestionState.UPLOAD_RECORDING -> {
                // stopping camera
                cameraManager?.stopRecording()
                // stopping UI stuffs
                videoQuestionView?.stopTimers()
                videoQuestionView?.showUploadState()
            }

            // This state is reached only from UPLOAD through onNextAction. The packet takes the id
            // and upload URL from the parsed model and the file from attach, and it is queued
            // before the state machine is told of the submit.
            VideoQuestionState.CONFIRMED_RECORDING -> {
                // releasing camera
                cameraManager?.releaseCamera()

                // Send packet
                val packet = providerVideoQuestionPacket.get()
                packet.setQuestionId(model.id)
                packet.setVideoFile(recordingFile)
                packet.uploadUrl = model.uploadURL
                queueManager.enqueue(packet)
                stateMachine.performAction(ActionIdentifier.VideoQuestionSubmit)
            }
        }
    }

    // --------------------------------------------------------------------------------------------------------------------
    fun attach(activity: Activity) {
        // init the model
        videoQuestionModelMapper.parseJson(questionModel, studyManager.videoQuestion)
        // creating the view; the count-down's anim can't keep ResourceIds' number (aapt gives it to attr)
        ResourceIds.AnimIds.scale_down = activity.resources.getIdentifier("scale_down", "anim", activity.packageName)
        // The parse must come first, because the view reads the model's texts and the file name
        // uses its id. The anim id must be set before any countdown, because startCountdown loads
        // AnimIds.scale_down.
        videoQuestionView = VideoQuestionView(activity, questionModel, this)
        //creating file
        recordingFile = File(activity.filesDir, "${questionModel.id}.mp4")

        // camera recorder
        cameraManager = CameraRecorder(activity)
        // The output file is filesDir plus the question id, so id 42 gives 42.mp4. A capture error
        // is logged and then ends the study with a VideoQuestionTechError action that carries the
        // exception's message. The factory must return an EndStudyAction for that id, or the cast
        // throws ClassCastException.
        cameraManager!!.setErrorListener(object : CameraRecorder.ErrorListener {
            override fun onError(error: Exception) {
                log.get().warning("UZVideoQuestionManager", "L22E002", "Error capturing video: " + error.localizedMessage)
                //sending
                val action = (actionFactory.createAction(ActionIdentifier.VideoQuestionTechError) as EndStudyAction).apply {
                    text = error.localizedMessage
                }

                stateMachine.dispatchAction(action)
            }
        })
        cameraManager?.setOutputFile(recordingFile)
        cameraManager?.setQuality(faceTimeManager.getCameraQuality(model.videoQuality))
        cameraManager?.setFrontCamera(model.hasFrontalCamera)

        // start camera preview
        startPreview()
    }

    override fun onSurfaceAvailable(surfaceTexture: SurfaceTexture) {
        cameraManager?.startPreviewOnTexture(surfaceTexture)
    }

    // --------------------------------------------------------------------------------------------------------------------
    // Visibility Methods
    // --------------------------------------------------------------------------------------------------------------------
    fun pause() {
        // This stops the countdown and the recording clock and shuts the camera down. resume only
        // restarts the preview and restarts neither timer.
        videoQuestionView?.stopTimers()
        cameraManager?.shutdown()
    }

    fun resume() {
        cameraManager?.restartPreview()
    }

    fun startPreview() {
        // Each call to startPreview sends any state except UPLOAD back to INITIAL. A recording
        // that waits for submit stays ready, but a countdown or a recording in progress starts
        // over.
        if (recordingState != VideoQuestionState.UPLOAD_RECORDING) {
            applyState(VideoQuestionState.INITIAL_RECORDING)
        }

        // Either call failing ends the study with a tech-error action. The texture is null if the
        // view's surface isn't ready yet, and onSurfaceAvailable supplies it later.
        try {
            cameraManager?.startPreview()
            cameraManager?.startPreviewOnTexture(videoQuestionView?.getSurfaceTexture())
        } catch (e: Exception) {
            val action = (actionFactory.createAction(ActionIdentifier.VideoQuestionTechError) as EndStudyAction).apply {
                text = e.localizedMessage
            }

            stateMachine.dispatchAction(action)
        }
    }

    fun showQuitAlert() {
        val quitAlert = (actionFactory.createAction(ActionIdentifier.VideoQuestionQuit) as QuitAction).apply {
            firstValue = resourceManager.model.quitAlertTitle
            secondValue = resourceManager.model.quitAlertMessage
            thirdValue = resourceManager.model.quitAlertAccept
            fourthValue = resourceManager.model.quitAlertCancel
        }

        stateMachine.dispatchAction(quitAlert)
    }

    /**
     * This restores the constructed state for a later attach. Nothing is called on the camera or
     * the view before their references are dropped.
     */
    fun reset() {
        recordingState = VideoQuestionState.INITIAL_RECORDING
        recordingFile = null
        cameraManager = null
        questionModel = VideoQuestionModel()
        videoQuestionView = null
    }

    // --------------------------------------------------------------------------------------------------------------------
    override fun onRecordAgain() {
        applyState(VideoQuestionState.PREPARE_RECORDING)
    }

    /**
     * One button handles three steps: the same tap starts the countdown, stops the recording or
     * submits it, depending on recordingState. CONFIRMED ignores taps, so each confirmation queues
     * the packet only once.
     */
    override fun onNextAction() {
        when (recordingState) {
            VideoQuestionState.INITIAL_RECORDING -> applyState(VideoQuestionState.PREPARE_RECORDING)
            VideoQuestionState.PREPARE_RECORDING -> applyState(VideoQuestionState.RECORDING)
            VideoQuestionState.RECORDING -> applyState(VideoQuestionState.UPLOAD_RECORDING)
            VideoQuestionState.UPLOAD_RECORDING -> applyState(VideoQuestionState.CONFIRMED_RECORDING)
            VideoQuestionState.CONFIRMED_RECORDING -> {}
        }
    }

    /**
     * This is called when the countdown ends. The state changes first, so the view shows the
     * recording controls, and then the camera starts writing to recordingFile.
     */
    override fun onRecordingStarted() {
        applyState(VideoQuestionState.RECORDING)
        model.isRecorded = true
        // sending camera record start to camera manager
        cameraManager?.startRecording()
    }

    override fun onStopRecording() {
        applyState(VideoQuestionState.UPLOAD_RECORDING)
    }

    override fun onSkip() {
        stateMachine.performAction(ActionIdentifier.VideoQuestionSkip)
    }

    /** The preview follows the display's new orientation. */
    fun onDeviceRotated() {
        cameraManager?.restartPreview()
    }
}
