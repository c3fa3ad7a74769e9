/*
 * Gives the Auth0 web-auth activity typed navigation actions by passing each call unchanged to the
 * shared NavigationDirections, so it adds no routes of its own.
 */
package com.bravevan.myapplication.paywall_2

import androidx.navigation.NavDirections
import com.bravevan.navigation.NavigationDirections

/**
 * Because the constructor is private, callers use only the companion functions, for example
 * Auth0WebAuthActivityDirections.actionGlobalLogin().
 */
class Auth0WebAuthActivityDirections private constructor() {
  companion object {
    fun actionGlobalPromo(): NavDirections = NavigationDirections.actionGlobalPromo()

    /**
     * Calling actionGlobalWebview() with no argument passes null on as the URL.
     */
    fun actionGlobalWebview(webviewUrl: String? = null): NavDirections =
        NavigationDirections.actionGlobalWebview(webviewUrl)

    /**
     * The four arguments keep their order when passed on.
     */
    fun actionGlobalDetailes(
      ids: Array<String>,
      premiums: Array<String>,
      position: Int,
      title: String,
    ): NavDirections = NavigationDirections.actionGlobalDetailes(ids, premiums, position, title)

    fun actionGlobalLogin(): NavDirections = NavigationDirections.actionGlobalLogin()

    fun actionGlobalAuth0(): NavDirections = NavigationDirections.actionGlobalAuth0()

    fun actionGlobalGigyaLogin(): NavDirections = NavigationDirections.actionGlobalGigyaLogin()
  }
}
