package com.bravevan.data.restructure.repository

import com.bravevan.data.restructure.ads.pubmitc.PubMaticAd2
import com.bravevan.data.restructure.analytics.PageType.APP_INDEX
import com.bravevan.data.restructure.datasource.search.RemoteSearchDataSource
import com.bravevan.data.restructure.dto.toStoryItem
import com.bravevan.data.restructure.ui.stories.StoryItem
import com.bravevan.data.restructure.ui.stories.StoryItemType
import com.bravevan.data.restructure.ui.stories.StoryItemType.AD
import com.bravevan.data.restructure.ui.stories.StoryItemType.NATIVO
import com.google.android.gms.ads.AdSize
import com.pubmatic.sdk.openwrap.banner.POBBannerView
import java.net.URLEncoder

/**
 * Repository state persists across searches, so ad alternation and the single loaded banner carry
 * over from one call to the next.
 */
class SearchRepository(
    private val remoteSearchDataSource: RemoteSearchDataSource,
    private val configurationRepository: ConfigurationRepository,
    private val pubMaticAd2: PubMaticAd2
) {

    private val types get() = arrayOf(NATIVO, AD)

    private var isAdLoaded: Boolean = false

    private var adIndex: Int = -1

    // Appends an ad slot after every chunk of four stories, alternating Nativo and banner ads;
    // only the first banner is marked as loaded. The feeds take their ad rows from here too.
    fun retrunWithAds( data: List<StoryItem> ): List<StoryItem> {
        // Ten stories give chunks of 4, 4 and 2; each chunk, including the short last one, gets an
        // ad appended, for 13 items.
        val chunks = data.chunked( 4 ).map { it.toMutableList() }
        val returnVal: MutableList<StoryItem> = mutableListOf()
        chunks.forEach {
            // The counter is pre-incremented and never reset, so the first slot ever gets index 0
            // and Nativo, the second gets 1 and a banner.
            val index = ++adIndex
            it += StoryItem(
                type = types[ if( index % 2 == 0 ) 0 else 1  ]
            ).apply {
                // The banner type is chosen from adIndex, which already equals index here, so it
                // matches the slot's own type.
                this.banner = getBanner(
                    type = types[ if( adIndex % 2 == 0 ) 0 else 1  ]
                )
                // Only the first banner slot across all searches is flagged isBannerLoaded; later
                // banner slots keep the default.
                if( !isAdLoaded ) {
                    if( type == AD ) {
                        isBannerLoaded = true
                        isAdLoaded = true
                    }
                }
            }
            returnVal += it
        }
        return returnVal.toList()
    }

    suspend fun searchStoryItems( searchText:String ): List<StoryItem> {
        // The search text is escaped and URL-encoded, then inserted into each of the three quoted
        // clauses; results are capped at 30, newest first.
        val encodedText = URLEncoder.encode( searchText.replace( "\\", "\\\\" ).replace( "\"", "\\\"" ), "UTF-8" )
        val search = "https://www.news.example/arcio/ans/?query=type:story+AND+revision.published:true+AND+headlines.basic:%22$encodedText%22OR description.basic:%22$encodedText%22OR content_elements.content:%22$encodedText%22&size=30&sort=display_date:desc"
        return retrunWithAds(
            remoteSearchDataSource.search( url = search).map {
                it.toStoryItem(url = configurationRepository.getAffiliateUrl())
            }
        )
    }

    /**
     * Only banner slots get a PubMatic medium rectangle; Nativo slots carry no banner view.
     */
    private fun getBanner( type: StoryItemType ): POBBannerView? = when( type ) {
        AD -> pubMaticAd2.getBanner(
            pageType = APP_INDEX,
            adSize = AdSize.MEDIUM_RECTANGLE
        )
        else -> null
    }

}
