/*
 * Account model given to the Gigya SDK and expected back from account fetches.
 */
package com.bravevan.auth.updated.gigya

import com.gigya.android.sdk.account.models.GigyaAccount

class UserAccount: GigyaAccount()
