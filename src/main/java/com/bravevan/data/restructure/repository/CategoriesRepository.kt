package com.bravevan.data.restructure.repository

import com.bravevan.data.restructure.datasource.categories.RemoteCategoriesDataSource
import com.bravevan.data.restructure.remote.response.category.RemoteCategoryWrapper.RemoteCategory
import com.bravevan.data.restructure.ui.categories.Category

class CategoriesRepository(private val remoteDataSource: RemoteCategoriesDataSource) {

    /**
     * The navigation sections, each with its subsections; a subsection's parentId is its
     * section's id.
     */
    suspend fun getCategories(): List<Category> =
        remoteDataSource.getCategories().children.orEmpty().map { it.toCategory(null) }

    private fun RemoteCategory.toCategory(parentId: String?): Category = Category(
        id = id,
        name = name,
        isDefault = false,
        subCategories = children.orEmpty().map { it.toCategory(id) },
        parentId = parentId,
        toolbarTitle = name,
        isTopStory = false,
        url = url
    )
}
