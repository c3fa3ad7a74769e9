/*
 * Maps each kind of top stories row to the ViewHolderFactory that builds its holder and to the
 * layout resource paired with it. Five kinds share SecondaryViewHolderFactory and
 * row_secondary_item: SECONDARY, LEAD, AUTO, STORY and UNKNOWN. These render alike while staying
 * separate constants. Each constant creates its own factory instance when the enum class is
 * initialized, so even constants that share a factory class do not share one factory object.
 */
package com.bravevan.articles.topstories

import androidx.annotation.LayoutRes
import com.bravevan.articles.R
import com.bravevan.articles.topstories.factories.AdViewHolderFactory
import com.bravevan.articles.topstories.factories.LatestSubItemViewHolderFactory
import com.bravevan.articles.topstories.factories.LatestViewHolderFactory
import com.bravevan.articles.topstories.factories.LeadSubItemViewHolderFactory
import com.bravevan.articles.topstories.factories.NativoViewHolderFactory
import com.bravevan.articles.topstories.factories.PromoViewHolderFactory
import com.bravevan.articles.topstories.factories.SecondaryViewHolderFactory
import com.bravevan.articles.topstories.factories.TypeOnlyViewHolderFactory
import com.bravevan.articles.topstories.factories.ViewHolderFactory

enum class TopStoriesTypes constructor(
    val factory: ViewHolderFactory,
    @LayoutRes val layout: Int
) {
    SECONDARY(factory = SecondaryViewHolderFactory(), layout=R.layout.row_secondary_item),
    LEAD_SUB_ITEM(factory = LeadSubItemViewHolderFactory(), layout=R.layout.row_lead_sub_story),
    TYPE_ONLY(factory = TypeOnlyViewHolderFactory(), layout=R.layout.row_type_only_item),
    LATEST(factory = LatestViewHolderFactory(), layout=R.layout.row_latest),
    PROMO(factory = PromoViewHolderFactory(), layout=R.layout.row_promo_item),
    /**
     * LEAD reuses the secondary factory and layout, unlike LEAD_SUB_ITEM, which has its own.
     */
    LEAD(factory = SecondaryViewHolderFactory(), layout=R.layout.row_secondary_item),
    AUTO(factory = SecondaryViewHolderFactory(), layout=R.layout.row_secondary_item),
    AD(factory = AdViewHolderFactory(), layout=R.layout.row_pub_matic_ad),
    LATEST_SUB_ITEM(factory = LatestSubItemViewHolderFactory(), layout=R.layout.row_latest_sub_item),
    STORY(factory = SecondaryViewHolderFactory(), layout = R.layout.row_secondary_item),
    NATIVO(factory = NativoViewHolderFactory(),layout = R.layout.row_nativo_home),
    /**
     * UNKNOWN uses the same factory and layout as SECONDARY, so an unrecognized kind still gets a
     * standard row.
     */
    UNKNOWN(factory = SecondaryViewHolderFactory(), layout=R.layout.row_secondary_item)
}
