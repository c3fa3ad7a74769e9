/*
 * Holds the four arguments of the story swipe screen and converts them to and from a Bundle.
 * toBundle writes each value under its property name. fromBundle reads the same keys back and
 * rejects any bundle that lacks a key or holds null for a non-null value.
 */
package com.bravevan.articles.details.swipe

import android.os.Bundle
import androidx.navigation.NavArgs

data class StoriesDetailsFragmentArgs(
    val ids: Array<String>,
    val premiums: Array<String>,
    val position: Int,
    val title: String
) : NavArgs {
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putStringArray("ids", this.ids)
        result.putStringArray("premiums", this.premiums)
        result.putInt("position", this.position)
        result.putString("title", this.title)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): StoriesDetailsFragmentArgs {
            // Set before anything is read, so unparcelling the values uses this class's loader.
            bundle.classLoader = StoriesDetailsFragmentArgs::class.java.classLoader
            val __ids : Array<String>?
            if (bundle.containsKey("ids")) {
                __ids = bundle.getStringArray("ids")
                if (__ids == null) {
                    throw IllegalArgumentException("Argument \"ids\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"ids\" is missing and does not have an android:defaultValue")
            }
            val __premiums : Array<String>?
            if (bundle.containsKey("premiums")) {
                __premiums = bundle.getStringArray("premiums")
                if (__premiums == null) {
                    throw IllegalArgumentException("Argument \"premiums\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"premiums\" is missing and does not have an android:defaultValue")
            }
            val __position : Int
            if (bundle.containsKey("position")) {
                // An Int cannot be null, so only presence is checked here. A key that holds a
                // different type reads as 0.
                __position = bundle.getInt("position")
            } else {
                throw IllegalArgumentException("Required argument \"position\" is missing and does not have an android:defaultValue")
            }
            val __title : String?
            if (bundle.containsKey("title")) {
                __title = bundle.getString("title")
                if (__title == null) {
                    throw IllegalArgumentException("Argument \"title\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"title\" is missing and does not have an android:defaultValue")
            }
            return StoriesDetailsFragmentArgs(__ids, __premiums, __position, __title)
        }
    }
}
