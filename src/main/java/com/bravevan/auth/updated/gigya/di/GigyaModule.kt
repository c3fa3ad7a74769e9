package com.bravevan.auth.updated.gigya.di

import com.bravevan.auth.updated.gigya.GigyaRepository
import com.bravevan.auth.updated.gigya.command.GetGigyaAccountCommand
import com.bravevan.auth.updated.gigya.command.GigyaPianoRepository
import com.bravevan.auth.updated.gigya.command.GigyaPianoTokenCommand
import com.bravevan.auth.updated.gigya.command.SaveGigyaUserCredentialsCommand
import com.bravevan.auth.updated.gigya.command.ShowScreenCommand
import org.koin.dsl.module

val gigyaModule = module {
    factory { GetGigyaAccountCommand() }
    factory { SaveGigyaUserCredentialsCommand(get()) }
    factory { GigyaPianoRepository(get(), get()) }
    factory { GigyaPianoTokenCommand(get(), get()) }
    factory { ShowScreenCommand() }
    // One repository, so the login screen and the login manager share its event flow.
    single { GigyaRepository(get(), get(), get(), get(), get(), get(), get()) }
}
