package com.bravevan.articles.topstories

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.OnLifecycleEvent
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.bravevan.articles.topstories.sorter.StoriesSorter
import com.bravevan.articles.utils.cache.AdCache
import com.bravevan.core.bus.AdvanceEvent
import com.bravevan.core.bus.NotificationsBus
import com.bravevan.core.utils.SingleLiveEvent
import com.bravevan.data.restructure.analytics.PageType
import com.bravevan.data.restructure.dto.toStoryItem
import com.bravevan.data.restructure.entities.topstories.StoryItemEntity
import com.bravevan.data.restructure.repository.StoriesRepository
import com.bravevan.data.restructure.ui.categories.TabType
import com.bravevan.data.restructure.ui.stories.StoryItem
import com.bravevan.data.restructure.ui.stories.StoryItemType
import com.bravevan.data.restructure.utils.Screens
import com.bravevan.data.restructure.utils.Urls
import com.google.android.gms.ads.AdSize
import kotlinx.coroutines.launch

/**
 * Home (top stories) and the news, sports and life tabs: loads the stories from the network,
 * falls back to the stored ones when that fails, types them for their rows and orders them with
 * the tab's sorter.
 */
class TopStoriesViewModel(
    private val storiesRepository: StoriesRepository,
    private val topStoriesSorter: StoriesSorter,
    private val newsSorter: StoriesSorter,
    private val adCache: AdCache,
    private val parentId: String?,
    private val categoryId: String,
    private val tabType: TabType,
    private val notificationsBus: NotificationsBus,
    private val urls: Urls
) : ViewModel(), LifecycleObserver {

    val sectionUrl: String? = urls.getNativoUrl(categoryId)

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

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    fun onCreate() {
        load()
    }

    fun refresh() {
        load()
    }

    private fun load() {
        viewModelScope.launch {
            _progressLiveData.value = true
            val stories = try {
                stories(isNetworkAvailable = true)
            } catch (e: Exception) {
                _errorLiveData.value = e
                runCatching { stories(isNetworkAvailable = false) }.getOrDefault(emptyList())
            }
            if (stories.isNotEmpty()) {
                adCache.setPageId(categoryId)
                _successLiveData.value = withAd(stories)
            }
            _progressLiveData.value = false
        }
    }

    private suspend fun stories(isNetworkAvailable: Boolean): List<StoryItem> = when (tabType) {
        TabType.NEWS -> newsSorter.sort(section(storiesRepository.getNews(isNetworkAvailable)))
        TabType.SPORTS -> newsSorter.sort(section(storiesRepository.getSports(isNetworkAvailable)))
        TabType.LIFE -> newsSorter.sort(section(storiesRepository.getLife(isNetworkAvailable)))
        else -> topStoriesSorter.sort(topStories(isNetworkAvailable))
    }

    /** A section tab: its first story leads, the others are its automatic list. */
    private fun section(entities: List<StoryItemEntity>): List<StoryItem> =
        entities.mapIndexed { index, entity ->
            entity.toStoryItem().copy(type = if (index == 0) StoryItemType.LEAD else StoryItemType.AUTO)
        }

    /** Home: the curated top stories (the first leads), then the latest-news block. */
    private suspend fun topStories(isNetworkAvailable: Boolean): List<StoryItem> {
        val wrapper = storiesRepository.getTopStories(isNetworkAvailable) ?: return emptyList()
        val curated = wrapper.curated?.topStories.orEmpty().mapIndexed { index, entity ->
            entity.toStoryItem().copy(type = if (index == 0) StoryItemType.LEAD else StoryItemType.SECONDARY)
        }
        val latest = wrapper.latest.orEmpty().map { it.toStoryItem().copy(type = StoryItemType.LATEST_SUB_ITEM) }
        // A tablet lists them inside the block (LatestViewHolder); a phone shows each as a row after it.
        val block = StoryItem(type = StoryItemType.LATEST, secondaryItems = latest)
        return if (latest.isEmpty()) curated else curated + block + latest.takeUnless { Screens.isTablet() }.orEmpty()
    }

    /** One banner row after the lead, kept by the page's ad cache. */
    private fun withAd(stories: List<StoryItem>): List<StoryItem> {
        val ad = StoryItem(id = "ad-$categoryId", type = StoryItemType.AD).apply {
            banner = adCache.getCacheOrLoadNew(AD_POSITION, PageType.APP_INDEX, AdSize.MEDIUM_RECTANGLE, parentId ?: categoryId)
        }
        return stories.take(AD_POSITION) + ad + stories.drop(AD_POSITION)
    }

    private companion object {
        const val AD_POSITION = 1
    }
}
