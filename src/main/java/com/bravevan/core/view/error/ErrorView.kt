/*
 * Frame layout that inflates an error title and retry button, and whose retry handler hides the
 * view before it runs the caller's callback.
 */
package com.bravevan.core.view.error

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout

import com.bravevan.core.databinding.ViewErrorBinding

/**
 * Error placeholder showing a title and a retry button.
 */
class ErrorView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0
) : FrameLayout(context, attrs, defStyleAttr, defStyleRes) {

    /**
     * Passing true attaches the inflated layout as this FrameLayout's child.
     */
    private val viewErrorBinding = ViewErrorBinding.inflate(
        LayoutInflater.from(context),
        this,
        true
    )

    fun setTitle(title: CharSequence?) {
        viewErrorBinding.textViewTitle.text = title
    }

    private var onClicked: (() -> Unit)? = null

    init {
        // The lambda reads onClicked at tap time, so a later setOnRetryClicked still takes effect;
        // until then a tap does nothing.
        viewErrorBinding.buttonRetry.setOnClickListener { onClicked?.invoke() }
    }

    fun setOnRetryClicked(onClicked: (() -> Unit)?) {
        // Even with null the wrapper is set, so a retry tap still sets the view GONE.
        this.onClicked = {
            visibility = GONE
            onClicked?.invoke()
        }
    }

}
