/*
 * A width-capped upload progress panel that stacks a bold title above a centered progress bar and
 * a subtitle below it. setProgress is the main path: it stores the current fraction, drives the
 * bar instantly or through a linear ObjectAnimator, optionally rewrites the title as a percentage,
 * and notifies the ResultsLostListener once the value rounds to 100%. The progress field is shared
 * between animator updates and isProgressFull, so the callback sees the latest animated value.
 */
package com.zalviria.sdk.uploadbar.view

import android.animation.Animator
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.graphics.Typeface
import android.view.Gravity
import android.view.animation.BounceInterpolator
import android.view.animation.LinearInterpolator
import android.widget.RelativeLayout
import android.widget.TextView
import com.zalviria.sdk.AnimatorListeners
import com.zalviria.sdk.ProgressBarModel
import com.zalviria.sdk.DimensionsKt3
import com.zalviria.sdk.template.TemplateStyleModel
import kotlin.math.abs
import kotlin.math.min

@SuppressLint("ViewConstructor")
internal class UploadingView(
    context: Context,
    private val templateStyleModel: TemplateStyleModel,
    private val model: ProgressBarModel) : RelativeLayout(context) {

    /**
     * Fraction where 1.0 is full, updated on every animation frame and not only when a target is
     * set.
     */
    private var progress: Float = 0F

    private var autoUpdateTitle = false

    private lateinit var progressBar: ProgressBarView
    private lateinit var titleText: TextView
    private lateinit var subtitleText: TextView

    private var animationCallback: ResultsLostListener? = null

    /**
     * Kept so a new animated setProgress can stop the running one first.
     */
    private var progressAnimator: ObjectAnimator? = null

    init {
        configureContainer()

        createProgressBar()
        createTitleText()
        createSubtitleText()

        addView(progressBar)
        addView(titleText)
        addView(subtitleText)
    }

    /**
     * Compares whole percents, so values just under 1.0 such as 0.996 count as full because 99.6
     * rounds to 100.
     */
    private fun isProgressFull() = Math.round(progress.times(100)) == 100

    private fun configureContainer() {
        id = VIEW_ID
        layoutParams = RelativeLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT)
            .apply {
                addRule(CENTER_IN_PARENT)
            }
    }

    private fun createProgressBar() {
        progressBar = ProgressBarView(context, model.getBarColor(), model.getTrackColor())

        // The title and subtitle place themselves with ABOVE and BELOW rules on this id, so
        // changing it breaks their placement.
        progressBar.id = PROGRESS_BAR_ID

        val size = DimensionsKt3.dpToPx(20)

        progressBar.layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, size).apply {
            setMargins(DimensionsKt3.dpToPx(8), 0, DimensionsKt3.dpToPx(8), 0)
            addRule(CENTER_IN_PARENT)
        }
    }

    private fun createTitleText() {
        titleText = TextView(context)
        titleText.layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT).apply {
            addRule(ABOVE, PROGRESS_BAR_ID)
            setMargins(DimensionsKt3.dpToPx(8), 0, DimensionsKt3.dpToPx(8), DimensionsKt3.dpToPx(32))
        }
        titleText.gravity = Gravity.CENTER_HORIZONTAL
        titleText.typeface = Typeface.DEFAULT_BOLD
        titleText.textSize = 18F
        titleText.setTextColor(templateStyleModel.getTextColor())
        titleText.id = TITLE_ID
    }

    private fun createSubtitleText() {
        subtitleText = TextView(context)
        subtitleText.layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT).apply {
            addRule(BELOW, PROGRESS_BAR_ID)
            setMargins(DimensionsKt3.dpToPx(8), DimensionsKt3.dpToPx(32), DimensionsKt3.dpToPx(8), 0)
        }
        subtitleText.gravity = Gravity.CENTER_HORIZONTAL
        subtitleText.textSize = 18F
        subtitleText.setTextColor(templateStyleModel.getTextColor())
        subtitleText.id = SUBTITLE_ID
    }

    fun playBounceAnimation() {
        // ObjectAnimator calls the bar's setScale setter through the "scale" name, bouncing it
        // from 90% to full size over 700 ms.
        val scaleDown = ObjectAnimator.ofFloat(progressBar, "scale", 0.9F, 1.0F)

        scaleDown.interpolator = BounceInterpolator()
        scaleDown.duration = 700
        scaleDown.start()
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // Set the layout width to the phone width or 380dp (whichever is smaller)
        var width = min(DimensionsKt3.dpToPx(380), MeasureSpec.getSize(widthMeasureSpec))

        val realWidthMeasureSpec = MeasureSpec.makeMeasureSpec(width, MeasureSpec.AT_MOST)

        super.onMeasure(realWidthMeasureSpec, heightMeasureSpec)
    }

    fun setAnimationCallback(animationCallback: ResultsLostListener) {
        this.animationCallback = animationCallback
    }

    fun setAutoUpdateTitle(autoUpdateTitle: Boolean) {
        this.autoUpdateTitle = autoUpdateTitle
    }

    fun setBarColor(barColor: Int, animate: Boolean) {
        progressBar.setBarColor(barColor, animate)
    }

    fun setPrimaryText(primaryText: String) {
        titleText.text = primaryText
    }

    fun setProgress(progress: Float, animate: Boolean) {
        getContext().let {
            // The cast throws if the view was built with a non-Activity context; runOnUiThread
            // lets callers report progress from any thread.
            it as Activity
            it.runOnUiThread {
                if (animate) {
                    // Listeners are removed first so cancelling the old animator does not run its
                    // cancel handler and fire the completion callback.
                    progressAnimator?.removeAllListeners()
                    progressAnimator?.cancel()
                    val previousProgress = this.progress
                    // Animates the bar's setProgress setter from the last stored value, which is a
                    // mid-animation value if the previous run was cut short.
                    val animation = ObjectAnimator.ofFloat(progressBar, "progress", previousProgress, progress)
                    progressAnimator = animation

                    animation.interpolator = LinearInterpolator()

                    // 15 ms per whole percent of change: 0.20 to 0.50 gives round(30.0) = 30, so
                    // 450 ms, and an unchanged value gives 0 ms.
                    val duration = Math.round(100.times((abs(progress - previousProgress)))) * 15L

                    animation.duration = duration.toLong()

                    animation.addUpdateListener(object : ValueAnimator.AnimatorUpdateListener {
                        override fun onAnimationUpdate(animation: ValueAnimator) {
                            val animatedProgressValue = animation.animatedValue as Float

                            // Stored on every frame so isProgressFull and the next setProgress
                            // start from what is on screen.
                            this@UploadingView.progress = animatedProgressValue

                            if (!isProgressFull() && autoUpdateTitle) {
                                setProgressText(animatedProgressValue)
                            }
                        }
                    })

                    animation.addListener(object : AnimatorListeners.NoOpAnimatorListener() {

                        // Cancel and end both notify only when the value reached full; an
                        // animation replaced by a newer setProgress has already lost these
                        // listeners.
                        override fun onAnimationCancel(animator: Animator) {
                            if (isProgressFull()) {
                                animationCallback?.onResultsLostDismissed()
                            }
                        }

                        override fun onAnimationEnd(animator: Animator) {
                            if (isProgressFull()) {
                                animationCallback?.onResultsLostDismissed()
                            }
                        }
                    })

                    animation.start()

                } else {
                    // Without animation the field and bar jump straight to the target, and a full
                    // value fires the callback at once instead of updating the title.
                    this@UploadingView.progress = progress

                    progressBar.setProgress(progress)

                    if (isProgressFull()) {
                        animationCallback?.onResultsLostDismissed()
                    } else {
                        // The percentage text is only written here when auto-update is on, which
                        // matches the animated branch's condition.
                        if (autoUpdateTitle) {
                            setProgressText(progress)
                        }
                    }
                }
            }
        }
    }

    fun setProgressText(newProgress: Float) {
        // For example 0.456 becomes 45.6, rounds to 46, and shows as the progress label followed
        // by "46%".
        val percentage = Math.round(newProgress.times(100))

        titleText.text = "${model.getProgressLabel()} $percentage%"
    }

    fun setSecondaryText(secondaryText: String) {
        subtitleText.text = secondaryText
    }

    companion object {
        const val VIEW_ID = 483921
        const val PROGRESS_BAR_ID = 483920
        const val TITLE_ID = 612
        const val SUBTITLE_ID = 613
    }
}
