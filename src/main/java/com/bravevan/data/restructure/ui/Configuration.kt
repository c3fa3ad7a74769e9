package com.bravevan.data.restructure.ui

/**
 * The stored app configuration as the screens read it.
 */
data class Configuration(
    val appName: String?,
    val affiliate: String?,
    val name: String?,
    val feedbackAddress: String?,
    val adNetworkId: String?,
    val pushChannels: List<String>?
)
