/*
 * Builds the navigation actions that leave this screen. The story-details action is defined here
 * and packs its arguments into a Bundle. Every other factory delegates unchanged to the shared
 * NavigationDirections global actions. The private constructor leaves the companion functions as
 * the only entry point.
 */
package com.bravevan.articles.feeds.readitlater

import android.os.Bundle
import androidx.navigation.NavDirections
import com.bravevan.navigation.NavigationDirections
import com.bravevan.navigation.R

class ReadItLaterFragmentDirections private constructor() {
    /**
     * Private, so callers see only the NavDirections returned by the companion factory.
     */
    private data class ActionReadItLaterFragmentToStoryDetailsFragment(
        val ids: Array<String>,
        val premiums: Array<String>,
        val position: Int,
        val title: String,
    ) : NavDirections {
        /**
         * The id comes from the navigation module's R, so the action must be declared in that
         * module's graph.
         */
        override fun getActionId(): Int = R.id.action_readItLaterFragment_to_storyDetailsFragment
        /**
         * These keys must match the argument names the story-details destination reads. A
         * mismatched key would reach it as a missing argument.
         */
        override fun getArguments(): Bundle {
                val result = Bundle()
                result.putStringArray("ids", this.ids)
                result.putStringArray("premiums", this.premiums)
                result.putInt("position", this.position)
                result.putString("title", this.title)
                return result
        }
    }

    companion object {
        fun actionReadItLaterFragmentToStoryDetailsFragment(
            ids: Array<String>,
            premiums: Array<String>,
            position: Int,
            title: String,
        ): NavDirections =
            ActionReadItLaterFragmentToStoryDetailsFragment(ids, premiums, position, title)

        fun actionGlobalPromo(): NavDirections =
            NavigationDirections.actionGlobalPromo()

        /**
         * webviewUrl defaults to null when the caller passes no URL.
         */
        fun actionGlobalWebview(webviewUrl: String? = null): NavDirections =
            NavigationDirections.actionGlobalWebview(webviewUrl)

        fun actionGlobalDetailes(
            ids: Array<String>,
            premiums: Array<String>,
            position: Int,
            title: String,
        ): NavDirections =
            NavigationDirections.actionGlobalDetailes(ids, premiums, position, title)

        fun actionGlobalLogin(): NavDirections =
            NavigationDirections.actionGlobalLogin()

        fun actionGlobalAuth0(): NavDirections = NavigationDirections.actionGlobalAuth0()

        fun actionGlobalGigyaLogin(): NavDirections =
            NavigationDirections.actionGlobalGigyaLogin()
    }
}
