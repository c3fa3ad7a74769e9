package com.bravevan.myapplication.di

import com.bravevan.articles.details.PianoManger
import com.bravevan.core.bus.NotificationsBus
import com.bravevan.core.user.AppService
import com.bravevan.data.restructure.utils.Urls
import com.bravevan.myapplication.app.AppServiceImpl
import com.bravevan.myapplication.paywall.piano_impl.Piano
import com.bravevan.myapplication.paywall.piano_impl.PianoImpl
import com.bravevan.myapplication.paywall.piano_impl.PianoMangerImpl
import com.bravevan.myapplication.utils.InputSanitizer
import com.bravevan.myapplication.utils.InputSanitizerImpl
import com.bravevan.myapplication.utils.Router
import com.bravevan.myapplication.utils.SubscriptionUtils
import com.bravevan.myapplication.utils.UrlsImpl
import org.koin.android.ext.koin.androidContext
import org.koin.dsl.module

/**
 * The app's singles: one NotificationsBus that every screen and repository shares.
 */
val appModule = module {
    single { NotificationsBus() }
    single<AppService> { AppServiceImpl() }
    single<InputSanitizer> { InputSanitizerImpl() }
    single<Urls> { UrlsImpl(androidContext(), get(), get()) }
    single { SubscriptionUtils() }
    single { Router() }
    single<PianoManger> { PianoMangerImpl(androidContext(), get(), get(), get()) }
    single<Piano> { PianoImpl(get()) }
}
