package com.bravevan.data.restructure.ads.google

/**
 * Where an ad sits on the page: the slot name sent as rg_adslot and whether the slot is above the
 * fold (rg_atf).
 */
enum class AdPositionData(val positionName: String, val atfFlag: Boolean) {
    TOP_RAIL_BELOW("top_rail_below", true),
    ARTICLE_IN_CONTENT_CENTER("article_in_content_center", false),
    IN_FEED_CENTER("in_feed_center", false),
}
