/*
 * Keeps the read-later (bookmark) state of stories in sync between the local stories store and the
 * remote read-it-later service for the user in prefs.uid. Toggling reads the local saved flag to
 * choose between a remote remove and a remote save. The story list the service returns is written
 * back locally as saved, and the story's flag is updated only when the service confirms the
 * action. The checkReadItLater flow shows the local bookmarks first, then refreshes from the
 * remote service and emits the list again.
 */
package com.bravevan.data.restructure.repository

import com.bravevan.data.restructure.datasource.readitlater.RemoteReadItLaterDataSource
import com.bravevan.data.restructure.datasource.stories.LocalStoriesDataSource
import com.bravevan.data.restructure.dto.toStoryItem
import com.bravevan.data.restructure.dto.toStoryItemEntity
import com.bravevan.data.restructure.network.Resource
import com.bravevan.data.restructure.prefs.Prefs
import com.bravevan.data.restructure.remote.response.stories.RemoteStoryItem
import com.bravevan.data.restructure.ui.stories.StoryItem
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class ReadLaterRepository @Inject constructor(
     private val prefs: Prefs,
     private val localDataSource: LocalStoriesDataSource,
     private val remoteReadItLaterDataSource: RemoteReadItLaterDataSource,
) {

    /**
     * Returns a pair of whether the service confirmed the action and the saved state that was
     * requested. Any exception yields false to both.
     */
    suspend fun toggleArticle(id: String): Pair<Boolean,Boolean> {

        val storyItemEntity = localDataSource.getStoryBy(id)

        try {


            // A story missing locally, or one whose flag is null, is treated as saved, so the
            // toggle removes it.
            return if (storyItemEntity?.isSaved == null || storyItemEntity.isSaved == true) {
                val response = remoteReadItLaterDataSource.removeStory(prefs.uid, id)
                saveList(response.stories)
                if (response.action == READ_IT_REMOVED) {
                    localDataSource.update(id, false)
                }
                // Example: a response action of "Removed" gives (true, false), while any other
                // action gives (false, false).
                Pair(response.action == READ_IT_REMOVED, false)
            } else {
                val response = remoteReadItLaterDataSource.saveStory(prefs.uid, id)
                saveList(response.stories)
                if (response.action == READ_IT_ADDED) {
                    localDataSource.update(id, true)
                }
                Pair(response.action == READ_IT_ADDED, true)
            }
        }catch (e:Exception){
            return Pair(false,false)
        }
    }

    /**
     * Emits three values: loading, the cached list, and the refreshed list. The refreshed list is
     * still emitted when the refresh fails, because refreshReadItLater swallows its errors.
     */
    suspend fun checkReadItLater(): Flow<Resource<List<StoryItem>>> = flow {
        emit(Resource.ShowLoading())
        val list = getBookMarkedList()
        emit(Resource.Success(list))
        refreshReadItLater()
        val newList = getBookMarkedList()
        emit(Resource.Success(newList))
    }

    private suspend fun getBookMarkedList(): List<StoryItem> {
        return withContext(Dispatchers.IO) {
            val list = ArrayList<StoryItem>()
            localDataSource.getBookMarkedStories()
                .forEach { entity ->
                    list.add(entity.toStoryItem())
                }
            list.toList()
        }
    }

     suspend fun refreshReadItLater() {
         try {
             val response =
                 remoteReadItLaterDataSource.refreshReadItLaterList(prefs.uid)
             saveList(response.stories)
         }catch (e:Exception){}
    }

    /**
     * Every story in the response is stored with isSaved set to true.
     */
    private suspend fun saveList(list: List<RemoteStoryItem>) {
        localDataSource.insert(
            list
                .map { item ->
                    item.toStoryItemEntity("nj")
                        .apply { isSaved = true }
                },
            false
        )
    }

    /**
     * These are matched exactly against response.action.
     */
    companion object{
        const val READ_IT_ADDED = "Added"
        const val READ_IT_REMOVED = "Removed"
    }
}
