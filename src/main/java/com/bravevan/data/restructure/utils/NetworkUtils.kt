package com.bravevan.data.restructure.utils

interface NetworkUtils {
    fun isNetworkConnected(): Boolean
    fun addNetWorkListener(listener: NetworkUtilsImpl.NetWorkListener)
    fun removeNetWorkListener(listener: NetworkUtilsImpl.NetWorkListener)
}
