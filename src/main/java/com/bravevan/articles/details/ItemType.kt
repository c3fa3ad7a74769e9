/*
 * Pairs each kind of story row with the layout it inflates and the factory that builds its holder.
 * The adapter looks constants up by StoryItemType name and uses their ordinals as view types.
 */
package com.bravevan.articles.details

import com.bravevan.articles.R
import com.bravevan.articles.details.viewholders.factories.AdViewHolderFactory
import com.bravevan.articles.details.viewholders.factories.EmbedViewHolderFactory
import com.bravevan.articles.details.viewholders.factories.GalleryViewHolderFactory
import com.bravevan.articles.details.viewholders.factories.HeaderViewHolderFactory
import com.bravevan.articles.details.viewholders.factories.ImageViewHolderFactory
import com.bravevan.articles.details.viewholders.factories.ListViewHolderFactory
import com.bravevan.articles.details.viewholders.factories.TaboolaViewHolderFactory
import com.bravevan.articles.details.viewholders.factories.TextViewHolderFactory
import com.bravevan.articles.details.viewholders.factories.ViewHolderFactory

/**
 * Names must match StoryItemType names to be chosen. Reordering the constants changes every view
 * type number, including the ones whose pooling the adapter turns off.
 */
enum class ItemType(val layout: Int, val factory: ViewHolderFactory) {
    HEADER(R.layout.row_header_item, HeaderViewHolderFactory()),
    IMAGE(R.layout.row_imageview_item, ImageViewHolderFactory()),
    TEXT(R.layout.row_text_item, TextViewHolderFactory()),
    LIST(R.layout.row_list_item, ListViewHolderFactory()),
    AD(R.layout.row_pub_matic_ad, AdViewHolderFactory()),
    GALLERY(R.layout.row_gallery_item, GalleryViewHolderFactory()),
    EMBED(R.layout.row_embed_item, EmbedViewHolderFactory()),
    /**
     * Uses the same layout and factory class as EMBED but has its own ordinal, so it is a separate
     * view type.
     */
    RAW_HTML(R.layout.row_embed_item, EmbedViewHolderFactory()),
    TABOOLA(R.layout.row_taboola_ad_item, TaboolaViewHolderFactory())
}
