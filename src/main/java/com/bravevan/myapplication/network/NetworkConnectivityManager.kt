/*
 * Reports network connectivity changes to registered listeners and answers on-demand connectivity
 * queries. Watching starts in the constructor. On Lollipop and later it uses a network callback
 * for Wi-Fi or cellular networks, and on older versions it uses a CONNECTIVITY_ACTION broadcast
 * receiver. Both paths notify the same listener list that addNetworkConnectivityListener and
 * removeNetworkConnectivityListener change. isConnected reads the current state directly and does
 * not use the callbacks.
 */
package com.bravevan.myapplication.network

import android.app.Application
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import android.net.NetworkRequest
import android.os.Build

class NetworkConnectivityManager(context: Application) {
    private val connectivityManager =
        context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager

    /**
     * A plain list that allows duplicates, so a listener added twice is notified twice, and each
     * remove call takes out only its first occurrence.
     */
    private val connectivityListeners = mutableListOf<NetworkConnectivityListener>()

    private val networkStatusReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            val cm = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager?
            cm?.let {
                val activeNetwork = cm.activeNetworkInfo
                // With no active network the device counts as disconnected, and a network that is
                // still connecting already counts as connected.
                val isConnected = activeNetwork?.isConnectedOrConnecting == true
                if (isConnected) {
                    connectivityListeners.forEach { it.onConnected() }
                } else {
                    connectivityListeners.forEach { it.onDisconnected() }
                }
            }
        }
    }

    /**
     * The callback fires once for each matching network, so with Wi-Fi and cellular both up,
     * listeners can get onConnected twice.
     */
    private val networkCallback = object : ConnectivityManager.NetworkCallback() {
        override fun onAvailable(network: Network) {
            connectivityListeners.forEach { it.onConnected() }
        }

        override fun onLost(network: Network) {
            connectivityListeners.forEach { it.onDisconnected() }
        }
    }

    init {
        // Transport types added to the request are alternatives, so a network with either Wi-Fi or
        // cellular transport matches.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            connectivityManager.registerNetworkCallback(
                NetworkRequest.Builder()
                    .addTransportType(NetworkCapabilities.TRANSPORT_WIFI)
                    .addTransportType(NetworkCapabilities.TRANSPORT_CELLULAR)
                    .build(),
                networkCallback
            )
        } else {
            context.registerReceiver(
                networkStatusReceiver,
                IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION)
            )
        }
    }

    /**
     * Every branch gives a non-null result. Above Android P, any network that has the INTERNET
     * capability makes the result true. On older versions the result is the active network's
     * isConnected, or false when there is no active network.
     */
    fun isConnected(): Boolean? {
        var result: Boolean

        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.P) {
            result = connectivityManager.allNetworks.any { network ->
                connectivityManager.getNetworkCapabilities(network)?.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) == true
            }
        } else {
            connectivityManager.activeNetworkInfo?.run {
                result = isConnected
            } ?: run {
                result = false
            }
        }

        return result
    }

    fun addNetworkConnectivityListener(listener: NetworkConnectivityListener) {
        connectivityListeners.add(listener)
    }

    fun removeNetworkConnectivityListener(listener: NetworkConnectivityListener) {
        connectivityListeners.remove(listener)
    }

    interface NetworkConnectivityListener {
        fun onConnected()
        fun onDisconnected()
    }
}
