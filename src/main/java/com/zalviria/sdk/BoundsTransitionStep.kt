/*
 * Applies any pending content, then animates the content area into its pending bounds over 400 ms
 * with a ChangeBounds transition, and calls the given callback when the transition ends. The step
 * reads its commands from manager and applies them to activity; of these, only SET_CONTENT_BOUNDS
 * is removed here.
 */
package com.zalviria.sdk

import android.transition.ChangeBounds
import android.transition.TransitionManager
import android.view.ViewGroup
import com.zalviria.sdk.presentation.PresentationBounds
import com.zalviria.sdk.presentation.PresentationCommand
import com.zalviria.sdk.presentation.PresentationContent

class BoundsTransitionStep : ActivityBoundPresenter(), android.transition.Transition.TransitionListener {
    /**
     * Stored by configure and invoked from onTransitionEnd, so it must be set before the
     * transition can end.
     */
    private var onFinish: Function0<Unit>? = null
    override fun configure(onFinish: Function0<Unit>) {
        manager.getAction(PresentationCommand.SET_CONTENT)?.let {
            activity.setContent(it as PresentationContent)
        } ?: activity.clearContent()

        val changeBounds = ChangeBounds().apply {
            duration = 400L
            addListener(this@BoundsTransitionStep)
        }
        this.onFinish = onFinish

        // This must run before setContentBounds. beginDelayedTransition records the current
        // layout, and the bounds change made after it is what ChangeBounds animates.
        TransitionManager.beginDelayedTransition(activity.baseView as ViewGroup, changeBounds)

        manager.getAction(PresentationCommand.SET_CONTENT_BOUNDS)?.let {
            activity.setContentBounds(it as PresentationBounds)
        }

        manager.removeAction(PresentationCommand.SET_CONTENT_BOUNDS)

    }

    override fun onTransitionCancel(transition: android.transition.Transition?) {

    }

    override fun onTransitionEnd(transition: android.transition.Transition?) {
        onFinish?.invoke()
    }

    override fun onTransitionPause(transition: android.transition.Transition?) {

    }

    override fun onTransitionResume(transition: android.transition.Transition?) {

    }

    override fun onTransitionStart(transition: android.transition.Transition?) {
    }
}
