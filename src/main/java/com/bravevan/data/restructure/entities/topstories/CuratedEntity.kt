/*
 * Groups four nullable section story lists, sharing news, sports and lifeAndCulture with
 * AutoEntity.
 */
package com.bravevan.data.restructure.entities.topstories

data class CuratedEntity(
    val topStories: List<StoryItemEntity>?,
    val news: List<StoryItemEntity>?,
    val sports: List<StoryItemEntity>?,
    val lifeAndCulture: List<StoryItemEntity>?,
)
