package com.bravevan.auth.updated.revenuecat

import com.bravevan.auth.updated.PianoRepository
import com.bravevan.core.bus.AdvanceEvent
import com.android.billingclient.api.Purchase
import com.revenuecat.purchases.Offering
import com.revenuecat.purchases.Offerings
import com.revenuecat.purchases.Package
import com.revenuecat.purchases.PurchaserInfo
import com.revenuecat.purchases.Purchases
import com.revenuecat.purchases.PurchasesError
import com.revenuecat.purchases.interfaces.ReceiveOfferingsListener
import com.revenuecat.purchases.interfaces.ReceivePurchaserInfoListener
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch
import kotlin.coroutines.CoroutineContext

/**
 * The RevenueCat side of subscribing: the offers, the purchase and restore, and the entitlement that a
 * purchase gives; a purchase is then validated with Piano. Results are told through event.
 */
class RevenuecatRepository internal constructor(
    private val pianoRepository: PianoRepository
) : CoroutineScope {

    override val coroutineContext: CoroutineContext get() = Dispatchers.IO + Job()

    val event = MutableSharedFlow<AdvanceEvent>()

    private var offering: Offering? = null

    @Volatile
    private var purchaserInfo: PurchaserInfo? = null

    fun initRevenueCat() {
        Purchases.sharedInstance.getPurchaserInfo(object : ReceivePurchaserInfoListener {
            override fun onReceived(purchaserInfo: PurchaserInfo) {
                this@RevenuecatRepository.purchaserInfo = purchaserInfo
            }

            override fun onError(error: PurchasesError) {}
        })
    }

    fun isRevenueCatSubscribed(): Boolean = purchaserInfo?.activeSubscriptions?.isNotEmpty() == true

    fun loadAvailableOffers() {
        Purchases.sharedInstance.getOfferings(object : ReceiveOfferingsListener {
            override fun onReceived(offerings: Offerings) {
                val current = offerings.current
                offering = current
                broadcast(
                    if (current != null) AdvanceEvent.RevenuecatOfferingEvent(current)
                    else AdvanceEvent.RevenuecatOfferingError("Error", "No offers are available")
                )
            }

            override fun onError(error: PurchasesError) {
                broadcast(AdvanceEvent.RevenuecatOfferingError("Error", error.message))
            }
        })
    }

    // selection: 1 the annual package, 0 the monthly one
    private fun packageOf(selection: Int): Package? = if (selection == 1) offering?.annual else offering?.monthly

    fun purchase(selection: Int) {
        packageOf(selection)?.let { broadcast(AdvanceEvent.RevenuecatMakePurchaseEvent(it)) }
    }

    fun updateSubscribeButtonText(selection: Int) {
        packageOf(selection)?.let { broadcast(AdvanceEvent.RevenuecatOfferingUpdateSubscribeEvent(it.product.price)) }
    }

    fun restore() {
        Purchases.sharedInstance.restorePurchases(object : ReceivePurchaserInfoListener {
            override fun onReceived(purchaserInfo: PurchaserInfo) {
                this@RevenuecatRepository.purchaserInfo = purchaserInfo
                broadcast(
                    if (purchaserInfo.activeSubscriptions.isEmpty())
                        AdvanceEvent.RevenuecatOfferingError("Restore", "No active subscription was found to restore")
                    else AdvanceEvent.RevenuecatRestorePurchaseEvent(purchaserInfo)
                )
            }

            override fun onError(error: PurchasesError) = showError(error)
        })
    }

    /** A completed purchase: its entitlement is kept and the purchase validated with Piano. */
    fun checkForSignalProEntitlement(purchase: Purchase, purchaserInfo: PurchaserInfo) {
        this.purchaserInfo = purchaserInfo
        launch { event.emit(pianoRepository.checkSubscription(false, purchase, purchaserInfo)) }
    }

    /** Restored purchases: the first one is validated with Piano. */
    fun checkForProEntitlement(purchases: List<Purchase>, purchaserInfo: PurchaserInfo) {
        this.purchaserInfo = purchaserInfo
        launch { event.emit(pianoRepository.checkSubscription(true, purchases.firstOrNull(), purchaserInfo)) }
    }

    fun showError(error: PurchasesError) = broadcast(AdvanceEvent.RevenuecatPurchasesError(error))

    private fun broadcast(advanceEvent: AdvanceEvent) {
        launch { event.emit(advanceEvent) }
    }
}
