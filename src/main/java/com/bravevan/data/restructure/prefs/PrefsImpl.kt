/*
 * Stores and reads the app's saved user settings, session tokens and counters in one
 * SharedPreferences instance, exposing each as a property of Prefs. Each property getter reads its
 * key with a fixed default. Each setter writes through the core-ktx edit block, which applies the
 * change asynchronously while the next read already sees the new value. Keys come from the name of
 * a PrefKeys entry, except tooltip flags, which use the numeric tooltip id as the key. A few
 * methods batch several keys into one edit, such as saving or clearing user info and resetting
 * subscription status.
 */
package com.bravevan.data.restructure.prefs

import android.content.SharedPreferences
import androidx.core.content.edit
import com.bravevan.data.restructure.prefs.keys.PrefKeys

/**
 * The SharedPreferences instance is supplied by the caller and shared by every member; no member
 * here clears the whole store.
 */
class PrefsImpl(private val sharedPreferences: SharedPreferences) : Prefs {

    private companion object {
        /**
         * Default for breakingNewsExpiryId when no id has been stored, so comparing it with any
         * real id reads as different until one is saved.
         */
        private const val NO_ID: String = "something that won't be an ID, EVER!!!"
        /**
         * Returned as the fontPreference default and exposed through the three font size key
         * properties at the end, so callers can compare a stored value against them.
         */
        private const val MEDIUM_FONT_SIZE: String = "ARTICLE_FONT_SIZE_PREFERENCE_KEY_MEDIUM"
        private const val LARGE_FONT_SIZE: String = "ARTICLE_FONT_SIZE_PREFERENCE_KEY_BIG"
        private const val SMALL_FONT_SIZE: String = "ARTICLE_FONT_SIZE_PREFERENCE_KEY_SMALL"
        private const val DEFAULT_AFFILIATE: String = "nj.com"

        /**
         * Empty-string default shared by most string getters and written by removeUserInfo to
         * blank the account keys.
         */
        private const val DEFAULT_TOKEN: String = ""
        /**
         * Separator for the four parts joined in gaLocation.
         */
        private const val DEFAULT_COLON: String = ":"
    }

    override var videoStartTime: Int
        get() = sharedPreferences.getInt(PrefKeys.KEY_VIDEO_START_TIME.name, 0)
        set(value) = sharedPreferences.edit {
            putInt(PrefKeys.KEY_VIDEO_START_TIME.name, value)
        }

    override var isVideoPlaying: Boolean
        get() = sharedPreferences.getBoolean(PrefKeys.KEY_IS_VIDEO_PLAYING.name, false)
        set(value) = sharedPreferences.edit {
            putBoolean(PrefKeys.KEY_IS_VIDEO_PLAYING.name, value)
        }

    /**
     * Passing null to putString removes the key, so setting null makes the next read fall back to
     * MEDIUM_FONT_SIZE.
     */
    override var fontPreference: String?
        get() = sharedPreferences.getString(
            PrefKeys.ARTICLE_FONT_SIZE_PREFERENCE_KEY.name,
            MEDIUM_FONT_SIZE
        )
        set(value) = sharedPreferences.edit {
            putString(PrefKeys.ARTICLE_FONT_SIZE_PREFERENCE_KEY.name, value)
        }

    /**
     * The elvis fallback keeps this non-null even though getString is declared nullable; an absent
     * key also yields the empty default.
     */
    override var location: String
        get() = sharedPreferences.getString(
            PrefKeys.USER_LOCATION_KEY.name,
            DEFAULT_TOKEN
        ) ?: DEFAULT_TOKEN
        set(value) = sharedPreferences.edit {
            putString(PrefKeys.USER_LOCATION_KEY.name, value)
        }

    override var zipCode: String?
        get() = sharedPreferences.getString(PrefKeys.USER_ZIP_CODE_KEY.name, DEFAULT_TOKEN)
        set(value) = sharedPreferences.edit {
            putString(PrefKeys.USER_ZIP_CODE_KEY.name, value)
        }

    override var geoZipCode: String?
        get() = sharedPreferences.getString(PrefKeys.USER_GEO_ZIP_CODE_KEY.name, DEFAULT_TOKEN)
        set(value) = sharedPreferences.edit {
            putString(PrefKeys.USER_GEO_ZIP_CODE_KEY.name, value)
        }

    /**
     * Setting null removes the stored value, so the next read returns DEFAULT_AFFILIATE again
     * rather than null.
     */
    override var affiliate: String?
        get() = sharedPreferences.getString(
            PrefKeys.USER_AFFILIATE_KEY.name,
            DEFAULT_AFFILIATE
        )
        set(value) = sharedPreferences.edit {
            putString(PrefKeys.USER_AFFILIATE_KEY.name, value)
        }

    override var launchEvent: Boolean
        get() = sharedPreferences.getBoolean(PrefKeys.USER_LAUNCH_EVENT_KEY.name, false)
        set(value) = sharedPreferences.edit {
            putBoolean(PrefKeys.USER_LAUNCH_EVENT_KEY.name, value)
        }

    /**
     * Unlike most string settings the default here is null, so callers see null until event data
     * is saved.
     */
    override var locationEventData: String?
        get() = sharedPreferences.getString(
            PrefKeys.USER_LOCATION_EVENT_DATA_KEY.name,
            null
        )
        set(value) = sharedPreferences.edit {
            putString(PrefKeys.USER_LOCATION_EVENT_DATA_KEY.name, value)
        }

    override var bigPhotosEnabled: Boolean
        get() = sharedPreferences.getBoolean(PrefKeys.BIG_PHOTOS.name, false)
        set(value) = sharedPreferences.edit {
            putBoolean(PrefKeys.BIG_PHOTOS.name, value)
        }

    /**
     * Defaults to true, so the banner is on for a user who never changed it; firstStart and
     * forceInstall below default to true the same way.
     */
    override var breakingNewsBannerEnabled: Boolean
        get() = sharedPreferences.getBoolean(PrefKeys.BREAKING_NEWS_ENABLED.name, true)
        set(value) = sharedPreferences.edit {
            putBoolean(PrefKeys.BREAKING_NEWS_ENABLED.name, value)
        }

    override var breakingNewsExpiryTime: Long
        get() = sharedPreferences.getLong(PrefKeys.BREAKING_NEWS_EXPIRY_TIME.name, 0L)
        set(value) = sharedPreferences.edit {
            putLong(PrefKeys.BREAKING_NEWS_EXPIRY_TIME.name, value)
        }

    /**
     * Reads NO_ID when nothing was saved; setting null removes the key and restores that sentinel
     * on the next read.
     */
    override var breakingNewsExpiryId: String?
        get() = sharedPreferences.getString(
            PrefKeys.LAST_BREAKING_NEWS_VIEWED_ID.name,
            NO_ID
        )
        set(value) = sharedPreferences.edit {
            putString(PrefKeys.LAST_BREAKING_NEWS_VIEWED_ID.name, value)
        }

    override var firstStart: Boolean
        get() = sharedPreferences.getBoolean(PrefKeys.IS_FIRST_START_KEY.name, true)
        set(value) = sharedPreferences.edit {
            putBoolean(PrefKeys.IS_FIRST_START_KEY.name, value)
        }

    // Tooltip flags are stored under the tooltip id itself as the key
    override fun hasTooltipBeenShown(tooltipUniqueId: Int): Boolean {
        // Example: tooltip id 42 is stored as a boolean under the key "42", separate from the
        // named PrefKeys entries.
        return sharedPreferences.getBoolean(tooltipUniqueId.toString(), false)
    }

    override fun setTooltipShown(tooltipUniqueId: Int) {
        // Writes true with an explicit apply, which has the same asynchronous effect as the edit
        // block used elsewhere; no method here sets the flag back to false.
        sharedPreferences.edit().putBoolean(tooltipUniqueId.toString(), true).apply()
    }

    override var imageCaptionExpanded: Boolean
        get() = sharedPreferences.getBoolean(PrefKeys.CAPTION_PREFERENCE.name, false)
        set(value) = sharedPreferences.edit {
            putBoolean(PrefKeys.CAPTION_PREFERENCE.name, value)
        }

    override var didAskToSubscribeToPushNotifications: Boolean
        get() = sharedPreferences.getBoolean(
            PrefKeys.ASKED_TO_SUBSCRIBE_TO_PUSH_NOTIFICATIONS.name,
            false
        )
        set(value) = sharedPreferences.edit {
            putBoolean(PrefKeys.ASKED_TO_SUBSCRIBE_TO_PUSH_NOTIFICATIONS.name, value)
        }

    override var city: String?
        get() = sharedPreferences.getString(PrefKeys.USER_CITY_CODE_KEY.name, DEFAULT_TOKEN)
        set(value) = sharedPreferences.edit {
            putString(PrefKeys.USER_CITY_CODE_KEY.name, value)
        }

    override var county: String?
        get() = sharedPreferences.getString(PrefKeys.USER_COUNTY_CODE_KEY.name, DEFAULT_TOKEN)
        set(value) = sharedPreferences.edit {
            putString(PrefKeys.USER_COUNTY_CODE_KEY.name, value)
        }

    override var state: String?
        get() = sharedPreferences.getString(PrefKeys.USER_STATE_CODE_KEY.name, DEFAULT_TOKEN)
        set(value) = sharedPreferences.edit {
            putString(PrefKeys.USER_STATE_CODE_KEY.name, value)
        }

    /**
     * Defaults to -1 when unset, so 0 remains a distinct stored value.
     */
    override var local: Int
        get() = sharedPreferences.getInt(PrefKeys.USER_LOCAL_KEY.name, -1)
        set(value) = sharedPreferences.edit {
            putInt(PrefKeys.USER_LOCAL_KEY.name, value)
        }

    /**
     * Built on each read from the four location getters joined with colons. For example, geo zip
     * 12345, city A, county B and state C give 12345:A:B:C. With nothing stored the result is :::,
     * since each part defaults to empty.
     */
    override val gaLocation: String
        get() = geoZipCode + DEFAULT_COLON + city + DEFAULT_COLON + county + DEFAULT_COLON + state

    /**
     * Writes all three account keys in one edit so they are applied together; a null argument
     * removes that key, and its getter then returns the empty default.
     */
    override fun saveUserInfo(email: String?, username: String?, uid: String?) {
        sharedPreferences.edit {
            putString(PrefKeys.USER_EMAIL_CODE_KEY.name, email)
            putString(PrefKeys.USER_NAME_CODE_KEY.name, username)
            putString(PrefKeys.USER_UID_CODE_KEY.name, uid)
        }
    }

    override var email: String?
        get() = sharedPreferences.getString(PrefKeys.USER_EMAIL_CODE_KEY.name, DEFAULT_TOKEN)
        set(value) = sharedPreferences.edit {
            putString(PrefKeys.USER_EMAIL_CODE_KEY.name, value)
        }

    override var username: String?
        get() = sharedPreferences.getString(PrefKeys.USER_NAME_CODE_KEY.name, DEFAULT_TOKEN)
        set(value) = sharedPreferences.edit {
            putString(PrefKeys.USER_NAME_CODE_KEY.name, value)
        }

    /**
     * Like location, the elvis fallback makes this non-null, returning an empty string when no uid
     * is stored.
     */
    override var uid: String
        get() = sharedPreferences.getString(
            PrefKeys.USER_UID_CODE_KEY.name,
            DEFAULT_TOKEN
        ) ?: DEFAULT_TOKEN
        set(value) = sharedPreferences.edit {
            putString(PrefKeys.USER_UID_CODE_KEY.name, value)
        }

    /**
     * Blanks the account keys and the piano token with empty strings instead of removing them, so
     * getters return empty either way; the auth0 tokens and expiry are left as they are.
     */
    override fun removeUserInfo() {
        sharedPreferences.edit {
            putString(PrefKeys.USER_EMAIL_CODE_KEY.name, DEFAULT_TOKEN)
            putString(PrefKeys.USER_NAME_CODE_KEY.name, DEFAULT_TOKEN)
            putString(PrefKeys.USER_UID_CODE_KEY.name, DEFAULT_TOKEN)
            putString(PrefKeys.USER_PIANO_TOKEN.name, DEFAULT_TOKEN)
        }
    }

    override var pianoToken: String?
        get() = sharedPreferences.getString(PrefKeys.USER_PIANO_TOKEN.name, DEFAULT_TOKEN)
        set(value) = sharedPreferences.edit {
            putString(PrefKeys.USER_PIANO_TOKEN.name, value)
        }

    /**
     * Reads the current count through the getter and writes the sum back through the setter, so a
     * first call on a fresh store moves it from 0 to 1.
     */
    override fun incrementUserAccess() {
        userAccessCount += 1
    }

    override var userAccessCount: Int
        get() = sharedPreferences.getInt(PrefKeys.USER_ACCESS_COUNT_KEY.name, 0)
        set(value) = sharedPreferences.edit {
            putInt(PrefKeys.USER_ACCESS_COUNT_KEY.name, value)
        }

    /**
     * Writes 0 directly, which the getter also returns when the key is absent.
     */
    override fun resetAccessCount() {
        sharedPreferences.edit {
            putInt(PrefKeys.USER_ACCESS_COUNT_KEY.name, 0)
        }
    }

    override var forceInstall: Boolean
        get() = sharedPreferences.getBoolean(PrefKeys.FORCE_INSTALL.name, true)
        set(value) = sharedPreferences.edit {
            putBoolean(PrefKeys.FORCE_INSTALL.name, value)
        }

    override var configuration: String?
        get() = sharedPreferences.getString(PrefKeys.CONFIGURATION.name, null)
        set(value) = sharedPreferences.edit {
            putString(PrefKeys.CONFIGURATION.name, value)
        }

    override var subscriptionStatus: Boolean
        get() = sharedPreferences.getBoolean(PrefKeys.SUBSCRIPTION_STATUS.name, false)
        set(value) = sharedPreferences.edit {
            putBoolean(PrefKeys.SUBSCRIPTION_STATUS.name, value)
        }

    override var subscriptionStatusWord: String?
        get() = sharedPreferences.getString(PrefKeys.SUBSCRIPTION_STATUS_WORD.name, DEFAULT_TOKEN)
        set(value) = sharedPreferences.edit {
            putString(PrefKeys.SUBSCRIPTION_STATUS_WORD.name, value)
        }

    /**
     * Stored under FORCE_INSTALL_AT_EVERY_UPDATE rather than a key named after the property, and
     * reads 0 when never set.
     */
    override var version: Int
        get() = sharedPreferences.getInt(PrefKeys.FORCE_INSTALL_AT_EVERY_UPDATE.name, 0)
        set(versionCode) = sharedPreferences.edit {
            putInt(PrefKeys.FORCE_INSTALL_AT_EVERY_UPDATE.name, versionCode)
        }

    /**
     * Saved as one comma-joined string. With nothing stored, splitting the empty default gives a
     * list holding one empty string, not an empty list. A stored "a,b" reads back as [a, b], and a
     * term that itself contains a comma comes back as two entries.
     */
    override var caleTerms: List<String>?
        get() {
            val stringList = sharedPreferences.getString(
                PrefKeys.SUBSCRIPTION_CALE_TERMS_VALUE.name,
                DEFAULT_TOKEN
            )

            return stringList?.split(",")
        }

        set(value) {
            // A null list removes the key and an empty list is saved as an empty string; both read
            // back as a single empty entry.
            sharedPreferences.edit {
                putString(
                    PrefKeys.SUBSCRIPTION_CALE_TERMS_VALUE.name,
                    value?.joinToString(",") { it }
                )
            }
        }

    /**
     * Clears the status word and flag in one edit but leaves the stored terms list untouched.
     */
    override fun resetCaleStatus() {
        sharedPreferences.edit {
            putString(PrefKeys.SUBSCRIPTION_STATUS_WORD.name, "")
            putBoolean(PrefKeys.SUBSCRIPTION_STATUS.name, false)
        }
    }

    override var notificationsStatus: Boolean
        get() = sharedPreferences.getBoolean(PrefKeys.NOTIFICATION_STATUS.name, false)
        set(value) = sharedPreferences.edit {
            putBoolean(PrefKeys.NOTIFICATION_STATUS.name, value)
        }

    /**
     * The getter never returns null despite the nullable type, because a missing key yields an
     * empty string; the refresh and access tokens below work the same way.
     */
    override var auth0IdToken: String?
        get() = sharedPreferences.getString(PrefKeys.AUTH0_ID_TOKEN.name, "") ?: ""
        set(value) = sharedPreferences.edit {
            putString(PrefKeys.AUTH0_ID_TOKEN.name, value)
        }

    override var auth0RefreshToken: String?
        get() = sharedPreferences.getString(PrefKeys.AUTH0_REFRESH_TOKEN.name, "") ?: ""
        set(value) = sharedPreferences.edit {
            putString(PrefKeys.AUTH0_REFRESH_TOKEN.name, value)
        }

    override var auth0AccessToken: String?
        get() = sharedPreferences.getString(PrefKeys.AUTH0_ACCESS_TOKEN.name, "") ?: ""
        set(value) = sharedPreferences.edit {
            putString(PrefKeys.AUTH0_ACCESS_TOKEN.name, value)
        }

    override var configurationLastModified: Long
        get() = sharedPreferences.getLong(PrefKeys.CONFIGURATION_LAST_MODIFIED.name, 0L)
        set(value) = sharedPreferences.edit {
            putLong(PrefKeys.CONFIGURATION_LAST_MODIFIED.name, value)
        }

    /**
     * Returns 0 when no expiry was saved, matching configurationLastModified above.
     */
    override var auth0ExpireAt: Long
        get() = sharedPreferences.getLong(PrefKeys.AUTH0_EXPIRES_AT.name, 0L)
        set(value) = sharedPreferences.edit {
            putLong(PrefKeys.AUTH0_EXPIRES_AT.name, value)
        }

    /**
     * These three return fixed key constants rather than stored values, so a fontPreference result
     * can be matched against them.
     */
    override val largeFontSizeKey: String
        get() = LARGE_FONT_SIZE

    override val mediumFontSizeKey: String
        get() = MEDIUM_FONT_SIZE

    override val smallFontSizeKey: String
        get() = SMALL_FONT_SIZE

}
