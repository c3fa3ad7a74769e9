package com.bravevan.auth.updated.revenuecat.di

import com.bravevan.auth.updated.UserServiceImpl
import com.bravevan.auth.updated.revenuecat.RevenuecatRepository
import com.bravevan.auth.updated.revenuecat.command.CheckGlobalPianoSubscriberCommand
import com.bravevan.auth.updated.revenuecat.command.ValidateWithPianoCommand
import com.bravevan.core.user.UserService
import org.koin.dsl.module

val revenuecatModule = module {
    factory { ValidateWithPianoCommand(get(), get()) }
    factory<CheckGlobalPianoSubscriberCommand>(definition = CheckGlobalPianoSubscriberFactory)
    // One repository, so the entitlement it keeps is the one the user service reads.
    single { RevenuecatRepository(get()) }
    single<UserService> { UserServiceImpl(get(), get(), get(), get(), get(), get(), get()) }
}
