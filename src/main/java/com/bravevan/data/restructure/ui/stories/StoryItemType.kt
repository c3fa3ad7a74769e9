package com.bravevan.data.restructure.ui.stories

enum class StoryItemType {
    SECONDARY, LEAD_SUB_ITEM, TYPE_ONLY, LATEST, PROMO, LEAD, AUTO, AD, LATEST_SUB_ITEM, STORY,
    NATIVO, UNKNOWN, HEADER, IMAGE, TEXT, LIST, GALLERY, EMBED, RAW_HTML, TABOOLA
}
