package com.bravevan.data.restructure.di

import com.bravevan.data.restructure.datasource.categories.RemoteCategoriesDataSource
import com.bravevan.data.restructure.datasource.configuration.RemoteConfigurationDataSource
import com.bravevan.data.restructure.datasource.feeds.RemoteFeedsDataSource
import com.bravevan.data.restructure.datasource.piano.RemotePianoPurchaseVerificationDataSource
import com.bravevan.data.restructure.datasource.piano.RemotePianoTokenDataSource
import com.bravevan.data.restructure.datasource.readitlater.RemoteReadItLaterDataSource
import com.bravevan.data.restructure.datasource.search.RemoteSearchDataSource
import com.bravevan.data.restructure.datasource.stories.RemoteStoriesDataSource
import com.bravevan.data.restructure.remote.response.piano.RemoteTermConversion
import com.bravevan.network.handler.ErrorHandler
import com.bravevan.network.mapper.GeneralErrorMapper
import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import java.util.concurrent.TimeUnit
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory
import retrofit2.create
import org.koin.dsl.module

/**
 * Names the address that takes every news API request instead of the hosts in the code, e.g.
 * -Dnews.api.url=http://127.0.0.1:8080 for the stand-in server; unset, the requests go where the
 * code says.
 */
const val NEWS_API_URL_PROPERTY = "news.api.url"

private const val BASE_URL = "https://api.newsroom.example/"
private const val TIMEOUT_SECONDS = 30L

/**
 * Moshi for the news and Piano answers: Kotlin classes by reflection, Piano's sealed answer by its
 * code.
 */
fun createMoshi(): Moshi {
    val base = Moshi.Builder().add(KotlinJsonAdapterFactory()).build()
    return Moshi.Builder()
        .add(RemoteTermConversion.Adapter(base))
        .add(KotlinJsonAdapterFactory())
        .build()
}

fun createOkHttpClient(): OkHttpClient {
    val builder = OkHttpClient.Builder()
        .connectTimeout(TIMEOUT_SECONDS, TimeUnit.SECONDS)
        .readTimeout(TIMEOUT_SECONDS, TimeUnit.SECONDS)
    System.getProperty(NEWS_API_URL_PROPERTY)?.takeIf { it.isNotBlank() }?.toHttpUrl()?.let { target ->
        builder.addInterceptor { chain ->
            val url = chain.request().url.newBuilder()
                .scheme(target.scheme)
                .host(target.host)
                .port(target.port)
                .build()
            chain.proceed(chain.request().newBuilder().url(url).build())
        }
    }
    return builder.build()
}

fun createRetrofit(client: OkHttpClient, moshi: Moshi): Retrofit = Retrofit.Builder()
    .baseUrl(BASE_URL)
    .client(client)
    .addConverterFactory(MoshiConverterFactory.create(moshi))
    .build()

val networkModule = module {
    single { createMoshi() }
    single { createOkHttpClient() }
    single { createRetrofit(get(), get()) }
    factory { GeneralErrorMapper() }
    factory { ErrorHandler() }
}

val remoteDataSourceModule = module {
    single { get<Retrofit>().create<RemoteStoriesDataSource>() }
    single { get<Retrofit>().create<RemoteFeedsDataSource>() }
    single { get<Retrofit>().create<RemoteSearchDataSource>() }
    single { get<Retrofit>().create<RemoteCategoriesDataSource>() }
    single { get<Retrofit>().create<RemoteReadItLaterDataSource>() }
    single { get<Retrofit>().create<RemoteConfigurationDataSource>() }
    single { get<Retrofit>().create<RemotePianoPurchaseVerificationDataSource>() }
    single { get<Retrofit>().create<RemotePianoTokenDataSource>() }
}
