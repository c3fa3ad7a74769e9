/*
 * Koin factory that builds CheckGlobalPianoSubscriberCommand from its scope and ignores the
 * parameters holder.
 */
package com.bravevan.auth.updated.revenuecat.di

import com.bravevan.auth.updated.revenuecat.command.CheckGlobalPianoSubscriberCommand

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object CheckGlobalPianoSubscriberFactory : Function2<Scope, ParametersHolder, CheckGlobalPianoSubscriberCommand> {

    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): CheckGlobalPianoSubscriberCommand {
        // Both arguments resolve by type in constructor order: Gigya command, then
        // Auth0Repository.
        return CheckGlobalPianoSubscriberCommand(
            scope.get(),
            scope.get()
        )
    }
}
