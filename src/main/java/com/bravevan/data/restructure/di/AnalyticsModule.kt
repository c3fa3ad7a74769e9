package com.bravevan.data.restructure.di

import com.bravevan.data.restructure.analytics.Analytics
import com.bravevan.data.restructure.analytics.adapters.BlueConicAnalyticsAdapter
import com.bravevan.data.restructure.analytics.adapters.GoogleAnalyticsAdapter
import org.koin.android.ext.koin.androidApplication
import org.koin.android.ext.koin.androidContext
import org.koin.dsl.module

/**
 * One Analytics for the app, reporting to every adapter.
 */
val analyticsModule = module {
    single {
        Analytics.builder()
            .add(GoogleAnalyticsAdapter(androidContext(), get(), get()))
            .add(BlueConicAnalyticsAdapter(androidApplication(), get()))
            .build()
    }
}
