/*
 * Shows the presentation. The whole base view is made transparent, pending container, content,
 * bounds, accessory and chat-head commands are applied at once, and the base view then fades in
 * over 400 ms. After the fade, the manager is marked as presenting and the callback runs.
 * Container visibility is switched immediately here, not animated. When chat heads are being
 * hidden, the content is instead given the chat heads' bubbleConfig bounds, and the other pending
 * commands are left in manager.
 */
package com.zalviria.sdk

import android.view.View
import com.zalviria.sdk.chatheads.ChatHeadsManager
import com.zalviria.sdk.presentation.Accessory
import com.zalviria.sdk.presentation.PresentationBounds
import com.zalviria.sdk.presentation.PresentationCommand
import com.zalviria.sdk.presentation.PresentationContent

class ShowPresentationStep : ActivityBoundPresenter() {
    lateinit var chatHeadsManager: ChatHeadsManager

    override fun configure(onFinish: Function0<Unit>) {
        val duration = 400

        manager.run {
            removeAction(PresentationCommand.PRESENT)

            // Setting alpha to 0 first keeps every change below hidden until the fade at the end
            // brings the view back.
            activity.baseView.alpha = 0f

            if (getAction(PresentationCommand.HIDE_CONTENT_CONTAINER) != null) {
                activity.containerView.visibility = View.INVISIBLE
                activity.containerView.alpha = 0f

                manager.setContentContainerVisible(false)
                removeAction(PresentationCommand.HIDE_CONTENT_CONTAINER)
            }

            if (getAction(PresentationCommand.SHOW_CONTENT_CONTAINER) != null) {
                activity.containerView.visibility = View.VISIBLE
                activity.containerView.alpha = 1f

                manager.setContentContainerVisible(true)
                removeAction(PresentationCommand.SHOW_CONTENT_CONTAINER)
            }

            if (getAction(PresentationCommand.HIDE_CHAT_HEADS) != null) {
                // The content is given chatHeadsManager.bubbleConfig as its bounds. The container
                // is then forced visible, overriding any HIDE_CONTENT_CONTAINER handled above.
                activity.setContentBounds(chatHeadsManager.bubbleConfig)
                chatHeadsManager.hide(duration.toLong())

                manager.setChatHeadsVisible(false)

                activity.containerView.visibility = View.VISIBLE
                activity.containerView.alpha = 1f
                manager.setContentContainerVisible(true)

                removeAction(PresentationCommand.HIDE_CHAT_HEADS)

            } else {
                getAction(PresentationCommand.SET_CONTENT)?.let {
                    activity.setContent(it as PresentationContent)
                    // The content view is made opaque at once, since in this step the whole base
                    // view does the fading instead.
                    activity.content?.view?.alpha = 1f
                    removeAction(PresentationCommand.SET_CONTENT)
                }

                getAction(PresentationCommand.SET_CONTENT_BOUNDS)?.let {
                    activity.setContentBounds(it as PresentationBounds)
                    removeAction(PresentationCommand.SET_CONTENT_BOUNDS)
                }

                getAction(PresentationCommand.ATTACH_ACCESSORY)?.let {
                    activity.attachAccessory(it as Accessory)
                    removeAction(PresentationCommand.ATTACH_ACCESSORY)
                }

                if (getAction(PresentationCommand.SHOW_CHAT_HEADS) != null) {

                    chatHeadsManager.show(duration.toLong())

                    manager.setChatHeadsVisible(true)
                    removeAction(PresentationCommand.SHOW_CHAT_HEADS)
                }
            }

            activity.accessory?.addTimedCallback(duration.toLong()) {}
            // setPresenting(true) runs only when the fade ends, so the manager is not marked as
            // presenting while the view is still appearing.
            activity.baseView.animate().setDuration(duration.toLong()).alpha(1f).withEndAction {
                setPresenting(true)
                onFinish()
            }


        }
    }
}
