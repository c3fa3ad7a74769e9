/*
 * Gives this screen typed access to the app-wide navigation actions. Each function returns what
 * NavigationDirections builds for the matching action, so the destinations and the argument
 * handling live there.
 */
package com.bravevan.articles.details.swipe

import androidx.navigation.NavDirections
import com.bravevan.navigation.NavigationDirections

/**
 * The private constructor leaves the companion functions as the only entry point.
 */
class StoriesDetailsFragmentDirections private constructor() {
  companion object {
    public fun actionGlobalPromo(): NavDirections = NavigationDirections.actionGlobalPromo()

    /**
     * Calling this without a URL forwards null.
     */
    public fun actionGlobalWebview(webviewUrl: String? = null): NavDirections =
        NavigationDirections.actionGlobalWebview(webviewUrl)

    public fun actionGlobalDetailes(
      ids: Array<String>,
      premiums: Array<String>,
      position: Int,
      title: String
    ): NavDirections = NavigationDirections.actionGlobalDetailes(ids, premiums, position, title)

    public fun actionGlobalLogin(): NavDirections = NavigationDirections.actionGlobalLogin()

    public fun actionGlobalAuth0(): NavDirections = NavigationDirections.actionGlobalAuth0()

    public fun actionGlobalGigyaLogin(): NavDirections = NavigationDirections.actionGlobalGigyaLogin()
  }
}
