package com.bravevan.data.restructure.entities.taxonomy

import androidx.room.ColumnInfo

/**
 * A story's taxonomy as stored: each part is one text column (see the converters).
 */
data class TaxonomyEntity(
    @ColumnInfo(name = "tagsEntity") val tagsEntity: List<TagsEntity>?,
    @ColumnInfo(name = "topicsEntity") val topicsEntity: List<TopicsEntity>?,
    @ColumnInfo(name = "auxiliariesEntity") val auxiliariesEntity: List<AuxiliariesEntity>?,
    @ColumnInfo(name = "keywordsEntity") val keywordsEntity: List<KeywordsEntity>?,
    @ColumnInfo(name = "sectionsEntity") val sectionsEntity: List<SectionsEntity>?,
    @ColumnInfo(name = "primarySectionEntity") val primarySectionEntity: PrimarySectionEntity?
)

data class TagsEntity(val text: String?, val slug: String?)

data class TopicsEntity(val id: String?, val name: String?)

data class AuxiliariesEntity(val id: String?, val uid: String?, val name: String?)

data class KeywordsEntity(val keyword: String?, val frequency: Int?, val tag: String?, val score: Double)

data class SectionsEntity(val id: String?, val name: String?, val path: String?, val website: String?)

data class PrimarySectionEntity(val name: String?)
