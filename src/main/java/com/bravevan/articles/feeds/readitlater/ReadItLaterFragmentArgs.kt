/*
 * Holds this screen's single navigation argument, categoryId, which defaults to "readitlater", and
 * converts it to and from a Bundle.
 */
package com.bravevan.articles.feeds.readitlater

import android.os.Bundle
import androidx.navigation.NavArgs

data class ReadItLaterFragmentArgs(
    val categoryId: String? = "readitlater",
) : NavArgs {
    fun toBundle() = Bundle().apply {
        putString("categoryId", this@ReadItLaterFragmentArgs.categoryId)
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ReadItLaterFragmentArgs {
            bundle.classLoader = ReadItLaterFragmentArgs::class.java.classLoader
            val __categoryId : String?
            if (bundle.containsKey("categoryId")) {
                __categoryId = bundle.getString("categoryId")
            } else {
                __categoryId = "readitlater"
            }
            return ReadItLaterFragmentArgs(__categoryId)
        }
    }
}
