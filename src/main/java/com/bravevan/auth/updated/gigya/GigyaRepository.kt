/*
 * Drives the Gigya login flow and broadcasts its progress as events. startLoginFlow shows the
 * screen set. Each success then starts the next private step in a new coroutine: account fetch,
 * credential save, and then the Piano token and subscriber check when subscriptions are on and
 * Piano is not disabled. Any ErrorEvent result ends the chain and is emitted on event. Login state
 * lives in the Gigya SDK and in Prefs, which gigyaLogout clears and isLoggedIn reads.
 */
package com.bravevan.auth.updated.gigya

import android.app.Application
import com.bravevan.auth.updated.gigya.command.GetGigyaAccountCommand
import com.bravevan.auth.updated.gigya.command.GigyaCheckSubscriberCommand
import com.bravevan.auth.updated.gigya.command.GigyaPianoTokenCommand
import com.bravevan.auth.updated.gigya.command.SaveGigyaUserCredentialsCommand
import com.bravevan.auth.updated.gigya.command.ShowScreenCommand
import com.bravevan.auth.updated.gigya.exception.OnCanceledException
import com.bravevan.auth.updated.gigya.exception.OnErrorException
import com.bravevan.auth.updated.model.AdvanceResult
import com.bravevan.core.bus.AdvanceEvent
import com.bravevan.data.restructure.prefs.Prefs
import com.bravevan.data.restructure.repository.ConfigurationRepository
import com.gigya.android.sdk.Gigya
import java.util.concurrent.CancellationException
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableSharedFlow
import timber.log.Timber

class GigyaRepository(
    val prefs: Prefs,
    val getGigyaAccountCommand: GetGigyaAccountCommand,
    val saveGigyaUserCredentialsCommand: SaveGigyaUserCredentialsCommand,
    val gigyaCheckSubscriberCommand: GigyaCheckSubscriberCommand,
    val gigyaPianoTokenCommand: GigyaPianoTokenCommand,
    val showScreenCommand: ShowScreenCommand,
    val configurationRepository: ConfigurationRepository
) : CoroutineScope {

    /**
     * A custom getter returns a fresh Job each time it is read, so every launch here gets its own
     * parent Job and runs on the IO dispatcher.
     */
    override val coroutineContext: CoroutineContext
        get() =
            Dispatchers.IO + Job()

    // region flow events
    val event: MutableSharedFlow<AdvanceEvent> = MutableSharedFlow()
    // endregion

    // region INIT GIGYA
    fun initGigya(application: Application) {

        try {
            Gigya.setApplication(application)
            // Registers UserAccount as the account type; the other methods here call
            // Gigya.getInstance() without a class argument.
            val api = Gigya.getInstance(UserAccount::class.java)
            api.init("YOUR_GIGYA_API_KEY")
        } catch (e: RuntimeException) {

        }
    }

    fun authoLogoutFromGigya() {

        // Only applies when configuration requires Auth0; otherwise the Gigya session is left as
        // it is, and SDK runtime errors are swallowed.
        if (configurationRepository.getAuth0Required()) {
            try {
                if (Gigya.getInstance().isLoggedIn()) gigyaLogout()
            } catch (e: RuntimeException) {

            }
        }
    }

    fun startLoginFlow() {
        launch {
            try {
                // A Success signals loading and then starts the account fetch; any other non-error
                // result is ignored.
                when (val result = showScreenCommand.execute()) {
                    is AdvanceResult.Success -> {
                        broadcastEvent(AdvanceEvent.GigyaStartLoading)
                        getGigyaAccountCommand()
                    }
                    is AdvanceResult.ErrorEvent -> {
                        broadcastEvent(result.error)
                    }
                    else -> {}
                }
            } catch (ex: CancellationException) {
                // The screen command reports a user cancel or a screen error by throwing; the two
                // types map to distinct events, and other cancellations emit nothing.
                when (ex) {
                    is OnCanceledException -> {
                        broadcastEvent(AdvanceEvent.ShowScreensCancel)
                    }
                    is OnErrorException -> {
                        broadcastEvent(AdvanceEvent.ShowScreensError)
                    }
                }
            }
        }
    }

    private fun getGigyaAccountCommand() {
        launch {
            when (val result = getGigyaAccountCommand.execute()) {
                is AdvanceResult.Success -> {
                    // If data is not a UserAccount, the safe cast yields null and
                    // GigyaAccountError is emitted instead of saving.
                    val userAccount = result.data as? UserAccount
                    if (userAccount != null) saveUserCredentialsCommand(userAccount)
                    else broadcastEvent(AdvanceEvent.GigyaAccountError)
                }
                is AdvanceResult.ErrorEvent -> {
                    broadcastEvent(result.error)
                }
                else -> {}
            }
        }
    }

    private fun saveUserCredentialsCommand(userAccount: UserAccount) {
        launch {
            when (val result = saveGigyaUserCredentialsCommand.execute(userAccount)) {
                is AdvanceResult.Success -> {
                    // Example: with subscriptions on and Piano not disabled, the flow goes on to
                    // the Piano token, and the Success data is the Triple that step takes; with
                    // subscriptions off or Piano disabled, login finishes here.
                    if (configurationRepository.enableSubscription() && !configurationRepository.disablePiano())
                        gigyaPianoTokenCommand(result.data)
                    else
                        broadcastEvent(AdvanceEvent.GigyaFinishLogin)
                }
                is AdvanceResult.ErrorEvent -> {
                    broadcastEvent(result.error)
                }
                else -> {}
            }
        }
    }

    private fun gigyaPianoTokenCommand(result: Triple<String, String, String>) {
        launch {
            when (val result2 = gigyaPianoTokenCommand.execute(result)) {
                is AdvanceResult.Success -> {
                    // Subscriber status is checked only after a Piano token is obtained.
                    gigyaCheckSubscriberCommand()
                }
                is AdvanceResult.ErrorEvent -> {
                    broadcastEvent(result2.error)
                }
                else -> {}
            }
        }
    }

    private fun gigyaCheckSubscriberCommand() {
        launch {
            when (val result2 = gigyaCheckSubscriberCommand.execute()) {
                is AdvanceResult.Success -> {
                    broadcastEvent(AdvanceEvent.GigyaFinishLogin)
                }
                is AdvanceResult.ErrorEvent -> {
                    broadcastEvent(result2.error)
                }
                else -> {}
            }
        }
    }

    private fun broadcastEvent(advanceEvent: AdvanceEvent) {
        // Emission runs in its own coroutine, so the calling step never waits for collectors.
        launch {
            Timber.d("***broadcastEvent ${advanceEvent}")
            event.emit(advanceEvent)
        }
    }
    // endregion

    fun gigyaLogout() {
        // The SDK session ends first, then the stored subscription status, token, terms, email,
        // username and uid are reset in Prefs.
        Gigya.getInstance().logout()
        with(prefs) {
            setSubscriptionStatus(status = false)
            setPianoToken(token = null)
            setCaleTerms(termList = emptyList<String>())
            setEmail(email = null)
            setUsername(username = null)
            setUid(uid = "")
        }
    }

    fun isLoggedIn(): Boolean {
        // Example: with subscriptions on and a null or blank Piano token, this is false even while
        // Gigya reports a session; with subscriptions off, only the Gigya session counts.
        val checkSubscriber =
            if (configurationRepository.enableSubscription())
                !prefs.getPianoToken().isNullOrBlank()
            else true

        return Gigya.getInstance().isLoggedIn() && checkSubscriber
    }

}
