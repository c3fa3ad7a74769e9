package com.bravevan.myapplication.utils

/**
 * Turns free text into a form safe to use as a key or a URL part.
 */
interface InputSanitizer {
    fun sanitizeInput(text: String): String
}
