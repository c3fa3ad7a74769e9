/*
 * Registers utility, ad and error-logging classes with Koin, binding each declared type to the
 * object built for it. Each get() resolves a constructor argument by type from the loaded modules,
 * so those types must be declared before any binding here is requested.
 */
package com.bravevan.data.restructure.di

import com.bravevan.data.restructure.ads.Common
import com.bravevan.data.restructure.ads.google.AdvertUtils
import com.bravevan.data.restructure.ads.google.AdvertUtilsImpl
import com.bravevan.data.restructure.ads.pubmitc.PubMaticAd2
import com.bravevan.data.restructure.ads.taboola.TaboolaAd
import com.bravevan.data.restructure.analytics.error.FirebaseErrorLogs
import com.bravevan.data.restructure.utils.AdsUtils
import com.bravevan.data.restructure.utils.AdsUtilsImpl
import com.bravevan.data.restructure.utils.DeviceConfigurationUtils
import com.bravevan.data.restructure.utils.DeviceConfigurationUtilsImpl
import com.bravevan.data.restructure.utils.NetworkUtils
import com.bravevan.data.restructure.utils.NetworkUtilsImpl
import com.bravevan.data.restructure.utils.ResourceUtils
import com.bravevan.data.restructure.utils.ResourceUtilsImpl
import com.bravevan.data.restructure.utils.ScreenUtils
import org.koin.dsl.module

val utilsModule = module {
    // factory builds a new instance on every request, so these three bindings are never shared
    // between callers.
    factory<NetworkUtils> {
        NetworkUtilsImpl(get())
    }
    factory<ResourceUtils> {
        ResourceUtilsImpl(get())
    }

    factory<DeviceConfigurationUtils> {
        DeviceConfigurationUtilsImpl()
    }
    // single builds one instance on first request and returns that same object to every later
    // caller.
    single<AdvertUtils> {
        AdvertUtilsImpl(get(), get(), get())
    }

    single<ScreenUtils> {
        ScreenUtils()
    }

    single<AdsUtils> {
        AdsUtilsImpl(get())
    }

    single<Common> {
        Common(get(), get(), get())
    }

    single<PubMaticAd2> {
        PubMaticAd2(get(), get())
    }

    single<FirebaseErrorLogs> {
        FirebaseErrorLogs(get())
    }

    single<TaboolaAd> {
        // The named argument passes the resolved dependency to the context parameter.
        TaboolaAd(context = get())
    }
}
