package com.bravevan.data.restructure.remote.response.category

/**
 * The navigation answer: top-level sections, each with its own children.
 */
data class RemoteCategoryWrapper(
    val children: List<RemoteCategory>? = null
) {
    data class RemoteCategory(
        val id: String,
        val name: String,
        val url: String? = null,
        val children: List<RemoteCategory>? = null
    )
}
