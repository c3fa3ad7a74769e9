/*
 * Normalizes free text into a lowercase, underscore-separated token.
 */
package com.bravevan.myapplication.utils

class InputSanitizerImpl : InputSanitizer {
    companion object {
        private const val UNDERSCORE = "_"
        private const val EMPTY = ""
        private const val REPLACE_BY_EMPTY_CHARS_REGEX = "[!&'@,]"
        private const val SPACES_REGEX = "\\s{2,}"
        private const val SPACE = " "
    }

    /**
     * The steps run in order: drop ! & ' @ and commas, collapse runs of two or more whitespace
     * characters into one space, turn each space into an underscore, then lowercase. For example,
     * "Rock & Roll!" becomes "Rock  Roll", then "Rock Roll", then "rock_roll".
     */
    override fun sanitizeInput(text: String) = text.takeIf(String::isNotEmpty)?.let {
        it.replace(REPLACE_BY_EMPTY_CHARS_REGEX.toRegex(), EMPTY)
                .replace(SPACES_REGEX.toRegex(), SPACE)
                .replace(SPACE.toRegex(), UNDERSCORE)
                .lowercase()
    } ?: EMPTY
}
