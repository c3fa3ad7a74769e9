/*
 * Reads the locally stored configuration and takes its affiliate and app name; when no
 * configuration is stored, both values stay null.
 */
package com.bravevan.data.restructure.repository

import com.bravevan.data.restructure.ui.Configuration
import com.bravevan.data.restructure.ui.stories.StoryItem

class TaxonomyRepository(
    private val configurationRepository: ConfigurationRepository
) {

    suspend fun getTaxonomy( article: StoryItem ) {
        val configuration: Configuration? = configurationRepository.getLocalConfiguration()
        val affiliate = configuration?.affiliate
        val appName = configuration?.appName
    }

}
