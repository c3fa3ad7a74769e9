/*
 * Holds the three navigation arguments of the top stories screen and converts them to and from a
 * Bundle. toBundle writes each field under its own key. fromBundle reads them back and uses the
 * constructor's defaults for any key that is missing. The three key strings must match between
 * both methods and the constructor's defaults must match the fallbacks in fromBundle, or values
 * will not survive the trip.
 */
package com.bravevan.articles.topstories

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.bravevan.data.restructure.ui.categories.TabType
import java.io.Serializable

data class TopStoriesFragmentArgs(
    val categoryId: String? = "topStories",
    val parentId:String? = null,
    val tabType:TabType = TabType.TOP_STORIES
) : NavArgs {
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("categoryId", this.categoryId)
        result.putString("parentId", this.parentId)
        // tabType is stored as a Parcelable when TabType implements it, otherwise as a
        // Serializable; if it implements neither, no tabType entry is written at all.
        if (Parcelable::class.java.isAssignableFrom(TabType::class.java)) {
            result.putParcelable("tabType", this.tabType as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(TabType::class.java)) {
            result.putSerializable("tabType", this.tabType as Serializable)
        }
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): TopStoriesFragmentArgs {
            // Setting the class loader lets Parcelable values such as tabType be unmarshalled with
            // this module's classes rather than the framework loader.
            bundle.classLoader = TopStoriesFragmentArgs::class.java.classLoader
            // Only a missing key gives "topStories"; a key that is present but holds null yields
            // null, so the two cases differ.
            val __categoryId : String? = if (bundle.containsKey("categoryId")) {
                bundle.getString("categoryId")
            } else {
                "topStories"
            }
            val __parentId : String? = if (bundle.containsKey("parentId")) {
                bundle.getString("parentId")
            } else {
               null
            }
            // A missing key gives TOP_STORIES, a present null value throws
            // IllegalArgumentException, and any other value is read untyped through get and cast
            // to TabType.
            val __tabType : TabType = if (bundle.containsKey("tabType")) {
                if (Parcelable::class.java.isAssignableFrom(TabType::class.java) ||
                    Serializable::class.java.isAssignableFrom(TabType::class.java)
                ) {
                    bundle.get("tabType") as TabType?
                        ?: throw IllegalArgumentException("Argument \"tabType\" is marked as non-null but was passed a null value.")
                } else {
                    throw UnsupportedOperationException(TabType::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                TabType.TOP_STORIES
            }
            return TopStoriesFragmentArgs(__categoryId,__parentId,__tabType)
        }
    }
}
