/*
 * Runs a fade step. Pending accessory, content and chat-head commands are applied at once, and the
 * content container fades in or out. The content view and the accessory each report back when
 * their 400 ms animation or timed callback ends. A shared counter tracks those outstanding
 * completions. Only when it reaches zero are the final container visibility commands applied and
 * the step's callback run.
 */
package com.zalviria.sdk

import android.view.View
import com.zalviria.sdk.chatheads.ChatHeadsManager
import com.zalviria.sdk.presentation.Accessory
import com.zalviria.sdk.presentation.PresentationCommand
import com.zalviria.sdk.presentation.PresentationContent

class FadeSequenceStep : ActivityBoundPresenter() {
    /**
     * Raised once per started animation or callback in configure and lowered in
     * onAnimationFinished, which is synchronized so that concurrent completions cannot lose a
     * decrement.
     */
    private var pendingAnimations = 0

    lateinit var chatHeadsManager: ChatHeadsManager

    @Synchronized
    private fun onAnimationFinished(onFinish: Function0<Unit>) {
        // With both content and accessory present, the count starts at 2. The first completion
        // leaves 1 and does nothing; the second reaches 0 and finishes the step.
        pendingAnimations--
        if (pendingAnimations == 0) {
            if (manager.getAction(PresentationCommand.HIDE_CONTENT_CONTAINER) != null) {
                manager.setContentContainerVisible(false)
                manager.removeAction(PresentationCommand.HIDE_CONTENT_CONTAINER)
            }
            if (manager.getAction(PresentationCommand.SHOW_CONTENT_CONTAINER) != null) {
                manager.setContentContainerVisible(true)
                manager.removeAction(PresentationCommand.SHOW_CONTENT_CONTAINER)
            }
            onFinish()
        }
    }

    override fun configure(onFinish: Function0<Unit>) {
        val duration = 400

        manager.run {

            getAction(PresentationCommand.ATTACH_ACCESSORY)?.let {
                activity.attachAccessory(it as Accessory)
                removeAction(PresentationCommand.ATTACH_ACCESSORY)
            }

            getAction(PresentationCommand.SET_CONTENT)?.let {
                activity.setContent(it as PresentationContent)
                removeAction(PresentationCommand.SET_CONTENT)
            }

            if (getAction(PresentationCommand.SHOW_CHAT_HEADS) != null) {

                chatHeadsManager.show(400)

                manager.setChatHeadsVisible(true)
                removeAction(PresentationCommand.SHOW_CHAT_HEADS)
            }

            // These two commands are only read here, not removed, so onAnimationFinished can still
            // find them after the fade and record the final container visibility.
            if (getAction(PresentationCommand.HIDE_CONTENT_CONTAINER) != null) {
                activity.containerView.visibility = View.VISIBLE
                activity.containerView.animate().setDuration(duration.toLong()).alpha(0f)
            }

            if (getAction(PresentationCommand.SHOW_CONTENT_CONTAINER) != null) {
                activity.containerView.visibility = View.VISIBLE
                activity.containerView.animate().setDuration(duration.toLong()).alpha(1f)
            }


            activity.content?.let {
                pendingAnimations++
                it.view.animate().setDuration(duration.toLong()).alpha(1f).withEndAction {
                    onAnimationFinished(onFinish)
                }
            }

            activity.accessory?.let {
                pendingAnimations++
                it.addTimedCallback(duration.toLong(), object : Function0<Unit> {
                    override fun invoke() {
                        onAnimationFinished(onFinish)
                    }
                })
            }
        }
    }
}
