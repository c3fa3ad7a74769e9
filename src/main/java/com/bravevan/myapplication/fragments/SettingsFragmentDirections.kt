/*
 * Gives this fragment a non-instantiable holder of navigation actions. Each companion function
 * forwards to the same-named function in NavigationDirections, so navigating from settings uses
 * the shared global actions.
 */
package com.bravevan.myapplication.fragments

import androidx.navigation.NavDirections
import com.bravevan.navigation.NavigationDirections

class SettingsFragmentDirections private constructor() {
    companion object {
        fun actionGlobalPromo(): NavDirections = NavigationDirections.actionGlobalPromo()

        /**
         * The URL defaults to null when the caller gives none.
         */
        fun actionGlobalWebview(webviewUrl: String? = null): NavDirections =
            NavigationDirections.actionGlobalWebview(
                webviewUrl
            )

        /**
         * All four arguments are passed through unchanged and in order.
         */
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
}
