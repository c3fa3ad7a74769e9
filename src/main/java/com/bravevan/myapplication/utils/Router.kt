package com.bravevan.myapplication.utils

import android.app.Activity
import android.content.Context
import android.content.Intent

/**
 * Opens the apps that answer the links a web page can't: mailto: in a mail app, tel: in the dialer.
 */
class Router {

    fun handleMailTo(url: String, context: Context) = open(context, IntentUtils.composeEmailIntent(url))

    fun handleTel(url: String, context: Context) = open(context, Intent(Intent.ACTION_DIAL, IntentUtils.composeUri(url)))

    private fun open(context: Context, intent: Intent) {
        if (context !is Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        context.startActivity(intent)
    }
}
