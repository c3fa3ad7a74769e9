/*
 * Registers Koin factories, so each injection builds a new LoginManger, PianoRepository or
 * GigyaCheckSubscriberCommand with dependencies resolved by type.
 */
package com.bravevan.auth.updated

import com.bravevan.auth.updated.gigya.command.GigyaCheckSubscriberCommand

import org.koin.dsl.module

val loginModule = module {
    factory<LoginManger> {
        LoginManger(
            get(),
            get(),
            get(),
            get(),
            get()
        )
    }
    factory<PianoRepository> { PianoRepository(get(), get(), get(), get()) }
    factory<GigyaCheckSubscriberCommand> { GigyaCheckSubscriberCommand(get(), get()) }
}
