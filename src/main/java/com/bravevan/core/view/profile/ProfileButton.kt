/*
 * Frame layout that, once attached to a window, sets its size from 48.getDp(), inflates its
 * content and opens the profile actions sheet on tap.
 */
package com.bravevan.core.view.profile

import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup
import android.widget.FrameLayout

import com.bravevan.core.R
import com.bravevan.data.restructure.utils.getDp

class ProfileButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0
) : FrameLayout(context, attrs, defStyleAttr, defStyleRes) {
    /**
     * One sheet per button, built on the first tap.
     */
    private val profileActionsBottomSheet by lazy { ProfileActionsBottomSheet(context)}

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        initLayoutParams()
        addImageView()
    }

    private fun addImageView() {
        inflate(
            context,
            R.layout.view_profile_button,
            this
        )
        setOnClickListener {
            // The isShowing check stops repeat taps from calling show on an already open sheet.
            if (!profileActionsBottomSheet.isShowing) {
                profileActionsBottomSheet.show()
            }
        }
    }

    /**
     * Only margin layout params are resized; with other params the size stays as it was and only a
     * layout pass is requested.
     */
    private fun initLayoutParams() {
        (layoutParams as? ViewGroup.MarginLayoutParams)?.apply {
            height = 48.getDp()
            width = 48.getDp()

        }

        requestLayout()
    }
}
