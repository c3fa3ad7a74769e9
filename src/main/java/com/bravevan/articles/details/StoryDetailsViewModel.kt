package com.bravevan.articles.details

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.OnLifecycleEvent
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.bravevan.articles.utils.cache.AdCache
import com.bravevan.core.bus.AdvanceEvent
import com.bravevan.core.bus.NotificationsBus
import com.bravevan.core.user.UserService
import com.bravevan.core.utils.SingleLiveEvent
import com.bravevan.data.restructure.ads.taboola.TaboolaAd
import com.bravevan.data.restructure.analytics.PageType
import com.bravevan.data.restructure.datasource.stories.LocalStoriesDataSource
import com.bravevan.data.restructure.datasource.stories.RemoteStoriesDataSource
import com.bravevan.data.restructure.dto.toStoryItem
import com.bravevan.data.restructure.dto.toStoryItemEntity
import com.bravevan.data.restructure.repository.ConfigurationRepository
import com.bravevan.data.restructure.repository.ReadLaterRepository
import com.bravevan.data.restructure.ui.stories.StoryItem
import com.bravevan.data.restructure.ui.stories.StoryItemType
import com.bravevan.data.restructure.utils.NetworkUtils
import com.bravevan.network.mapper.GeneralErrorMapper
import com.google.android.gms.ads.AdSize
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.jsoup.Jsoup

/**
 * One story of the details screen: loaded by id from the news API (stored locally, keeping its
 * bookmark) or, when that fails, from the local copy; metered by Piano, and shown only as its
 * header to a non-subscriber when it is premium; a story shown whole gets its ad and Taboola rows.
 */
class StoryDetailsViewModel(
    private val remoteDataSource: RemoteStoriesDataSource,
    private val localDataSource: LocalStoriesDataSource,
    private val readLaterRepository: ReadLaterRepository,
    private val storyId: String,
    private val configurationRepository: ConfigurationRepository,
    private val pianoManger: PianoManger,
    private val userService: UserService,
    private val notificationsBus: NotificationsBus,
    private val networkUtils: NetworkUtils,
    private val errorMapper: GeneralErrorMapper,
    private val adCache: AdCache,
    private val taboolaAd: TaboolaAd
) : ViewModel(), LifecycleObserver {

    private val _successLiveData = MutableLiveData<StoryItem>()
    val successLiveData: LiveData<StoryItem> get() = _successLiveData

    private val _errorLiveData = MutableLiveData<Throwable>()
    val errorLiveData: LiveData<Throwable> get() = _errorLiveData

    private val _loadingLiveData = SingleLiveEvent<Boolean>()
    val loadingLiveData: LiveData<Boolean> get() = _loadingLiveData

    private val _toggleButton = MutableLiveData<Boolean>()
    val toggleButton: LiveData<Boolean> get() = _toggleButton

    val showLogin = SingleLiveEvent<Unit>()
    val trackPaywallStory = SingleLiveEvent<StoryItem?>()
    val openNativeStory = SingleLiveEvent<String>()
    val openWebViewStory = SingleLiveEvent<String>()

    var shareContent: String? = null
        private set
    var sectionUrl: String? = null
        private set

    private var resumed = false
    private var loginDue = false

    init {
        viewModelScope.launch {
            notificationsBus.listen {
                when (it) {
                    is AdvanceEvent.OpenWebviewNotification -> {
                        openWebViewStory.postValue(it.url)
                        notificationsBus.broadcast(AdvanceEvent.EmptyEvent)
                    }
                    is AdvanceEvent.OpenNativeNotification -> {
                        openNativeStory.postValue(it.url)
                        notificationsBus.broadcast(AdvanceEvent.EmptyEvent)
                    }
                    else -> Unit
                }
            }
        }
    }

    fun addSectionUrl(sectionUrl: String?) {
        this.sectionUrl = sectionUrl
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    fun onCreate() {
        _loadingLiveData.value = true
        viewModelScope.launch {
            try {
                val story = withContext(Dispatchers.IO) { loadStory() }
                shareContent = story.url ?: story.websiteUrl
                if ((story.isPremium == true || story.isPremiumTags) && !userService.isUserSubscribed()) {
                    trackPaywallStory.value = story
                    _successLiveData.value = story.copy(elements = emptyList())
                    loginDue = true
                    showLoginIfDue()
                    return@launch
                }
                if (!configurationRepository.disablePiano()) {
                    val appName = configurationRepository.getLocalConfiguration()?.appName.orEmpty()
                    pianoManger.trackMeter(story.url.orEmpty(), appName, story.tags.orEmpty())
                }
                _successLiveData.value = withAds(story)
            } catch (e: Exception) {
                _errorLiveData.value = errorMapper.map(e)
            }
        }
    }

    /**
     * The login prompt opens for the story on screen only: a neighbour page in the pager is not
     * resumed.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    fun onResume() {
        resumed = true
        showLoginIfDue()
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    fun onPause() {
        resumed = false
    }

    private fun showLoginIfDue() {
        if (resumed && loginDue) {
            loginDue = false
            showLogin.value = Unit
        }
    }

    /** The banner row after the first element (kept by the ad cache), the Taboola widget last. */
    private fun withAds(story: StoryItem): StoryItem {
        val elements = story.elements.orEmpty()
        val ad = StoryItem(id = "ad-$storyId", type = StoryItemType.AD).apply {
            banner = adCache.getCacheOrLoadNew(
                AD_POSITION, PageType.APP_ARTICLE, AdSize.MEDIUM_RECTANGLE, sectionUrl, story.tags?.joinToString(",")
            )
        }
        val taboola = StoryItem(id = "taboola-$storyId", type = StoryItemType.TABOOLA).apply {
            taboolaWidget = taboolaAd.buildBelowArticleWidget(story.websiteUrl ?: story.url.orEmpty())
        }
        return story.copy(elements = elements.take(AD_POSITION) + ad + elements.drop(AD_POSITION) + taboola)
    }

    private suspend fun loadStory(): StoryItem {
        val old = localDataSource.getStoryBy(storyId)
        val remote = try {
            if (networkUtils.isNetworkConnected()) remoteDataSource.getStoryBy2(AFFILIATE, storyId) else null
        } catch (e: Exception) {
            old ?: throw e
            null
        }
        val story = remote?.let {
            // Stored with a definite bookmark flag: ReadLaterRepository takes a missing one for saved.
            val entity = it.toStoryItemEntity(AFFILIATE, old?.topStoryType, old?.categoryId)
            localDataSource.insert(listOf(entity.apply { isSaved = old?.isSaved == true }), false)
            it.toStoryItem(configurationRepository.getAffiliateUrl()).copy(isSaved = old?.isSaved == true)
        } ?: old?.toStoryItem() ?: throw NoSuchElementException("No story $storyId")
        return if (story.elements.isNullOrEmpty()) story.copy(elements = paragraphs(story.content)) else story
    }

    /**
     * A story without elements shows its HTML content as text rows, one per top-level node.
     */
    private fun paragraphs(content: String?) = Jsoup.parse(content.orEmpty()).body().childNodes()
        .map { it.outerHtml().trim() }
        .filter { it.isNotEmpty() }
        .map { StoryItem(type = StoryItemType.TEXT, content = it) }

    fun toggleBookmark() {
        viewModelScope.launch {
            val (changed, saved) = withContext(Dispatchers.IO) { readLaterRepository.toggleArticle(storyId) }
            if (changed) _toggleButton.value = saved
        }
    }

    private companion object {
        const val AFFILIATE = "nj"
        const val AD_POSITION = 1
    }
}
