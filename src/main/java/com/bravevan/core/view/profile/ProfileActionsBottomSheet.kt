/*
 * Bottom sheet dialog offering settings, feedback, sign-in or sign-out and subscribe actions, with
 * its services injected through Koin. onCreate sets the content and wires each button, and most of
 * them navigate through the host activity's nav controller and then dismiss. show expands the
 * sheet fully and refreshes the sign-in label each time it opens, since the login state can change
 * while the sheet is closed.
 */
package com.bravevan.core.view.profile

import android.content.Context
import android.os.Bundle
import android.view.ContextThemeWrapper
import android.view.View

import androidx.appcompat.app.AppCompatActivity
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment

import com.bravevan.core.R
import com.bravevan.core.databinding.BottomSheetProfileActionsBinding
import com.bravevan.core.user.AppService
import com.bravevan.core.user.UserService
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog

import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class ProfileActionsBottomSheet(context: Context) : BottomSheetDialog(
    context,
    R.style.Profile_BottomSheetDialog
), KoinComponent {

    /**
     * Lazy, so show and onCreate share one binding inflated on first use.
     */
    private val binding by lazy {
        BottomSheetProfileActionsBinding.inflate(layoutInflater)
    }
    private val userService by inject<UserService>()
    private val appService by inject<AppService>()

    /**
     * Requires the dialog context to be a ContextThemeWrapper around an AppCompatActivity holding
     * a NavHostFragment with id nav_host_fragment; any other shape throws on the first navigation.
     */
    private val navController: NavController by lazy {
        ((context as ContextThemeWrapper).baseContext as AppCompatActivity)
            .supportFragmentManager
            .findFragmentById(R.id.nav_host_fragment).run {
                (this as NavHostFragment)
                navController
            }

    }

    override fun show() {
        super.show()
        toggleLoginButtonText()
        // The post defers STATE_EXPANDED until the sheet view has been laid out.
        findViewById<View>(R.id.design_bottom_sheet)?.let {
            it.post {
                val behavior = BottomSheetBehavior.from(it)
                behavior.state = BottomSheetBehavior.STATE_EXPANDED
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        binding.buttonSettings.setOnClickListener {
            navController.navigate(R.id.settingFragment)
            dismiss()
        }

        binding.buttonSendFeedback.setOnClickListener {
            // Feedback starts the share intent without dismissing the sheet.
            context.startActivity(
                appService.shareIntent()
            )
        }
        binding.buttonSignIn.setOnClickListener {
            // Logged in takes priority: it signs out even when isGigyaIn is also true.
            if (userService.isLoggedIn()) {
                userService.logout()
            } else if (userService.isGigyaIn()) {
                navController.navigate(R.id.gigyaFragment)
            } else {
                navController.navigate(R.id.auth0Fragment)
            }

            // Refreshes the label after logout; after a sign-in on another screen, show refreshes
            // it the next time the sheet opens.
            toggleLoginButtonText()
            dismiss()
        }
        // The subscribe button is hidden when hasSubscription is false and otherwise opens the
        // promo destination.
        if (!userService.hasSubscription()) {
            binding.buttonSubscribe.visibility = View.GONE
        } else {
            binding.buttonSubscribe.setOnClickListener {
                navController.navigate(R.id.action_global_promo)
                dismiss()
            }
        }
    }

    /**
     * Label follows isLoggedIn at the moment of the call.
     */
    private fun toggleLoginButtonText() {
        if (userService.isLoggedIn()) {
            binding.buttonSignIn.text = context.getString(R.string.button_sign_out)
        } else {
            binding.buttonSignIn.text = context.getString(R.string.button_sign_in)
        }
    }
}
