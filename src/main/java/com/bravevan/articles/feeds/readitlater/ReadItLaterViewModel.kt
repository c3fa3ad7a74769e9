/*
 * Loads the read-later story list and publishes its loading, success and error states as LiveData,
 * and turns notification-bus events into one-shot navigation events. The bus listener starts in
 * init and runs for the view model's lifetime, while loading starts only when checkReaditLater is
 * called.
 */
package com.bravevan.articles.feeds.readitlater

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.bravevan.core.bus.AdvanceEvent
import com.bravevan.core.bus.NotificationsBus
import com.bravevan.core.utils.SingleLiveEvent
import com.bravevan.data.restructure.network.Resource
import com.bravevan.data.restructure.repository.ReadLaterRepository
import com.bravevan.data.restructure.ui.stories.StoryItem
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

class ReadItLaterViewModel(
    private val readLaterRepository: ReadLaterRepository,
    private val notificationsBus: NotificationsBus
) : ViewModel() {

    private val _progressLiveData = MutableLiveData<Boolean>()
    val progressLiveData: LiveData<Boolean> get() = _progressLiveData

    private val _successLiveData = MutableLiveData<List<StoryItem>>()
    val successLiveData: LiveData<List<StoryItem>> get() = _successLiveData

    private val _errorLiveData = MutableLiveData<Throwable>()
    val errorLiveData: LiveData<Throwable> get() = _errorLiveData

    /**
     * Each carries the url taken from the matching notification event.
     */
    val openNativeStory = SingleLiveEvent<String>()
    val openWebViewStory = SingleLiveEvent<String>()

    init {
        // Turns notification taps into story navigation events, then clears the bus
        viewModelScope.launch {
            notificationsBus.listen {
                when (it) {
                    is AdvanceEvent.OpenWebviewNotification -> {
                        openWebViewStory.postValue(it.url)
                        // If this listener receives the EmptyEvent back, it falls into the else
                        // branch and posts nothing.
                        notificationsBus.broadcast(AdvanceEvent.EmptyEvent)
                    }
                    is AdvanceEvent.OpenNativeNotification -> {
                        openNativeStory.postValue(it.url)
                        notificationsBus.broadcast(AdvanceEvent.EmptyEvent)
                    }
                    else -> {}
                }
            }
        }
    }

    private fun getBookmarkedList() {
        viewModelScope.launch {
            // postValue keeps only the latest value if several are posted before the main thread
            // runs, so a quick ShowLoading then HideLoading may reach observers as false alone.
            readLaterRepository.checkReadItLater().collect {
                when (it) {
                    is Resource.Error -> {
                        // An error does not change progress; only ShowLoading and HideLoading set
                        // it.
                        _errorLiveData.postValue(it.throwable)
                    }
                    is Resource.HideLoading -> {
                        _progressLiveData.postValue(false)
                    }
                    is Resource.ShowLoading -> {
                        _progressLiveData.postValue(true)
                    }
                    is Resource.Success -> {
                        _successLiveData.postValue(it.data)
                    }
                }
            }
        }
    }

    /**
     * Each call launches another collection without cancelling earlier ones, so overlapping loads
     * all post to the same LiveData.
     */
    fun checkReaditLater() {
        getBookmarkedList()
    }
}
