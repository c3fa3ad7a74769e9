/*
 * Supplies typed navigation actions for the search screen. Each factory returns NavDirections that
 * pair a destination action id with its arguments in a Bundle. The search-to-details action is
 * built here, while the global actions are handed to NavigationDirections. SearchFragment uses the
 * details factory when a result is tapped.
 */
package com.bravevan.articles.feeds.search

import android.os.Bundle
import androidx.navigation.NavDirections
import com.bravevan.navigation.NavigationDirections
import com.bravevan.navigation.R

/**
 * The private constructor leaves the companion factories as the only way to use this type.
 */
class SearchFragmentDirections private constructor() {
  companion object {

    fun actionSearchFragmentToStoryDetailsFragment(
      ids: Array<String>,
      premiums: Array<String>,
      position: Int,
      title: String
    ): NavDirections =
      ActionSearchFragmentToStoryDetailsFragment(ids, premiums, position, title)

    fun actionGlobalPromo(): NavDirections = NavigationDirections.actionGlobalPromo()

    fun actionGlobalWebview(webviewUrl: String? = null): NavDirections =
      NavigationDirections.actionGlobalWebview(webviewUrl)

    fun actionGlobalDetailes(
      ids: Array<String>,
      premiums: Array<String>,
      position: Int,
      title: String
    ): NavDirections = NavigationDirections.actionGlobalDetailes(ids, premiums, position, title)

    fun actionGlobalLogin(): NavDirections = NavigationDirections.actionGlobalLogin()

    fun actionGlobalAuth0(): NavDirections = NavigationDirections.actionGlobalAuth0()

    fun actionGlobalGigyaLogin(): NavDirections = NavigationDirections.actionGlobalGigyaLogin()
  }

  /**
   * Carries ids and premiums as parallel arrays, with position indexing into them.
   */
  private data class ActionSearchFragmentToStoryDetailsFragment(
    val ids: Array<String>,
    val premiums: Array<String>,
    val position: Int,
    val title: String
  ) : NavDirections {
    /**
     * The action id comes from the navigation module's R, not the app's.
     */
    override fun getActionId(): Int = R.id.action_searchFragment_to_storyDetailsFragment

    /**
     * The Bundle keys must match the argument names the details destination reads.
     */
    override fun getArguments(): Bundle = Bundle().apply {
      putStringArray("ids", this@ActionSearchFragmentToStoryDetailsFragment.ids)
      putStringArray("premiums", this@ActionSearchFragmentToStoryDetailsFragment.premiums)
      putInt("position", this@ActionSearchFragmentToStoryDetailsFragment.position)
      putString("title", this@ActionSearchFragmentToStoryDetailsFragment.title)
    }
  }
}
