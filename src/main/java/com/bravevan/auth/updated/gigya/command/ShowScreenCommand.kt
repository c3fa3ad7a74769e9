/*
 * Shows the Gigya registration and login screen set and suspends until the user logs in, the
 * screen set reports an error, or the user cancels. Only onLogin resumes with a value. onError and
 * onCanceled cancel the continuation with OnErrorException or OnCanceledException, so the
 * suspended execute call throws that exception rather than returning an AdvanceResult. Every other
 * plugin callback calls its base implementation and writes a Timber debug log.
 */
package com.bravevan.auth.updated.gigya.command

import com.bravevan.auth.updated.gigya.UserAccount
import com.bravevan.auth.updated.gigya.exception.OnCanceledException
import com.bravevan.auth.updated.gigya.exception.OnErrorException
import com.bravevan.auth.updated.model.AdvanceResult
import com.gigya.android.sdk.Gigya
import com.gigya.android.sdk.GigyaPluginCallback
import com.gigya.android.sdk.ui.plugin.GigyaPluginEvent
import kotlinx.coroutines.suspendCancellableCoroutine
import timber.log.Timber
import kotlin.coroutines.resume

class ShowScreenCommand {
    /**
     * No cancellation handler is registered, so nothing here dismisses the screen set if the
     * caller's coroutine is cancelled.
     */
    suspend fun execute(): AdvanceResult<UserAccount> = suspendCancellableCoroutine { continuation ->
        val map = mutableMapOf<String, Any>()
        // disabledProviders is one comma-separated string naming the providers hidden from the
        // screen set.
        map["disabledProviders"] = "linkedin,twitter,apple"
        val gigya = Gigya.getInstance() as Gigya<UserAccount>
        // The callback is typed with UserAccount, so onLogin receives the account already in that
        // type.
        gigya.showScreenSet("ADI-RegistrationLoginNativeApps", false, map, object : GigyaPluginCallback<UserAccount>() {
            override fun onConnectionAdded() {
                super.onConnectionAdded()
                Timber.d("GigyaSDK onConnectionAdded")
            }

            override fun onSubmit(event: GigyaPluginEvent) {
                super.onSubmit(event)
                Timber.d("GigyaSDK onConnectionAdded  ${event.event}")
            }

            override fun onBeforeScreenLoad(event: GigyaPluginEvent) {
                super.onBeforeScreenLoad(event)
                Timber.d("GigyaSDK onBeforeScreenLoad  ${event.event}")
            }

            override fun onConnectionRemoved() {
                super.onConnectionRemoved()
                Timber.d("GigyaSDK onConnectionRemoved ")
            }

            override fun onAfterScreenLoad(event: GigyaPluginEvent) {
                super.onAfterScreenLoad(event)
                Timber.d("GigyaSDK onAfterScreenLoad  ${event.event}")
            }

            override fun onAfterSubmit(event: GigyaPluginEvent) {
                super.onAfterSubmit(event)
                Timber.d("GigyaSDK onAfterScreenLoad  ${event.event}")
            }

            // Hiding the screen only logs here. The wait ends only through onLogin, onError or
            // onCanceled.
            override fun onHide(event: GigyaPluginEvent, reason: String?) {
                super.onHide(event, reason)
                Timber.d("GigyaSDK onHide  ${event.event}  reason $reason")
            }

            override fun onAfterValidation(event: GigyaPluginEvent) {
                super.onAfterValidation(event)
                Timber.d("GigyaSDK onAfterValidation  ${event.event}")
            }

            override fun onBeforeSubmit(event: GigyaPluginEvent) {
                super.onBeforeSubmit(event)
                Timber.d("GigyaSDK onBeforeSubmit  ${event.event}")
            }

            override fun onBeforeValidation(event: GigyaPluginEvent) {
                super.onBeforeValidation(event)
                Timber.d("GigyaSDK onBeforeValidation ${event.event}")
            }

            override fun onFieldChanged(event: GigyaPluginEvent) {
                super.onFieldChanged(event)
                Timber.d("GigyaSDK onFieldChanged ${event.event}")
            }

            override fun onLogout() {
                super.onLogout()
                Timber.d("GigyaSDK onLogout")
            }

            override fun onLogin(accountObj: UserAccount) {
                // This override skips super and puts the account straight into Success.
                continuation.resume(AdvanceResult.Success(accountObj))
            }

            override fun onError(event: GigyaPluginEvent) {
                // The GigyaPluginEvent is not attached to the exception, so callers cannot tell
                // which error occurred.
                continuation.cancel(OnErrorException())
            }

            override fun onCanceled() {
                // A user cancel uses its own exception type, so callers can tell it apart from
                // OnErrorException.
                continuation.cancel(OnCanceledException())
            }
        })
    }
}
