/*
 * Runs a login flow in a bottom sheet and, once the user has signed in, either closes straight
 * away or first restores their subscription. It asks its own view model to show the lock screen,
 * shows a blocking verifying-login dialog while verification runs, and reacts to that model's
 * close and error events. After login, the shared subscription model drives the restore: its
 * restore events go to the billing manager, whose callback checks for the pro entitlement. Its
 * complete, error and close events then dismiss the payment dialog and leave the screen.
 */
package com.bravevan.myapplication.paywall_2.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.findNavController
import com.bravevan.core.user.UserService
import com.bravevan.data.restructure.analytics.Analytics
import com.bravevan.myapplication.R
import com.bravevan.myapplication.app.billing.BillingManager
import com.bravevan.myapplication.paywall_2.viewmodels.Auth0ViewModel
import com.bravevan.myapplication.paywall_2.viewmodels.SubscribeViewModel
import com.bravevan.myapplication.utils.observe
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.customview.customView
import com.afollestad.materialdialogs.lifecycle.lifecycleOwner
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.revenuecat.purchases.PurchaserInfo
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

class Auth0Fragment : BottomSheetDialogFragment() {

    private val viewModel: Auth0ViewModel by viewModel()
    private val userService: UserService by inject()
    private val analytics: Analytics by inject()

    /**
     * Scoped to the activity rather than this fragment, so screens in the same activity observe
     * the same subscription state.
     */
    internal val subscribeViewModel: SubscribeViewModel by sharedViewModel()

    /**
     * Lazy so requireActivity is only called once the fragment is attached; the callback skips any
     * result whose purchaser info is null.
     */
    private val billingManager: BillingManager by lazy {
        BillingManager(requireActivity(), { purchases, purchaserInfo ->
            purchaserInfo?.let {
                subscribeViewModel.checkForProEntitlement(
                    purchases,
                    it
                )
            }
        })
    }

    /**
     * Lazy so one dialog instance is reused and every show and dismiss acts on it; not cancelable,
     * so the user cannot close it while login is being verified.
     */
    private val showLoginMaterialDialog: MaterialDialog by lazy {
        MaterialDialog(requireContext()).apply {
            customView(viewRes = R.layout.verifying_login_dialog)
            cancelable(false)
        }
    }

    private val showPaymentMaterialDialog: MaterialDialog by lazy {
        MaterialDialog(this.requireActivity()).apply {
            customView(viewRes = R.layout.verifying_payment_dialog)
            cancelable(false)
            // Tied to this fragment's lifecycle, unlike the login dialog.
            lifecycleOwner(this@Auth0Fragment)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_auth0, container, false)
    }

    /**
     * The OK button also pops the back stack, so any error shown here ends the flow.
     */
    private fun showErrorDialog(title: String, content: String) {
        val errorMaterialDialog = MaterialDialog(requireContext()).apply {
            title(text = title)
            message(text = content)
            cancelable(false)
            negativeButton(R.string.ok) {
                this.dismiss()
                findNavController().popBackStack()
            }
            lifecycleOwner(requireActivity())
        }
        errorMaterialDialog.show()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Forces the sheet fully open when it appears instead of stopping at its peek height.
        requireDialog().setOnShowListener { dialog ->
            val sheetDialog = dialog as BottomSheetDialog
            val bottomSheetDialog = sheetDialog.findViewById<View>(R.id.design_bottom_sheet);
            val sheetBehavior = BottomSheetBehavior.from(bottomSheetDialog!!)
            sheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED
        }

        viewModel.showClassicLock()

        observe(viewModel.showLock) {
            // Each emitted lock builder is built and started as a new activity.
            startActivity(it.build(requireContext()).newIntent(requireContext()))
        }

        observe(viewModel.errorMessage) {
            showLoginMaterialDialog.dismiss()
            showErrorDialog("Error", it)
        }

        observe(viewModel.close) {
            analytics.userLoggedIn(requireActivity())
            showLoginMaterialDialog.dismiss()

            // No subscription closes at once; an active subscription shows the payment dialog and
            // starts a restore, leaving the sheet open until the subscription events below arrive;
            // an inactive one also closes.
            if (!userService.hasSubscription()) {
                closeAndPublish()
            } else {
                if (subscribeViewModel.isActiveSubscription()) {
                    showPaymentMaterialDialog.show()
                    subscribeViewModel.restore()
                } else {
                    closeAndPublish()
                }

            }
        }

        observe(viewModel.startVerification) {
            showLoginMaterialDialog.show()
        }

        // Restored purchaser info goes to the billing manager, which calls back into
        // checkForProEntitlement.
        observe(subscribeViewModel.restorePurchases) { purchaserInfo: PurchaserInfo ->
            billingManager.queryPurchases(purchaserInfo)
        }

        observe(subscribeViewModel.showVerifyDialog) {
            showPaymentMaterialDialog.show()
        }

        observe(subscribeViewModel.completePurchases) {
            showPaymentMaterialDialog.dismiss()
            findNavController().popBackStack()
            // Clears the stored value after handling, since LiveData would otherwise hand the last
            // value to a later observer.
            subscribeViewModel.completePurchases.postValue(null)
        }

        observe(subscribeViewModel.closeActivity2) {
            closeAndPublish()
        }

        // The event is destructured into a title and a message.
        observe(subscribeViewModel.showError) { (title, message) ->
            showPaymentMaterialDialog.dismiss()
            showErrorDialog(title, message)
        }

        observe(subscribeViewModel.dismissDialog) {
            showPaymentMaterialDialog.dismiss()
        }

    }

    /**
     * Publishes before dismissing, so the view model acts while the fragment is still attached.
     */
    fun closeAndPublish() {
        viewModel.publish()
        dismiss()
    }
}
