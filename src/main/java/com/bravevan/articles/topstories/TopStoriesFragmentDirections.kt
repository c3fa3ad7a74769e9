/*
 * Builds the NavDirections values that describe the navigation actions leaving the top stories
 * screen. The two local actions are private data classes that pair an action id resource with an
 * argument Bundle, and each getArguments call builds a fresh Bundle. The new stories action
 * carries only its id. The global actions forward unchanged to NavigationDirections, so callers
 * reach local and global actions through this one companion. The private constructor leaves these
 * factory functions as the only way in.
 */
package com.bravevan.articles.topstories

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.bravevan.navigation.NavigationDirections
import com.bravevan.navigation.R

class TopStoriesFragmentDirections private constructor() {
    /**
     * As a data class, two instances with the same URL are equal and have the same hash.
     */
    private data class ActionIndexFragmentToWebViewFragment(
        val webviewUrl: String? = null
    ) : NavDirections {
        override fun getActionId(): Int = R.id.action_indexFragment_to_webViewFragment
        override fun getArguments(): Bundle {
            val result = Bundle()
            // A null webviewUrl is still written, so the key is present with a null value rather
            // than absent.
            result.putString("webviewUrl", this.webviewUrl)
            return result
        }
    }

    /**
     * Data class equality compares the Array fields by reference, so two instances built from
     * different arrays with equal contents are not equal.
     */
    private data class ActionIndexFragmentToStoryDetailsFragment(
        val ids: Array<String>,
        val premiums: Array<String>,
        val position: Int,
        val title: String
    ) : NavDirections {
        override fun getActionId(): Int = R.id.action_indexFragment_to_storyDetailsFragment
        override fun getArguments(): Bundle {
            val result = Bundle()
            result.putStringArray("ids", this.ids)
            result.putStringArray("premiums", this.premiums)
            // position is stored as given, with no check against the length of ids or premiums.
            result.putInt("position", this.position)
            result.putString("title", this.title)
            return result
        }
    }

    companion object {
        fun actionIndexFragmentToWebViewFragment(webviewUrl: String? = null): NavDirections =
            ActionIndexFragmentToWebViewFragment(
                webviewUrl
            )

        fun actionIndexFragmentToStoryDetailsFragment(
            ids: Array<String>,
            premiums: Array<String>,
            position: Int,
            title: String
        ): NavDirections = ActionIndexFragmentToStoryDetailsFragment(
            ids,
            premiums, position, title
        )

        /**
         * ActionOnlyNavDirections carries just the action id, so the destination gets no arguments
         * from this call.
         */
        fun actionIndexFragmentToNewStoriesFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_indexFragment_to_newStoriesFragment)

        fun actionGlobalPromo(): NavDirections = NavigationDirections.actionGlobalPromo()

        /**
         * The null default is repeated here so callers can omit the URL, as they can with the
         * local webview action.
         */
        fun actionGlobalWebview(webviewUrl: String? = null): NavDirections =
            NavigationDirections.actionGlobalWebview(
                webviewUrl
            )

        fun actionGlobalDetailes(
            ids: Array<String>,
            premiums: Array<String>,
            position: Int,
            title: String
        ): NavDirections = NavigationDirections.actionGlobalDetailes(
            ids,
            premiums,
            position,
            title
        )

        fun actionGlobalLogin(): NavDirections = NavigationDirections.actionGlobalLogin()

        fun actionGlobalAuth0(): NavDirections = NavigationDirections.actionGlobalAuth0()

        fun actionGlobalGigyaLogin(): NavDirections = NavigationDirections.actionGlobalGigyaLogin()
    }
}
