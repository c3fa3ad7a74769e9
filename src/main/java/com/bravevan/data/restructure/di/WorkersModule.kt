package com.bravevan.data.restructure.di

import com.bravevan.data.restructure.worker.ArticlesDatabaseSyncWorker
import org.koin.android.ext.koin.androidContext
import org.koin.androidx.workmanager.dsl.worker
import org.koin.dsl.module

val workersModule = module {
    worker { params -> ArticlesDatabaseSyncWorker(androidContext(), params.get(), get(), get()) }
}
