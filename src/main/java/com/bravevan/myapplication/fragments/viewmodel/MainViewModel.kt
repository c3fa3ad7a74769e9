/*
 * Keeps one LiveData of update warnings, each a message paired with a cancelable flag. The init
 * block listens to the repository's event flow for as long as the ViewModel lives. On
 * FIREBASE_UPDATED it posts a forced warning, or else a recommended one. onResume rechecks only
 * the forced version. Both paths use isNewerVersion for the test and broadcastWarning for the
 * post.
 */
package com.bravevan.myapplication.fragments.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.bravevan.data.restructure.repository.ConfigurationEvent
import com.bravevan.data.restructure.repository.ConfigurationRepository
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

class MainViewModel(
    private val configurationRepository: ConfigurationRepository
) : ViewModel() {

    /**
     * The first item is the text to show, and the second says whether it may be dismissed: false
     * for forced, true for recommended.
     */
    private val _resultLiveData = MutableLiveData<Pair<String, Boolean>>()
    val resultLiveData: LiveData<Pair<String, Boolean>> = _resultLiveData

    init {
        viewModelScope.launch {
            configurationRepository.event
                .collect { value ->
                    when (value) {
                        ConfigurationEvent.FIREBASE_UPDATED -> {
                            // versions are compared numerically, part by part, against the app's version
                            if (isNewerVersion(configurationRepository.forceVersion, "4.1.4")) {
                                broadcastWarning(
                                    configurationRepository.forceMessage, forceMessage
                                )
                            } else if (isNewerVersion(configurationRepository.recommendVersion, "4.1.4")) {
                                broadcastWarning(
                                    configurationRepository.recommendMessage,
                                    recommendMessage,
                                    true
                                )
                            }
                        }
                        else -> {

                        }
                    }
                }
        }
    }

    fun onResume() {
        forceUpdate()
    }

    /**
     * This posts the forced warning again on every resume; the recommended warning is only ever
     * posted from the event in init.
     */
    private fun forceUpdate() {
        if (isNewerVersion(configurationRepository.forceVersion, "4.1.4")) {
            broadcastWarning(configurationRepository.forceMessage, forceMessage)
        }
    }

    private fun isNewerVersion(version: String, current: String): Boolean {
        // A part that is not an integer counts as 0, so "4.x" reads as 4.0 and an empty string
        // reads as 0.
        val a = version.trim().split('.').map { it.trim().toIntOrNull() ?: 0 }
        val b = current.trim().split('.').map { it.trim().toIntOrNull() ?: 0 }
        // The shorter list is padded with zeros. For "4.2" against "4.1.4", the first parts are 4
        // and 4, then 2 > 1, so the result is true. Equal versions return false.
        for (i in 0 until maxOf(a.size, b.size)) {
            val x = a.getOrElse(i) { 0 }
            val y = b.getOrElse(i) { 0 }
            if (x != y) return x > y
        }
        return false
    }

    private fun broadcastWarning(
        firebaseMessage: String?,
        alternativeMessage: String,
        cancabale: Boolean = false
    ) {
        // postValue may be called from any thread. If several posts arrive before the main thread
        // runs, observers see only the last one.
        _resultLiveData.postValue(
            Pair<String, Boolean>(
                if (firebaseMessage?.isBlank() != false) alternativeMessage else firebaseMessage, cancabale
            )
        )
    }

    companion object {
        @Deprecated("")
        private const val forceMessage =
            "Your app needs to be updated to continue working. Tap the button below to open the App Store and then tap 'Upgrade'."
        @Deprecated("")
        private const val recommendMessage =
            "Your app should be upgraded to get the best experience. Tap the button below to open the App Store and then tap 'Upgrade'."
    }
}
