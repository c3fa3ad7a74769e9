/*
 * Defines the closed set of events used by the app's event bus, covering start-up, sign-in through
 * Gigya and Auth0, RevenueCat and Piano purchase results, paywalls and notifications. Most cases
 * are singleton objects with no data. The data classes carry the payload their case needs: a
 * RevenueCat Offering, Package, PurchaserInfo or error, a paywall id, text or a URL.
 * isBroadcastEvents picks out a fixed subset of the objects.
 */
package com.bravevan.core.bus

import com.revenuecat.purchases.Offering
import com.revenuecat.purchases.Package
import com.revenuecat.purchases.PurchaserInfo
import com.revenuecat.purchases.PurchasesError

/**
 * Being sealed, a `when` used as an expression over AdvanceEvent can cover every case without an
 * else branch, and adding a case makes such expressions fail to compile until it is handled.
 */
sealed class AdvanceEvent {

    /**
     * Returns true only for LoginUserEvent, LogoutUserEvent, UserRestoreNotifications and
     * UserSubscribeNotifications, and false for every other case, including all data classes. A
     * new object stays false unless it is added to this check.
     */
    fun isBroadcastEvents(): Boolean {
        return this == LoginUserEvent
                || this == LogoutUserEvent
                || this == UserRestoreNotifications
                || this == UserSubscribeNotifications
    }

    // Инициализация основных процессов приложения
    object FirstLoading : AdvanceEvent()

    // Ошибки Gigya
    object GigyaAccountError : AdvanceEvent()

    object GigyaCheckSubscriberError : AdvanceEvent()

    object GigyaPianoTokenError : AdvanceEvent()

    object SaveUserCredentialsError : AdvanceEvent()

    object ShowScreensError : AdvanceEvent()

    object ShowScreensCancel : AdvanceEvent()

    object GigyaFinishLogin : AdvanceEvent()

    object GigyaStartLoading : AdvanceEvent()

    // Ошибки Auth0
    object Auth0SaveUserCredentialsError : AdvanceEvent()

    object Auth0RefreshTokenError : AdvanceEvent()

    object Auth0GetUserInfoError : AdvanceEvent()

    object Auth0CheckSubscriberError : AdvanceEvent()

    object Auth0ExceptionError : AdvanceEvent()

    object Auth0FinishLogin : AdvanceEvent()

    object Auth0StartLoading : AdvanceEvent()

    // Revenuecat SDK
    // Events
    data class RevenuecatOfferingEvent(val offering: Offering) : AdvanceEvent()

    data class RevenuecatOfferingUpdateSubscribeEvent(val text: String) : AdvanceEvent()

    data class RevenuecatOfferingError(val error: String, val message: String) : AdvanceEvent()

    data class RevenuecatPurchasesError(val purchasesError: PurchasesError) : AdvanceEvent()

    /**
     * The trailing underscore is needed because `package` is a Kotlin keyword.
     */
    data class RevenuecatMakePurchaseEvent(val package_: Package) : AdvanceEvent()

    data class RevenuecatRestorePurchaseEvent(val purchaserInfo: PurchaserInfo) : AdvanceEvent()

    object PianoMakeSubscriptionSuccess : AdvanceEvent()

    object PianoRestoreSubscriptionSuccess : AdvanceEvent()

    object PianoMakeSubscriptionError : AdvanceEvent()

    object PianoRemoteTermConversionErrorError : AdvanceEvent()

    // Events
    object GigyaLoginEvent : AdvanceEvent()

    object Auth0LoginEvent : AdvanceEvent()

    object LogoutEvent : AdvanceEvent()

    object CloseArticleEvent : AdvanceEvent()

    object LogoutUserEvent : AdvanceEvent()

    object LoginUserEvent : AdvanceEvent()

    /**
     * As a data class, two OpenPayWall events with the same paywallId compare equal.
     */
    data class OpenPayWall(val paywallId: String) : AdvanceEvent()

    object UserRestoreNotifications : AdvanceEvent()

    object UserSubscribeNotifications : AdvanceEvent()

    // Notifications
    data class OpenNativeNotification(val url: String) : AdvanceEvent()

    data class OpenWebviewNotification(val url: String) : AdvanceEvent()

    object CloseSubscribeNotification : AdvanceEvent()

    object EmptyEvent : AdvanceEvent()

}
