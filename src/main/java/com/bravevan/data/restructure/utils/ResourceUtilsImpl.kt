/*
 * Wraps Android Resources to look up strings and dimensions, read the display density and load a
 * whole raw resource as text.
 */
package com.bravevan.data.restructure.utils

import android.content.res.Resources
import android.util.Log

import java.io.ByteArrayOutputStream
import java.io.IOException

class ResourceUtilsImpl(private val resources: Resources) : ResourceUtils {

    companion object {

        private const val TAG = "ResourceUtilsImpl"
    }

    override fun getString(stringId: Int): String {
        return resources.getString(stringId)
    }

    /**
     * Reads as many bytes as available() reports in a single read and decodes them with the
     * platform default charset; on IOException the message is logged, the catch yields null and
     * the elvis turns it into an empty string.
     */
    override fun loadRawResource(resourceId: Int): String {
        return try {
            val inputStream = resources.openRawResource(resourceId)
            val bytes = ByteArray(inputStream.available())
            inputStream.read(bytes)
            val byteArrayOutputStream = ByteArrayOutputStream()
            byteArrayOutputStream.write(bytes)
            byteArrayOutputStream.close()
            inputStream.close()
            byteArrayOutputStream.toString()
        } catch (e: IOException) {
            e.message?.let { Log.e(TAG, it) }
            null
        } ?: ""
    }

    override fun getDisplayDensity(): Float {
        return resources.displayMetrics.density
    }

    override fun getDimension(resId: Int): Float {
        return resources.getDimension(resId)
    }
}
