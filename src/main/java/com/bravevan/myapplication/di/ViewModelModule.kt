package com.bravevan.myapplication.di

import com.bravevan.myapplication.fragments.viewmodel.MainViewModel
import com.bravevan.myapplication.fragments.viewmodel.SettingsViewModel
import com.bravevan.myapplication.fragments.viewmodel.SplashViewModel
import com.bravevan.myapplication.fragments.viewmodel.WebViewViewModel
import com.bravevan.myapplication.paywall_2.viewmodels.Auth0ViewModel
import com.bravevan.myapplication.paywall_2.viewmodels.GigyaViewModel
import com.bravevan.myapplication.paywall_2.viewmodels.LoginPromptScreenViewModel
import com.bravevan.myapplication.paywall_2.viewmodels.SubscribeViewModel
import org.koin.android.ext.koin.androidApplication
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

val viewModelModule = module {
    viewModel { MainViewModel(get()) }
    viewModel { SplashViewModel(androidApplication(), get(), get(), get()) }
    viewModel { SettingsViewModel(get()) }
    viewModel { WebViewViewModel(get(), get(), get()) }
    viewModel { Auth0ViewModel(get(), get(), get()) }
    viewModel { GigyaViewModel(get(), get()) }
    viewModel { LoginPromptScreenViewModel(get()) }
    viewModel { SubscribeViewModel(get(), get(), get(), get(), get(), get(), get()) }
}
