package com.bravevan.articles.utils.custom_view.image_view

import android.content.Context
import android.util.AttributeSet
import android.widget.ImageView
import androidx.appcompat.widget.AppCompatImageView
import com.bravevan.data.restructure.glide.GlideApp
import com.bravevan.data.restructure.ui.stories.StoryItem
import com.bumptech.glide.request.target.Target

/**
 * Image view that loads its image from a URL with Glide.
 * @constructor Defines arbitrary [Context] that will be used to instantiate the view.
 * @property story the [StoryItem] associated with this view.
 */
class AdvanceImageView @JvmOverloads constructor(
    context: Context?,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : AppCompatImageView(context!!, attrs, defStyle) {

    lateinit var story: StoryItem


    fun initImageView(imageUrl: String) {
        this@AdvanceImageView.adjustViewBounds = true
        // Keeps a scale type already set and falls back to FIT_XY only when none is set.
        this@AdvanceImageView.scaleType = this@AdvanceImageView.scaleType ?: ImageView.ScaleType.FIT_XY
        // Clears the previous image so a reused view does not show the old picture while the new
        // one loads.
        setImageDrawable(null)

        GlideApp.with(this@AdvanceImageView.context)
            .asDrawable()
            .override(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL)
            .load(imageUrl)
            .into(this@AdvanceImageView)
    }

}
