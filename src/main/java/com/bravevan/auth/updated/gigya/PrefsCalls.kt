package com.bravevan.auth.updated.gigya

import com.bravevan.data.restructure.prefs.Prefs

// The Gigya code reaches the preferences through accessor calls.
internal fun Prefs.setSubscriptionStatus(status: Boolean) { subscriptionStatus = status }
internal fun Prefs.setPianoToken(token: String?) { pianoToken = token }
internal fun Prefs.setCaleTerms(termList: List<String>?) { caleTerms = termList }
internal fun Prefs.setEmail(email: String?) { this.email = email }
internal fun Prefs.setUsername(username: String?) { this.username = username }
internal fun Prefs.setUid(uid: String) { this.uid = uid }
internal fun Prefs.getPianoToken(): String? = pianoToken
