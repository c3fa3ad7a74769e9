package com.bravevan.articles.feeds.search

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.bravevan.core.bus.AdvanceEvent
import com.bravevan.core.bus.NotificationsBus
import com.bravevan.core.utils.SingleLiveEvent
import com.bravevan.data.restructure.repository.SearchRepository
import com.bravevan.data.restructure.ui.stories.StoryItem
import kotlinx.coroutines.launch

/**
 * Searches the stories for a submitted word; a blank query changes nothing.
 */
class SearchViewModel(
    private val searchRepository: SearchRepository,
    private val notificationsBus: NotificationsBus
) : ViewModel() {

    private val _progressLiveData = MutableLiveData<Boolean>()
    val progressLiveData: LiveData<Boolean> get() = _progressLiveData

    private val _successLiveData = MutableLiveData<List<StoryItem>>()
    val successLiveData: LiveData<List<StoryItem>> get() = _successLiveData

    private val _errorLiveData = SingleLiveEvent<Throwable>()
    val errorLiveData: LiveData<Throwable> get() = _errorLiveData

    val openNativeStory = SingleLiveEvent<String>()
    val openWebViewStory = SingleLiveEvent<String>()

    init {
        viewModelScope.launch {
            notificationsBus.listen {
                if (it is AdvanceEvent.OpenWebviewNotification) {
                    openWebViewStory.postValue(it.url)
                    notificationsBus.broadcast(AdvanceEvent.EmptyEvent)
                } else if (it is AdvanceEvent.OpenNativeNotification) {
                    openNativeStory.postValue(it.url)
                    notificationsBus.broadcast(AdvanceEvent.EmptyEvent)
                }
            }
        }
    }

    fun onSearch(query: String?) {
        if (query.isNullOrBlank()) return
        viewModelScope.launch {
            _progressLiveData.value = true
            try {
                _successLiveData.value = searchRepository.searchStoryItems(query.trim())
            } catch (e: Exception) {
                _errorLiveData.value = e
            }
            _progressLiveData.value = false
        }
    }
}
