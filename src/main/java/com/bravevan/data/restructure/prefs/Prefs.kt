/*
 * Declares the contract for reading and writing stored settings, location, user and auth details
 * as mutable properties plus a few helper operations; no storage is implemented here.
 */
package com.bravevan.data.restructure.prefs

interface Prefs {
    var geoZipCode: String?
    var version: Int
    var zipCode: String?
    var city: String?
    var state: String?
    var county: String?
    var affiliate: String?
    var local: Int
    var location: String


    var firstStart: Boolean
    var configurationLastModified: Long
    var configuration: String?
    var forceInstall: Boolean
    /**
     * Changed through incrementUserAccess and resetAccessCount as well as by direct assignment.
     */
    var userAccessCount: Int
    var videoStartTime: Int
    var isVideoPlaying: Boolean

    val largeFontSizeKey: String

    val mediumFontSizeKey: String

    val smallFontSizeKey: String

    val gaLocation: String

    //CALE Variables
    var caleTerms: List<String>?

    var breakingNewsBannerEnabled: Boolean
    /**
     * Read together with breakingNewsExpiryTime below.
     */
    var breakingNewsExpiryId: String?
    var breakingNewsExpiryTime: Long
    var bigPhotosEnabled: Boolean

    //User info
    var email: String?
    var username: String?
    var uid: String
    var launchEvent: Boolean

    var locationEventData: String?

    var pianoToken: String?

    var imageCaptionExpanded: Boolean
    var notificationsStatus: Boolean
    var didAskToSubscribeToPushNotifications: Boolean


    var auth0AccessToken: String?
    var auth0RefreshToken: String?
    var auth0IdToken: String?
    var auth0ExpireAt: Long

    var fontPreference: String?

    var subscriptionStatus: Boolean

    var subscriptionStatusWord: String?

    fun incrementUserAccess()
    fun resetAccessCount()
    /**
     * Tooltip flags are keyed by integer ID; hasTooltipBeenShown reads back what setTooltipShown
     * records.
     */
    fun setTooltipShown(tooltipUniqueId: Int)
    fun hasTooltipBeenShown(tooltipUniqueId: Int): Boolean
    /**
     * Takes a nullable uid although the uid property is non-null, so implementations must choose a
     * value for null.
     */
    fun saveUserInfo(email: String?, username: String?, uid: String?)
    fun removeUserInfo()
    fun resetCaleStatus()

}
