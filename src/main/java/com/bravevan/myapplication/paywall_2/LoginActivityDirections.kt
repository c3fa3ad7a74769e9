/*
 * Offers the login activity the same global navigation actions, each a direct delegate to
 * NavigationDirections with its arguments passed through as given.
 */
package com.bravevan.myapplication.paywall_2

import androidx.navigation.NavDirections
import com.bravevan.navigation.NavigationDirections

/**
 * Never instantiated; only the companion functions are reachable.
 */
class LoginActivityDirections private constructor() {
  companion object {
    fun actionGlobalPromo(): NavDirections = NavigationDirections.actionGlobalPromo()

    /**
     * webviewUrl defaults to null, so it may be omitted.
     */
    fun actionGlobalWebview(webviewUrl: String? = null): NavDirections =
        NavigationDirections.actionGlobalWebview(webviewUrl)

    /**
     * ids, premiums, position and title are handed over unchanged and unchecked here.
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
