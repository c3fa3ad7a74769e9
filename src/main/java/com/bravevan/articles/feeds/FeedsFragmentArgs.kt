/*
 * Holds the feed screen's two navigation arguments and converts them to and from a Bundle under
 * the keys categoryId and parentId. A key that is absent falls back to its declared default.
 */
package com.bravevan.articles.feeds

import android.os.Bundle
import androidx.navigation.NavArgs

data class FeedsFragmentArgs (

    val categoryId: String? = "latestNews",
    val parentId: String? = null

): NavArgs {

    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("categoryId", this.categoryId)
        result.putString("parentId", this.parentId)

        return result
    }

    companion object {

        @JvmStatic
        fun fromBundle(bundle: android.os.Bundle): FeedsFragmentArgs {
            bundle.classLoader = FeedsFragmentArgs::class.java.classLoader
            val categoryId: String?
            categoryId = if (bundle.containsKey("categoryId")) {
                bundle.getString("categoryId")
            } else {
                "latestNews"
            }

            val parentId: String?
            parentId = if (bundle.containsKey("parentId")) {
                bundle.getString("parentId")
            } else {
                null
            }

            return FeedsFragmentArgs(categoryId, parentId)
        }
    }
}
