package com.bravevan.data.restructure.utils

interface AdsUtils {
    fun getAdSize(lastAdSize: String?): String
}
