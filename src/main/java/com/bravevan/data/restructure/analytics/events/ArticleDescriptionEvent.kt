/*
 * Wraps a story item and a fixed set of key names. getData looks up each key through
 * getVariableValue, which searches text for an assignment of the form name = "value" and returns
 * the quoted part. getData itself returns a map of strings.
 */
package com.bravevan.data.restructure.analytics.events

import com.bravevan.data.restructure.ui.stories.StoryItem

class ArticleDescriptionEvent(private val article: StoryItem) {

    private fun getData(): Map<String, String> {
        getVariableValue(ENTRY_TITLE)
        getVariableValue(ENTRY_AUTHOR_NAME)
        getVariableValue(ENTRY_LINK)
        getVariableValue(ENTRY_TAGS)
        getVariableValue(ENTRY_CREATION_DATE)
        getVariableValue(ENTRY_AUTHOR_USERNAME)
        getVariableValue(ENTRY_AUTHOR_PUBLIC_EMAIL)
        getVariableValue(ENTRY_ID)
        getVariableValue(SECTION)
        getVariableValue(IS_MMSS)

        return emptyMap()
    }

    private fun getVariableValue(variableName: String): String? {
        // The key names contain only letters and underscores, so they are safe to insert into the
        // pattern unescaped. The leading \b stops a key from matching inside a longer word, and
        // spaces are allowed around the equals sign. The lazy (.*?) ends at the first closing
        // quote, so m_section = "news" captures news.
        val regex = Regex("""\b$variableName\s*=\s*"(.*?)"""")
        val matchResult = regex.findAll("article.to()").firstOrNull()
        // Index 0 of groups is the whole match and index 1 is the quoted capture. When nothing
        // matches, the chained safe calls give null.
        return matchResult?.groups?.toList()?.getOrNull(1)?.value
    }

    /**
     * Key names looked up by getData.
     */
    private companion object {
        private const val SECTION: String = "m_section"
        private const val ENTRY_TITLE: String = "m_entry_title"
        private const val ENTRY_LINK: String = "m_entry_link"
        private const val ENTRY_TAGS: String = "m_entry_tags"
        private const val ENTRY_CREATION_DATE: String = "m_entry_creation_date"
        private const val ENTRY_AUTHOR_NAME: String = "m_entry_author_name"
        private const val ENTRY_AUTHOR_USERNAME: String = "m_entry_author_username"
        private const val ENTRY_AUTHOR_PUBLIC_EMAIL: String = "m_entry_author_public_email"
        private const val ENTRY_ID: String = "m_entry_id"
        private const val IS_MMSS: String = "is_mmss"
    }
}
