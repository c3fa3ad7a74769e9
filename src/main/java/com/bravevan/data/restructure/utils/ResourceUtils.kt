package com.bravevan.data.restructure.utils

interface ResourceUtils {
    fun getString(stringId: Int): String
    fun loadRawResource(resourceId: Int): String
    fun getDisplayDensity(): Float
    fun getDimension(resId: Int): Float
}
