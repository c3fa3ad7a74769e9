package com.bravevan.data.restructure.di

import android.content.SharedPreferences
import android.content.res.Resources
import androidx.preference.PreferenceManager
import org.koin.android.ext.koin.androidContext
import org.koin.dsl.module

val androidModule = module {
    single<Resources> { androidContext().resources }
    single<SharedPreferences> { PreferenceManager.getDefaultSharedPreferences(androidContext()) }
}
