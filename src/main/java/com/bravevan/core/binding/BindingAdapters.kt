/*
 * Data binding adapters that let layout XML set images, backgrounds, constraint ratios and
 * margins, each applying the bound value straight to the view or its layout params.
 */
package com.bravevan.core.binding

import android.graphics.drawable.Drawable
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.BindingAdapter

import com.bravevan.data.restructure.glide.GlideApp
import com.bravevan.data.restructure.utils.getDp

@BindingAdapter("srcCompat")
fun ImageView.srcCompat(src: Drawable) {
    this.setImageDrawable(src)
}

@BindingAdapter("imageUrl")
fun ImageView.imageUrl(url: String?) {
    GlideApp.with(this).load(url).into(this)
}

@BindingAdapter("srcCompat")
fun ImageView.srcCompat(src: Int) {
    // -1 means no image, so the current image stays.
    if (src != -1) {
        this.setImageResource(src)
    }
}

@BindingAdapter("android:background")
fun View.background(background: Drawable) {
    this.background = background
}

@BindingAdapter("layout_constraintDimensionRatio")
fun View.aspectRatio(ratio: String) {
    // Throws ClassCastException unless the view sits in a ConstraintLayout.
    val params = layoutParams as ConstraintLayout.LayoutParams
    params.dimensionRatio = ratio
    layoutParams = params
    requestLayout()
}

@BindingAdapter("android:layout_marginEnd")
fun View.layoutMarginEnd(margin: Float) {
    val params = layoutParams as ViewGroup.MarginLayoutParams
    // The bound value is treated as dp and converted with getDp; reassigning layoutParams makes
    // the view lay out again.
    params.marginEnd = margin.getDp()
    layoutParams = params
}

@BindingAdapter("android:layout_marginBottom")
fun View.layoutMarginBottom(margin: Float) {
    val params = layoutParams as ViewGroup.MarginLayoutParams
    params.bottomMargin = margin.getDp()
    layoutParams = params
}
