/*
 * Connects the Nativo SDK's section callbacks to the app. Landing-page requests open
 * SponsoredContentActivity with the parent hash code given at construction. Click-out URLs open
 * through an ACTION_VIEW intent. Ad success or failure is passed on by index to the two lambdas
 * supplied by the caller.
 */
package com.bravevan.articles.feeds.adapter.nativo

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.view.View

import net.nativo.sdk.ntvadtype.NtvBaseInterface
import net.nativo.sdk.ntvcore.NtvAdData
import net.nativo.sdk.ntvcore.NtvSectionAdapter

class NativoAdapter(
    private val context: Context,
    private val parentHashCode: Int,
    private val onFailed: (index: Int?) -> Unit = { _ -> },
    private val onSucess: (index: Int?) -> Unit = { _ -> }
) : NtvSectionAdapter {

    override fun needsDisplayLandingPage(
            articleUrl: String,
            campaignId: Int
    ) {
        SponsoredContentActivity.start(
                context,
                articleUrl,
                campaignId,
                parentHashCode
        )
    }

    override fun needsDisplayClickOutURL(
            articleUrl: String?,
            clickOutUrl: String?
    ) {
        // Only clickOutUrl decides where the view intent points; articleUrl is not used here.
        context.startActivity(
                Intent(
                        Intent.ACTION_VIEW,
                        Uri.parse(clickOutUrl)
                )
        )
    }

    override fun onReceiveAd(
            sponsorName: String?,
            adData: NtvAdData?,
            index: Int?
    ) {
        // Both callbacks default to no-ops, so a caller can pass only the one it needs. The index
        // is forwarded as received and may be null.
        onSucess(index)
    }

    override fun onFail(
            error: String?,
            index: Int?
    ) {
        onFailed(index)
    }

    override fun hasbuiltView(
            adView: View?,
            baseInterface: NtvBaseInterface?,
            adData: NtvAdData?
    ) {

    }

    override fun registerLayoutClassForIndex(
        index: Int,
        type: NtvAdData.NtvAdTemplateType?
    ): Class<*>? {
        // Returning null registers no custom layout class for any index or template type.
        return null
    }
}
