/*
 * Shows a full-height bottom sheet paywall where the user picks an annual or monthly plan, buys
 * it, restores earlier purchases, signs in or leaves. The fragment mostly reflects the shared
 * SubscribeViewModel: it forwards clicks to the view model and observes its LiveData events to
 * fill in offer text and prices, show or close dialogs, start a RevenueCat package purchase and
 * move to the login screens. Purchase results come back through this fragment's
 * MakePurchaseListener callbacks, and restore results through the BillingManager callback. Both
 * paths pass their result to checkForProEntitlement. The selection field connects the plan rows,
 * the subscribe button text and purchase().
 */
package com.bravevan.myapplication.paywall_2.fragments

import android.content.DialogInterface
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.browser.customtabs.CustomTabsIntent
import androidx.core.content.res.ResourcesCompat
import androidx.core.text.HtmlCompat
import androidx.navigation.fragment.findNavController
import com.bravevan.core.utils.colorAttribute
import com.bravevan.data.restructure.analytics.Analytics
import com.bravevan.data.restructure.ui.SingleOffer
import com.bravevan.myapplication.R
import com.bravevan.myapplication.app.billing.BillingManager
import com.bravevan.myapplication.databinding.FragmentSubscribeBinding
import com.bravevan.myapplication.paywall_2.viewmodels.SubscribeViewModel
import com.bravevan.myapplication.utils.observe
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.customview.customView
import com.afollestad.materialdialogs.lifecycle.lifecycleOwner
import com.android.billingclient.api.Purchase
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.revenuecat.purchases.PurchaserInfo
import com.revenuecat.purchases.PurchasesError
import com.revenuecat.purchases.Purchases
import com.revenuecat.purchases.common.getPriceAmount
import com.revenuecat.purchases.interfaces.MakePurchaseListener
import kotlin.properties.Delegates
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

/**
 * This instance is the click listener for every registered view and also the listener given to
 * purchasePackage, so onClick, onError and onCompleted all run here.
 */
class SubscribeFragment : BottomSheetDialogFragment(), View.OnClickListener, MakePurchaseListener {

    private val analytics: Analytics by inject()
    /**
     * Set in onCreateView. Reading it before then makes the notNull delegate throw
     * IllegalStateException, so view access must wait until the layout is inflated.
     */
    private var binding: FragmentSubscribeBinding by Delegates.notNull()

    /**
     * Built the first time it is used and reused after that. The user cannot cancel it, so it
     * stays open until an observer or onError dismisses it, and lifecycleOwner ties it to this
     * fragment.
     */
    private val showPaymentMaterialDialog by lazy {
        MaterialDialog(requireContext())
            .customView(R.layout.verifying_payment_dialog)
            .cancelable(false)
            .lifecycleOwner(this)
    }

    /**
     * Created lazily from the activity. Its callback passes restored purchases to
     * checkForProEntitlement only when purchaserInfo is not null; a null info is dropped.
     */
    private val billingManager: BillingManager by lazy {
        BillingManager(requireActivity()) { purchases, purchaserInfo ->
            if (purchaserInfo != null) subscribeViewModel.checkForProEntitlement(purchases, purchaserInfo)
        }
    }

    private fun showErrorDialog(title: String, message: String) {
        MaterialDialog(requireContext()).show {
            title(text = title)
            message(text = message)
            negativeButton(R.string.ok) {
                dismiss()
            }
            lifecycleOwner(this@SubscribeFragment)
        }
    }

    /**
     * Unlike showErrorDialog, this dialog's OK button also closes the paywall when the view model
     * reports an active subscription. It does this by posting to closeActivity2, whose observer
     * dismisses this sheet.
     */
    private fun showWarningDialog(title: String, message: String) {
        MaterialDialog(requireContext()).show {
            title(text = title)
            message(text = message)
            negativeButton(R.string.ok) {
                if (subscribeViewModel.isActiveSubscription()) {
                    subscribeViewModel.closeActivity2.postValue(Unit)
                }
                dismiss()
            }
            lifecycleOwner(this@SubscribeFragment)
        }
    }

    /**
     * Scoped to the activity by sharedViewModel, so other fragments in the same activity share its
     * state and events.
     */
    val subscribeViewModel: SubscribeViewModel by sharedViewModel()

    // 1 = annual, 0 = monthly
    var selection = 1

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        binding = FragmentSubscribeBinding.inflate(layoutInflater, container, false)

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)


        // Runs each time the dialog is shown. It finds the bottom sheet container, sets its height
        // to the screen height minus 100 px and forces the expanded state. For example, a 2400 px
        // tall display gives a 2300 px sheet that opens fully. The !! throws if the container
        // cannot be found.
        requireDialog().setOnShowListener { dialog ->
            val bottomSheetDialog = dialog as BottomSheetDialog
            val bottomSheet = bottomSheetDialog.findViewById<View>(
                com.google.android.material.R.id.design_bottom_sheet
            )!!
            val bottomSheetBehavior = BottomSheetBehavior.from(bottomSheet)
            val layoutParams = bottomSheet.layoutParams
            val displayMetrics = DisplayMetrics()
            requireActivity().windowManager.defaultDisplay.getMetrics(displayMetrics)
            // If the sheet has no layout params, its height is left alone, but the expanded state
            // is still applied.
            if (layoutParams != null) {
                layoutParams.height = displayMetrics.heightPixels - 100
            }
            bottomSheet.layoutParams = layoutParams
            bottomSheet.requestLayout()
            bottomSheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED
        }

        // Starts loading the screen content; the observers below draw whatever the view model
        // emits later.
        subscribeViewModel.loadScreenInfo()

        // Activates the annual row so it matches the starting selection value of 1.
        initSelectedType()

        initClickListener()

        observe(subscribeViewModel.singleOffer, ::initSignInLabel)

        observe(subscribeViewModel.updateSubscribeButtonText, ::setButtonSubscribeText)

        // For each plan, a non-blank introductory price puts the view model's promo prompt into
        // that plan's discount label.
        observe(subscribeViewModel.offering) { offering ->
            // use offering and packageInfo to determine price and discount to update UI
            offering.monthly?.let { packageInfo ->
                val discount = packageInfo.product?.introductoryPrice

                if (!discount.isNullOrBlank()) {
                    binding.textViewDiscountMonthly.text = subscribeViewModel.prompt(
                        promotionalPrice = packageInfo.product.introductoryPrice,
                        promotionalPeriod = packageInfo.product.freeTrialPeriod,
                        promotionalRecurringPeriod = packageInfo.product.introductoryPricePeriod
                    )
                } else {
                    subscribeViewModel.getOriginalPrice(getPriceAmount(packageInfo.product))
                        ?.toDouble()
                }
                // Example: a price of "$4.99" becomes "$4.99/m". This label is set whether or not
                // there is a discount.
                binding.textViewOriginalMonthly.text = packageInfo.product?.price.plus("/m")
            }
            offering.annual?.let { packageInfo ->
                val discount = packageInfo.product.introductoryPrice

                if (!discount.isNullOrBlank()) {
                    binding.textViewDiscountYearly.text = subscribeViewModel.prompt(
                        promotionalPrice = packageInfo.product.introductoryPrice,
                        promotionalPeriod = packageInfo.product.freeTrialPeriod,
                        promotionalRecurringPeriod = packageInfo.product.introductoryPricePeriod
                    )

                    // With a promo shown, the crossed-out yearly label is hidden but keeps its
                    // space (INVISIBLE, not GONE), so the layout stays the same in both cases.
                    binding.textViewDiscountYearlyCrossed.visibility = View.INVISIBLE
                } else {
                    // Without a promo, the yearly label shows the currency code joined to the
                    // Double. For example, "USD" and 59.99 give "USD59.99", and the crossed-out
                    // label becomes visible.
                    val price =
                        subscribeViewModel.getOriginalPrice(getPriceAmount(packageInfo.product))
                            ?.toDouble()

                    if (price != null) {
                        binding.textViewDiscountYearly.text =
                            packageInfo.product?.priceCurrencyCode + price
                    }
                    binding.textViewDiscountYearlyCrossed.visibility = View.VISIBLE
                }
                binding.textViewOriginalYearly.text = packageInfo.product?.price.plus("/y")
                // Refreshes the button text for the current selection once the annual package is
                // known. This runs only when the offering contains an annual package.
                subscribeViewModel.updateSubscribeButtonText(selection)
            }
        }

        // Runs when the view model emits a package to buy. The result comes back to this fragment
        // through onError or onCompleted.
        observe(subscribeViewModel.makePurchases) {
            analytics.offerSelected(this@SubscribeFragment.requireActivity())
            Purchases.sharedInstance.purchasePackage(this@SubscribeFragment.requireActivity(), it, this@SubscribeFragment)
        }

        observe(subscribeViewModel.showError) {
            analytics.checkoutCancelled(this@SubscribeFragment.requireActivity())
            showPaymentMaterialDialog.dismiss()
            showErrorDialog(it.first, it.second)
        }

        // Although the name suggests an error, this path logs checkoutComplete and shows the
        // warning dialog, whose OK button may close the paywall.
        observe(subscribeViewModel.showErrorWithInternalAccess) {

            analytics.checkoutComplete(this@SubscribeFragment.requireActivity())

            showPaymentMaterialDialog.dismiss()
            showWarningDialog(it.first, it.second)
        }

        observe(subscribeViewModel.dismissDialog) {
            showPaymentMaterialDialog.dismiss()
        }

        observe(subscribeViewModel.closeActivity2) {
            requireDialog().dismiss()
        }

        observe(subscribeViewModel.showVerifyDialog) {
            analytics.checkoutStarted(this@SubscribeFragment.requireActivity())
            showPaymentMaterialDialog.show()
        }

        // Restoring goes through BillingManager instead of purchasePackage; its callback feeds
        // checkForProEntitlement as set up in billingManager.
        observe(subscribeViewModel.restorePurchases) {
            billingManager.queryPurchases(it)
        }

        // On a successful purchase, closes the verification dialog and then the sheet. Dismissing
        // the sheet also runs onDismiss, which calls closeArticle.
        observe(subscribeViewModel.completePurchases) {
            analytics.checkoutComplete(this@SubscribeFragment.requireActivity())
            showPaymentMaterialDialog.dismiss()
            requireDialog().dismiss()
        }

        observe(subscribeViewModel.closeActivity) {
            requireDialog().dismiss()
        }

        observe(subscribeViewModel.closeActivity3) {
            requireDialog().dismiss()
        }

        observe(subscribeViewModel.auth0WbeLogin) {
        }

        observe(subscribeViewModel.auth0Login) {
            val action = PromoFragmentDirections.actionGlobalAuth0()
            findNavController().navigate(action)
        }

        observe(subscribeViewModel.gigyaLogin) {
            val action = PromoFragmentDirections.actionGlobalGigyaLogin()
            findNavController().navigate(action)
        }
    }

    /**
     * Fills in the header, body, best-offer and button texts. The button text set here can later
     * be replaced by setButtonSubscribeText.
     */
    private fun initSignInLabel(offer: SingleOffer) = with(binding) {
        textViewHeader.text = offer.headerText
        textViewBody.text = offer.bodyText
        textViewBestOffer.text = offer.bestOffer
        buttonSubscribe.text = offer.buttonText

        offer.bodyText1?.let { text ->
            val fromHtml = HtmlCompat.fromHtml(text, HtmlCompat.FROM_HTML_MODE_COMPACT)
            textViewSignIn.text = fromHtml

            // The indices come from the raw bodyText1 string, before HTML rendering, and are then
            // applied to the rendered text. For example, "Please sign in now" gives start 7 and
            // end 14.
            val start = text.indexOf("sign in", 0)
            val end = start + "sign in".length
            val length = fromHtml.length

            // The span is added only when the phrase lies strictly inside the rendered text (start
            // above 0, end below its length). Otherwise the whole label becomes clickable and
            // calls login.
            if (start > 0 && start < length && end > 0 && end < length) {
                val textView = textViewSignIn
                val string = SpannableString(textView.text)
                val clickableSpan = object : ClickableSpan() {

                    // Styles the link as bold, not underlined, in the theme's primary text color.
                    override fun updateDrawState(ds: TextPaint) {
                        super.updateDrawState(ds)
                        ds.isUnderlineText = false
                        ds.typeface = ResourcesCompat.getFont(textView.context, com.bravevan.core.R.font.benton_sans_bold)
                        ds.color = textView.context.colorAttribute(android.R.attr.textColorPrimary)
                    }

                    override fun onClick(widget: View) {
                        subscribeViewModel.login()
                    }
                }
                string.setSpan(clickableSpan, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                textView.text = string
                // LinkMovementMethod is what lets the ClickableSpan receive taps. The transparent
                // highlight hides the background that would otherwise flash on press.
                textView.movementMethod = LinkMovementMethod.getInstance()
                textView.highlightColor = Color.TRANSPARENT
            } else
                binding.textViewSignIn.setOnClickListener { subscribeViewModel.login() }
        }
    }

    private fun initSelectedType() {
        binding.linearLayoutAnnual.isActivated = true
    }

    private fun initClickListener() = with(binding) {
        linearLayoutAnnual.setOnClickListener(this@SubscribeFragment)
        linearLayoutMonthly.setOnClickListener(this@SubscribeFragment)
        buttonSubscribe.setOnClickListener(this@SubscribeFragment)
        buttonRestore.setOnClickListener(this@SubscribeFragment)
        buttonLater.setOnClickListener(this@SubscribeFragment)
        buttonUserAgreement.setOnClickListener(this@SubscribeFragment)
        buttonPrivacyPolicy.setOnClickListener(this@SubscribeFragment)
        binding.expandActivitiesButton.setOnClickListener(this@SubscribeFragment)

        // Registered with viewLifecycleOwner, so the callback is removed together with the view.
        // Back presses go to closeActivity instead of the default handling.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                subscribeViewModel.closeActivity()
            }
        })
    }

    /**
     * Clears both plan rows before the branch runs. The two plan branches then activate only the
     * tapped row, which makes the rows behave as a single choice.
     */
    override fun onClick(view: View) {
        deactivateTypes()
        when (view.id) {
            R.id.linear_layout_annual -> {
                view.isActivated = true
                selection = 1
                subscribeViewModel.updateSubscribeButtonText(selection)
            }
            R.id.linear_layout_monthly -> {
                selection = 0
                view.isActivated = true
                subscribeViewModel.updateSubscribeButtonText(selection)
            }
            R.id.expand_activities_button -> {
                subscribeViewModel.closeActivity()
            }
            R.id.button_later -> {
                subscribeViewModel.closeActivity()
            }
            R.id.button_subscribe -> {
                // Sends the current selection to the view model. The actual purchase starts from
                // the makePurchases observer.
                subscribeViewModel.purchase(selection)
            }
            R.id.button_user_agreement -> {
                CustomTabsIntent.Builder().build()
                    .launchUrl(
                        requireContext(),
                        Uri.parse("https://www.newsgroup.example/userAgreement/user-agreement.html")
                    )
            }
            R.id.button_privacy_policy -> {
                CustomTabsIntent.Builder().build()
                    .launchUrl(
                        requireContext(),
                        Uri.parse("https://www.newsgroup.example/userAgreement/privacy-policy.html")
                    )
            }
            else -> {
                // Of the registered views, only buttonRestore reaches this branch, because every
                // other registered id has its own case.
                subscribeViewModel.restore()
            }
        }
    }

    private fun setButtonSubscribeText(value: String) {
        // Posting defers the update to the button's message queue, so it runs after the current
        // pass. The value fills the placeholder in R.string.button_subscribe.
        binding.buttonSubscribe.post {
            binding.buttonSubscribe.text = getString(R.string.button_subscribe, value)
        }
    }

    private fun deactivateTypes() {
        binding.linearLayoutMonthly.isActivated = false
        binding.linearLayoutAnnual.isActivated = false
    }

    /**
     * Called by RevenueCat when a purchase does not finish. If the user cancelled, the
     * verification dialog closes and no error message is shown.
     */
    override fun onError(error: PurchasesError, userCancelled: Boolean) {
        // dismiss progress
        showPaymentMaterialDialog.dismiss()

        if (!userCancelled) {
            subscribeViewModel.showError(error)
        }
    }

    /**
     * The view model's entitlement check decides which event, if any, follows a finished purchase.
     */
    override fun onCompleted(purchase: Purchase, purchaserInfo: PurchaserInfo) {
        subscribeViewModel.checkForProEntitlement(purchase, purchaserInfo)
    }

    /**
     * Every dismissal (back press, later button, completed purchase) calls closeArticle.
     */
    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        subscribeViewModel.closeArticle()
    }

    override fun onResume() {
        super.onResume()
        // Logs offerShown on every resume, so coming back from a custom tab logs it again.
        analytics.offerShown(this@SubscribeFragment.requireActivity())
    }

    override fun onDestroy() {
        super.onDestroy()
        // Releases the billing manager when the fragment is destroyed.
        billingManager.destroy()
    }

    override fun getTheme(): Int = R.style.Profile_BottomSheetDialog
}
