/*
 * Groups three nullable story lists, news, sports and lifeAndCulture, into one value.
 */
package com.bravevan.data.restructure.entities.topstories

data class AutoEntity(
    val news: List<StoryItemEntity>?,
    val sports: List<StoryItemEntity>?,
    val lifeAndCulture: List<StoryItemEntity>?,
)
