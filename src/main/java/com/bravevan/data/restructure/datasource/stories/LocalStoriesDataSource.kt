package com.bravevan.data.restructure.datasource.stories

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import com.bravevan.data.restructure.entities.topstories.StoriesWrapperEntity
import com.bravevan.data.restructure.entities.topstories.StoryItemEntity
import com.bravevan.data.restructure.remote.response.stories.TopStoryType
import kotlinx.coroutines.flow.Flow

@Dao
interface LocalStoriesDataSource {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(wrapper: StoriesWrapperEntity)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(story: StoryItemEntity)

    /**
     * Stores each story over the row that already holds its id, so a story is kept once; with
     * useOld the stored bookmark flag wins over the new one.
     */
    @Transaction
    suspend fun insert(stories: List<StoryItemEntity>, useOld: Boolean) {
        stories.forEach { story ->
            val old = story.id?.let { getStoryBy(it) }
            insert(
                if (old == null) story
                else story.copy(
                    storyId = old.storyId,
                    isSaved = if (useOld) old.isSaved else story.isSaved
                )
            )
        }
    }

    @Query("UPDATE stories SET isSaved=:isBookmarked where id=:id")
    fun update(id: String, isBookmarked: Boolean)

    @Query("SELECT * FROM topStories WHERE id=1")
    fun getTopStoriesFlow(): Flow<StoriesWrapperEntity?>

    @Query("SELECT * FROM topStories WHERE id=1")
    fun getTopStories(): StoriesWrapperEntity?

    @Query("SELECT COUNT(id) FROM topStories")
    suspend fun getTopStoriesCount(): Int

    @Query("SELECT * FROM stories WHERE topStoryType=:topStoryType")
    fun getTopStoriesBy(topStoryType: TopStoryType): Flow<List<StoryItemEntity>>

    @Query("SELECT * FROM stories WHERE categoryId=:categoryId ORDER BY displayDate DESC")
    fun getStoriesBy(categoryId: String): Flow<List<StoryItemEntity>>

    @Query("SELECT COUNT(id) FROM stories WHERE categoryId=:categoryId")
    fun getStoriesCountBy(categoryId: String): Int

    @Query("SELECT * FROM stories WHERE id=:storyId")
    suspend fun getStoryBy(storyId: String): StoryItemEntity?

    @Query("SELECT * FROM stories")
    suspend fun getAllStories(): List<StoryItemEntity>

    @Query("SELECT * FROM stories WHERE isSaved=:isBookmarked")
    suspend fun getBookMarkedStories(isBookmarked: Boolean = true): List<StoryItemEntity>
}
