/*
 * Runs a periodic background job that refreshes the article and feed caches from the network.
 * start schedules it as unique periodic work that needs a connection, and doWork refreshes each
 * section in turn, then the feeds, then every locally stored story one by one.
 */
package com.bravevan.data.restructure.worker

import android.content.Context

import androidx.work.Constraints
import androidx.work.CoroutineWorker
import androidx.work.ExistingPeriodicWorkPolicy
import androidx.work.NetworkType
import androidx.work.PeriodicWorkRequest
import androidx.work.WorkManager
import androidx.work.WorkerParameters

import com.bravevan.data.restructure.repository.FeedsRepository
import com.bravevan.data.restructure.repository.StoriesRepository

import java.util.concurrent.TimeUnit

class ArticlesDatabaseSyncWorker(
    context: Context,
    params: WorkerParameters,
    private val storiesRepository: StoriesRepository,
    private val feedsRepository: FeedsRepository
) : CoroutineWorker(context, params) {

  /**
   * The network flag is fixed to true because the work only runs under a CONNECTED constraint; an
   * exception from any call stops the later ones.
   */
  override suspend fun doWork(): Result {
    storiesRepository.getTopStories(isNetworkAvailable = true)
    storiesRepository.getNews(isNetworkAvailable = true)
    storiesRepository.getSports(isNetworkAvailable = true)
    storiesRepository.getLife(isNetworkAvailable = true)
    feedsRepository.getFeeds()
    storiesRepository.getAllLocalStories().forEach { localStoryEntity ->
      storiesRepository.getStoryByFromWorker(localStoryEntity.id)
    }
    return Result.success()
  }

  companion object {
    private const val ARTICLES_SYNC_WORK_NAME = "articles_sync_work"

    fun start(context: Context) {

      val constraints = Constraints.Builder()
          .setRequiredNetworkType(NetworkType.CONNECTED)
          .build()

      val request = PeriodicWorkRequest.Builder(
          ArticlesDatabaseSyncWorker::class.java,
          5,
          TimeUnit.MINUTES
      )
          .setConstraints(constraints)
          .build()

      // REPLACE cancels any earlier work under this name, so repeated start calls keep a single
      // schedule.
      WorkManager.getInstance(context).enqueueUniquePeriodicWork(
          ARTICLES_SYNC_WORK_NAME,
          ExistingPeriodicWorkPolicy.REPLACE,
          request
      )
    }
  }
}
