package com.bravevan.data.restructure.di

import com.bravevan.data.restructure.repository.CategoriesRepository
import com.bravevan.data.restructure.repository.ConfigurationRepository
import com.bravevan.data.restructure.repository.FeedsRepository
import com.bravevan.data.restructure.repository.NotificationRepository
import com.bravevan.data.restructure.repository.ReadLaterRepository
import com.bravevan.data.restructure.repository.SearchRepository
import com.bravevan.data.restructure.repository.StoriesRepository
import com.bravevan.data.restructure.repository.piano.PianoPurchaseRepository
import com.bravevan.data.restructure.repository.piano.PianoRepository
import com.bravevan.data.restructure.repository.piano.PianoRepositoryImpl
import com.bravevan.data.restructure.repository.piano.PianoTokenRepository
import org.koin.dsl.module

/**
 * Single repositories: ConfigurationRepository keeps the loaded switches and its event stream for
 * every user.
 */
val repositoryModule = module {
    single { ConfigurationRepository(get(), get(), get()) }
    single { StoriesRepository(get(), get()) }
    single { FeedsRepository(get(), get()) }
    single { CategoriesRepository(get()) }
    single { NotificationRepository() }
    single { PianoPurchaseRepository(get()) }
    single<PianoRepository> { PianoRepositoryImpl(get(), get()) }
    single { PianoTokenRepository(get()) }
    single { ReadLaterRepository(get(), get(), get()) }
    single { SearchRepository(get(), get(), get()) }
}
