package com.bravevan.data.restructure.network

sealed class Resource<out T> {
    class ShowLoading<out T> : Resource<T>()
    object HideLoading : Resource<Nothing>()
    data class Success<out T>(val data: T) : Resource<T>()
    data class Error(val throwable: Throwable) : Resource<Nothing>()
}
