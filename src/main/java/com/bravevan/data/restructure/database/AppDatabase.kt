package com.bravevan.data.restructure.database

import androidx.room.Database
import androidx.room.RoomDatabase
import androidx.room.TypeConverters
import com.bravevan.data.restructure.database.converters.AuxiliariesItemsConverter
import com.bravevan.data.restructure.database.converters.EmbedTypeConverter
import com.bravevan.data.restructure.database.converters.KeywordsItemsConverter
import com.bravevan.data.restructure.database.converters.PrimarySectionConverter
import com.bravevan.data.restructure.database.converters.SectionsItemsConverter
import com.bravevan.data.restructure.database.converters.StoryAdditionalPropertiesConverter
import com.bravevan.data.restructure.database.converters.StoryItemByConverter
import com.bravevan.data.restructure.database.converters.StoryItemConverter
import com.bravevan.data.restructure.database.converters.StoryItemsConverter
import com.bravevan.data.restructure.database.converters.StringListConverter
import com.bravevan.data.restructure.database.converters.TagsItemsConverter
import com.bravevan.data.restructure.database.converters.TopStoryTypeConverter
import com.bravevan.data.restructure.database.converters.TopicsItemsConverter
import com.bravevan.data.restructure.datasource.configuration.LocalConfigurationDataSource
import com.bravevan.data.restructure.datasource.stories.LocalStoriesDataSource
import com.bravevan.data.restructure.entities.configuration.ConfigurationEntity
import com.bravevan.data.restructure.entities.configuration.consumerrevenue.OfferEntity
import com.bravevan.data.restructure.entities.configuration.consumerrevenue.SingleOfferEntity
import com.bravevan.data.restructure.entities.configuration.consumerrevenue.SinglePromoEntity
import com.bravevan.data.restructure.entities.topstories.StoriesWrapperEntity
import com.bravevan.data.restructure.entities.topstories.StoryItemEntity

/**
 * The app's Room database; AppDatabase_Impl is its implementation in the form Room generates.
 */
@Database(
    entities = [
        StoriesWrapperEntity::class, StoryItemEntity::class, ConfigurationEntity::class,
        OfferEntity::class, SinglePromoEntity::class, SingleOfferEntity::class
    ],
    version = 1,
    exportSchema = false
)
@TypeConverters(
    StoryItemsConverter::class, StringListConverter::class, StoryAdditionalPropertiesConverter::class,
    StoryItemConverter::class, TopStoryTypeConverter::class, EmbedTypeConverter::class,
    StoryItemByConverter::class, TagsItemsConverter::class, TopicsItemsConverter::class,
    AuxiliariesItemsConverter::class, KeywordsItemsConverter::class, SectionsItemsConverter::class,
    PrimarySectionConverter::class
)
abstract class AppDatabase : RoomDatabase() {
    abstract fun localStoriesDataSource(): LocalStoriesDataSource
    abstract fun localConfigurationDataSource(): LocalConfigurationDataSource

    companion object {
        const val NAME = "advance_news.db"
    }
}
