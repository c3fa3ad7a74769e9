/*
 * Builds NavDirections for the graph's global actions. Callers use the companion factories.
 * Actions without arguments get an ActionOnlyNavDirections holding just the action ID, and the
 * others get a private data class that also packs its fields into a Bundle. NavController.navigate
 * reads getActionId and getArguments from the returned object.
 */
package com.bravevan.navigation

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

/**
 * The private constructor leaves the companion factories as the way to obtain directions.
 */
class NavigationDirections private constructor() {
    private data class ActionGlobalWebview(
        val webviewUrl: String? = null
    ) : NavDirections {

        override fun getActionId(): Int {
            return R.id.action_global_webview
        }

        override fun getArguments(): Bundle {
            val __outBundle__ = Bundle()
            // The webviewUrl key is written even when the URL is null, so the destination receives
            // the key with a null value.
            __outBundle__.putString("webviewUrl", this.webviewUrl)
            return __outBundle__
        }
    }

    /**
     * As a data class holding arrays, its generated equals and hashCode compare ids and premiums
     * by reference, not by contents.
     */
    private data class ActionGlobalDetailes(
        val ids: Array<String>,
        val premiums: Array<String>,
        val position: Int,
        val title: String
    ) : NavDirections {

        override fun getActionId(): Int {
            return R.id.action_global_detailes
        }

        override fun getArguments(): Bundle {
            val __outBundle__ = Bundle()
            __outBundle__.putStringArray("ids", this.ids)
            __outBundle__.putStringArray("premiums", this.premiums)
            __outBundle__.putInt("position", this.position)
            __outBundle__.putString("title", this.title)
            return __outBundle__
        }
    }

    companion object {
        /**
         * ActionOnlyNavDirections returns an empty Bundle from getArguments, so these actions pass
         * no arguments.
         */
        fun actionGlobalPromo(): NavDirections = ActionOnlyNavDirections(R.id.action_global_promo)

        fun actionGlobalWebview(webviewUrl: String? = null): NavDirections = ActionGlobalWebview(webviewUrl)

        fun actionGlobalDetailes(
            ids: Array<String>,
            premiums: Array<String>,
            position: Int,
            title: String
        ): NavDirections = ActionGlobalDetailes(ids, premiums, position, title)

        fun actionGlobalLogin(): NavDirections = ActionOnlyNavDirections(R.id.action_global_login)

        fun actionGlobalAuth0(): NavDirections = ActionOnlyNavDirections(R.id.action_global_auth0)

        fun actionGlobalGigyaLogin(): NavDirections = ActionOnlyNavDirections(R.id.action_global_gigya_login)
    }
}
