package com.bravevan.data.restructure.repository

import com.bravevan.data.restructure.datasource.feeds.RemoteFeedsDataSource
import com.bravevan.data.restructure.datasource.stories.LocalStoriesDataSource
import com.bravevan.data.restructure.dto.toStoryItemEntity
import com.bravevan.data.restructure.entities.topstories.StoryItemEntity
import kotlinx.coroutines.flow.first

/**
 * The latest news digest, stored under its own category so it reads back offline.
 */
class FeedsRepository(
    private val remoteDataSource: RemoteFeedsDataSource,
    private val localDataSource: LocalStoriesDataSource
) {

    suspend fun getFeeds(): List<StoryItemEntity> {
        val feeds = remoteDataSource.getFeeds(mapOf("size" to PAGE_SIZE))
        localDataSource.insert(
            feeds.map { it.toStoryItemEntity("nj", categoryId = LATEST_CATEGORY_ID) },
            true
        )
        return localDataSource.getStoriesBy(LATEST_CATEGORY_ID).first()
    }

    /** A section's latest stories, stored under the section's id. */
    suspend fun getSectionFeeds(section: String): List<StoryItemEntity> {
        val feeds = remoteDataSource.getSectionFeeds(section, mapOf("size" to PAGE_SIZE))
        localDataSource.insert(feeds.map { it.toStoryItemEntity("nj", categoryId = section) }, true)
        return localDataSource.getStoriesBy(section).first()
    }

    companion object {
        const val LATEST_CATEGORY_ID = "latest"
        private const val PAGE_SIZE = 30
    }
}
