/*
 * Extension helpers for Android UI code: two Glide image loaders that show a placeholder drawable
 * on failure, a reflective tweak that makes ViewPager2 paging less sensitive, two Alerter banner
 * presets, a bitmap-to-MediaStore saver, and a LiveData observe shortcut that skips null values.
 * The functions share no state and can be called independently.
 */
package com.bravevan.myapplication.utils

import android.app.Activity
import android.content.Context
import android.graphics.Bitmap
import android.net.Uri
import android.provider.MediaStore
import android.view.View
import android.widget.ImageView
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.bravevan.myapplication.R
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.Target
import com.tapadoo.alerter.Alerter
import java.io.ByteArrayOutputStream
import java.util.UUID

/**
 * Extension function to simplify the reusable parts of glide calls
 * */

fun ImageView.loadFromUrl(url: String) {
    // A blank URL returns before Glide is involved, so the view keeps its current drawable rather
    // than showing the error placeholder.
    if (url.isBlank()) return
    Glide.with(context)
            .load(url)
            .centerCrop()
            .error(R.drawable.no_image_placeholder)
            .into(this)
}

fun ImageView.loadOriginalFromUrl(url: String) {
    if (url.isBlank()) return
    // Unlike loadFromUrl, no center crop is applied, and SIZE_ORIGINAL makes Glide decode the
    // image at its full pixel size instead of the view's size.
    Glide.with(context)
            .load(url)
            .override(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL)
            .error(R.drawable.no_image_placeholder)
            .into(this)
}


fun ViewPager2.reduceDragSensitivity() {
    // Both fields are private members read by name through reflection, and getDeclaredField throws
    // NoSuchFieldException if a name is not present.
    val recyclerViewField = ViewPager2::class.java.getDeclaredField("mRecyclerView")
    recyclerViewField.isAccessible = true
    val recyclerView = recyclerViewField.get(this) as RecyclerView

    val touchSlopField = RecyclerView::class.java.getDeclaredField("mTouchSlop")
    touchSlopField.isAccessible = true
    val touchSlop = touchSlopField.get(recyclerView) as Int
    // Each call multiplies the current value again, so a slop of 8 becomes 32 after one call and
    // 128 after two.
    touchSlopField.set(recyclerView, touchSlop * 4) // a larger touch slop makes paging less sensitive
}

/**
 * Title and message are string resource IDs, and the banner has no timeout.
 */
fun Activity.showAlert(title: Int, message: Int) {
    Alerter.create(this)
        .setTitle(title)
        .setText(message)
        .enableInfiniteDuration(true)
        .show()
}

/**
 * 10_000L is in milliseconds, so the banner is set to last ten seconds.
 */
fun Activity.showBreakingNewsAlert(title: String, onClickListener: View.OnClickListener) {
    Alerter.create(this)
        .setBackgroundColorRes(R.color.breaking_news_background)
        .setTitle(title)
        .setDuration(10_000L)
        .setOnClickListener(onClickListener)
        .show()
}

fun getImageUri(inContext: Context?, inImage: Bitmap) : Uri{
    val bytes = ByteArrayOutputStream()
    inImage.compress(Bitmap.CompressFormat.JPEG, 100, bytes)
    // insertImage stores the bitmap under a random UUID name with a ".png" suffix; it can return
    // null, in which case Uri.EMPTY is returned.
    val path = MediaStore.Images.Media.insertImage(inContext?.contentResolver, inImage, UUID.randomUUID().toString() + ".png", "drawing")
    return if (path != null) Uri.parse(path) else Uri.EMPTY}

fun <T> LifecycleOwner.observe(liveData: LiveData<T>, lambda: (T) -> Unit) =
    liveData.observe(this) {
        // Null emissions are dropped, so lambda only ever receives non-null values of T.
        if (it != null)
            lambda.invoke(it)
    }
