package com.bravevan.auth.updated.auth0.di

import com.bravevan.auth.updated.auth0.Auth0Repository
import com.bravevan.auth.updated.auth0.command.Auth0CheckSubscriberCommand
import com.bravevan.auth.updated.auth0.command.GetUserInfoCommand
import com.bravevan.auth.updated.auth0.command.RefreshTokenToken
import com.bravevan.auth.updated.auth0.command.SaveUserCredentialsCommand
import com.bravevan.auth.updated.piano.Auth0PianoRepository
import com.auth0.android.Auth0
import com.auth0.android.authentication.AuthenticationAPIClient
import org.koin.dsl.module

val auth0Module = module {
    single { Auth0("YOUR_AUTH0_CLIENT_ID", "auth0.news.example") }
    factory { AuthenticationAPIClient(get<Auth0>()) }
    factory { SaveUserCredentialsCommand(get()) }
    factory { GetUserInfoCommand(get()) }
    factory { Auth0PianoRepository(get(), get()) }
    factory { Auth0CheckSubscriberCommand(get(), get()) }
    factory { RefreshTokenToken(get(), get()) }
    // One repository, so the Lock callback and the screens share its event flow.
    single { Auth0Repository(get(), get(), get(), get(), get(), get(), get()) }
}
