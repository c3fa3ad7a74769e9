/*
 * Hosts a screen that lazily gets its Auth0ViewModel from Koin's default scope and can show a
 * blocking error dialog that closes the activity once it is acknowledged.
 */
package com.bravevan.myapplication.paywall_2

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.bravevan.myapplication.R
import com.bravevan.myapplication.paywall_2.viewmodels.Auth0ViewModel
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.lifecycle.lifecycleOwner
import com.afollestad.materialdialogs.message
import com.afollestad.materialdialogs.negativeButton
import com.afollestad.materialdialogs.title
import org.koin.android.ext.android.getDefaultScope

class Auth0WebAuthActivity : AppCompatActivity() {

    /**
     * The SYNCHRONIZED lazy looks up the view model on first access only, so every later read
     * returns that same instance, even across threads.
     */
    private val viewModel by lazy (LazyThreadSafetyMode.SYNCHRONIZED){
        getDefaultScope().get<Auth0ViewModel>()
    }

    private var autoLoggedOut = false

    /**
     * With cancelable(false), back presses and outside taps are ignored, so OK is the only way
     * out; it dismisses the dialog and then finishes the activity, and lifecycleOwner binds the
     * dialog to this activity's lifecycle.
     */
    private fun showErrorDialog(title: String, content: String) {
        this.let {
            MaterialDialog(it).show {
                title(text = title)
                message(text = content)
                cancelable(false)
                negativeButton(R.string.ok) {
                    dismiss()
                    finish()
                }
                lifecycleOwner(it)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    private fun loginWithBrowser() {
    }

    private fun logout() {
    }
}
