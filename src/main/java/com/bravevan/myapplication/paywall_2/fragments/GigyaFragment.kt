/*
 * Hosts a login flow driven by GigyaViewModel in a bottom sheet and, after login, checks or
 * restores a subscription through SubscribeViewModel and a BillingManager. onViewCreated expands
 * the sheet, starts the login screen, turns on debug logging for debuggable builds, then observes
 * events from both view models. Login events show a non-cancelable verifying-login dialog or error
 * dialogs, and subscription events show a verifying-payment dialog. Most final outcomes pop the
 * navigation back stack. Both view models are shared with the activity, so events posted elsewhere
 * in the activity also reach this sheet.
 */
package com.bravevan.myapplication.paywall_2.fragments

import android.content.pm.ApplicationInfo
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import androidx.navigation.fragment.findNavController
import com.bravevan.core.user.UserService
import com.bravevan.data.restructure.analytics.Analytics
import com.bravevan.myapplication.R
import com.bravevan.myapplication.app.billing.BillingManager
import com.bravevan.myapplication.paywall_2.viewmodels.GigyaViewModel
import com.bravevan.myapplication.paywall_2.viewmodels.SubscribeViewModel
import com.bravevan.myapplication.utils.observe
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.customview.customView
import com.afollestad.materialdialogs.lifecycle.lifecycleOwner
import com.gigya.android.sdk.GigyaLogger
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

class GigyaFragment : BottomSheetDialogFragment() {
    private val analytics: Analytics by inject()
    private val gigyaViewModel: GigyaViewModel by sharedViewModel()
    private val subscribeViewModel: SubscribeViewModel by sharedViewModel()
    private val userService: UserService by inject()
    /**
     * Built lazily because requireActivity() needs the fragment to be attached. The callback
     * passes a non-null purchaserInfo and the acknowledge flag to checkForProEntitlement, and does
     * nothing when purchaserInfo is null.
     */
    private val billingManager: BillingManager by lazy {
        BillingManager(
            requireActivity(),
        ) { acknowledgePurchase, purchaserInfo ->
            purchaserInfo?.let {
                subscribeViewModel.checkForProEntitlement(
                    acknowledgePurchase,
                    it
                )
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_gigya, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // open the bottom sheet fully expanded
        requireDialog().setOnShowListener { di ->
            val bottomSheetDialog = di as BottomSheetDialog
            // Runs each time the dialog is shown. Forcing STATE_EXPANDED stops the sheet from
            // opening at its peek height.
            val parentLayout =
                bottomSheetDialog.findViewById<View>(com.google.android.material.R.id.design_bottom_sheet)
            // The !! throws if the dialog has no view with the Material design_bottom_sheet id.
            val behaviour = parentLayout!!.let { BottomSheetBehavior.from(it) }
            behaviour.state = BottomSheetBehavior.STATE_EXPANDED
        }

        //init
        gigyaViewModel.showLoginScreen()
        //debug verbose
        if (requireContext().applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE != 0) {
            // Reached only when the FLAG_DEBUGGABLE bit is set, so non-debuggable builds leave
            // WebView debugging and Gigya logging off.
            WebView.setWebContentsDebuggingEnabled(true)
            GigyaLogger.setDebugMode(true)
            GigyaLogger.enableSmartLog(requireContext())
        }

        observe(gigyaViewModel.closeGigya) {
            findNavController().popBackStack()
        }
        observe(gigyaViewModel.gigyaError) {
            // The verifying dialog is dismissed first so the error dialog is not stacked under it.
            // The OK button on errorDialog also pops the back stack.
            showLoginMaterialDialog.dismiss()
            errorDialog.show()
        }
        observe(gigyaViewModel.generalError) {
            showLoginMaterialDialog.dismiss()
            generalErrorDialog.show()
        }
        observe(gigyaViewModel.pianoError) {
            showLoginMaterialDialog.dismiss()
            generalErrorDialog.show()
        }
        observe(gigyaViewModel.verifyDialog) {
            showLoginMaterialDialog.show()
        }

        observe(gigyaViewModel.closeVerifyDialog) {
            analytics.userLoggedIn(requireActivity())
            showLoginMaterialDialog.dismiss()

            // Three outcomes. With no subscription the sheet just closes. With an active
            // subscription, restore() is called, and the sheet stays open until a later purchase
            // event. Otherwise the sheet pops and closeIfSubscribed runs.
            if (!userService.hasSubscription()) {
                //login only
                findNavController().popBackStack()
            } else if (subscribeViewModel.isActiveSubscription()) {
                subscribeViewModel.restore()
            } else {
                findNavController().popBackStack()
                subscribeViewModel.closeIfSubscribed()
            }
        }

        // This is the second step of a restore. restorePurchases hands purchaserInfo to
        // queryPurchases, whose callback feeds checkForProEntitlement.
        observe(subscribeViewModel.restorePurchases) { purchaserInfo ->
            billingManager.queryPurchases(purchaserInfo)
        }
        observe(subscribeViewModel.showVerifyDialog) {
            showPaymentMaterialDialog.show()
        }
        observe(subscribeViewModel.completePurchases) {
            showPaymentMaterialDialog.dismiss()
            findNavController().popBackStack()
            // Posts null back once handled so the completed value is not left stored in the shared
            // view model.
            subscribeViewModel.completePurchases.postValue(null)
        }
        observe(subscribeViewModel.closeActivity2) {
            findNavController().popBackStack()
        }
        observe(subscribeViewModel.showError) {
            showPaymentMaterialDialog.dismiss()
            showErrorDialog(it.first, it.second)
        }
    }

    /**
     * Each lazy dialog is built on first use and reused for every later event. cancelable(false)
     * means only code can dismiss it. Unlike the other dialogs, this one sets no lifecycleOwner.
     */
    private val showLoginMaterialDialog by lazy {
        MaterialDialog(requireActivity()).apply {
            customView(R.layout.verifying_login_dialog)
            cancelable(false)
        }
    }

    private val showPaymentMaterialDialog by lazy {
        MaterialDialog(requireActivity()).apply {
            customView(R.layout.verifying_payment_dialog)
            cancelable(false)
            lifecycleOwner(this@GigyaFragment)
        }
    }

    /**
     * Shown for gigyaError. Its OK button both dismisses the dialog and closes the sheet.
     */
    private val errorDialog by lazy {
        MaterialDialog(requireActivity()).apply {
            title(R.string.piano_token_info_title)
            message(R.string.piano_token_info_message)
            negativeButton(R.string.ok) {
                dismiss()
                findNavController().popBackStack()
            }
            lifecycleOwner(this@GigyaFragment)
        }
    }

    /**
     * Shared by generalError and pianoError, so both events look the same to the user.
     */
    private val generalErrorDialog by lazy {
        MaterialDialog(requireActivity()).apply {
            title(R.string.general_error_info_title)
            message(R.string.general_error_info_message)
            negativeButton(R.string.ok) {
                dismiss()
                findNavController().popBackStack()
            }
            lifecycleOwner(this@GigyaFragment)
        }
    }

    /**
     * Builds a new dialog on every call, using the first value of the showError pair as title and
     * the second as message. OK only dismisses it, so the sheet stays open.
     */
    private fun showErrorDialog(title: String, content: String) {
        MaterialDialog(requireActivity()).apply {
            title(text = title)
            message(text = content)
            negativeButton(R.string.ok) { dismiss() }
            lifecycleOwner(this@GigyaFragment)
            show()
        }
    }
}
