/*
 * Builds the question screen from an inflated layout, fills its texts from the model and forwards
 * taps and camera-surface events to the ActionCallback. The manager drives it through the
 * show...State methods. showPrepareState starts a countdown; when it ends, the bars hide,
 * recording-started is reported and an elapsed-time clock runs until the model's maximum, which
 * reports stop. The bars slide with one shared translation animation guarded by barsShown, and
 * stopTimers cancels both timers.
 */
package com.zalviria.sdk.videoquestion

import android.animation.ValueAnimator
import android.app.Activity
import android.content.Context
import android.graphics.SurfaceTexture
import android.os.CountDownTimer
import android.view.TextureView
import android.view.View
import android.view.animation.AnimationUtils
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import com.zalviria.sdk.ActionCallback
import com.zalviria.sdk.ResourceIds.AnimIds
import com.zalviria.sdk.ResourceIds.DrawableIds
import com.zalviria.sdk.ResourceIds.LayoutIds
import com.zalviria.sdk.ResourceIds.ViewIds
import com.zalviria.sdk.customviews.ChronometerView
import com.zalviria.sdk.ViewExtKt
import com.zalviria.sdk.TimeUtilsKt
import com.zalviria.sdk.presentation.PresentationContent

/**
 * Video question screen: camera preview with a top bar, a record control bar and a countdown.
 * User actions are forwarded to the [ActionCallback].
 */
class VideoQuestionView constructor(context: Context, private val model: VideoQuestionModel, private val actionCallback: ActionCallback): LinearLayout(context), View.OnClickListener, PresentationContent {
    /**
     * Each startCountdown replaces this timer, and it is kept after cancel, so stopTimers only
     * cancels the latest one.
     */
    private var countDownTimer: CountDownTimer? = null
    /**
     * True while the bars are at their resting position; showBars sets it and hideBars clears it,
     * so each acts only once per toggle.
     */
    private var barsShown = false

    /**
     * The context must be an Activity, or the cast throws. Because the layout is inflated with a
     * null root, its root layout_* attributes are not applied before it is added here.
     */
    init {
        // Inflates the video_question_view layout
        val layoutInflater = (context as Activity).layoutInflater
        val v = layoutInflater.inflate(LayoutIds.video_question_view, null)
        addView(v)

        bindViews()
    }

    /**
     * Animates the vertical translation of the given bars from [from] to [to]
     */
    private fun animateBar(from: Float, to: Float, vararg views: View) {
        // Every view gets the same translationY on each frame, so both bars move by the same
        // amount over 300 ms.
        ValueAnimator.ofFloat(from, to).apply {
            addUpdateListener { animation ->
                views.forEach { it.translationY = animation.animatedValue as Float }
            }
            duration = 300
            start()
        }
    }

    private fun bindViews() {
        // Each lookup uses !!, so every id here must exist in the inflated layout, or construction
        // throws NullPointerException. The three click targets share onClick, which routes them by
        // view id. Record-again listens on its container, not on the button inside it.
        val recordNextActionButton = findViewById<Button>(ViewIds.button_question_record_next_action)!!
        recordNextActionButton.setOnClickListener(this)

        val skipButton = findViewById<Button>(ViewIds.button_question_skip)!!
        skipButton.setOnClickListener(this)

        val recordAgainButton = findViewById<LinearLayout>(ViewIds.container_question_record_again)!!
        recordAgainButton.setOnClickListener(this)

        val questionSkip = findViewById<Button>(ViewIds.button_question_skip)!!
        questionSkip.text = model.skipText

        val questionRecordAgain = findViewById<Button>(ViewIds.button_question_record_again)!!
        questionRecordAgain.text = model.resetRecordText

        val questionTopBarTitle = findViewById<TextView>(ViewIds.question_top_bar_title)!!
        questionTopBarTitle.text = model.titleText

        val questionTopBarLeftFrame = findViewById<FrameLayout>(ViewIds.question_top_bar_left_frame)!!
        questionTopBarLeftFrame.setBackgroundColor(model.frameColor)

        val textRecordHintBubble = findViewById<TextView>(ViewIds.text_record_hint_bubble)!!
        textRecordHintBubble.text = model.infoText

        val chronometerElapsedTime = findViewById<ChronometerView>(ViewIds.chronometer_elapsed_time)!!
        chronometerElapsedTime.setFormat("%s s")

        val textureView = findViewById<TextureView>(ViewIds.camera_texture_view)!!
        textureView.surfaceTextureListener = object : TextureView.SurfaceTextureListener {
            // This hands the texture to the manager, which starts the preview on it. It covers the
            // case where startPreview ran before the surface existed.
            override fun onSurfaceTextureAvailable(surfaceTexture: SurfaceTexture, w: Int, h: Int) {
                // display preview
                actionCallback.onSurfaceAvailable(surfaceTexture)
            }

            override fun onSurfaceTextureSizeChanged(surfaceTexture: SurfaceTexture, w: Int, h: Int) {
                // The preview wrapper is asked to lay out again for the new texture size.
                findViewById<View>(ViewIds.camera_preview_wrapper)!!.requestLayout()
            }

            // Returning true lets the TextureView release the SurfaceTexture itself after this
            // call.
            override fun onSurfaceTextureDestroyed(surfaceTexture: SurfaceTexture): Boolean {
                return true
            }

            override fun onSurfaceTextureUpdated(surfaceTexture: SurfaceTexture) {

            }
        }
    }

    /**
     * Slides the top and bottom bars in, using the measured height of the top bar
     */
    private fun showBars() {
        // Both bars slide from minus the top bar's measured height back to 0, so a 120 px top bar
        // gives an animation from -120 to 0. barsShown starts false, so the first showInitialState
        // slides the bars in, and a second call before hideBars does nothing.
        if (!barsShown) {
            val videoQuestionTopBar = findViewById<LinearLayout>(ViewIds.question_top_bar_title_container)!!
            val videoQuestionBottomBar = findViewById<RelativeLayout>(ViewIds.question_bar_record_control_container)!!
            val negativeHeight = -ViewExtKt.getMeasuredViewHeight(videoQuestionTopBar)
            animateBar(
                negativeHeight,
                0f,
                videoQuestionTopBar,
                videoQuestionBottomBar
            )

            barsShown = true
        }
    }

    private fun hideBars() {
        if (barsShown) {
            // The flag is cleared before the animation starts. The bars run the reverse path, from
            // 0 to minus the same measured height that showBars uses.
            barsShown = false
            val videoQuestionTopBar = findViewById<LinearLayout>(ViewIds.question_top_bar_title_container)!!
            val videoQuestionBottomBar = findViewById<RelativeLayout>(ViewIds.question_bar_record_control_container)!!
            val negativeHeight = -ViewExtKt.getMeasuredViewHeight(videoQuestionTopBar)
            animateBar(
                0f,
                negativeHeight,
                videoQuestionTopBar,
                videoQuestionBottomBar
            )
        }
    }

    private fun startCountdown() {
        val anim = AnimationUtils.loadAnimation(context, AnimIds.scale_down)
        // The timer ticks once a second for countDownMilliseconds. Each onTick shows the remaining
        // seconds plus one and clears the scale animation before replaying it. If the conversion
        // rounds down, 2,900 ms left shows 3 and 900 ms left shows 1.
        countDownTimer = object : CountDownTimer(model.countDownMilliseconds, 1000L) {
            override fun onTick(millisUntilFinished: Long) {
                findViewById<TextView>(ViewIds.chronometer_count_down)!!.clearAnimation()
                val chronometerCountDown = findViewById<TextView>(ViewIds.chronometer_count_down)!!
                chronometerCountDown.text = (TimeUtilsKt.millisToSeconds(millisUntilFinished) + 1).toString()
                findViewById<TextView>(ViewIds.chronometer_count_down)!!.startAnimation(anim)
            }

            override fun onFinish() {
                // The order here matters. First the bars hide, then the manager switches to
                // RECORDING and starts the camera, and then the elapsed clock starts with the
                // model's maximum. When that clock ends it calls onStopRecording, which moves the
                // manager to UPLOAD.
                hideBars()
                actionCallback.onRecordingStarted()

                findViewById<View>(ViewIds.camera_preview_wrapper)!!.requestLayout()
                val elapsedTimeChronometer = findViewById<ChronometerView>(ViewIds.chronometer_elapsed_time)!!
                elapsedTimeChronometer.startWithMaxTime(model.maxRecordingTimeMilliseconds) {
                    actionCallback.onStopRecording()
                }
            }
        }.start()
    }

    // --------------------------------------------------------------------------------------------------------------------
    fun getSurfaceTexture(): SurfaceTexture? = findViewById<TextureView>(ViewIds.camera_texture_view)?.surfaceTexture

    // --------------------------------------------------------------------------------------------------------------------
    // LifeCycle methods
    // --------------------------------------------------------------------------------------------------------------------
    fun stopTimers() {
        // This stops the elapsed clock and cancels the countdown if one was ever started. The
        // manager calls it on pause and on entering UPLOAD, and release calls it too.
        val chrono = findViewById<ChronometerView>(ViewIds.chronometer_elapsed_time)!!
        chrono.stop()
        if (countDownTimer != null) {
            countDownTimer!!.cancel()
        }
    }

    // --------------------------------------------------------------------------------------------------------------------
    // PresentationContent Methods
    // --------------------------------------------------------------------------------------------------------------------
    override fun getView(): View = this

    // --------------------------------------------------------------------------------------------------------------------
    // View States Methods
    // --------------------------------------------------------------------------------------------------------------------
    fun showInitialState() {
        // The start screen shows the hint bubble and the record button. Skip is shown only when
        // the question is not mandatory.
        showBars()
        findViewById<ChronometerView>(ViewIds.chronometer_elapsed_time)!!.visibility =
            View.GONE
        findViewById<TextView>(ViewIds.chronometer_count_down)!!.visibility =
            View.GONE
        findViewById<TextView>(ViewIds.text_record_button)!!.text = model.startRecordText
        findViewById<FrameLayout>(ViewIds.container_record_hint_bubble)!!.visibility =
            View.VISIBLE
        findViewById<ImageView>(ViewIds.button_question_record_again_icon)!!.visibility = View.GONE
        findViewById<Button>(ViewIds.button_question_record_again)!!.visibility = View.GONE
        findViewById<Button>(ViewIds.button_question_record_next_action)!!.isEnabled = true
        findViewById<Button>(ViewIds.button_question_record_next_action)!!.setBackgroundResource(DrawableIds.rec_btn)
        findViewById<Button>(ViewIds.button_question_skip)!!.visibility =
            if (!model.hasMandatory) View.VISIBLE else View.GONE
    }

    fun showPrepareState() {
        // The countdown starts before the controls change. The next button is disabled and gets
        // the disabled stop background, so it can't be tapped until the countdown ends; skip and
        // record-again are hidden.
        startCountdown()
        findViewById<ChronometerView>(ViewIds.chronometer_elapsed_time)!!.visibility =
            View.GONE
        findViewById<TextView>(ViewIds.chronometer_count_down)!!.visibility =
            View.VISIBLE
        findViewById<FrameLayout>(ViewIds.container_record_hint_bubble)!!.visibility =
            View.GONE
        findViewById<TextView>(ViewIds.text_record_button)!!.text = model.stopRecordText
        findViewById<ImageView>(ViewIds.button_question_record_again_icon)!!.visibility = View.GONE
        findViewById<Button>(ViewIds.button_question_record_again)!!.visibility = View.GONE
        findViewById<Button>(ViewIds.button_question_record_next_action)!!.isEnabled = false
        findViewById<Button>(ViewIds.button_question_record_next_action)!!.setBackgroundResource(DrawableIds.stop_btn_disable)
        findViewById<Button>(ViewIds.button_question_skip)!!.visibility = View.GONE
    }

    fun showRecordingState() {
        // This state is shown after the countdown's onFinish. Re-enabling the next button lets a
        // tap stop the recording through onNextAction, and the button's label was already set to
        // the stop text during prepare.
        findViewById<ChronometerView>(ViewIds.chronometer_elapsed_time)!!.visibility =
            View.VISIBLE
        findViewById<TextView>(ViewIds.chronometer_count_down)!!.visibility =
            View.GONE
        findViewById<FrameLayout>(ViewIds.container_record_hint_bubble)!!.visibility =
            View.GONE
        findViewById<Button>(ViewIds.button_question_record_next_action)!!.isEnabled = true
        findViewById<Button>(ViewIds.button_question_record_next_action)!!.setBackgroundResource(DrawableIds.stop_btn)
    }

    fun showUploadState() {
        // The bars slide back in, and the clock is stopped here as well as in the manager's
        // stopTimers call. Record-again appears, so onRecordAgain can start a new countdown, and
        // the next button now submits.
        showBars()
        findViewById<ChronometerView>(ViewIds.chronometer_elapsed_time)!!.stop()
        findViewById<ChronometerView>(ViewIds.chronometer_elapsed_time)!!.visibility =
            View.GONE
        findViewById<TextView>(ViewIds.chronometer_count_down)!!.visibility =
            View.GONE
        findViewById<FrameLayout>(ViewIds.container_record_hint_bubble)!!.visibility =
            View.GONE
        findViewById<TextView>(ViewIds.text_record_button)!!.text = model.submitRecordText
        findViewById<ImageView>(ViewIds.button_question_record_again_icon)!!.visibility = View.VISIBLE
        findViewById<Button>(ViewIds.button_question_record_again)!!.visibility = View.VISIBLE
        findViewById<Button>(ViewIds.button_question_skip)!!.visibility =
            if (!model.hasMandatory) View.VISIBLE else View.GONE
        findViewById<Button>(ViewIds.button_question_record_next_action)!!.isEnabled = true
        findViewById<Button>(ViewIds.button_question_record_next_action)!!.setBackgroundResource(DrawableIds.submit_btn)
    }

    /**
     * Actions
     */

    override fun onClick(view: View) {
        // Ids not listed here are ignored. Each branch only forwards to the callback, and the
        // callback decides the change of state.
        when (view.id) {
            ViewIds.container_question_record_again -> {
                actionCallback.onRecordAgain()
            }

            ViewIds.button_question_record_next_action -> {
                actionCallback.onNextAction()
            }

            ViewIds.button_question_skip -> {
                actionCallback.onSkip()
            }
        }
    }

    /** Taken off the screen: the count-down and the recording clock stop. */
    override fun release() {
        stopTimers()
    }
}
