/*
 * Declares the sign-in and subscription checks and actions that the profile sheet uses to label
 * its buttons and choose where they go.
 */
package com.bravevan.core.user

import android.app.Application

interface UserService {
    fun isUserSubscribed(): Boolean
    fun isRevenueCatSubscribed(): Boolean
    fun isGigyaIn(): Boolean
    fun isLoggedIn(): Boolean
    fun forceGigyaLogout()
    fun logout()
    fun hasSubscription(): Boolean
    fun initSubscriptionService(application: Application)
}
