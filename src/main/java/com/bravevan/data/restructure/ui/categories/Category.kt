package com.bravevan.data.restructure.ui.categories

/**
 * A navigation section; url is the section's web address when the server gives one.
 */
data class Category(
    val id: String,
    val name: String,
    val isDefault: Boolean,
    val subCategories: List<Category>,
    val parentId: String?,
    val toolbarTitle: String,
    val isTopStory: Boolean,
    val tabType: TabType = TabType.NEWS,
    val url: String? = null
)
