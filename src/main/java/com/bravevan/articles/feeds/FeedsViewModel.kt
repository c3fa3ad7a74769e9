package com.bravevan.articles.feeds

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.OnLifecycleEvent
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.bravevan.core.bus.AdvanceEvent
import com.bravevan.core.bus.NotificationsBus
import com.bravevan.core.utils.SingleLiveEvent
import com.bravevan.data.restructure.datasource.stories.LocalStoriesDataSource
import com.bravevan.data.restructure.dto.toStoryItem
import com.bravevan.data.restructure.repository.CategoriesRepository
import com.bravevan.data.restructure.repository.FeedsRepository
import com.bravevan.data.restructure.repository.SearchRepository
import com.bravevan.data.restructure.ui.stories.StoryItem
import com.bravevan.data.restructure.utils.NetworkUtils
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

/**
 * Latest news (category "latestNews") or a section's feed: from the network when connected, else
 * the stored stories of the feed, with ad rows as in search; the section's name goes to analytics.
 */
class FeedsViewModel(
    private val feedsRepository: FeedsRepository,
    private val categoriesRepository: CategoriesRepository,
    private val args: FeedsFragmentArgs,
    private val notificationsBus: NotificationsBus,
    private val networkUtils: NetworkUtils,
    private val localStoriesDataSource: LocalStoriesDataSource,
    private val searchRepository: SearchRepository
) : ViewModel(), LifecycleObserver {

    val sectionId: String = args.categoryId ?: LATEST_NEWS

    private val _progressLiveData = MutableLiveData<Boolean>()
    val progressLiveData: LiveData<Boolean> get() = _progressLiveData

    private val _successLiveData = MutableLiveData<List<StoryItem>>()
    val successLiveData: LiveData<List<StoryItem>> get() = _successLiveData

    private val _errorLiveData = SingleLiveEvent<Throwable>()
    val errorLiveData: LiveData<Throwable> get() = _errorLiveData

    private val _analytics = SingleLiveEvent<String>()
    val analytics: LiveData<String> get() = _analytics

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

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    fun onCreate() {
        viewModelScope.launch {
            _progressLiveData.value = true
            try {
                val stories = if (networkUtils.isNetworkConnected()) remote() else stored()
                _successLiveData.value = searchRepository.retrunWithAds(stories.map { it.toStoryItem() })
            } catch (e: Exception) {
                _progressLiveData.value = false
                _errorLiveData.value = e
            }
        }
        viewModelScope.launch {
            val name = runCatching { categoriesRepository.getCategories() }.getOrDefault(emptyList())
                .flatMap { listOf(it) + it.subCategories }.firstOrNull { it.id == sectionId }?.name
            _analytics.value = name ?: sectionId
        }
    }

    /** Ends the progress once the fragment has shown the stories. */
    fun hide() {
        _progressLiveData.value = false
    }

    private suspend fun remote() =
        if (sectionId == LATEST_NEWS) feedsRepository.getFeeds() else feedsRepository.getSectionFeeds(sectionId)

    private suspend fun stored() = localStoriesDataSource.getStoriesBy(
        if (sectionId == LATEST_NEWS) FeedsRepository.LATEST_CATEGORY_ID else sectionId
    ).first()

    private companion object {
        const val LATEST_NEWS = "latestNews"
    }
}
