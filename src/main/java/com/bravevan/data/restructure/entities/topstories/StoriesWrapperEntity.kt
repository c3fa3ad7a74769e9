/*
 * Defines the topStories Room table, holding curated and auto section lists plus flat elements and
 * latest lists.
 */
package com.bravevan.data.restructure.entities.topstories

import androidx.room.Embedded
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "topStories")
data class StoriesWrapperEntity(
    @PrimaryKey val id: Int = 1,
    @Embedded(prefix = "curated_") val curated: CuratedEntity?,
    @Embedded(prefix = "auto_") val auto: AutoEntity?,
    val elements: List<StoryItemEntity>?,
    val latest: List<StoryItemEntity>?
)
