/*
 * Builds the navigation drawer's items and tracks the selected category, turning that selection
 * into ids, titles, a section URL and a destination screen. getCategories loads categories from
 * the repository on the IO dispatcher and publishes NavItem lists through resultLiveData. Until
 * setSelectedCategory runs, the getters answer for the built-in Home category. Lookups combine the
 * loaded list with preloaded categories keyed by the companion ids.
 */
package com.bravevan.articles

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.bravevan.data.restructure.repository.CategoriesRepository
import com.bravevan.data.restructure.ui.categories.Category
import com.bravevan.data.restructure.ui.categories.TabType
import com.bravevan.data.restructure.ui.nav.NavExpandable
import com.bravevan.data.restructure.ui.nav.NavItem
import com.bravevan.data.restructure.ui.nav.NavPrimary
import com.bravevan.data.restructure.ui.nav.NavSecondary
import com.bravevan.data.restructure.ui.nav.NavSeparator
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Index View Model
 */
class IndexViewModel(
    private val categoriesRepository: CategoriesRepository
) : ViewModel() {

    // Main categories that are preloaded
    private val preloadedCategories: Map<String, Category> = mapOf(
        LATEST_NEWS_ID to getLatestNewsCategory(),
        TOP_STORIES_ID to getTopStoriesCategory(),
        NEWS_ID to getNewsCategory(),
        LIFE_ID to getLifeCategory(),
        SPORTS_ID to getSportsCategory(),
        READ_IT_LATER_ID to getReadItLaterCategory()
    )

    /**
     * Stays empty until a load succeeds. A non-empty value stops getCategories from loading again,
     * so an empty repository result lets the next call retry.
     */
    private var categories: List<Category> = emptyList()
    /**
     * Starts as Home, so getTabType returns TabType.TOP_STORIES before any selection.
     */
    private var selectedCategory: Category = getTopStoriesCategory()
    private val _resultLiveData = MutableLiveData<List<NavItem>>()
    val resultLiveData: LiveData<List<NavItem>> = _resultLiveData

    fun getCategories() {
        if (categories.isNotEmpty()) {
            return
        }
        viewModelScope.launch(Dispatchers.IO) {
            try {
                categories = categoriesRepository.getCategories()
                // postValue is used because this runs on an IO thread, where LiveData does not
                // allow setting the value directly.
                _resultLiveData.postValue(getCategories(categories))
            } catch (e: Exception) {
                // A failed load leaves the navigation items unchanged
            }
        }

    }


    /**
     * For loaded [A, B] this yields [Home, separator, A, B], with Home marked selected. Categories
     * with sub-categories become expandable entries holding their children, and the rest become
     * primary entries.
     */
    private fun getCategories(categories: List<Category>): MutableList<NavItem> {
        return categories
            .map<Category, NavItem> { category ->
                if (category.subCategories.isNotEmpty()) {
                    NavExpandable(
                        category.id,
                        category.name,
                        -1,
                        getSecondaryCategories(category.subCategories)
                    )
                } else {
                    NavPrimary(category.id, category.name, -1)
                }
            }.toMutableList().also { list ->
                list.add(0, NavSeparator())
                // Home is inserted at index 0 after the separator, which pushes the separator to
                // index 1.
                getTopStoriesCategory().run {
                    list.add(0, NavPrimary(this.id, this.name, -1))
                }
                list.firstOrNull()?.selected = true
            }
    }

    private fun getSecondaryCategories(subCategories: List<Category>): List<NavSecondary> {
        return subCategories.map { NavSecondary(id = it.id, title = it.name) }
    }

    fun getTabType() = selectedCategory.tabType

    /**
     * Checks the preloaded map, then the loaded top-level categories, then their sub-categories,
     * and falls back to Home. A preloaded id therefore wins over a loaded category with the same
     * id, and an unknown id selects Home.
     */
    fun setSelectedCategory(id: String) {
        selectedCategory = preloadedCategories[id]
            ?: categories.firstOrNull { it.id == id }
            ?: categories.flatMap { it.subCategories }.firstOrNull { it.id == id }
                    ?: getTopStoriesCategory()
    }

    fun isSameSelectedCategory(id: String) = id == selectedCategory.id

    private fun getTopStoriesCategory() = Category(
        TOP_STORIES_ID,
        "Home",
        true,
        emptyList(),
        null,
        "Top Stories",
        true,
        TabType.TOP_STORIES
    )

    private fun getLatestNewsCategory() = Category(
        LATEST_NEWS_ID,
        "Latest news",
        true,
        emptyList(),
        null,
        "Latest news",
        false,
        TabType.LATEST_NEWS
    )

    private fun getNewsCategory() = Category(
        NEWS_ID,
        "News",
        true,
        emptyList(),
        null,
        "News",
        true,
        TabType.NEWS
    )

    private fun getSportsCategory() = Category(
        SPORTS_ID,
        "Sports",
        true,
        emptyList(),
        null,
        "Sports",
        true,
        TabType.SPORTS
    )

    private fun getLifeCategory() = Category(
        LIFE_ID,
        "Life",
        true,
        emptyList(),
        null,
        "Life",
        true,
        TabType.LIFE
    )

    private fun getReadItLaterCategory() = Category(
        READ_IT_LATER_ID,
        "Reading list",
        true,
        emptyList(),
        null,
        "Reading list",
        false,
    )

    /**
     * Any selected category with isTopStory set reports TOP_STORIES_ID, and getParentCategoryId
     * then reports null.
     */
    fun getCategoryId() = if (selectedCategory.isTopStory) {
        TOP_STORIES_ID
    } else {
        selectedCategory.id
    }

    fun getParentCategoryId() = if (selectedCategory.isTopStory) {
        null
    } else {
        selectedCategory.parentId
    }

    /**
     * With a parent, the parent id and category id are joined unchanged: parent "news" and id
     * "/world" give "news/world", which then becomes "/news/world". Without a parent, any other id
     * is used as is, so "tech" becomes "/tech". A selected category with isTopStory set yields
     * "/topStories".
     */
    fun getSectionUrl() = (getParentCategoryId()?.let { it + getCategoryId() }
        ?: when (getCategoryId()) {
            LATEST_NEWS_ID -> "/latestNews"
            TOP_STORIES_ID -> "/topStories"
            else -> getCategoryId()
        }).let { url ->
        if (!url.startsWith("/")) "/$url" else url
    }

    /**
     * Searches sub-categories, loaded categories and the preloaded tabs except the reading list.
     * The result is true only when a match exists and its id does not start with "link-", so an
     * unmatched id, including the reading list, gives false.
     */
    fun canShowCategory(item: NavItem) =
        categories
            .flatMap { it.subCategories }
            .plus(categories)
            .toMutableList().apply {
                add(getTopStoriesCategory())
                add(getNewsCategory())
                add(getSportsCategory())
                add(getLifeCategory())
                add(getLatestNewsCategory())
            }.firstOrNull { it.id == item.id }?.id?.startsWith("link-") == false

    fun getPageTitle() = selectedCategory.toolbarTitle

    fun getCategoryUrl() = selectedCategory.url

    fun getDirection(item: NavItem) = if (preloadedCategories[item.id]?.isTopStory == true) {
        // Home and the preloaded News, Sports and Life tabs open the stories screen, which reads
        // their tab type; every other item opens the feeds screen.
        R.id.storiesFragment
    } else {
        R.id.feedsFragment
    }

    fun isReadingList(id: String) = id == READ_IT_LATER_ID

    /**
     * These ids key preloadedCategories and are compared against NavItem ids.
     */
    companion object {
        const val TOP_STORIES_ID = "topStories"
        private const val NEWS_ID = "news"
        private const val SPORTS_ID = "sports"
        private const val LIFE_ID = "life"
        const val READ_IT_LATER_ID = "readItLater"
        const val LATEST_NEWS_ID = "latestNews"
    }
}
