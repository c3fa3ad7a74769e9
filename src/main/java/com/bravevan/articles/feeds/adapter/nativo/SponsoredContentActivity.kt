/*
 * Hosts a Nativo landing page. The companion's start packs the article URL, campaign id and
 * container hash into intent extras. onCreate reads them back under the same keys and inflates the
 * layout. It then hands the layout's container to NativoSDK.initLandingPage, with
 * NativeLandingPage as the page class.
 */
package com.bravevan.articles.feeds.adapter.nativo

import android.content.Context
import android.content.Intent
import android.os.Bundle

import androidx.appcompat.app.AppCompatActivity

import com.bravevan.articles.R

import net.nativo.sdk.NativoSDK

class SponsoredContentActivity: AppCompatActivity() {

    companion object {

        /**
         * Starts the sponsored content activity
         */
        fun start(
            context: Context,
            sectionUrl: String,
            campaignId: Int,
            containerHashCode: Int
        ) {
            context.startActivity(
                Intent(
                    context,
                    SponsoredContentActivity::class.java
                )
                    .putExtra(SP_SECTION_URL, sectionUrl)
                    .putExtra(SP_CAMPAIGN_ID, campaignId)
                    .putExtra(SP_CONTAINER_HASH, containerHashCode)
            )
        }

        /**
         * These keys link start to onCreate. Renaming one side alone makes onCreate read default
         * values.
         */
        const val SP_SECTION_URL = "SECTION_URL"
        const val SP_CAMPAIGN_ID = "CAMPAIGN_ID"
        const val SP_CONTAINER_HASH = "CONTAINER_HASH"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val articleUrl = intent.getStringExtra(SP_SECTION_URL)
        // A missing int extra falls back to 0, and a missing URL extra yields null.
        val campaignId = intent.getIntExtra(SP_CAMPAIGN_ID, 0)
        val parentHash = intent.getIntExtra(SP_CONTAINER_HASH, 0)
        setContentView(R.layout.activity_sponsored_content)

        // setContentView must run first, or findViewById cannot find landing_page_container.
        NativoSDK.initLandingPage(
            findViewById(R.id.landing_page_container),
            articleUrl,
            parentHash,
            campaignId,
            NativeLandingPage::class.java
        )
    }
}
