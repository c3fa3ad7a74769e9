package com.bravevan.data.restructure.di

import androidx.room.Room
import com.bravevan.data.restructure.database.AppDatabase
import org.koin.android.ext.koin.androidContext
import org.koin.dsl.module

val databaseModule = module {
    single { Room.databaseBuilder(androidContext(), AppDatabase::class.java, AppDatabase.NAME).build() }
}

val localDataSourceModule = module {
    single { get<AppDatabase>().localStoriesDataSource() }
    single { get<AppDatabase>().localConfigurationDataSource() }
}
