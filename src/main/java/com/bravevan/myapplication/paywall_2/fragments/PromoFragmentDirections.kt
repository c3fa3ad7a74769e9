package com.bravevan.myapplication.paywall_2.fragments

import androidx.navigation.NavDirections
import com.bravevan.navigation.NavigationDirections

/**
 * Static forwarders to the shared global actions the promo and subscribe sheets take.
 */
class PromoFragmentDirections private constructor() {
  companion object {
    fun actionGlobalWebview(webviewUrl: String? = null): NavDirections =
        NavigationDirections.actionGlobalWebview(webviewUrl)

    fun actionGlobalLogin(): NavDirections = NavigationDirections.actionGlobalLogin()

    fun actionGlobalAuth0(): NavDirections = NavigationDirections.actionGlobalAuth0()

    fun actionGlobalGigyaLogin(): NavDirections = NavigationDirections.actionGlobalGigyaLogin()
  }
}
