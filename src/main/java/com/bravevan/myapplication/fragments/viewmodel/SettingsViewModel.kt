/*
 * Serves the settings screen: it reads push channel names from the locally stored configuration
 * and passes notification toggles straight to OneSignal tags and subscription state.
 */
package com.bravevan.myapplication.fragments.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.bravevan.core.utils.SingleLiveEvent
import com.bravevan.data.restructure.repository.ConfigurationRepository
import com.onesignal.OneSignal
import kotlinx.coroutines.launch

class SettingsViewModel(private val configurationRepository: ConfigurationRepository) : ViewModel() {

    val pushChannelsList: SingleLiveEvent<List<String>> =
        SingleLiveEvent<List<String>>()
    val learnMore: SingleLiveEvent<String> = SingleLiveEvent<String>()

    fun getAllPushChannel() {
        viewModelScope.launch {
            val configuration = configurationRepository.getLocalConfiguration()
            // With no local configuration, return@launch ends the coroutine and nothing is posted.
            pushChannelsList.postValue(
                configuration?.pushChannels ?: return@launch
            )
        }
    }

    fun unSubscriberFromOneSignal(checked: Boolean, channelId: String) {
        // The mapping is inverted: checked removes the channel's tag, and unchecked sets it to
        // "true".
        if (checked) OneSignal.deleteTag(channelId) else OneSignal.sendTag(
            channelId,
            "true"
        )
    }

    fun disableNotifications(checked: Boolean) {
        // checked is passed through unchanged, so true turns the subscription on.
        OneSignal.setSubscription(checked)
    }

    fun learnMoreClicked() {
        // Each click posts the same fixed page address for the observer to open.
        learnMore.postValue("https://www.news.example/privacy-policy/#california_top")
    }
}
