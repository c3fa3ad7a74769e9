package com.bravevan.data.restructure.utils

import android.content.Context
import android.net.ConnectivityManager
import android.net.Network

/**
 * Answers from the system's connectivity service; listeners hear when the default network comes
 * and goes while at least one is registered.
 */
class NetworkUtilsImpl(context: Context) : NetworkUtils {

    interface NetWorkListener {
        fun onConnected()
        fun onDisConnected()
    }

    private val connectivityManager =
        context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
    private val listeners = mutableListOf<NetWorkListener>()

    private val callback = object : ConnectivityManager.NetworkCallback() {
        override fun onAvailable(network: Network) = listeners.toList().forEach { it.onConnected() }

        override fun onLost(network: Network) = listeners.toList().forEach { it.onDisConnected() }
    }

    override fun isNetworkConnected(): Boolean = connectivityManager.activeNetwork != null

    override fun addNetWorkListener(listener: NetWorkListener) {
        if (listeners.isEmpty()) connectivityManager.registerDefaultNetworkCallback(callback)
        listeners.add(listener)
    }

    override fun removeNetWorkListener(listener: NetWorkListener) {
        if (listeners.remove(listener) && listeners.isEmpty()) {
            connectivityManager.unregisterNetworkCallback(callback)
        }
    }
}
