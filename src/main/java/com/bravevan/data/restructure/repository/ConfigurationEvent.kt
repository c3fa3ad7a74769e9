/*
 * Declares the configuration events, currently only a Firebase-updated signal.
 */
package com.bravevan.data.restructure.repository

sealed class ConfigurationEvent {
    object FIREBASE_UPDATED: ConfigurationEvent()
}
