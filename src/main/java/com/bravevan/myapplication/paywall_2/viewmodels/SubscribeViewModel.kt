/*
 * Acts as the view model for a subscription screen: it turns events from the notification bus, the
 * login manager and the RevenueCat repository into LiveData values the screen observes, and passes
 * user actions (purchase, restore, login, entitlement checks) on to those collaborators. The three
 * collectors started in init run in viewModelScope for the view model's lifetime. Whether to close
 * the screen depends on prefs.subscriptionStatus and on userService. Values are set with
 * postValue, so the collectors may run off the main thread.
 */
package com.bravevan.myapplication.paywall_2.viewmodels

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.bravevan.auth.updated.LoginManger
import com.bravevan.auth.updated.revenuecat.RevenuecatRepository
import com.bravevan.core.bus.AdvanceEvent
import com.bravevan.core.bus.NotificationsBus
import com.bravevan.core.user.UserService
import com.bravevan.core.utils.SingleLiveEvent
import com.bravevan.data.restructure.prefs.Prefs
import com.bravevan.data.restructure.repository.ConfigurationRepository
import com.bravevan.data.restructure.ui.SingleOffer
import com.bravevan.data.restructure.ui.SinglePromotion
import com.bravevan.myapplication.utils.SubscriptionUtils
import com.android.billingclient.api.Purchase
import com.revenuecat.purchases.Offering
import com.revenuecat.purchases.Package
import com.revenuecat.purchases.PurchaserInfo
import com.revenuecat.purchases.PurchasesError
import java.math.RoundingMode
import java.text.DecimalFormat
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.shareIn
import kotlinx.coroutines.launch

class SubscribeViewModel(
    private val configurationRepository: ConfigurationRepository,
    private val userService: UserService,
    val notificationsBus: NotificationsBus,
    val revenuecatRepository: RevenuecatRepository,
    val subscriptionUtils: SubscriptionUtils,
    val loginManger: LoginManger,
    val prefs: Prefs
) : ViewModel() {

    val offering = SingleLiveEvent<Offering>()
    val showError = SingleLiveEvent<Pair<String, String>>()
    val showErrorWithInternalAccess = SingleLiveEvent<Pair<String, String>>()
    val dismissDialog = SingleLiveEvent<Unit>()
    val makePurchases = SingleLiveEvent<Package>()
    val completePurchases = MutableLiveData<Boolean>()
    val showVerifyDialog = SingleLiveEvent<Unit>()
    val closeActivity = SingleLiveEvent<Unit>()
    val closeActivity3 = MutableLiveData<Unit>()
    /**
     * Posted when a Piano subscribe or restore succeeds and by closeIfSubscribed; closeActivity is
     * posted separately by closeActivity().
     */
    val closeActivity2 = SingleLiveEvent<Unit>()
    val restorePurchases = SingleLiveEvent<PurchaserInfo>()
    val updateSubscribeButtonText = SingleLiveEvent<String>()
    val gigyaLogin = SingleLiveEvent<Unit>()
    val auth0Login  = SingleLiveEvent<Unit>()
    val auth0WbeLogin  = SingleLiveEvent<Unit>()
    val singlePromo = SingleLiveEvent<SinglePromotion>()
    val singleOffer = SingleLiveEvent<SingleOffer>()

    /**
     * Each collector runs in its own coroutine in viewModelScope, so all three are cancelled when
     * the view model is cleared.
     */
    init {
        viewModelScope.launch {
            notificationsBus.listen {
                // Any other bus event is ignored; after a login, the screen closes only if prefs
                // already record a subscription.
                if (it == AdvanceEvent.LoginUserEvent) {
                    closeIfSubscribed()
                }
            }
        }
        viewModelScope.launch {
            // Login events are mapped by type: Gigya to gigyaLogin and Auth0 to auth0Login; other
            // types are dropped.
            loginManger.event.collect {
                if (it is AdvanceEvent.GigyaLoginEvent) {
                    gigyaLogin.postValue(Unit)
                } else if (it is AdvanceEvent.Auth0LoginEvent) {
                    auth0Login.postValue(Unit)
                }
            }
        }
        viewModelScope.launch {
            // The repository's events are shared within this coroutine and collected right away;
            // each event goes to the first matching branch of the if-else chain, and unmatched
            // types are ignored.
            revenuecatRepository.event
                .shareIn(this, SharingStarted.WhileSubscribed())
                .collect {
                    if (it is AdvanceEvent.RevenuecatOfferingError) {
                        showError.postValue(Pair(it.error, it.message))
                    } else if (it is AdvanceEvent.RevenuecatPurchasesError) {
                        // Purchase errors always use the fixed title "Exception" with the error's
                        // own message.
                        showError.postValue(Pair("Exception", it.purchasesError.message))
                    } else if (it is AdvanceEvent.RevenuecatMakePurchaseEvent) {
                        makePurchases.postValue(it.package_)
                    } else if (it is AdvanceEvent.RevenuecatRestorePurchaseEvent) {
                        restorePurchases.postValue(it.purchaserInfo)
                    } else if (it is AdvanceEvent.PianoMakeSubscriptionSuccess) {
                        // On Piano success the bus broadcast goes out first, and only then are the
                        // dialog dismissed and the screen closed.
                        notificationsBus.broadcast(AdvanceEvent.UserSubscribeNotifications)
                        dismissDialog.postValue(Unit)
                        closeActivity2.postValue(Unit)
                    } else if (it is AdvanceEvent.PianoRestoreSubscriptionSuccess) {
                        notificationsBus.broadcast(AdvanceEvent.UserRestoreNotifications)
                        dismissDialog.postValue(Unit)
                        closeActivity2.postValue(Unit)
                    } else if (it is AdvanceEvent.PianoMakeSubscriptionError) {
                        // Both Piano synchronization errors share this message and differ only in
                        // title.
                        showErrorWithInternalAccess.postValue(
                            Pair(
                                "Error",
                                "Something went wrong while trying to synchronize your subscription with our server"
                            )
                        )
                    } else if (it is AdvanceEvent.PianoRemoteTermConversionErrorError) {
                        showErrorWithInternalAccess.postValue(
                            Pair(
                                "Error while trying to synchronize",
                                "Something went wrong while trying to synchronize your subscription with our server"
                            )
                        )
                    } else if (it is AdvanceEvent.RevenuecatOfferingEvent) {
                        offering.postValue(it.offering)
                    } else if (it is AdvanceEvent.RevenuecatOfferingUpdateSubscribeEvent) {
                        updateSubscribeButtonText.postValue(it.text)
                    }

                }
        }
    }

    fun closeIfSubscribed() {
        if (prefs.subscriptionStatus) {
            closeActivity2.postValue(Unit)
        }
    }

    fun loadSinglePromo() {
        viewModelScope.launch {
            // The promotion is posted as returned, while loadSingleOffer posts only a non-null
            // offer.
            val single = configurationRepository.getSingePromo()
            singlePromo.postValue(single)
        }

    }

    /**
     * Starts the offer fetch in a coroutine and does not wait for it before asking the repository
     * for offerings. Results come back through singleOffer and through the offering event handled
     * in init.
     */
    fun loadScreenInfo() {
        loadSingleOffer()
        revenuecatRepository.loadAvailableOffers()
    }

    private fun loadSingleOffer() {
        viewModelScope.launch {
            val single = configurationRepository.getSingeOffer()
            if (single != null) {
                singleOffer.postValue(single)
            }
        }
    }

    // Twelve times the given price, rounded up to two decimals
    fun getOriginalPrice(number: Double): Double? {
        // CEILING rounds the product up at the second decimal: 2.5 gives "30", so 30.0, and 1.234
        // gives 14.808, which becomes "14.81" and then 14.81.
        val dec = DecimalFormat("#.##")
        dec.roundingMode = RoundingMode.CEILING
        val formatted = dec.format(number * 12)
        return formatted.toDouble()
    }

    /**
     * The close event is posted first, and closeArticle then decides whether to notify the
     * article.
     */
    fun closeActivity() {
        closeActivity.postValue(Unit)
        closeArticle()
    }

    fun closeArticle() {
        // Subscribed users keep the article open. Otherwise CloseArticleEvent is broadcast 100 ms
        // later, and it is not sent if viewModelScope is cancelled before then.
        if (!userService.isUserSubscribed()) {
            viewModelScope.launch {
                delay(100)
                notificationsBus.broadcast(AdvanceEvent.CloseArticleEvent)
            }
        }
    }

    fun isActiveSubscription(): Boolean {
        // True only when RevenueCat reports a subscription but prefs.subscriptionStatus is still
        // false.
        return userService.isRevenueCatSubscribed() && !prefs.subscriptionStatus
    }

    fun prompt(promotionalPrice: String, promotionalPeriod: String, promotionalRecurringPeriod: String): String {
        return subscriptionUtils.prompt(promotionalPrice, promotionalPeriod, promotionalRecurringPeriod)
    }

    fun login() {
        loginManger.showLoginScreen()
    }

    /**
     * The outcome is not returned here; the screen hears about it only through the repository
     * events handled in init.
     */
    fun purchase(selection: Int) {
        revenuecatRepository.purchase(selection)
    }

    fun restore() {
        revenuecatRepository.restore()
    }

    /**
     * A single purchase goes to checkForSignalProEntitlement, while the list overload below goes
     * to checkForProEntitlement.
     */
    fun checkForProEntitlement(purchase: Purchase, purchaserInfo: PurchaserInfo) {
        revenuecatRepository.checkForSignalProEntitlement(purchase, purchaserInfo)
    }

    fun checkForProEntitlement(purchase: List<Purchase>, purchaserInfo: PurchaserInfo) {
        revenuecatRepository.checkForProEntitlement(purchase, purchaserInfo)
    }

    /**
     * This function shares its name with the showError LiveData property; Kotlin resolves a call
     * with arguments to this function.
     */
    fun showError(error: PurchasesError) {
        revenuecatRepository.showError(error)
    }

    /**
     * The text itself reaches the screen through the updateSubscribeButtonText LiveData when the
     * repository emits RevenuecatOfferingUpdateSubscribeEvent.
     */
    fun updateSubscribeButtonText(selection: Int) {
        revenuecatRepository.updateSubscribeButtonText(selection)
    }

}
