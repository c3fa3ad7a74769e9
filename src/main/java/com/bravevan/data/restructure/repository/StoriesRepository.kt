package com.bravevan.data.restructure.repository

import com.bravevan.data.restructure.datasource.stories.LocalStoriesDataSource
import com.bravevan.data.restructure.datasource.stories.RemoteStoriesDataSource
import com.bravevan.data.restructure.dto.toStoriesWrapperEntity
import com.bravevan.data.restructure.dto.toStoryItemEntity
import com.bravevan.data.restructure.entities.topstories.StoriesWrapperEntity
import com.bravevan.data.restructure.entities.topstories.StoryItemEntity
import com.bravevan.data.restructure.remote.response.stories.TopStoryType
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.withContext

/**
 * Top stories and their sections: refreshed from the news API when the network is there, always
 * answered from the database, so stored stories show offline.
 */
class StoriesRepository(
    private val remoteDataSource: RemoteStoriesDataSource,
    private val localDataSource: LocalStoriesDataSource
) {

    suspend fun getTopStories(isNetworkAvailable: Boolean): StoriesWrapperEntity? {
        if (isNetworkAvailable) {
            refreshTopStories()
        }
        return withContext(Dispatchers.IO) { localDataSource.getTopStories() }
    }

    suspend fun getNews(isNetworkAvailable: Boolean) = getSection(TopStoryType.NEWS, isNetworkAvailable)

    suspend fun getLife(isNetworkAvailable: Boolean) = getSection(TopStoryType.LIFE, isNetworkAvailable)

    suspend fun getSports(isNetworkAvailable: Boolean): List<StoryItemEntity> {
        if (isNetworkAvailable) {
            val sports = remoteDataSource.getSportTopStories().elements.orEmpty()
            localDataSource.insert(
                sports.map { it.toStoryItemEntity(AFFILIATE, TopStoryType.SPORTS) },
                true
            )
        }
        return localDataSource.getTopStoriesBy(TopStoryType.SPORTS).first()
    }

    suspend fun getAllLocalStories(): List<StoryItemEntity> = localDataSource.getAllStories()

    /**
     * Fetches the current version of a stored story and stores it in place, keeping its list,
     * section and bookmark.
     */
    suspend fun getStoryByFromWorker(id: String?) {
        val old = id?.let { localDataSource.getStoryBy(it) } ?: return
        val story = remoteDataSource.getStoryBy2(AFFILIATE, id)
            .toStoryItemEntity(AFFILIATE, old.topStoryType, old.categoryId)
        localDataSource.insert(listOf(story), true)
    }

    private suspend fun getSection(type: TopStoryType, isNetworkAvailable: Boolean): List<StoryItemEntity> {
        if (isNetworkAvailable) {
            refreshTopStories()
        }
        return localDataSource.getTopStoriesBy(type).first()
    }

    private suspend fun refreshTopStories() {
        val wrapper = remoteDataSource.getTopStories().toStoriesWrapperEntity(AFFILIATE)
        localDataSource.insert(wrapper)
        val stories = listOfNotNull(
            wrapper.elements, wrapper.latest,
            wrapper.curated?.topStories, wrapper.curated?.news, wrapper.curated?.sports,
            wrapper.curated?.lifeAndCulture,
            wrapper.auto?.news, wrapper.auto?.sports, wrapper.auto?.lifeAndCulture
        ).flatten()
        localDataSource.insert(stories, true)
    }

    private companion object {
        const val AFFILIATE = "nj"
    }
}
