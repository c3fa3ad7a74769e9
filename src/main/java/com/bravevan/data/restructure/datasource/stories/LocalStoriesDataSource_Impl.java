/*
 * Keeps news stories and a single top-stories wrapper in a Room-managed SQLite database and
 * converts them between objects and flat table rows. Writes go through two insertion adapters that
 * replace conflicting rows and through one shared UPDATE for the saved flag, each inside a
 * transaction. Reads either run once through Room's coroutine executor, run blocking on the
 * caller's thread, or come back as Flows that query again whenever their watched table is written.
 * Nested objects are spread over prefixed columns, and lists, enums and single nested objects pass
 * through the converter fields, which turn them into text on the way in and back into objects on
 * the way out. Each read that returns entities rebuilds rows with the same column-by-column steps,
 * so a column added to a table must be bound in its adapter and read in every one of those blocks.
 */
package com.bravevan.data.restructure.datasource.stories;

import android.database.Cursor;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomDatabaseKt;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.bravevan.data.restructure.database.converters.AuxiliariesItemsConverter;
import com.bravevan.data.restructure.database.converters.EmbedTypeConverter;
import com.bravevan.data.restructure.database.converters.KeywordsItemsConverter;
import com.bravevan.data.restructure.database.converters.PrimarySectionConverter;
import com.bravevan.data.restructure.database.converters.SectionsItemsConverter;
import com.bravevan.data.restructure.database.converters.StoryAdditionalPropertiesConverter;
import com.bravevan.data.restructure.database.converters.StoryItemByConverter;
import com.bravevan.data.restructure.database.converters.StoryItemConverter;
import com.bravevan.data.restructure.database.converters.StoryItemsConverter;
import com.bravevan.data.restructure.database.converters.StringListConverter;
import com.bravevan.data.restructure.database.converters.TagsItemsConverter;
import com.bravevan.data.restructure.database.converters.TopStoryTypeConverter;
import com.bravevan.data.restructure.database.converters.TopicsItemsConverter;
import com.bravevan.data.restructure.entities.taxonomy.AuxiliariesEntity;
import com.bravevan.data.restructure.entities.taxonomy.KeywordsEntity;
import com.bravevan.data.restructure.entities.taxonomy.PrimarySectionEntity;
import com.bravevan.data.restructure.entities.taxonomy.SectionsEntity;
import com.bravevan.data.restructure.entities.taxonomy.TagsEntity;
import com.bravevan.data.restructure.entities.taxonomy.TaxonomyEntity;
import com.bravevan.data.restructure.entities.taxonomy.TopicsEntity;
import com.bravevan.data.restructure.entities.topstories.AutoEntity;
import com.bravevan.data.restructure.entities.topstories.CuratedEntity;
import com.bravevan.data.restructure.entities.topstories.StoriesWrapperEntity;
import com.bravevan.data.restructure.entities.topstories.StoryItemEntity;
import com.bravevan.data.restructure.remote.response.stories.EmbedType;
import com.bravevan.data.restructure.remote.response.stories.TopStoryType;
import com.bravevan.data.restructure.ui.stories.StoryAdditionalProperties;
import com.bravevan.data.restructure.ui.stories.StoryDescription;
import com.bravevan.data.restructure.ui.stories.StoryEmbed;
import com.bravevan.data.restructure.ui.stories.StoryHeadline;
import com.bravevan.data.restructure.ui.stories.StoryItemBy;
import com.bravevan.data.restructure.ui.stories.StoryItemCredits;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.flow.Flow;

/**
 * The suppression silences unchecked and deprecation warnings for the whole class body. Every
 * field below is final and set during construction, so the class keeps no per-call state of its
 * own beyond the statements each method acquires and then releases, or hands to a Flow.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class LocalStoriesDataSource_Impl implements LocalStoriesDataSource {
  // The one database that every adapter, shared statement, query and transaction in this class
  // runs against. The constructor binds both insertion adapters and the update statement to this
  // same instance, so they all share its connection handling and its invalidation tracking.
  private final RoomDatabase __db;

  // Writes a whole StoriesWrapperEntity as one topStories row. It is created in the constructor
  // rather than inline because it needs __db and reads the converter fields from inside its bind
  // method.
  private final EntityInsertionAdapter<StoriesWrapperEntity> __insertionAdapterOfStoriesWrapperEntity;

  // Turns a List<StoryItemEntity> into text and back. It is the busiest converter here, used for
  // all nine story-list columns of topStories and for four columns of stories (elements, items,
  // secondaryItems and autoItems), so a change to its format affects both tables and every reader
  // below.
  private final StoryItemsConverter __storyItemsConverter = new StoryItemsConverter();

  // Encodes the tags List<String> into the single tags column and decodes it on read. It is
  // separate from the story-list converter because the element type is plain strings.
  private final StringListConverter __stringListConverter = new StringListConverter();

  // Encodes the one StoryAdditionalProperties value of a story into the additionalProperties
  // column and rebuilds that object when a row is read.
  private final StoryAdditionalPropertiesConverter __storyAdditionalPropertiesConverter = new StoryAdditionalPropertiesConverter();

  // Encodes the single nested StoryItemEntity kept in leadItem, as opposed to
  // __storyItemsConverter, which handles whole lists of stories.
  private final StoryItemConverter __storyItemConverter = new StoryItemConverter();

  // Converts a TopStoryType to the text stored in topStoryType. getTopStoriesBy uses this same
  // instance to bind its query argument, which keeps the stored value and the searched value in
  // the same encoding so the equality test can match.
  private final TopStoryTypeConverter __topStoryTypeConverter = new TopStoryTypeConverter();

  // Converts the EmbedType inside a StoryEmbed to the embed_type column and back.
  private final EmbedTypeConverter __embedTypeConverter = new EmbedTypeConverter();

  // Converts the credits' List<StoryItemBy> into the one _creditsby column, which is the only
  // column the credits group has.
  private final StoryItemByConverter __storyItemByConverter = new StoryItemByConverter();

  // Encodes the tags part of a TaxonomyEntity into _taxonomytagsEntity. It and the next four
  // converters each serve one list column of the taxonomy group, six columns in all counting the
  // primary section.
  private final TagsItemsConverter __tagsItemsConverter = new TagsItemsConverter();

  // Handles the topics list of the taxonomy, column _taxonomytopicsEntity.
  private final TopicsItemsConverter __topicsItemsConverter = new TopicsItemsConverter();

  // Handles the auxiliaries list of the taxonomy, column _taxonomyauxiliariesEntity.
  private final AuxiliariesItemsConverter __auxiliariesItemsConverter = new AuxiliariesItemsConverter();

  // Handles the keywords list of the taxonomy, column _taxonomykeywordsEntity.
  private final KeywordsItemsConverter __keywordsItemsConverter = new KeywordsItemsConverter();

  // Handles the sections list of the taxonomy, column _taxonomysectionsEntity.
  private final SectionsItemsConverter __sectionsItemsConverter = new SectionsItemsConverter();

  // The one taxonomy converter for a single object rather than a list: it stores the
  // PrimarySectionEntity in _taxonomyprimarySectionEntity.
  private final PrimarySectionConverter __primarySectionConverter = new PrimarySectionConverter();

  // Writes one StoryItemEntity as a stories row with fifty bound values. Its column order is fixed
  // by the SQL in the constructor, and the bind method relies on that order placeholder by
  // placeholder.
  private final EntityInsertionAdapter<StoryItemEntity> __insertionAdapterOfStoryItemEntity;

  // A single compiled UPDATE statement for the saved flag. update() borrows it with acquire and
  // returns it with release on each call, so the SQL text is not compiled again for every call.
  private final SharedSQLiteStatement __preparedStmtOfUpdate;

  // Creates the two insertion adapters and the shared update statement. Each one supplies its SQL
  // through createQuery, which Room asks for when the statement is acquired, so nothing is
  // compiled against the database at this point.
  public LocalStoriesDataSource_Impl(RoomDatabase __db) {
    this.__db = __db;
    // Adapter for the top-stories table: createQuery gives the INSERT text and bind fills its ten
    // placeholders from one wrapper, in the column order listed in that text.
    this.__insertionAdapterOfStoriesWrapperEntity = new EntityInsertionAdapter<StoriesWrapperEntity>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE means a row that collides on a key or unique constraint is deleted and the
        // new one written, so saving the wrapper again overwrites the stored copy instead of
        // failing. Placeholder n belongs to column n of this list, and the bind method below
        // numbers its calls to match.
        return "INSERT OR REPLACE INTO `topStories` (`id`,`elements`,`latest`,`curated_topStories`,`curated_news`,`curated_sports`,`curated_lifeAndCulture`,`auto_news`,`auto_sports`,`auto_lifeAndCulture`) VALUES (?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, StoriesWrapperEntity value) {
        // The id getter is bound directly with no null branch. The reads in this class only ever
        // load the row whose id is 1, so a wrapper stored under any other id is written but never
        // returned by them.
        stmt.bindLong(1, value.getId());
        final String _tmp;
        // The list is turned into text first; a null result is stored as SQL NULL instead of text.
        // This null-or-string choice repeats for every converted column in both adapters.
        _tmp = __storyItemsConverter.fromList(value.getElements());
        if (_tmp == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, _tmp);
        }
        final String _tmp_1;
        _tmp_1 = __storyItemsConverter.fromList(value.getLatest());
        if (_tmp_1 == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, _tmp_1);
        }
        // Curated is spread over the four curated_* columns, placeholders 4 to 7, each holding one
        // converted story list.
        final CuratedEntity _tmpCurated = value.getCurated();
        if (_tmpCurated != null) {
          final String _tmp_2;
          _tmp_2 = __storyItemsConverter.fromList(_tmpCurated.getTopStories());
          if (_tmp_2 == null) {
            stmt.bindNull(4);
          } else {
            stmt.bindString(4, _tmp_2);
          }
          final String _tmp_3;
          _tmp_3 = __storyItemsConverter.fromList(_tmpCurated.getNews());
          if (_tmp_3 == null) {
            stmt.bindNull(5);
          } else {
            stmt.bindString(5, _tmp_3);
          }
          final String _tmp_4;
          _tmp_4 = __storyItemsConverter.fromList(_tmpCurated.getSports());
          if (_tmp_4 == null) {
            stmt.bindNull(6);
          } else {
            stmt.bindString(6, _tmp_4);
          }
          final String _tmp_5;
          _tmp_5 = __storyItemsConverter.fromList(_tmpCurated.getLifeAndCulture());
          if (_tmp_5 == null) {
            stmt.bindNull(7);
          } else {
            stmt.bindString(7, _tmp_5);
          }
        } else {
          // With no curated object, all four of its placeholders still get NULL so every slot has
          // a value. On read, four NULL columns make the curated object come back as null rather
          // than as an object full of nulls.
          stmt.bindNull(4);
          stmt.bindNull(5);
          stmt.bindNull(6);
          stmt.bindNull(7);
        }
        // Auto gets the same treatment over the three auto_* columns, placeholders 8 to 10.
        // auto_news and curated_news are distinct columns filled from two different objects, even
        // though both are news lists.
        final AutoEntity _tmpAuto = value.getAuto();
        if (_tmpAuto != null) {
          final String _tmp_6;
          _tmp_6 = __storyItemsConverter.fromList(_tmpAuto.getNews());
          if (_tmp_6 == null) {
            stmt.bindNull(8);
          } else {
            stmt.bindString(8, _tmp_6);
          }
          final String _tmp_7;
          _tmp_7 = __storyItemsConverter.fromList(_tmpAuto.getSports());
          if (_tmp_7 == null) {
            stmt.bindNull(9);
          } else {
            stmt.bindString(9, _tmp_7);
          }
          final String _tmp_8;
          _tmp_8 = __storyItemsConverter.fromList(_tmpAuto.getLifeAndCulture());
          if (_tmp_8 == null) {
            stmt.bindNull(10);
          } else {
            stmt.bindString(10, _tmp_8);
          }
        } else {
          stmt.bindNull(8);
          stmt.bindNull(9);
          stmt.bindNull(10);
        }
      }
    };
    // Adapter for story rows. Its bind walks fifty columns in the INSERT's order and spreads the
    // embed, credits, taxonomy, headlines and description objects over their prefixed columns.
    this.__insertionAdapterOfStoryItemEntity = new EntityInsertionAdapter<StoryItemEntity>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) turns a storyId of 0 into NULL before it is stored. If storyId is an
        // INTEGER PRIMARY KEY, SQLite then picks a new rowid, so an entity built with storyId 0
        // gets a fresh key, while any other value replaces the row holding that key. The fifty
        // placeholders line up one to one with the fifty columns listed before VALUES.
        return "INSERT OR REPLACE INTO `stories` (`storyId`,`id`,`type`,`url`,`summary`,`publishedDate`,`displayDate`,`authors`,`isPremium`,`label`,`tags`,`image`,`content`,`elements`,`additionalProperties`,`caption`,`items`,`subtitle`,`leadItem`,`secondaryItems`,`autoItems`,`headline`,`publishDate`,`ctaHeadline`,`ctaUrl`,`categoryId`,`topStoryType`,`websiteUrl`,`creditsIds`,`byLine`,`firstPublishDate`,`lastUpdatedDate`,`isSaved`,`embed_html`,`embed_type`,`embed_url`,`_creditsby`,`_taxonomytagsEntity`,`_taxonomytopicsEntity`,`_taxonomyauxiliariesEntity`,`_taxonomykeywordsEntity`,`_taxonomysectionsEntity`,`_taxonomyprimarySectionEntity`,`headlines_basic`,`headlines_mobile`,`headlines_print`,`headlines_tablet`,`headlines_web`,`headlines_metaTitle`,`description_basic`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, StoryItemEntity value) {
        // storyId is bound as a long with no null check. A value of 0 here is the one the nullif
        // in the SQL treats as having no key.
        stmt.bindLong(1, value.getStoryId());
        // The plain nullable strings all follow this pattern: null becomes SQL NULL, and anything
        // else is bound as text unchanged.
        if (value.getId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getId());
        }
        if (value.getType() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getType());
        }
        if (value.getUrl() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getUrl());
        }
        if (value.getSummary() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getSummary());
        }
        if (value.getPublishedDate() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getPublishedDate());
        }
        if (value.getDisplayDate() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getDisplayDate());
        }
        if (value.getAuthors() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getAuthors());
        }
        // A nullable Boolean is stored as an integer: true becomes 1, false 0 and null NULL, so
        // all three states survive the round trip. The readers map any non-zero integer back to
        // true.
        final Integer _tmp;
        if (value.isPremium() == null) {
          _tmp = null;
        } else {
          _tmp = value.isPremium() ? 1 : 0;
        }
        if (_tmp == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindLong(9, _tmp);
        }
        if (value.getLabel() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getLabel());
        }
        final String _tmp_1;
        // tags is a List<String>, so it goes through the string-list converter rather than the one
        // for story lists.
        _tmp_1 = __stringListConverter.fromList(value.getTags());
        if (_tmp_1 == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, _tmp_1);
        }
        if (value.getImage() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getImage());
        }
        if (value.getContent() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getContent());
        }
        final String _tmp_2;
        _tmp_2 = __storyItemsConverter.fromList(value.getElements());
        if (_tmp_2 == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, _tmp_2);
        }
        final String _tmp_3;
        // additionalProperties is a single object written as text into placeholder 15.
        _tmp_3 = __storyAdditionalPropertiesConverter.fromList(value.getAdditionalProperties());
        if (_tmp_3 == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, _tmp_3);
        }
        if (value.getCaption() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getCaption());
        }
        final String _tmp_4;
        _tmp_4 = __storyItemsConverter.fromList(value.getItems());
        if (_tmp_4 == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, _tmp_4);
        }
        if (value.getSubtitle() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getSubtitle());
        }
        final String _tmp_5;
        // leadItem is one nested story written as text through __storyItemConverter. The other
        // nested story columns in this row, 14, 17, 20 and 21, are lists and use
        // __storyItemsConverter.
        _tmp_5 = __storyItemConverter.fromList(value.getLeadItem());
        if (_tmp_5 == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, _tmp_5);
        }
        final String _tmp_6;
        _tmp_6 = __storyItemsConverter.fromList(value.getSecondaryItems());
        if (_tmp_6 == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, _tmp_6);
        }
        final String _tmp_7;
        _tmp_7 = __storyItemsConverter.fromList(value.getAutoItems());
        if (_tmp_7 == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, _tmp_7);
        }
        if (value.getHeadline() == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindString(22, value.getHeadline());
        }
        if (value.getPublishDate() == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindString(23, value.getPublishDate());
        }
        if (value.getCtaHeadline() == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindString(24, value.getCtaHeadline());
        }
        if (value.getCtaUrl() == null) {
          stmt.bindNull(25);
        } else {
          stmt.bindString(25, value.getCtaUrl());
        }
        if (value.getCategoryId() == null) {
          stmt.bindNull(26);
        } else {
          stmt.bindString(26, value.getCategoryId());
        }
        final String _tmp_8;
        // topStoryType is an enum stored as converted text. getTopStoriesBy filters on this column
        // with a value from the same converter, so the two must stay in step for that filter to
        // match anything.
        _tmp_8 = __topStoryTypeConverter.fromList(value.getTopStoryType());
        if (_tmp_8 == null) {
          stmt.bindNull(27);
        } else {
          stmt.bindString(27, _tmp_8);
        }
        if (value.getWebsiteUrl() == null) {
          stmt.bindNull(28);
        } else {
          stmt.bindString(28, value.getWebsiteUrl());
        }
        if (value.getCreditsIds() == null) {
          stmt.bindNull(29);
        } else {
          stmt.bindString(29, value.getCreditsIds());
        }
        if (value.getByLine() == null) {
          stmt.bindNull(30);
        } else {
          stmt.bindString(30, value.getByLine());
        }
        if (value.getFirstPublishDate() == null) {
          stmt.bindNull(31);
        } else {
          stmt.bindString(31, value.getFirstPublishDate());
        }
        if (value.getLastUpdatedDate() == null) {
          stmt.bindNull(32);
        } else {
          stmt.bindString(32, value.getLastUpdatedDate());
        }
        // isSaved uses the same 1, 0 or NULL encoding as isPremium. update() writes 1 or 0 and
        // getBookMarkedStories compares against 1 or 0, so a row stored here with NULL is matched
        // by neither query until update() sets it.
        final Integer _tmp_9;
        if (value.isSaved() == null) {
          _tmp_9 = null;
        } else {
          _tmp_9 = value.isSaved() ? 1 : 0;
        }
        if (_tmp_9 == null) {
          stmt.bindNull(33);
        } else {
          stmt.bindLong(33, _tmp_9);
        }
        // The embed is spread over embed_html, embed_type and embed_url, placeholders 34 to 36. A
        // null embed writes NULL into all three, and on read three NULL columns give back a null
        // embed, so an embed whose fields all turn out null is also read back as null.
        final StoryEmbed _tmpEmbed = value.getEmbed();
        if (_tmpEmbed != null) {
          if (_tmpEmbed.getHtml() == null) {
            stmt.bindNull(34);
          } else {
            stmt.bindString(34, _tmpEmbed.getHtml());
          }
          final String _tmp_10;
          _tmp_10 = __embedTypeConverter.fromList(_tmpEmbed.getType());
          if (_tmp_10 == null) {
            stmt.bindNull(35);
          } else {
            stmt.bindString(35, _tmp_10);
          }
          if (_tmpEmbed.getUrl() == null) {
            stmt.bindNull(36);
          } else {
            stmt.bindString(36, _tmpEmbed.getUrl());
          }
        } else {
          stmt.bindNull(34);
          stmt.bindNull(35);
          stmt.bindNull(36);
        }
        // StoryItemCredits has only the _creditsby column. If the credits object is null, or its
        // converted list comes out null, placeholder 37 gets NULL and the reader returns no
        // credits object at all.
        final StoryItemCredits _tmpCredits = value.getCredits();
        if (_tmpCredits != null) {
          final String _tmp_11;
          _tmp_11 = __storyItemByConverter.fromList(_tmpCredits.getBy());
          if (_tmp_11 == null) {
            stmt.bindNull(37);
          } else {
            stmt.bindString(37, _tmp_11);
          }
        } else {
          stmt.bindNull(37);
        }
        // The taxonomy is spread over six _taxonomy* columns, placeholders 38 to 43, each with its
        // own converter. When the taxonomy is null all six get NULL, and a row with all six NULL
        // reads back with a null taxonomy.
        final TaxonomyEntity _tmpTaxonomy = value.getTaxonomy();
        if (_tmpTaxonomy != null) {
          final String _tmp_12;
          _tmp_12 = __tagsItemsConverter.fromList(_tmpTaxonomy.getTagsEntity());
          if (_tmp_12 == null) {
            stmt.bindNull(38);
          } else {
            stmt.bindString(38, _tmp_12);
          }
          final String _tmp_13;
          _tmp_13 = __topicsItemsConverter.fromList(_tmpTaxonomy.getTopicsEntity());
          if (_tmp_13 == null) {
            stmt.bindNull(39);
          } else {
            stmt.bindString(39, _tmp_13);
          }
          final String _tmp_14;
          _tmp_14 = __auxiliariesItemsConverter.fromList(_tmpTaxonomy.getAuxiliariesEntity());
          if (_tmp_14 == null) {
            stmt.bindNull(40);
          } else {
            stmt.bindString(40, _tmp_14);
          }
          final String _tmp_15;
          _tmp_15 = __keywordsItemsConverter.fromList(_tmpTaxonomy.getKeywordsEntity());
          if (_tmp_15 == null) {
            stmt.bindNull(41);
          } else {
            stmt.bindString(41, _tmp_15);
          }
          final String _tmp_16;
          _tmp_16 = __sectionsItemsConverter.fromList(_tmpTaxonomy.getSectionsEntity());
          if (_tmp_16 == null) {
            stmt.bindNull(42);
          } else {
            stmt.bindString(42, _tmp_16);
          }
          final String _tmp_17;
          _tmp_17 = __primarySectionConverter.fromList(_tmpTaxonomy.getPrimarySectionEntity());
          if (_tmp_17 == null) {
            stmt.bindNull(43);
          } else {
            stmt.bindString(43, _tmp_17);
          }
        } else {
          stmt.bindNull(38);
          stmt.bindNull(39);
          stmt.bindNull(40);
          stmt.bindNull(41);
          stmt.bindNull(42);
          stmt.bindNull(43);
        }
        // The headline variants go straight into headlines_basic through headlines_metaTitle,
        // placeholders 44 to 49, as plain strings with no converter. This group is separate from
        // the single headline column at placeholder 22.
        final StoryHeadline _tmpHeadlines = value.getHeadlines();
        if (_tmpHeadlines != null) {
          if (_tmpHeadlines.getBasic() == null) {
            stmt.bindNull(44);
          } else {
            stmt.bindString(44, _tmpHeadlines.getBasic());
          }
          if (_tmpHeadlines.getMobile() == null) {
            stmt.bindNull(45);
          } else {
            stmt.bindString(45, _tmpHeadlines.getMobile());
          }
          if (_tmpHeadlines.getPrint() == null) {
            stmt.bindNull(46);
          } else {
            stmt.bindString(46, _tmpHeadlines.getPrint());
          }
          if (_tmpHeadlines.getTablet() == null) {
            stmt.bindNull(47);
          } else {
            stmt.bindString(47, _tmpHeadlines.getTablet());
          }
          if (_tmpHeadlines.getWeb() == null) {
            stmt.bindNull(48);
          } else {
            stmt.bindString(48, _tmpHeadlines.getWeb());
          }
          if (_tmpHeadlines.getMetaTitle() == null) {
            stmt.bindNull(49);
          } else {
            stmt.bindString(49, _tmpHeadlines.getMetaTitle());
          }
        } else {
          stmt.bindNull(44);
          stmt.bindNull(45);
          stmt.bindNull(46);
          stmt.bindNull(47);
          stmt.bindNull(48);
          stmt.bindNull(49);
        }
        // The description has one field, description_basic, placeholder 50 and the last in the
        // statement. A null description and a description whose basic text is null both store
        // NULL.
        final StoryDescription _tmpDescription = value.getDescription();
        if (_tmpDescription != null) {
          if (_tmpDescription.getBasic() == null) {
            stmt.bindNull(50);
          } else {
            stmt.bindString(50, _tmpDescription.getBasic());
          }
        } else {
          stmt.bindNull(50);
        }
      }
    };
    // The shared UPDATE used only by update(). Its two placeholders are the saved flag first and
    // the story id second.
    this.__preparedStmtOfUpdate = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Rows are matched on id, not storyId, so every row with that id changes. A NULL id
        // compares as unknown in SQL and changes no rows.
        final String _query = "UPDATE stories SET isSaved=? where id=?";
        return _query;
      }
    };
  }

  // Suspends while Room runs the write away from the caller's thread. The true flag asks Room to
  // run the Callable as a transaction on its transaction executor, and the caller resumes with
  // Unit once the write has committed.
  @Override
  public Object insert(final StoriesWrapperEntity wrapper,
      final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // The transaction is opened before the insert and marked successful only if the insert
        // returns. If the insert throws, endTransaction in finally rolls it back and the exception
        // travels to the suspended caller.
        __db.beginTransaction();
        try {
          __insertionAdapterOfStoriesWrapperEntity.insert(wrapper);
          // Marking success before returning is what makes endTransaction commit; without it, even
          // an insert that went through would be rolled back.
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  // The same steps as the wrapper insert, but through the stories adapter, one row per call. A
  // storyId of 0 takes the nullif path in the adapter's SQL.
  @Override
  public Object insert(final StoryItemEntity story, final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfStoryItemEntity.insert(story);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  // Runs the interface's default insert for a list of stories inside one suspending transaction,
  // so every write that default body makes commits together or none of them does. What useOld
  // changes is decided in that default body, not here.
  @Override
  public Object insert(final List<StoryItemEntity> stories, final boolean useOld,
      final Continuation<? super Unit> continuation) {
    // withTransaction gives the lambda a continuation tied to the transaction, so suspend database
    // calls made from inside it join that transaction instead of opening their own.
    return RoomDatabaseKt.withTransaction(__db, new Function1<Continuation<? super Unit>, Object>() {
      @Override
      public Object invoke(Continuation<? super Unit> __cont) {
        // LocalStoriesDataSource_Impl.this is passed as the receiver so the default body calls
        // back into this class's own methods when it writes.
        return LocalStoriesDataSource.DefaultImpls.insert(LocalStoriesDataSource_Impl.this, stories, useOld, __cont);
      }
    }, continuation);
  }

  // A blocking write on the calling thread: it sets isSaved to 1 or 0 on every stories row whose
  // id equals the given id, inside its own short transaction.
  @Override
  public void update(final String id, final boolean isBookmarked) {
    // Refuses to run from inside a transaction started with withTransaction, because this blocking
    // call would not run on the context that transaction's coroutine holds.
    __db.assertNotSuspendingTransaction();
    // Borrows the shared compiled statement. The release in finally hands it back even if the
    // update throws, so the next call to update() can take it again.
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdate.acquire();
    int _argIndex = 1;
    // For example, update("a1", true) binds 1 and then "a1", running UPDATE stories SET isSaved=1
    // where id='a1'; update("a1", false) binds 0 instead.
    _stmt.bindLong(_argIndex, isBookmarked ? 1L : 0L);
    _argIndex = 2;
    if (id == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, id);
    }
    __db.beginTransaction();
    try {
      // executeUpdateDelete returns the number of changed rows, but that number is dropped here,
      // so a caller cannot tell whether any row matched the id.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      // endTransaction comes first so the statement is handed back only after the commit or
      // rollback has finished.
      __db.endTransaction();
      __preparedStmtOfUpdate.release(_stmt);
    }
  }

  // Returns a Flow that runs the query when collected and again each time Room sees a write to
  // topStories. Each run emits the wrapper stored under id 1, or null while that row does not
  // exist.
  @Override
  public Flow<StoriesWrapperEntity> getTopStoriesFlow() {
    final String _sql = "SELECT * FROM topStories WHERE id=1";
    // There are no arguments to bind. This statement lives as long as the Flow, because each
    // re-query reuses it.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The table array decides which writes make the Flow query again. A write that touches only
    // stories does not trigger a new emission, even though the wrapper's columns hold story lists.
    return CoroutinesRoom.createFlow(__db, false, new String[]{"topStories"}, new Callable<StoriesWrapperEntity>() {
      @Override
      protected void finalize() {
        _statement.release();
      }

      @Override
      public StoriesWrapperEntity call() throws Exception {
        // false means the cursor is not copied into memory first, and null means no cancellation
        // signal is passed to the query.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column positions are looked up by name once per run. If any name is missing from the
          // result, getColumnIndexOrThrow throws, so renaming a column requires changing these
          // strings in step.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfElements = CursorUtil.getColumnIndexOrThrow(_cursor, "elements");
          final int _cursorIndexOfLatest = CursorUtil.getColumnIndexOrThrow(_cursor, "latest");
          final int _cursorIndexOfTopStories = CursorUtil.getColumnIndexOrThrow(_cursor, "curated_topStories");
          final int _cursorIndexOfNews = CursorUtil.getColumnIndexOrThrow(_cursor, "curated_news");
          final int _cursorIndexOfSports = CursorUtil.getColumnIndexOrThrow(_cursor, "curated_sports");
          final int _cursorIndexOfLifeAndCulture = CursorUtil.getColumnIndexOrThrow(_cursor, "curated_lifeAndCulture");
          final int _cursorIndexOfNews_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "auto_news");
          final int _cursorIndexOfSports_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "auto_sports");
          final int _cursorIndexOfLifeAndCulture_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "auto_lifeAndCulture");
          final StoriesWrapperEntity _result;
          // moveToFirst is false on an empty result, which is how a missing id 1 row becomes a
          // null emission rather than an exception.
          if(_cursor.moveToFirst()) {
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final List<StoryItemEntity> _tmpElements;
            final String _tmp;
            _tmp = _cursor.getString(_cursorIndexOfElements);
            // Each list column is read as raw text and decoded by the same converter that encoded
            // it in the insertion adapter. A NULL column reaches fromString as null.
            _tmpElements = __storyItemsConverter.fromString(_tmp);
            final List<StoryItemEntity> _tmpLatest;
            final String _tmp_1;
            _tmp_1 = _cursor.getString(_cursorIndexOfLatest);
            _tmpLatest = __storyItemsConverter.fromString(_tmp_1);
            final CuratedEntity _tmpCurated;
            // A CuratedEntity is rebuilt only if at least one of its four columns is not NULL. For
            // example, a wrapper saved with curated null stored four NULLs and reads back with
            // curated null, while a single non-NULL curated list is enough to rebuild the object,
            // with the other three decoded from null.
            if (!(_cursor.isNull(_cursorIndexOfTopStories) && _cursor.isNull(_cursorIndexOfNews) && _cursor.isNull(_cursorIndexOfSports) && _cursor.isNull(_cursorIndexOfLifeAndCulture))) {
              final List<StoryItemEntity> _tmpTopStories;
              final String _tmp_2;
              _tmp_2 = _cursor.getString(_cursorIndexOfTopStories);
              _tmpTopStories = __storyItemsConverter.fromString(_tmp_2);
              final List<StoryItemEntity> _tmpNews;
              final String _tmp_3;
              _tmp_3 = _cursor.getString(_cursorIndexOfNews);
              _tmpNews = __storyItemsConverter.fromString(_tmp_3);
              final List<StoryItemEntity> _tmpSports;
              final String _tmp_4;
              _tmp_4 = _cursor.getString(_cursorIndexOfSports);
              _tmpSports = __storyItemsConverter.fromString(_tmp_4);
              final List<StoryItemEntity> _tmpLifeAndCulture;
              final String _tmp_5;
              _tmp_5 = _cursor.getString(_cursorIndexOfLifeAndCulture);
              _tmpLifeAndCulture = __storyItemsConverter.fromString(_tmp_5);
              _tmpCurated = new com.bravevan.data.restructure.entities.topstories.CuratedEntity(_tmpTopStories,_tmpNews,_tmpSports,_tmpLifeAndCulture);
            } else {
              _tmpCurated = null;
            }
            final AutoEntity _tmpAuto;
            // The same rule applies to AutoEntity over its three auto_* columns: all three NULL
            // gives a null auto object.
            if (!(_cursor.isNull(_cursorIndexOfNews_1) && _cursor.isNull(_cursorIndexOfSports_1) && _cursor.isNull(_cursorIndexOfLifeAndCulture_1))) {
              final List<StoryItemEntity> _tmpNews_1;
              final String _tmp_6;
              _tmp_6 = _cursor.getString(_cursorIndexOfNews_1);
              _tmpNews_1 = __storyItemsConverter.fromString(_tmp_6);
              final List<StoryItemEntity> _tmpSports_1;
              final String _tmp_7;
              _tmp_7 = _cursor.getString(_cursorIndexOfSports_1);
              _tmpSports_1 = __storyItemsConverter.fromString(_tmp_7);
              final List<StoryItemEntity> _tmpLifeAndCulture_1;
              final String _tmp_8;
              _tmp_8 = _cursor.getString(_cursorIndexOfLifeAndCulture_1);
              _tmpLifeAndCulture_1 = __storyItemsConverter.fromString(_tmp_8);
              _tmpAuto = new com.bravevan.data.restructure.entities.topstories.AutoEntity(_tmpNews_1,_tmpSports_1,_tmpLifeAndCulture_1);
            } else {
              _tmpAuto = null;
            }
            // The constructor takes id, curated, auto, elements and latest in that order, which
            // differs from the table's column order. The arguments follow the entity's
            // constructor, not the SELECT.
            _result = new com.bravevan.data.restructure.entities.topstories.StoriesWrapperEntity(_tmpId,_tmpCurated,_tmpAuto,_tmpElements,_tmpLatest);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          // The cursor is closed after every emission, while the statement stays open for the next
          // one.
          _cursor.close();
        }
      }
    });
  }

  // A blocking, one-shot form of getTopStoriesFlow: it reads the id 1 wrapper on the calling
  // thread and returns null if that row is absent.
  @Override
  public StoriesWrapperEntity getTopStories() {
    final String _sql = "SELECT * FROM topStories WHERE id=1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The same guard as update(): this blocking read is refused inside a suspending transaction.
    __db.assertNotSuspendingTransaction();
    // The query runs directly on the caller's thread, so a call from Android's main thread is
    // subject to Room's main-thread check.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfElements = CursorUtil.getColumnIndexOrThrow(_cursor, "elements");
      final int _cursorIndexOfLatest = CursorUtil.getColumnIndexOrThrow(_cursor, "latest");
      final int _cursorIndexOfTopStories = CursorUtil.getColumnIndexOrThrow(_cursor, "curated_topStories");
      final int _cursorIndexOfNews = CursorUtil.getColumnIndexOrThrow(_cursor, "curated_news");
      final int _cursorIndexOfSports = CursorUtil.getColumnIndexOrThrow(_cursor, "curated_sports");
      final int _cursorIndexOfLifeAndCulture = CursorUtil.getColumnIndexOrThrow(_cursor, "curated_lifeAndCulture");
      final int _cursorIndexOfNews_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "auto_news");
      final int _cursorIndexOfSports_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "auto_sports");
      final int _cursorIndexOfLifeAndCulture_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "auto_lifeAndCulture");
      final StoriesWrapperEntity _result;
      // No row with id 1 gives null rather than an empty wrapper, so callers must handle null.
      if(_cursor.moveToFirst()) {
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final List<StoryItemEntity> _tmpElements;
        final String _tmp;
        _tmp = _cursor.getString(_cursorIndexOfElements);
        _tmpElements = __storyItemsConverter.fromString(_tmp);
        final List<StoryItemEntity> _tmpLatest;
        final String _tmp_1;
        _tmp_1 = _cursor.getString(_cursorIndexOfLatest);
        _tmpLatest = __storyItemsConverter.fromString(_tmp_1);
        final CuratedEntity _tmpCurated;
        // As in the Flow form, the curated object exists only if one of its four columns holds a
        // value.
        if (!(_cursor.isNull(_cursorIndexOfTopStories) && _cursor.isNull(_cursorIndexOfNews) && _cursor.isNull(_cursorIndexOfSports) && _cursor.isNull(_cursorIndexOfLifeAndCulture))) {
          final List<StoryItemEntity> _tmpTopStories;
          final String _tmp_2;
          _tmp_2 = _cursor.getString(_cursorIndexOfTopStories);
          _tmpTopStories = __storyItemsConverter.fromString(_tmp_2);
          final List<StoryItemEntity> _tmpNews;
          final String _tmp_3;
          _tmp_3 = _cursor.getString(_cursorIndexOfNews);
          _tmpNews = __storyItemsConverter.fromString(_tmp_3);
          final List<StoryItemEntity> _tmpSports;
          final String _tmp_4;
          _tmp_4 = _cursor.getString(_cursorIndexOfSports);
          _tmpSports = __storyItemsConverter.fromString(_tmp_4);
          final List<StoryItemEntity> _tmpLifeAndCulture;
          final String _tmp_5;
          _tmp_5 = _cursor.getString(_cursorIndexOfLifeAndCulture);
          _tmpLifeAndCulture = __storyItemsConverter.fromString(_tmp_5);
          _tmpCurated = new com.bravevan.data.restructure.entities.topstories.CuratedEntity(_tmpTopStories,_tmpNews,_tmpSports,_tmpLifeAndCulture);
        } else {
          _tmpCurated = null;
        }
        final AutoEntity _tmpAuto;
        // The auto group follows the same all-NULL rule over auto_news, auto_sports and
        // auto_lifeAndCulture.
        if (!(_cursor.isNull(_cursorIndexOfNews_1) && _cursor.isNull(_cursorIndexOfSports_1) && _cursor.isNull(_cursorIndexOfLifeAndCulture_1))) {
          final List<StoryItemEntity> _tmpNews_1;
          final String _tmp_6;
          _tmp_6 = _cursor.getString(_cursorIndexOfNews_1);
          _tmpNews_1 = __storyItemsConverter.fromString(_tmp_6);
          final List<StoryItemEntity> _tmpSports_1;
          final String _tmp_7;
          _tmp_7 = _cursor.getString(_cursorIndexOfSports_1);
          _tmpSports_1 = __storyItemsConverter.fromString(_tmp_7);
          final List<StoryItemEntity> _tmpLifeAndCulture_1;
          final String _tmp_8;
          _tmp_8 = _cursor.getString(_cursorIndexOfLifeAndCulture_1);
          _tmpLifeAndCulture_1 = __storyItemsConverter.fromString(_tmp_8);
          _tmpAuto = new com.bravevan.data.restructure.entities.topstories.AutoEntity(_tmpNews_1,_tmpSports_1,_tmpLifeAndCulture_1);
        } else {
          _tmpAuto = null;
        }
        // The same constructor order as in the Flow form: id, curated, auto, elements, latest.
        _result = new com.bravevan.data.restructure.entities.topstories.StoriesWrapperEntity(_tmpId,_tmpCurated,_tmpAuto,_tmpElements,_tmpLatest);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // Unlike the Flow, this statement serves a single query, so it is released here together
      // with the cursor.
      _cursor.close();
      _statement.release();
    }
  }

  // Counts the topStories rows whose id is not NULL, running once on Room's executor and resuming
  // the caller with the result.
  @Override
  public Object getTopStoriesCount(final Continuation<? super Integer> continuation) {
    // This counts every stored wrapper, not only the id 1 row that the other reads return, so a
    // result above 1 means rows exist under other ids.
    final String _sql = "SELECT COUNT(id) FROM topStories";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return CoroutinesRoom.execute(__db, false, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final Integer _result;
          // An aggregate query always yields one row and COUNT is never NULL, so this returns an
          // integer, 0 for an empty table. The null branches would apply only to an empty cursor
          // or a NULL value.
          if(_cursor.moveToFirst()) {
            if (_cursor.isNull(0)) {
              _result = null;
            } else {
              _result = _cursor.getInt(0);
            }
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          // The statement is released after the single run, because execute calls this Callable
          // only once.
          _statement.release();
        }
      }
    }, continuation);
  }

  // A Flow of every stories row whose topStoryType equals the given type. It queries again after
  // any write to stories, including saved-flag changes made by update().
  @Override
  public Flow<List<StoryItemEntity>> getTopStoriesBy(final TopStoryType topStoryType) {
    final String _sql = "SELECT * FROM stories WHERE topStoryType=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    final String _tmp;
    // The argument goes through the same converter as column 27 of the insertion adapter, so text
    // is compared with text. A null result binds NULL, which equals nothing in SQL, so that case
    // yields empty lists.
    _tmp = __topStoryTypeConverter.fromList(topStoryType);
    if (_tmp == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, _tmp);
    }
    // Only the stories table is watched; writes to topStories do not make this Flow emit.
    return CoroutinesRoom.createFlow(__db, false, new String[]{"stories"}, new Callable<List<StoryItemEntity>>() {
      @Override
      protected void finalize() {
        _statement.release();
      }

      @Override
      public List<StoryItemEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // These fifty lookups mirror the fifty columns written by the insertion adapter. The
          // names, including prefixed ones such as embed_html and _taxonomytagsEntity, must match
          // that adapter's SQL exactly.
          final int _cursorIndexOfStoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "storyId");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
          final int _cursorIndexOfSummary = CursorUtil.getColumnIndexOrThrow(_cursor, "summary");
          final int _cursorIndexOfPublishedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "publishedDate");
          final int _cursorIndexOfDisplayDate = CursorUtil.getColumnIndexOrThrow(_cursor, "displayDate");
          final int _cursorIndexOfAuthors = CursorUtil.getColumnIndexOrThrow(_cursor, "authors");
          final int _cursorIndexOfIsPremium = CursorUtil.getColumnIndexOrThrow(_cursor, "isPremium");
          final int _cursorIndexOfLabel = CursorUtil.getColumnIndexOrThrow(_cursor, "label");
          final int _cursorIndexOfTags = CursorUtil.getColumnIndexOrThrow(_cursor, "tags");
          final int _cursorIndexOfImage = CursorUtil.getColumnIndexOrThrow(_cursor, "image");
          final int _cursorIndexOfContent = CursorUtil.getColumnIndexOrThrow(_cursor, "content");
          final int _cursorIndexOfElements = CursorUtil.getColumnIndexOrThrow(_cursor, "elements");
          final int _cursorIndexOfAdditionalProperties = CursorUtil.getColumnIndexOrThrow(_cursor, "additionalProperties");
          final int _cursorIndexOfCaption = CursorUtil.getColumnIndexOrThrow(_cursor, "caption");
          final int _cursorIndexOfItems = CursorUtil.getColumnIndexOrThrow(_cursor, "items");
          final int _cursorIndexOfSubtitle = CursorUtil.getColumnIndexOrThrow(_cursor, "subtitle");
          final int _cursorIndexOfLeadItem = CursorUtil.getColumnIndexOrThrow(_cursor, "leadItem");
          final int _cursorIndexOfSecondaryItems = CursorUtil.getColumnIndexOrThrow(_cursor, "secondaryItems");
          final int _cursorIndexOfAutoItems = CursorUtil.getColumnIndexOrThrow(_cursor, "autoItems");
          final int _cursorIndexOfHeadline = CursorUtil.getColumnIndexOrThrow(_cursor, "headline");
          final int _cursorIndexOfPublishDate = CursorUtil.getColumnIndexOrThrow(_cursor, "publishDate");
          final int _cursorIndexOfCtaHeadline = CursorUtil.getColumnIndexOrThrow(_cursor, "ctaHeadline");
          final int _cursorIndexOfCtaUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "ctaUrl");
          final int _cursorIndexOfCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "categoryId");
          final int _cursorIndexOfTopStoryType = CursorUtil.getColumnIndexOrThrow(_cursor, "topStoryType");
          final int _cursorIndexOfWebsiteUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "websiteUrl");
          final int _cursorIndexOfCreditsIds = CursorUtil.getColumnIndexOrThrow(_cursor, "creditsIds");
          final int _cursorIndexOfByLine = CursorUtil.getColumnIndexOrThrow(_cursor, "byLine");
          final int _cursorIndexOfFirstPublishDate = CursorUtil.getColumnIndexOrThrow(_cursor, "firstPublishDate");
          final int _cursorIndexOfLastUpdatedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "lastUpdatedDate");
          final int _cursorIndexOfIsSaved = CursorUtil.getColumnIndexOrThrow(_cursor, "isSaved");
          final int _cursorIndexOfHtml = CursorUtil.getColumnIndexOrThrow(_cursor, "embed_html");
          final int _cursorIndexOfType_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "embed_type");
          final int _cursorIndexOfUrl_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "embed_url");
          final int _cursorIndexOfBy = CursorUtil.getColumnIndexOrThrow(_cursor, "_creditsby");
          final int _cursorIndexOfTagsEntity = CursorUtil.getColumnIndexOrThrow(_cursor, "_taxonomytagsEntity");
          final int _cursorIndexOfTopicsEntity = CursorUtil.getColumnIndexOrThrow(_cursor, "_taxonomytopicsEntity");
          final int _cursorIndexOfAuxiliariesEntity = CursorUtil.getColumnIndexOrThrow(_cursor, "_taxonomyauxiliariesEntity");
          final int _cursorIndexOfKeywordsEntity = CursorUtil.getColumnIndexOrThrow(_cursor, "_taxonomykeywordsEntity");
          final int _cursorIndexOfSectionsEntity = CursorUtil.getColumnIndexOrThrow(_cursor, "_taxonomysectionsEntity");
          final int _cursorIndexOfPrimarySectionEntity = CursorUtil.getColumnIndexOrThrow(_cursor, "_taxonomyprimarySectionEntity");
          final int _cursorIndexOfBasic = CursorUtil.getColumnIndexOrThrow(_cursor, "headlines_basic");
          final int _cursorIndexOfMobile = CursorUtil.getColumnIndexOrThrow(_cursor, "headlines_mobile");
          final int _cursorIndexOfPrint = CursorUtil.getColumnIndexOrThrow(_cursor, "headlines_print");
          final int _cursorIndexOfTablet = CursorUtil.getColumnIndexOrThrow(_cursor, "headlines_tablet");
          final int _cursorIndexOfWeb = CursorUtil.getColumnIndexOrThrow(_cursor, "headlines_web");
          final int _cursorIndexOfMetaTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "headlines_metaTitle");
          final int _cursorIndexOfBasic_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "description_basic");
          // The list is sized from getCount so it does not grow while being filled. An empty
          // result gives an empty list, never null.
          final List<StoryItemEntity> _result = new ArrayList<StoryItemEntity>(_cursor.getCount());
          // moveToNext from the starting position before the first row visits each row once. This
          // query has no ORDER BY, so the order of the list is whatever order SQLite returns.
          while(_cursor.moveToNext()) {
            final StoryItemEntity _item;
            final int _tmpStoryId;
            // storyId is read back as an int. The adapter widens it to a long when binding, and
            // getInt narrows it again here.
            _tmpStoryId = _cursor.getInt(_cursorIndexOfStoryId);
            final String _tmpId;
            _tmpId = _cursor.getString(_cursorIndexOfId);
            final String _tmpType;
            _tmpType = _cursor.getString(_cursorIndexOfType);
            final String _tmpUrl;
            _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
            final String _tmpSummary;
            _tmpSummary = _cursor.getString(_cursorIndexOfSummary);
            final String _tmpPublishedDate;
            _tmpPublishedDate = _cursor.getString(_cursorIndexOfPublishedDate);
            final String _tmpDisplayDate;
            _tmpDisplayDate = _cursor.getString(_cursorIndexOfDisplayDate);
            final String _tmpAuthors;
            _tmpAuthors = _cursor.getString(_cursorIndexOfAuthors);
            final Boolean _tmpIsPremium;
            final Integer _tmp_1;
            // isPremium is decoded in two steps: NULL becomes null, and any other integer becomes
            // true unless it is 0. For example, a stored 1 reads as true, 0 as false, and NULL
            // stays null.
            if (_cursor.isNull(_cursorIndexOfIsPremium)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getInt(_cursorIndexOfIsPremium);
            }
            if (_tmp_1 == null) {
              _tmpIsPremium = null;
            } else {
              _tmpIsPremium = _tmp_1 != 0;
            }
            final String _tmpLabel;
            _tmpLabel = _cursor.getString(_cursorIndexOfLabel);
            final List<String> _tmpTags;
            final String _tmp_2;
            _tmp_2 = _cursor.getString(_cursorIndexOfTags);
            // tags is decoded with __stringListConverter. getString returns null for a NULL
            // column, and that null is passed to fromString unchanged.
            _tmpTags = __stringListConverter.fromString(_tmp_2);
            final String _tmpImage;
            _tmpImage = _cursor.getString(_cursorIndexOfImage);
            final String _tmpContent;
            _tmpContent = _cursor.getString(_cursorIndexOfContent);
            final List<StoryItemEntity> _tmpElements;
            final String _tmp_3;
            _tmp_3 = _cursor.getString(_cursorIndexOfElements);
            _tmpElements = __storyItemsConverter.fromString(_tmp_3);
            final StoryAdditionalProperties _tmpAdditionalProperties;
            final String _tmp_4;
            _tmp_4 = _cursor.getString(_cursorIndexOfAdditionalProperties);
            _tmpAdditionalProperties = __storyAdditionalPropertiesConverter.fromString(_tmp_4);
            final String _tmpCaption;
            _tmpCaption = _cursor.getString(_cursorIndexOfCaption);
            final List<StoryItemEntity> _tmpItems;
            final String _tmp_5;
            _tmp_5 = _cursor.getString(_cursorIndexOfItems);
            _tmpItems = __storyItemsConverter.fromString(_tmp_5);
            final String _tmpSubtitle;
            _tmpSubtitle = _cursor.getString(_cursorIndexOfSubtitle);
            final StoryItemEntity _tmpLeadItem;
            final String _tmp_6;
            _tmp_6 = _cursor.getString(_cursorIndexOfLeadItem);
            // leadItem decodes to a single StoryItemEntity, not a list, through the single-story
            // converter.
            _tmpLeadItem = __storyItemConverter.fromString(_tmp_6);
            final List<StoryItemEntity> _tmpSecondaryItems;
            final String _tmp_7;
            _tmp_7 = _cursor.getString(_cursorIndexOfSecondaryItems);
            _tmpSecondaryItems = __storyItemsConverter.fromString(_tmp_7);
            final List<StoryItemEntity> _tmpAutoItems;
            final String _tmp_8;
            _tmp_8 = _cursor.getString(_cursorIndexOfAutoItems);
            _tmpAutoItems = __storyItemsConverter.fromString(_tmp_8);
            final String _tmpHeadline;
            _tmpHeadline = _cursor.getString(_cursorIndexOfHeadline);
            final String _tmpPublishDate;
            _tmpPublishDate = _cursor.getString(_cursorIndexOfPublishDate);
            final String _tmpCtaHeadline;
            _tmpCtaHeadline = _cursor.getString(_cursorIndexOfCtaHeadline);
            final String _tmpCtaUrl;
            _tmpCtaUrl = _cursor.getString(_cursorIndexOfCtaUrl);
            final String _tmpCategoryId;
            _tmpCategoryId = _cursor.getString(_cursorIndexOfCategoryId);
            final TopStoryType _tmpTopStoryType;
            final String _tmp_9;
            _tmp_9 = _cursor.getString(_cursorIndexOfTopStoryType);
            // Decoding topStoryType here gives back the same kind of value this Flow filtered on,
            // since it is read from the column the WHERE clause tested.
            _tmpTopStoryType = __topStoryTypeConverter.fromString(_tmp_9);
            final String _tmpWebsiteUrl;
            _tmpWebsiteUrl = _cursor.getString(_cursorIndexOfWebsiteUrl);
            final String _tmpCreditsIds;
            _tmpCreditsIds = _cursor.getString(_cursorIndexOfCreditsIds);
            final String _tmpByLine;
            _tmpByLine = _cursor.getString(_cursorIndexOfByLine);
            final String _tmpFirstPublishDate;
            _tmpFirstPublishDate = _cursor.getString(_cursorIndexOfFirstPublishDate);
            final String _tmpLastUpdatedDate;
            _tmpLastUpdatedDate = _cursor.getString(_cursorIndexOfLastUpdatedDate);
            final Boolean _tmpIsSaved;
            final Integer _tmp_10;
            if (_cursor.isNull(_cursorIndexOfIsSaved)) {
              _tmp_10 = null;
            } else {
              _tmp_10 = _cursor.getInt(_cursorIndexOfIsSaved);
            }
            if (_tmp_10 == null) {
              _tmpIsSaved = null;
            } else {
              _tmpIsSaved = _tmp_10 != 0;
            }
            final StoryEmbed _tmpEmbed;
            // A StoryEmbed is rebuilt only when html, type or url is not NULL; with all three NULL
            // the story has no embed. For example, a row with only embed_url set yields an embed
            // whose html is null and whose type is whatever fromString gives for null.
            if (!(_cursor.isNull(_cursorIndexOfHtml) && _cursor.isNull(_cursorIndexOfType_1) && _cursor.isNull(_cursorIndexOfUrl_1))) {
              final String _tmpHtml;
              _tmpHtml = _cursor.getString(_cursorIndexOfHtml);
              final EmbedType _tmpType_1;
              final String _tmp_11;
              _tmp_11 = _cursor.getString(_cursorIndexOfType_1);
              _tmpType_1 = __embedTypeConverter.fromString(_tmp_11);
              final String _tmpUrl_1;
              _tmpUrl_1 = _cursor.getString(_cursorIndexOfUrl_1);
              _tmpEmbed = new com.bravevan.data.restructure.ui.stories.StoryEmbed(_tmpHtml,_tmpType_1,_tmpUrl_1);
            } else {
              _tmpEmbed = null;
            }
            final StoryItemCredits _tmpCredits;
            // Credits depends on _creditsby alone, so a NULL there always means a null
            // StoryItemCredits.
            if (!_cursor.isNull(_cursorIndexOfBy)) {
              final List<StoryItemBy> _tmpBy;
              final String _tmp_12;
              _tmp_12 = _cursor.getString(_cursorIndexOfBy);
              _tmpBy = __storyItemByConverter.fromString(_tmp_12);
              _tmpCredits = new com.bravevan.data.restructure.ui.stories.StoryItemCredits(_tmpBy);
            } else {
              _tmpCredits = null;
            }
            final TaxonomyEntity _tmpTaxonomy;
            // The taxonomy is rebuilt if any one of its six columns has a value. The other five
            // are then decoded from null through their own converters.
            if (!(_cursor.isNull(_cursorIndexOfTagsEntity) && _cursor.isNull(_cursorIndexOfTopicsEntity) && _cursor.isNull(_cursorIndexOfAuxiliariesEntity) && _cursor.isNull(_cursorIndexOfKeywordsEntity) && _cursor.isNull(_cursorIndexOfSectionsEntity) && _cursor.isNull(_cursorIndexOfPrimarySectionEntity))) {
              final List<TagsEntity> _tmpTagsEntity;
              final String _tmp_13;
              _tmp_13 = _cursor.getString(_cursorIndexOfTagsEntity);
              _tmpTagsEntity = __tagsItemsConverter.fromString(_tmp_13);
              final List<TopicsEntity> _tmpTopicsEntity;
              final String _tmp_14;
              _tmp_14 = _cursor.getString(_cursorIndexOfTopicsEntity);
              _tmpTopicsEntity = __topicsItemsConverter.fromString(_tmp_14);
              final List<AuxiliariesEntity> _tmpAuxiliariesEntity;
              final String _tmp_15;
              _tmp_15 = _cursor.getString(_cursorIndexOfAuxiliariesEntity);
              _tmpAuxiliariesEntity = __auxiliariesItemsConverter.fromString(_tmp_15);
              final List<KeywordsEntity> _tmpKeywordsEntity;
              final String _tmp_16;
              _tmp_16 = _cursor.getString(_cursorIndexOfKeywordsEntity);
              _tmpKeywordsEntity = __keywordsItemsConverter.fromString(_tmp_16);
              final List<SectionsEntity> _tmpSectionsEntity;
              final String _tmp_17;
              _tmp_17 = _cursor.getString(_cursorIndexOfSectionsEntity);
              _tmpSectionsEntity = __sectionsItemsConverter.fromString(_tmp_17);
              final PrimarySectionEntity _tmpPrimarySectionEntity;
              final String _tmp_18;
              _tmp_18 = _cursor.getString(_cursorIndexOfPrimarySectionEntity);
              _tmpPrimarySectionEntity = __primarySectionConverter.fromString(_tmp_18);
              _tmpTaxonomy = new com.bravevan.data.restructure.entities.taxonomy.TaxonomyEntity(_tmpTagsEntity,_tmpTopicsEntity,_tmpAuxiliariesEntity,_tmpKeywordsEntity,_tmpSectionsEntity,_tmpPrimarySectionEntity);
            } else {
              _tmpTaxonomy = null;
            }
            final StoryHeadline _tmpHeadlines;
            // StoryHeadline is made with a no-argument constructor and filled through setters,
            // unlike the other groups, which use constructors. It is created only if at least one
            // of the six headlines_* columns is not NULL.
            if (!(_cursor.isNull(_cursorIndexOfBasic) && _cursor.isNull(_cursorIndexOfMobile) && _cursor.isNull(_cursorIndexOfPrint) && _cursor.isNull(_cursorIndexOfTablet) && _cursor.isNull(_cursorIndexOfWeb) && _cursor.isNull(_cursorIndexOfMetaTitle))) {
              _tmpHeadlines = new StoryHeadline();
              final String _tmpBasic;
              _tmpBasic = _cursor.getString(_cursorIndexOfBasic);
              _tmpHeadlines.setBasic(_tmpBasic);
              final String _tmpMobile;
              _tmpMobile = _cursor.getString(_cursorIndexOfMobile);
              _tmpHeadlines.setMobile(_tmpMobile);
              final String _tmpPrint;
              _tmpPrint = _cursor.getString(_cursorIndexOfPrint);
              _tmpHeadlines.setPrint(_tmpPrint);
              final String _tmpTablet;
              _tmpTablet = _cursor.getString(_cursorIndexOfTablet);
              _tmpHeadlines.setTablet(_tmpTablet);
              final String _tmpWeb;
              _tmpWeb = _cursor.getString(_cursorIndexOfWeb);
              _tmpHeadlines.setWeb(_tmpWeb);
              final String _tmpMetaTitle;
              _tmpMetaTitle = _cursor.getString(_cursorIndexOfMetaTitle);
              _tmpHeadlines.setMetaTitle(_tmpMetaTitle);
            } else {
              _tmpHeadlines = null;
            }
            final StoryDescription _tmpDescription;
            // The description likewise exists only when description_basic is not NULL, since that
            // is its only column.
            if (!_cursor.isNull(_cursorIndexOfBasic_1)) {
              final String _tmpBasic_1;
              _tmpBasic_1 = _cursor.getString(_cursorIndexOfBasic_1);
              _tmpDescription = new com.bravevan.data.restructure.ui.stories.StoryDescription(_tmpBasic_1);
            } else {
              _tmpDescription = null;
            }
            // The arguments follow StoryItemEntity's constructor, not the table: embed is
            // fourteenth here although its columns sit near the end of the row, and headline and
            // headlines are 25th and 26th, side by side.
            _item = new com.bravevan.data.restructure.entities.topstories.StoryItemEntity(_tmpStoryId,_tmpId,_tmpType,_tmpUrl,_tmpSummary,_tmpPublishedDate,_tmpDisplayDate,_tmpAuthors,_tmpIsPremium,_tmpLabel,_tmpTags,_tmpImage,_tmpContent,_tmpEmbed,_tmpElements,_tmpAdditionalProperties,_tmpCaption,_tmpItems,_tmpSubtitle,_tmpCredits,_tmpTaxonomy,_tmpLeadItem,_tmpSecondaryItems,_tmpAutoItems,_tmpHeadline,_tmpHeadlines,_tmpDescription,_tmpPublishDate,_tmpCtaHeadline,_tmpCtaUrl,_tmpCategoryId,_tmpTopStoryType,_tmpWebsiteUrl,_tmpCreditsIds,_tmpByLine,_tmpFirstPublishDate,_tmpLastUpdatedDate,_tmpIsSaved);
            _result.add(_item);
          }
          // Each emission is a new list built from the table as it is at that moment.
          return _result;
        } finally {
          // Only the cursor is closed here; the statement stays until finalize, because the Flow
          // may query again.
          _cursor.close();
        }
      }
    });
  }

  // A Flow of the stories in one category, newest displayDate first. It emits again whenever
  // stories is written, including when update() changes a saved flag.
  @Override
  public Flow<List<StoryItemEntity>> getStoriesBy(final String categoryId) {
    // ORDER BY displayDate DESC sorts the stored text, so the order is chronological only if every
    // date uses a format where text order matches time order. NULL dates sort last in descending
    // order, because SQLite treats NULL as the smallest value.
    final String _sql = "SELECT * FROM stories WHERE categoryId=? ORDER BY displayDate DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (categoryId == null) {
      // A null categoryId binds NULL, and categoryId=NULL is never true, so the Flow emits empty
      // lists rather than the stories that have no category.
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, categoryId);
    }
    return CoroutinesRoom.createFlow(__db, false, new String[]{"stories"}, new Callable<List<StoryItemEntity>>() {
      @Override
      protected void finalize() {
        _statement.release();
      }

      @Override
      public List<StoryItemEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // These lookups are the same as in the other story readers; each reader keeps its own
          // copy, so a renamed column must be changed in all of them.
          final int _cursorIndexOfStoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "storyId");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
          final int _cursorIndexOfSummary = CursorUtil.getColumnIndexOrThrow(_cursor, "summary");
          final int _cursorIndexOfPublishedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "publishedDate");
          final int _cursorIndexOfDisplayDate = CursorUtil.getColumnIndexOrThrow(_cursor, "displayDate");
          final int _cursorIndexOfAuthors = CursorUtil.getColumnIndexOrThrow(_cursor, "authors");
          final int _cursorIndexOfIsPremium = CursorUtil.getColumnIndexOrThrow(_cursor, "isPremium");
          final int _cursorIndexOfLabel = CursorUtil.getColumnIndexOrThrow(_cursor, "label");
          final int _cursorIndexOfTags = CursorUtil.getColumnIndexOrThrow(_cursor, "tags");
          final int _cursorIndexOfImage = CursorUtil.getColumnIndexOrThrow(_cursor, "image");
          final int _cursorIndexOfContent = CursorUtil.getColumnIndexOrThrow(_cursor, "content");
          final int _cursorIndexOfElements = CursorUtil.getColumnIndexOrThrow(_cursor, "elements");
          final int _cursorIndexOfAdditionalProperties = CursorUtil.getColumnIndexOrThrow(_cursor, "additionalProperties");
          final int _cursorIndexOfCaption = CursorUtil.getColumnIndexOrThrow(_cursor, "caption");
          final int _cursorIndexOfItems = CursorUtil.getColumnIndexOrThrow(_cursor, "items");
          final int _cursorIndexOfSubtitle = CursorUtil.getColumnIndexOrThrow(_cursor, "subtitle");
          final int _cursorIndexOfLeadItem = CursorUtil.getColumnIndexOrThrow(_cursor, "leadItem");
          final int _cursorIndexOfSecondaryItems = CursorUtil.getColumnIndexOrThrow(_cursor, "secondaryItems");
          final int _cursorIndexOfAutoItems = CursorUtil.getColumnIndexOrThrow(_cursor, "autoItems");
          final int _cursorIndexOfHeadline = CursorUtil.getColumnIndexOrThrow(_cursor, "headline");
          final int _cursorIndexOfPublishDate = CursorUtil.getColumnIndexOrThrow(_cursor, "publishDate");
          final int _cursorIndexOfCtaHeadline = CursorUtil.getColumnIndexOrThrow(_cursor, "ctaHeadline");
          final int _cursorIndexOfCtaUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "ctaUrl");
          final int _cursorIndexOfCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "categoryId");
          final int _cursorIndexOfTopStoryType = CursorUtil.getColumnIndexOrThrow(_cursor, "topStoryType");
          final int _cursorIndexOfWebsiteUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "websiteUrl");
          final int _cursorIndexOfCreditsIds = CursorUtil.getColumnIndexOrThrow(_cursor, "creditsIds");
          final int _cursorIndexOfByLine = CursorUtil.getColumnIndexOrThrow(_cursor, "byLine");
          final int _cursorIndexOfFirstPublishDate = CursorUtil.getColumnIndexOrThrow(_cursor, "firstPublishDate");
          final int _cursorIndexOfLastUpdatedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "lastUpdatedDate");
          final int _cursorIndexOfIsSaved = CursorUtil.getColumnIndexOrThrow(_cursor, "isSaved");
          final int _cursorIndexOfHtml = CursorUtil.getColumnIndexOrThrow(_cursor, "embed_html");
          final int _cursorIndexOfType_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "embed_type");
          final int _cursorIndexOfUrl_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "embed_url");
          final int _cursorIndexOfBy = CursorUtil.getColumnIndexOrThrow(_cursor, "_creditsby");
          final int _cursorIndexOfTagsEntity = CursorUtil.getColumnIndexOrThrow(_cursor, "_taxonomytagsEntity");
          final int _cursorIndexOfTopicsEntity = CursorUtil.getColumnIndexOrThrow(_cursor, "_taxonomytopicsEntity");
          final int _cursorIndexOfAuxiliariesEntity = CursorUtil.getColumnIndexOrThrow(_cursor, "_taxonomyauxiliariesEntity");
          final int _cursorIndexOfKeywordsEntity = CursorUtil.getColumnIndexOrThrow(_cursor, "_taxonomykeywordsEntity");
          final int _cursorIndexOfSectionsEntity = CursorUtil.getColumnIndexOrThrow(_cursor, "_taxonomysectionsEntity");
          final int _cursorIndexOfPrimarySectionEntity = CursorUtil.getColumnIndexOrThrow(_cursor, "_taxonomyprimarySectionEntity");
          final int _cursorIndexOfBasic = CursorUtil.getColumnIndexOrThrow(_cursor, "headlines_basic");
          final int _cursorIndexOfMobile = CursorUtil.getColumnIndexOrThrow(_cursor, "headlines_mobile");
          final int _cursorIndexOfPrint = CursorUtil.getColumnIndexOrThrow(_cursor, "headlines_print");
          final int _cursorIndexOfTablet = CursorUtil.getColumnIndexOrThrow(_cursor, "headlines_tablet");
          final int _cursorIndexOfWeb = CursorUtil.getColumnIndexOrThrow(_cursor, "headlines_web");
          final int _cursorIndexOfMetaTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "headlines_metaTitle");
          final int _cursorIndexOfBasic_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "description_basic");
          // The list is filled in the query's order, so index 0 holds the row with the greatest
          // displayDate text.
          final List<StoryItemEntity> _result = new ArrayList<StoryItemEntity>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final StoryItemEntity _item;
            final int _tmpStoryId;
            _tmpStoryId = _cursor.getInt(_cursorIndexOfStoryId);
            final String _tmpId;
            _tmpId = _cursor.getString(_cursorIndexOfId);
            final String _tmpType;
            _tmpType = _cursor.getString(_cursorIndexOfType);
            final String _tmpUrl;
            _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
            final String _tmpSummary;
            _tmpSummary = _cursor.getString(_cursorIndexOfSummary);
            final String _tmpPublishedDate;
            _tmpPublishedDate = _cursor.getString(_cursorIndexOfPublishedDate);
            final String _tmpDisplayDate;
            _tmpDisplayDate = _cursor.getString(_cursorIndexOfDisplayDate);
            final String _tmpAuthors;
            _tmpAuthors = _cursor.getString(_cursorIndexOfAuthors);
            final Boolean _tmpIsPremium;
            final Integer _tmp_1;
            // isPremium is decoded with the same rule: NULL stays null, 0 is false and any other
            // integer is true.
            if (_cursor.isNull(_cursorIndexOfIsPremium)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getInt(_cursorIndexOfIsPremium);
            }
            if (_tmp_1 == null) {
              _tmpIsPremium = null;
            } else {
              _tmpIsPremium = _tmp_1 != 0;
            }
            final String _tmpLabel;
            _tmpLabel = _cursor.getString(_cursorIndexOfLabel);
            final List<String> _tmpTags;
            final String _tmp_2;
            _tmp_2 = _cursor.getString(_cursorIndexOfTags);
            _tmpTags = __stringListConverter.fromString(_tmp_2);
            final String _tmpImage;
            _tmpImage = _cursor.getString(_cursorIndexOfImage);
            final String _tmpContent;
            _tmpContent = _cursor.getString(_cursorIndexOfContent);
            final List<StoryItemEntity> _tmpElements;
            final String _tmp_3;
            _tmp_3 = _cursor.getString(_cursorIndexOfElements);
            _tmpElements = __storyItemsConverter.fromString(_tmp_3);
            final StoryAdditionalProperties _tmpAdditionalProperties;
            final String _tmp_4;
            _tmp_4 = _cursor.getString(_cursorIndexOfAdditionalProperties);
            _tmpAdditionalProperties = __storyAdditionalPropertiesConverter.fromString(_tmp_4);
            final String _tmpCaption;
            _tmpCaption = _cursor.getString(_cursorIndexOfCaption);
            final List<StoryItemEntity> _tmpItems;
            final String _tmp_5;
            _tmp_5 = _cursor.getString(_cursorIndexOfItems);
            _tmpItems = __storyItemsConverter.fromString(_tmp_5);
            final String _tmpSubtitle;
            _tmpSubtitle = _cursor.getString(_cursorIndexOfSubtitle);
            final StoryItemEntity _tmpLeadItem;
            final String _tmp_6;
            _tmp_6 = _cursor.getString(_cursorIndexOfLeadItem);
            _tmpLeadItem = __storyItemConverter.fromString(_tmp_6);
            final List<StoryItemEntity> _tmpSecondaryItems;
            final String _tmp_7;
            _tmp_7 = _cursor.getString(_cursorIndexOfSecondaryItems);
            _tmpSecondaryItems = __storyItemsConverter.fromString(_tmp_7);
            final List<StoryItemEntity> _tmpAutoItems;
            final String _tmp_8;
            _tmp_8 = _cursor.getString(_cursorIndexOfAutoItems);
            _tmpAutoItems = __storyItemsConverter.fromString(_tmp_8);
            final String _tmpHeadline;
            _tmpHeadline = _cursor.getString(_cursorIndexOfHeadline);
            final String _tmpPublishDate;
            _tmpPublishDate = _cursor.getString(_cursorIndexOfPublishDate);
            final String _tmpCtaHeadline;
            _tmpCtaHeadline = _cursor.getString(_cursorIndexOfCtaHeadline);
            final String _tmpCtaUrl;
            _tmpCtaUrl = _cursor.getString(_cursorIndexOfCtaUrl);
            final String _tmpCategoryId;
            _tmpCategoryId = _cursor.getString(_cursorIndexOfCategoryId);
            final TopStoryType _tmpTopStoryType;
            final String _tmp_9;
            _tmp_9 = _cursor.getString(_cursorIndexOfTopStoryType);
            _tmpTopStoryType = __topStoryTypeConverter.fromString(_tmp_9);
            final String _tmpWebsiteUrl;
            _tmpWebsiteUrl = _cursor.getString(_cursorIndexOfWebsiteUrl);
            final String _tmpCreditsIds;
            _tmpCreditsIds = _cursor.getString(_cursorIndexOfCreditsIds);
            final String _tmpByLine;
            _tmpByLine = _cursor.getString(_cursorIndexOfByLine);
            final String _tmpFirstPublishDate;
            _tmpFirstPublishDate = _cursor.getString(_cursorIndexOfFirstPublishDate);
            final String _tmpLastUpdatedDate;
            _tmpLastUpdatedDate = _cursor.getString(_cursorIndexOfLastUpdatedDate);
            final Boolean _tmpIsSaved;
            final Integer _tmp_10;
            if (_cursor.isNull(_cursorIndexOfIsSaved)) {
              _tmp_10 = null;
            } else {
              _tmp_10 = _cursor.getInt(_cursorIndexOfIsSaved);
            }
            if (_tmp_10 == null) {
              _tmpIsSaved = null;
            } else {
              _tmpIsSaved = _tmp_10 != 0;
            }
            final StoryEmbed _tmpEmbed;
            // A story keeps its embed if any of the three embed_* columns holds a value.
            if (!(_cursor.isNull(_cursorIndexOfHtml) && _cursor.isNull(_cursorIndexOfType_1) && _cursor.isNull(_cursorIndexOfUrl_1))) {
              final String _tmpHtml;
              _tmpHtml = _cursor.getString(_cursorIndexOfHtml);
              final EmbedType _tmpType_1;
              final String _tmp_11;
              _tmp_11 = _cursor.getString(_cursorIndexOfType_1);
              _tmpType_1 = __embedTypeConverter.fromString(_tmp_11);
              final String _tmpUrl_1;
              _tmpUrl_1 = _cursor.getString(_cursorIndexOfUrl_1);
              _tmpEmbed = new com.bravevan.data.restructure.ui.stories.StoryEmbed(_tmpHtml,_tmpType_1,_tmpUrl_1);
            } else {
              _tmpEmbed = null;
            }
            final StoryItemCredits _tmpCredits;
            // A non-NULL _creditsby is decoded into the by list and wrapped in a new
            // StoryItemCredits.
            if (!_cursor.isNull(_cursorIndexOfBy)) {
              final List<StoryItemBy> _tmpBy;
              final String _tmp_12;
              _tmp_12 = _cursor.getString(_cursorIndexOfBy);
              _tmpBy = __storyItemByConverter.fromString(_tmp_12);
              _tmpCredits = new com.bravevan.data.restructure.ui.stories.StoryItemCredits(_tmpBy);
            } else {
              _tmpCredits = null;
            }
            final TaxonomyEntity _tmpTaxonomy;
            // All six taxonomy columns NULL gives a null TaxonomyEntity; otherwise all six are
            // decoded, nulls included.
            if (!(_cursor.isNull(_cursorIndexOfTagsEntity) && _cursor.isNull(_cursorIndexOfTopicsEntity) && _cursor.isNull(_cursorIndexOfAuxiliariesEntity) && _cursor.isNull(_cursorIndexOfKeywordsEntity) && _cursor.isNull(_cursorIndexOfSectionsEntity) && _cursor.isNull(_cursorIndexOfPrimarySectionEntity))) {
              final List<TagsEntity> _tmpTagsEntity;
              final String _tmp_13;
              _tmp_13 = _cursor.getString(_cursorIndexOfTagsEntity);
              _tmpTagsEntity = __tagsItemsConverter.fromString(_tmp_13);
              final List<TopicsEntity> _tmpTopicsEntity;
              final String _tmp_14;
              _tmp_14 = _cursor.getString(_cursorIndexOfTopicsEntity);
              _tmpTopicsEntity = __topicsItemsConverter.fromString(_tmp_14);
              final List<AuxiliariesEntity> _tmpAuxiliariesEntity;
              final String _tmp_15;
              _tmp_15 = _cursor.getString(_cursorIndexOfAuxiliariesEntity);
              _tmpAuxiliariesEntity = __auxiliariesItemsConverter.fromString(_tmp_15);
              final List<KeywordsEntity> _tmpKeywordsEntity;
              final String _tmp_16;
              _tmp_16 = _cursor.getString(_cursorIndexOfKeywordsEntity);
              _tmpKeywordsEntity = __keywordsItemsConverter.fromString(_tmp_16);
              final List<SectionsEntity> _tmpSectionsEntity;
              final String _tmp_17;
              _tmp_17 = _cursor.getString(_cursorIndexOfSectionsEntity);
              _tmpSectionsEntity = __sectionsItemsConverter.fromString(_tmp_17);
              final PrimarySectionEntity _tmpPrimarySectionEntity;
              final String _tmp_18;
              _tmp_18 = _cursor.getString(_cursorIndexOfPrimarySectionEntity);
              _tmpPrimarySectionEntity = __primarySectionConverter.fromString(_tmp_18);
              _tmpTaxonomy = new com.bravevan.data.restructure.entities.taxonomy.TaxonomyEntity(_tmpTagsEntity,_tmpTopicsEntity,_tmpAuxiliariesEntity,_tmpKeywordsEntity,_tmpSectionsEntity,_tmpPrimarySectionEntity);
            } else {
              _tmpTaxonomy = null;
            }
            final StoryHeadline _tmpHeadlines;
            // The headlines object is created through its setters only when one of the six
            // headlines_* columns has a value.
            if (!(_cursor.isNull(_cursorIndexOfBasic) && _cursor.isNull(_cursorIndexOfMobile) && _cursor.isNull(_cursorIndexOfPrint) && _cursor.isNull(_cursorIndexOfTablet) && _cursor.isNull(_cursorIndexOfWeb) && _cursor.isNull(_cursorIndexOfMetaTitle))) {
              _tmpHeadlines = new StoryHeadline();
              final String _tmpBasic;
              _tmpBasic = _cursor.getString(_cursorIndexOfBasic);
              _tmpHeadlines.setBasic(_tmpBasic);
              final String _tmpMobile;
              _tmpMobile = _cursor.getString(_cursorIndexOfMobile);
              _tmpHeadlines.setMobile(_tmpMobile);
              final String _tmpPrint;
              _tmpPrint = _cursor.getString(_cursorIndexOfPrint);
              _tmpHeadlines.setPrint(_tmpPrint);
              final String _tmpTablet;
              _tmpTablet = _cursor.getString(_cursorIndexOfTablet);
              _tmpHeadlines.setTablet(_tmpTablet);
              final String _tmpWeb;
              _tmpWeb = _cursor.getString(_cursorIndexOfWeb);
              _tmpHeadlines.setWeb(_tmpWeb);
              final String _tmpMetaTitle;
              _tmpMetaTitle = _cursor.getString(_cursorIndexOfMetaTitle);
              _tmpHeadlines.setMetaTitle(_tmpMetaTitle);
            } else {
              _tmpHeadlines = null;
            }
            final StoryDescription _tmpDescription;
            if (!_cursor.isNull(_cursorIndexOfBasic_1)) {
              final String _tmpBasic_1;
              _tmpBasic_1 = _cursor.getString(_cursorIndexOfBasic_1);
              _tmpDescription = new com.bravevan.data.restructure.ui.stories.StoryDescription(_tmpBasic_1);
            } else {
              _tmpDescription = null;
            }
            // The entity is built in the same constructor order as in getTopStoriesBy, embed
            // before elements and credits before taxonomy.
            _item = new com.bravevan.data.restructure.entities.topstories.StoryItemEntity(_tmpStoryId,_tmpId,_tmpType,_tmpUrl,_tmpSummary,_tmpPublishedDate,_tmpDisplayDate,_tmpAuthors,_tmpIsPremium,_tmpLabel,_tmpTags,_tmpImage,_tmpContent,_tmpEmbed,_tmpElements,_tmpAdditionalProperties,_tmpCaption,_tmpItems,_tmpSubtitle,_tmpCredits,_tmpTaxonomy,_tmpLeadItem,_tmpSecondaryItems,_tmpAutoItems,_tmpHeadline,_tmpHeadlines,_tmpDescription,_tmpPublishDate,_tmpCtaHeadline,_tmpCtaUrl,_tmpCategoryId,_tmpTopStoryType,_tmpWebsiteUrl,_tmpCreditsIds,_tmpByLine,_tmpFirstPublishDate,_tmpLastUpdatedDate,_tmpIsSaved);
            _result.add(_item);
          }
          return _result;
        } finally {
          // The cursor closes after each emission; the bound category stays on the statement for
          // the next query.
          _cursor.close();
        }
      }
    });
  }

  // A blocking count of the stories rows in one category that have a non-NULL id, run on the
  // calling thread.
  @Override
  public int getStoriesCountBy(final String categoryId) {
    // COUNT(id) ignores rows whose id is NULL, so a category whose rows all lack an id counts as
    // 0.
    final String _sql = "SELECT COUNT(id) FROM stories WHERE categoryId=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (categoryId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, categoryId);
    }
    // The same guard as the other blocking methods: this is refused inside a suspending
    // transaction.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      // The aggregate always returns one row; the 0 branch only covers an empty cursor. For
      // example, three rows in category "c" with ids set give 3, and a null categoryId matches
      // nothing and gives 0.
      if(_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
      // The cursor and the statement are both released here, because this statement serves one
      // query only.
      _statement.release();
    }
  }

  // A suspending lookup of one story by its id column, not storyId. It returns the first matching
  // row, or null if there is none.
  @Override
  public Object getStoryBy(final String storyId,
      final Continuation<? super StoryItemEntity> continuation) {
    final String _sql = "SELECT * FROM stories WHERE id=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The argument is bound before execute, so the statement is ready when Room runs the Callable
    // on its executor.
    if (storyId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, storyId);
    }
    return CoroutinesRoom.execute(__db, false, new Callable<StoryItemEntity>() {
      @Override
      public StoryItemEntity call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfStoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "storyId");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
          final int _cursorIndexOfSummary = CursorUtil.getColumnIndexOrThrow(_cursor, "summary");
          final int _cursorIndexOfPublishedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "publishedDate");
          final int _cursorIndexOfDisplayDate = CursorUtil.getColumnIndexOrThrow(_cursor, "displayDate");
          final int _cursorIndexOfAuthors = CursorUtil.getColumnIndexOrThrow(_cursor, "authors");
          final int _cursorIndexOfIsPremium = CursorUtil.getColumnIndexOrThrow(_cursor, "isPremium");
          final int _cursorIndexOfLabel = CursorUtil.getColumnIndexOrThrow(_cursor, "label");
          final int _cursorIndexOfTags = CursorUtil.getColumnIndexOrThrow(_cursor, "tags");
          final int _cursorIndexOfImage = CursorUtil.getColumnIndexOrThrow(_cursor, "image");
          final int _cursorIndexOfContent = CursorUtil.getColumnIndexOrThrow(_cursor, "content");
          final int _cursorIndexOfElements = CursorUtil.getColumnIndexOrThrow(_cursor, "elements");
          final int _cursorIndexOfAdditionalProperties = CursorUtil.getColumnIndexOrThrow(_cursor, "additionalProperties");
          final int _cursorIndexOfCaption = CursorUtil.getColumnIndexOrThrow(_cursor, "caption");
          final int _cursorIndexOfItems = CursorUtil.getColumnIndexOrThrow(_cursor, "items");
          final int _cursorIndexOfSubtitle = CursorUtil.getColumnIndexOrThrow(_cursor, "subtitle");
          final int _cursorIndexOfLeadItem = CursorUtil.getColumnIndexOrThrow(_cursor, "leadItem");
          final int _cursorIndexOfSecondaryItems = CursorUtil.getColumnIndexOrThrow(_cursor, "secondaryItems");
          final int _cursorIndexOfAutoItems = CursorUtil.getColumnIndexOrThrow(_cursor, "autoItems");
          final int _cursorIndexOfHeadline = CursorUtil.getColumnIndexOrThrow(_cursor, "headline");
          final int _cursorIndexOfPublishDate = CursorUtil.getColumnIndexOrThrow(_cursor, "publishDate");
          final int _cursorIndexOfCtaHeadline = CursorUtil.getColumnIndexOrThrow(_cursor, "ctaHeadline");
          final int _cursorIndexOfCtaUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "ctaUrl");
          final int _cursorIndexOfCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "categoryId");
          final int _cursorIndexOfTopStoryType = CursorUtil.getColumnIndexOrThrow(_cursor, "topStoryType");
          final int _cursorIndexOfWebsiteUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "websiteUrl");
          final int _cursorIndexOfCreditsIds = CursorUtil.getColumnIndexOrThrow(_cursor, "creditsIds");
          final int _cursorIndexOfByLine = CursorUtil.getColumnIndexOrThrow(_cursor, "byLine");
          final int _cursorIndexOfFirstPublishDate = CursorUtil.getColumnIndexOrThrow(_cursor, "firstPublishDate");
          final int _cursorIndexOfLastUpdatedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "lastUpdatedDate");
          final int _cursorIndexOfIsSaved = CursorUtil.getColumnIndexOrThrow(_cursor, "isSaved");
          final int _cursorIndexOfHtml = CursorUtil.getColumnIndexOrThrow(_cursor, "embed_html");
          final int _cursorIndexOfType_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "embed_type");
          final int _cursorIndexOfUrl_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "embed_url");
          final int _cursorIndexOfBy = CursorUtil.getColumnIndexOrThrow(_cursor, "_creditsby");
          final int _cursorIndexOfTagsEntity = CursorUtil.getColumnIndexOrThrow(_cursor, "_taxonomytagsEntity");
          final int _cursorIndexOfTopicsEntity = CursorUtil.getColumnIndexOrThrow(_cursor, "_taxonomytopicsEntity");
          final int _cursorIndexOfAuxiliariesEntity = CursorUtil.getColumnIndexOrThrow(_cursor, "_taxonomyauxiliariesEntity");
          final int _cursorIndexOfKeywordsEntity = CursorUtil.getColumnIndexOrThrow(_cursor, "_taxonomykeywordsEntity");
          final int _cursorIndexOfSectionsEntity = CursorUtil.getColumnIndexOrThrow(_cursor, "_taxonomysectionsEntity");
          final int _cursorIndexOfPrimarySectionEntity = CursorUtil.getColumnIndexOrThrow(_cursor, "_taxonomyprimarySectionEntity");
          final int _cursorIndexOfBasic = CursorUtil.getColumnIndexOrThrow(_cursor, "headlines_basic");
          final int _cursorIndexOfMobile = CursorUtil.getColumnIndexOrThrow(_cursor, "headlines_mobile");
          final int _cursorIndexOfPrint = CursorUtil.getColumnIndexOrThrow(_cursor, "headlines_print");
          final int _cursorIndexOfTablet = CursorUtil.getColumnIndexOrThrow(_cursor, "headlines_tablet");
          final int _cursorIndexOfWeb = CursorUtil.getColumnIndexOrThrow(_cursor, "headlines_web");
          final int _cursorIndexOfMetaTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "headlines_metaTitle");
          final int _cursorIndexOfBasic_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "description_basic");
          final StoryItemEntity _result;
          // Only the first row is read. If several rows share this id, which one comes back
          // depends on SQLite's scan order, since the query has no ORDER BY.
          if(_cursor.moveToFirst()) {
            final int _tmpStoryId;
            _tmpStoryId = _cursor.getInt(_cursorIndexOfStoryId);
            final String _tmpId;
            _tmpId = _cursor.getString(_cursorIndexOfId);
            final String _tmpType;
            _tmpType = _cursor.getString(_cursorIndexOfType);
            final String _tmpUrl;
            _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
            final String _tmpSummary;
            _tmpSummary = _cursor.getString(_cursorIndexOfSummary);
            final String _tmpPublishedDate;
            _tmpPublishedDate = _cursor.getString(_cursorIndexOfPublishedDate);
            final String _tmpDisplayDate;
            _tmpDisplayDate = _cursor.getString(_cursorIndexOfDisplayDate);
            final String _tmpAuthors;
            _tmpAuthors = _cursor.getString(_cursorIndexOfAuthors);
            final Boolean _tmpIsPremium;
            final Integer _tmp;
            // isPremium is decoded as elsewhere: NULL stays null and any non-zero integer is true.
            if (_cursor.isNull(_cursorIndexOfIsPremium)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(_cursorIndexOfIsPremium);
            }
            if (_tmp == null) {
              _tmpIsPremium = null;
            } else {
              _tmpIsPremium = _tmp != 0;
            }
            final String _tmpLabel;
            _tmpLabel = _cursor.getString(_cursorIndexOfLabel);
            final List<String> _tmpTags;
            final String _tmp_1;
            _tmp_1 = _cursor.getString(_cursorIndexOfTags);
            _tmpTags = __stringListConverter.fromString(_tmp_1);
            final String _tmpImage;
            _tmpImage = _cursor.getString(_cursorIndexOfImage);
            final String _tmpContent;
            _tmpContent = _cursor.getString(_cursorIndexOfContent);
            final List<StoryItemEntity> _tmpElements;
            final String _tmp_2;
            _tmp_2 = _cursor.getString(_cursorIndexOfElements);
            _tmpElements = __storyItemsConverter.fromString(_tmp_2);
            final StoryAdditionalProperties _tmpAdditionalProperties;
            final String _tmp_3;
            _tmp_3 = _cursor.getString(_cursorIndexOfAdditionalProperties);
            _tmpAdditionalProperties = __storyAdditionalPropertiesConverter.fromString(_tmp_3);
            final String _tmpCaption;
            _tmpCaption = _cursor.getString(_cursorIndexOfCaption);
            final List<StoryItemEntity> _tmpItems;
            final String _tmp_4;
            _tmp_4 = _cursor.getString(_cursorIndexOfItems);
            _tmpItems = __storyItemsConverter.fromString(_tmp_4);
            final String _tmpSubtitle;
            _tmpSubtitle = _cursor.getString(_cursorIndexOfSubtitle);
            final StoryItemEntity _tmpLeadItem;
            final String _tmp_5;
            _tmp_5 = _cursor.getString(_cursorIndexOfLeadItem);
            _tmpLeadItem = __storyItemConverter.fromString(_tmp_5);
            final List<StoryItemEntity> _tmpSecondaryItems;
            final String _tmp_6;
            _tmp_6 = _cursor.getString(_cursorIndexOfSecondaryItems);
            _tmpSecondaryItems = __storyItemsConverter.fromString(_tmp_6);
            final List<StoryItemEntity> _tmpAutoItems;
            final String _tmp_7;
            _tmp_7 = _cursor.getString(_cursorIndexOfAutoItems);
            _tmpAutoItems = __storyItemsConverter.fromString(_tmp_7);
            final String _tmpHeadline;
            _tmpHeadline = _cursor.getString(_cursorIndexOfHeadline);
            final String _tmpPublishDate;
            _tmpPublishDate = _cursor.getString(_cursorIndexOfPublishDate);
            final String _tmpCtaHeadline;
            _tmpCtaHeadline = _cursor.getString(_cursorIndexOfCtaHeadline);
            final String _tmpCtaUrl;
            _tmpCtaUrl = _cursor.getString(_cursorIndexOfCtaUrl);
            final String _tmpCategoryId;
            _tmpCategoryId = _cursor.getString(_cursorIndexOfCategoryId);
            final TopStoryType _tmpTopStoryType;
            final String _tmp_8;
            _tmp_8 = _cursor.getString(_cursorIndexOfTopStoryType);
            _tmpTopStoryType = __topStoryTypeConverter.fromString(_tmp_8);
            final String _tmpWebsiteUrl;
            _tmpWebsiteUrl = _cursor.getString(_cursorIndexOfWebsiteUrl);
            final String _tmpCreditsIds;
            _tmpCreditsIds = _cursor.getString(_cursorIndexOfCreditsIds);
            final String _tmpByLine;
            _tmpByLine = _cursor.getString(_cursorIndexOfByLine);
            final String _tmpFirstPublishDate;
            _tmpFirstPublishDate = _cursor.getString(_cursorIndexOfFirstPublishDate);
            final String _tmpLastUpdatedDate;
            _tmpLastUpdatedDate = _cursor.getString(_cursorIndexOfLastUpdatedDate);
            final Boolean _tmpIsSaved;
            final Integer _tmp_9;
            if (_cursor.isNull(_cursorIndexOfIsSaved)) {
              _tmp_9 = null;
            } else {
              _tmp_9 = _cursor.getInt(_cursorIndexOfIsSaved);
            }
            if (_tmp_9 == null) {
              _tmpIsSaved = null;
            } else {
              _tmpIsSaved = _tmp_9 != 0;
            }
            final StoryEmbed _tmpEmbed;
            // The embed is rebuilt when at least one of embed_html, embed_type and embed_url is
            // not NULL.
            if (!(_cursor.isNull(_cursorIndexOfHtml) && _cursor.isNull(_cursorIndexOfType_1) && _cursor.isNull(_cursorIndexOfUrl_1))) {
              final String _tmpHtml;
              _tmpHtml = _cursor.getString(_cursorIndexOfHtml);
              final EmbedType _tmpType_1;
              final String _tmp_10;
              _tmp_10 = _cursor.getString(_cursorIndexOfType_1);
              _tmpType_1 = __embedTypeConverter.fromString(_tmp_10);
              final String _tmpUrl_1;
              _tmpUrl_1 = _cursor.getString(_cursorIndexOfUrl_1);
              _tmpEmbed = new com.bravevan.data.restructure.ui.stories.StoryEmbed(_tmpHtml,_tmpType_1,_tmpUrl_1);
            } else {
              _tmpEmbed = null;
            }
            final StoryItemCredits _tmpCredits;
            if (!_cursor.isNull(_cursorIndexOfBy)) {
              final List<StoryItemBy> _tmpBy;
              final String _tmp_11;
              _tmp_11 = _cursor.getString(_cursorIndexOfBy);
              _tmpBy = __storyItemByConverter.fromString(_tmp_11);
              _tmpCredits = new com.bravevan.data.restructure.ui.stories.StoryItemCredits(_tmpBy);
            } else {
              _tmpCredits = null;
            }
            final TaxonomyEntity _tmpTaxonomy;
            // The taxonomy is rebuilt when any of its six columns holds a value; all six NULL
            // leaves it null.
            if (!(_cursor.isNull(_cursorIndexOfTagsEntity) && _cursor.isNull(_cursorIndexOfTopicsEntity) && _cursor.isNull(_cursorIndexOfAuxiliariesEntity) && _cursor.isNull(_cursorIndexOfKeywordsEntity) && _cursor.isNull(_cursorIndexOfSectionsEntity) && _cursor.isNull(_cursorIndexOfPrimarySectionEntity))) {
              final List<TagsEntity> _tmpTagsEntity;
              final String _tmp_12;
              _tmp_12 = _cursor.getString(_cursorIndexOfTagsEntity);
              _tmpTagsEntity = __tagsItemsConverter.fromString(_tmp_12);
              final List<TopicsEntity> _tmpTopicsEntity;
              final String _tmp_13;
              _tmp_13 = _cursor.getString(_cursorIndexOfTopicsEntity);
              _tmpTopicsEntity = __topicsItemsConverter.fromString(_tmp_13);
              final List<AuxiliariesEntity> _tmpAuxiliariesEntity;
              final String _tmp_14;
              _tmp_14 = _cursor.getString(_cursorIndexOfAuxiliariesEntity);
              _tmpAuxiliariesEntity = __auxiliariesItemsConverter.fromString(_tmp_14);
              final List<KeywordsEntity> _tmpKeywordsEntity;
              final String _tmp_15;
              _tmp_15 = _cursor.getString(_cursorIndexOfKeywordsEntity);
              _tmpKeywordsEntity = __keywordsItemsConverter.fromString(_tmp_15);
              final List<SectionsEntity> _tmpSectionsEntity;
              final String _tmp_16;
              _tmp_16 = _cursor.getString(_cursorIndexOfSectionsEntity);
              _tmpSectionsEntity = __sectionsItemsConverter.fromString(_tmp_16);
              final PrimarySectionEntity _tmpPrimarySectionEntity;
              final String _tmp_17;
              _tmp_17 = _cursor.getString(_cursorIndexOfPrimarySectionEntity);
              _tmpPrimarySectionEntity = __primarySectionConverter.fromString(_tmp_17);
              _tmpTaxonomy = new com.bravevan.data.restructure.entities.taxonomy.TaxonomyEntity(_tmpTagsEntity,_tmpTopicsEntity,_tmpAuxiliariesEntity,_tmpKeywordsEntity,_tmpSectionsEntity,_tmpPrimarySectionEntity);
            } else {
              _tmpTaxonomy = null;
            }
            final StoryHeadline _tmpHeadlines;
            if (!(_cursor.isNull(_cursorIndexOfBasic) && _cursor.isNull(_cursorIndexOfMobile) && _cursor.isNull(_cursorIndexOfPrint) && _cursor.isNull(_cursorIndexOfTablet) && _cursor.isNull(_cursorIndexOfWeb) && _cursor.isNull(_cursorIndexOfMetaTitle))) {
              _tmpHeadlines = new StoryHeadline();
              final String _tmpBasic;
              _tmpBasic = _cursor.getString(_cursorIndexOfBasic);
              _tmpHeadlines.setBasic(_tmpBasic);
              final String _tmpMobile;
              _tmpMobile = _cursor.getString(_cursorIndexOfMobile);
              _tmpHeadlines.setMobile(_tmpMobile);
              final String _tmpPrint;
              _tmpPrint = _cursor.getString(_cursorIndexOfPrint);
              _tmpHeadlines.setPrint(_tmpPrint);
              final String _tmpTablet;
              _tmpTablet = _cursor.getString(_cursorIndexOfTablet);
              _tmpHeadlines.setTablet(_tmpTablet);
              final String _tmpWeb;
              _tmpWeb = _cursor.getString(_cursorIndexOfWeb);
              _tmpHeadlines.setWeb(_tmpWeb);
              final String _tmpMetaTitle;
              _tmpMetaTitle = _cursor.getString(_cursorIndexOfMetaTitle);
              _tmpHeadlines.setMetaTitle(_tmpMetaTitle);
            } else {
              _tmpHeadlines = null;
            }
            final StoryDescription _tmpDescription;
            if (!_cursor.isNull(_cursorIndexOfBasic_1)) {
              final String _tmpBasic_1;
              _tmpBasic_1 = _cursor.getString(_cursorIndexOfBasic_1);
              _tmpDescription = new com.bravevan.data.restructure.ui.stories.StoryDescription(_tmpBasic_1);
            } else {
              _tmpDescription = null;
            }
            // The single result is built in the same argument order as in the list readers.
            _result = new com.bravevan.data.restructure.entities.topstories.StoryItemEntity(_tmpStoryId,_tmpId,_tmpType,_tmpUrl,_tmpSummary,_tmpPublishedDate,_tmpDisplayDate,_tmpAuthors,_tmpIsPremium,_tmpLabel,_tmpTags,_tmpImage,_tmpContent,_tmpEmbed,_tmpElements,_tmpAdditionalProperties,_tmpCaption,_tmpItems,_tmpSubtitle,_tmpCredits,_tmpTaxonomy,_tmpLeadItem,_tmpSecondaryItems,_tmpAutoItems,_tmpHeadline,_tmpHeadlines,_tmpDescription,_tmpPublishDate,_tmpCtaHeadline,_tmpCtaUrl,_tmpCategoryId,_tmpTopStoryType,_tmpWebsiteUrl,_tmpCreditsIds,_tmpByLine,_tmpFirstPublishDate,_tmpLastUpdatedDate,_tmpIsSaved);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          // Released after this one run, because execute calls the Callable once.
          _statement.release();
        }
      }
    }, continuation);
  }

  // A suspending read of the whole stories table into one list, decoding every column of every
  // row. There is no filter or limit, so the list grows with the table.
  @Override
  public Object getAllStories(final Continuation<? super List<StoryItemEntity>> continuation) {
    final String _sql = "SELECT * FROM stories";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return CoroutinesRoom.execute(__db, false, new Callable<List<StoryItemEntity>>() {
      @Override
      public List<StoryItemEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfStoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "storyId");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
          final int _cursorIndexOfSummary = CursorUtil.getColumnIndexOrThrow(_cursor, "summary");
          final int _cursorIndexOfPublishedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "publishedDate");
          final int _cursorIndexOfDisplayDate = CursorUtil.getColumnIndexOrThrow(_cursor, "displayDate");
          final int _cursorIndexOfAuthors = CursorUtil.getColumnIndexOrThrow(_cursor, "authors");
          final int _cursorIndexOfIsPremium = CursorUtil.getColumnIndexOrThrow(_cursor, "isPremium");
          final int _cursorIndexOfLabel = CursorUtil.getColumnIndexOrThrow(_cursor, "label");
          final int _cursorIndexOfTags = CursorUtil.getColumnIndexOrThrow(_cursor, "tags");
          final int _cursorIndexOfImage = CursorUtil.getColumnIndexOrThrow(_cursor, "image");
          final int _cursorIndexOfContent = CursorUtil.getColumnIndexOrThrow(_cursor, "content");
          final int _cursorIndexOfElements = CursorUtil.getColumnIndexOrThrow(_cursor, "elements");
          final int _cursorIndexOfAdditionalProperties = CursorUtil.getColumnIndexOrThrow(_cursor, "additionalProperties");
          final int _cursorIndexOfCaption = CursorUtil.getColumnIndexOrThrow(_cursor, "caption");
          final int _cursorIndexOfItems = CursorUtil.getColumnIndexOrThrow(_cursor, "items");
          final int _cursorIndexOfSubtitle = CursorUtil.getColumnIndexOrThrow(_cursor, "subtitle");
          final int _cursorIndexOfLeadItem = CursorUtil.getColumnIndexOrThrow(_cursor, "leadItem");
          final int _cursorIndexOfSecondaryItems = CursorUtil.getColumnIndexOrThrow(_cursor, "secondaryItems");
          final int _cursorIndexOfAutoItems = CursorUtil.getColumnIndexOrThrow(_cursor, "autoItems");
          final int _cursorIndexOfHeadline = CursorUtil.getColumnIndexOrThrow(_cursor, "headline");
          final int _cursorIndexOfPublishDate = CursorUtil.getColumnIndexOrThrow(_cursor, "publishDate");
          final int _cursorIndexOfCtaHeadline = CursorUtil.getColumnIndexOrThrow(_cursor, "ctaHeadline");
          final int _cursorIndexOfCtaUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "ctaUrl");
          final int _cursorIndexOfCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "categoryId");
          final int _cursorIndexOfTopStoryType = CursorUtil.getColumnIndexOrThrow(_cursor, "topStoryType");
          final int _cursorIndexOfWebsiteUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "websiteUrl");
          final int _cursorIndexOfCreditsIds = CursorUtil.getColumnIndexOrThrow(_cursor, "creditsIds");
          final int _cursorIndexOfByLine = CursorUtil.getColumnIndexOrThrow(_cursor, "byLine");
          final int _cursorIndexOfFirstPublishDate = CursorUtil.getColumnIndexOrThrow(_cursor, "firstPublishDate");
          final int _cursorIndexOfLastUpdatedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "lastUpdatedDate");
          final int _cursorIndexOfIsSaved = CursorUtil.getColumnIndexOrThrow(_cursor, "isSaved");
          final int _cursorIndexOfHtml = CursorUtil.getColumnIndexOrThrow(_cursor, "embed_html");
          final int _cursorIndexOfType_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "embed_type");
          final int _cursorIndexOfUrl_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "embed_url");
          final int _cursorIndexOfBy = CursorUtil.getColumnIndexOrThrow(_cursor, "_creditsby");
          final int _cursorIndexOfTagsEntity = CursorUtil.getColumnIndexOrThrow(_cursor, "_taxonomytagsEntity");
          final int _cursorIndexOfTopicsEntity = CursorUtil.getColumnIndexOrThrow(_cursor, "_taxonomytopicsEntity");
          final int _cursorIndexOfAuxiliariesEntity = CursorUtil.getColumnIndexOrThrow(_cursor, "_taxonomyauxiliariesEntity");
          final int _cursorIndexOfKeywordsEntity = CursorUtil.getColumnIndexOrThrow(_cursor, "_taxonomykeywordsEntity");
          final int _cursorIndexOfSectionsEntity = CursorUtil.getColumnIndexOrThrow(_cursor, "_taxonomysectionsEntity");
          final int _cursorIndexOfPrimarySectionEntity = CursorUtil.getColumnIndexOrThrow(_cursor, "_taxonomyprimarySectionEntity");
          final int _cursorIndexOfBasic = CursorUtil.getColumnIndexOrThrow(_cursor, "headlines_basic");
          final int _cursorIndexOfMobile = CursorUtil.getColumnIndexOrThrow(_cursor, "headlines_mobile");
          final int _cursorIndexOfPrint = CursorUtil.getColumnIndexOrThrow(_cursor, "headlines_print");
          final int _cursorIndexOfTablet = CursorUtil.getColumnIndexOrThrow(_cursor, "headlines_tablet");
          final int _cursorIndexOfWeb = CursorUtil.getColumnIndexOrThrow(_cursor, "headlines_web");
          final int _cursorIndexOfMetaTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "headlines_metaTitle");
          final int _cursorIndexOfBasic_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "description_basic");
          // An empty table yields an empty list rather than null.
          final List<StoryItemEntity> _result = new ArrayList<StoryItemEntity>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final StoryItemEntity _item;
            final int _tmpStoryId;
            _tmpStoryId = _cursor.getInt(_cursorIndexOfStoryId);
            final String _tmpId;
            _tmpId = _cursor.getString(_cursorIndexOfId);
            final String _tmpType;
            _tmpType = _cursor.getString(_cursorIndexOfType);
            final String _tmpUrl;
            _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
            final String _tmpSummary;
            _tmpSummary = _cursor.getString(_cursorIndexOfSummary);
            final String _tmpPublishedDate;
            _tmpPublishedDate = _cursor.getString(_cursorIndexOfPublishedDate);
            final String _tmpDisplayDate;
            _tmpDisplayDate = _cursor.getString(_cursorIndexOfDisplayDate);
            final String _tmpAuthors;
            _tmpAuthors = _cursor.getString(_cursorIndexOfAuthors);
            final Boolean _tmpIsPremium;
            final Integer _tmp;
            // isPremium is decoded in two steps: a nullable Integer first, then a Boolean that is
            // true for any non-zero value.
            if (_cursor.isNull(_cursorIndexOfIsPremium)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(_cursorIndexOfIsPremium);
            }
            if (_tmp == null) {
              _tmpIsPremium = null;
            } else {
              _tmpIsPremium = _tmp != 0;
            }
            final String _tmpLabel;
            _tmpLabel = _cursor.getString(_cursorIndexOfLabel);
            final List<String> _tmpTags;
            final String _tmp_1;
            _tmp_1 = _cursor.getString(_cursorIndexOfTags);
            _tmpTags = __stringListConverter.fromString(_tmp_1);
            final String _tmpImage;
            _tmpImage = _cursor.getString(_cursorIndexOfImage);
            final String _tmpContent;
            _tmpContent = _cursor.getString(_cursorIndexOfContent);
            final List<StoryItemEntity> _tmpElements;
            final String _tmp_2;
            _tmp_2 = _cursor.getString(_cursorIndexOfElements);
            _tmpElements = __storyItemsConverter.fromString(_tmp_2);
            final StoryAdditionalProperties _tmpAdditionalProperties;
            final String _tmp_3;
            _tmp_3 = _cursor.getString(_cursorIndexOfAdditionalProperties);
            _tmpAdditionalProperties = __storyAdditionalPropertiesConverter.fromString(_tmp_3);
            final String _tmpCaption;
            _tmpCaption = _cursor.getString(_cursorIndexOfCaption);
            final List<StoryItemEntity> _tmpItems;
            final String _tmp_4;
            _tmp_4 = _cursor.getString(_cursorIndexOfItems);
            _tmpItems = __storyItemsConverter.fromString(_tmp_4);
            final String _tmpSubtitle;
            _tmpSubtitle = _cursor.getString(_cursorIndexOfSubtitle);
            final StoryItemEntity _tmpLeadItem;
            final String _tmp_5;
            _tmp_5 = _cursor.getString(_cursorIndexOfLeadItem);
            _tmpLeadItem = __storyItemConverter.fromString(_tmp_5);
            final List<StoryItemEntity> _tmpSecondaryItems;
            final String _tmp_6;
            _tmp_6 = _cursor.getString(_cursorIndexOfSecondaryItems);
            _tmpSecondaryItems = __storyItemsConverter.fromString(_tmp_6);
            final List<StoryItemEntity> _tmpAutoItems;
            final String _tmp_7;
            _tmp_7 = _cursor.getString(_cursorIndexOfAutoItems);
            _tmpAutoItems = __storyItemsConverter.fromString(_tmp_7);
            final String _tmpHeadline;
            _tmpHeadline = _cursor.getString(_cursorIndexOfHeadline);
            final String _tmpPublishDate;
            _tmpPublishDate = _cursor.getString(_cursorIndexOfPublishDate);
            final String _tmpCtaHeadline;
            _tmpCtaHeadline = _cursor.getString(_cursorIndexOfCtaHeadline);
            final String _tmpCtaUrl;
            _tmpCtaUrl = _cursor.getString(_cursorIndexOfCtaUrl);
            final String _tmpCategoryId;
            _tmpCategoryId = _cursor.getString(_cursorIndexOfCategoryId);
            final TopStoryType _tmpTopStoryType;
            final String _tmp_8;
            _tmp_8 = _cursor.getString(_cursorIndexOfTopStoryType);
            _tmpTopStoryType = __topStoryTypeConverter.fromString(_tmp_8);
            final String _tmpWebsiteUrl;
            _tmpWebsiteUrl = _cursor.getString(_cursorIndexOfWebsiteUrl);
            final String _tmpCreditsIds;
            _tmpCreditsIds = _cursor.getString(_cursorIndexOfCreditsIds);
            final String _tmpByLine;
            _tmpByLine = _cursor.getString(_cursorIndexOfByLine);
            final String _tmpFirstPublishDate;
            _tmpFirstPublishDate = _cursor.getString(_cursorIndexOfFirstPublishDate);
            final String _tmpLastUpdatedDate;
            _tmpLastUpdatedDate = _cursor.getString(_cursorIndexOfLastUpdatedDate);
            final Boolean _tmpIsSaved;
            final Integer _tmp_9;
            if (_cursor.isNull(_cursorIndexOfIsSaved)) {
              _tmp_9 = null;
            } else {
              _tmp_9 = _cursor.getInt(_cursorIndexOfIsSaved);
            }
            if (_tmp_9 == null) {
              _tmpIsSaved = null;
            } else {
              _tmpIsSaved = _tmp_9 != 0;
            }
            final StoryEmbed _tmpEmbed;
            // Three NULL embed columns give a story with no embed; any one value is enough to
            // build a StoryEmbed.
            if (!(_cursor.isNull(_cursorIndexOfHtml) && _cursor.isNull(_cursorIndexOfType_1) && _cursor.isNull(_cursorIndexOfUrl_1))) {
              final String _tmpHtml;
              _tmpHtml = _cursor.getString(_cursorIndexOfHtml);
              final EmbedType _tmpType_1;
              final String _tmp_10;
              _tmp_10 = _cursor.getString(_cursorIndexOfType_1);
              _tmpType_1 = __embedTypeConverter.fromString(_tmp_10);
              final String _tmpUrl_1;
              _tmpUrl_1 = _cursor.getString(_cursorIndexOfUrl_1);
              _tmpEmbed = new com.bravevan.data.restructure.ui.stories.StoryEmbed(_tmpHtml,_tmpType_1,_tmpUrl_1);
            } else {
              _tmpEmbed = null;
            }
            final StoryItemCredits _tmpCredits;
            if (!_cursor.isNull(_cursorIndexOfBy)) {
              final List<StoryItemBy> _tmpBy;
              final String _tmp_11;
              _tmp_11 = _cursor.getString(_cursorIndexOfBy);
              _tmpBy = __storyItemByConverter.fromString(_tmp_11);
              _tmpCredits = new com.bravevan.data.restructure.ui.stories.StoryItemCredits(_tmpBy);
            } else {
              _tmpCredits = null;
            }
            final TaxonomyEntity _tmpTaxonomy;
            // The taxonomy follows the same any-column-set rule as in the other readers.
            if (!(_cursor.isNull(_cursorIndexOfTagsEntity) && _cursor.isNull(_cursorIndexOfTopicsEntity) && _cursor.isNull(_cursorIndexOfAuxiliariesEntity) && _cursor.isNull(_cursorIndexOfKeywordsEntity) && _cursor.isNull(_cursorIndexOfSectionsEntity) && _cursor.isNull(_cursorIndexOfPrimarySectionEntity))) {
              final List<TagsEntity> _tmpTagsEntity;
              final String _tmp_12;
              _tmp_12 = _cursor.getString(_cursorIndexOfTagsEntity);
              _tmpTagsEntity = __tagsItemsConverter.fromString(_tmp_12);
              final List<TopicsEntity> _tmpTopicsEntity;
              final String _tmp_13;
              _tmp_13 = _cursor.getString(_cursorIndexOfTopicsEntity);
              _tmpTopicsEntity = __topicsItemsConverter.fromString(_tmp_13);
              final List<AuxiliariesEntity> _tmpAuxiliariesEntity;
              final String _tmp_14;
              _tmp_14 = _cursor.getString(_cursorIndexOfAuxiliariesEntity);
              _tmpAuxiliariesEntity = __auxiliariesItemsConverter.fromString(_tmp_14);
              final List<KeywordsEntity> _tmpKeywordsEntity;
              final String _tmp_15;
              _tmp_15 = _cursor.getString(_cursorIndexOfKeywordsEntity);
              _tmpKeywordsEntity = __keywordsItemsConverter.fromString(_tmp_15);
              final List<SectionsEntity> _tmpSectionsEntity;
              final String _tmp_16;
              _tmp_16 = _cursor.getString(_cursorIndexOfSectionsEntity);
              _tmpSectionsEntity = __sectionsItemsConverter.fromString(_tmp_16);
              final PrimarySectionEntity _tmpPrimarySectionEntity;
              final String _tmp_17;
              _tmp_17 = _cursor.getString(_cursorIndexOfPrimarySectionEntity);
              _tmpPrimarySectionEntity = __primarySectionConverter.fromString(_tmp_17);
              _tmpTaxonomy = new com.bravevan.data.restructure.entities.taxonomy.TaxonomyEntity(_tmpTagsEntity,_tmpTopicsEntity,_tmpAuxiliariesEntity,_tmpKeywordsEntity,_tmpSectionsEntity,_tmpPrimarySectionEntity);
            } else {
              _tmpTaxonomy = null;
            }
            final StoryHeadline _tmpHeadlines;
            // The headlines object comes back null only when all six headlines_* columns are NULL.
            if (!(_cursor.isNull(_cursorIndexOfBasic) && _cursor.isNull(_cursorIndexOfMobile) && _cursor.isNull(_cursorIndexOfPrint) && _cursor.isNull(_cursorIndexOfTablet) && _cursor.isNull(_cursorIndexOfWeb) && _cursor.isNull(_cursorIndexOfMetaTitle))) {
              _tmpHeadlines = new StoryHeadline();
              final String _tmpBasic;
              _tmpBasic = _cursor.getString(_cursorIndexOfBasic);
              _tmpHeadlines.setBasic(_tmpBasic);
              final String _tmpMobile;
              _tmpMobile = _cursor.getString(_cursorIndexOfMobile);
              _tmpHeadlines.setMobile(_tmpMobile);
              final String _tmpPrint;
              _tmpPrint = _cursor.getString(_cursorIndexOfPrint);
              _tmpHeadlines.setPrint(_tmpPrint);
              final String _tmpTablet;
              _tmpTablet = _cursor.getString(_cursorIndexOfTablet);
              _tmpHeadlines.setTablet(_tmpTablet);
              final String _tmpWeb;
              _tmpWeb = _cursor.getString(_cursorIndexOfWeb);
              _tmpHeadlines.setWeb(_tmpWeb);
              final String _tmpMetaTitle;
              _tmpMetaTitle = _cursor.getString(_cursorIndexOfMetaTitle);
              _tmpHeadlines.setMetaTitle(_tmpMetaTitle);
            } else {
              _tmpHeadlines = null;
            }
            final StoryDescription _tmpDescription;
            if (!_cursor.isNull(_cursorIndexOfBasic_1)) {
              final String _tmpBasic_1;
              _tmpBasic_1 = _cursor.getString(_cursorIndexOfBasic_1);
              _tmpDescription = new com.bravevan.data.restructure.ui.stories.StoryDescription(_tmpBasic_1);
            } else {
              _tmpDescription = null;
            }
            // The arguments follow the entity constructor's order, which differs from the table's
            // column order.
            _item = new com.bravevan.data.restructure.entities.topstories.StoryItemEntity(_tmpStoryId,_tmpId,_tmpType,_tmpUrl,_tmpSummary,_tmpPublishedDate,_tmpDisplayDate,_tmpAuthors,_tmpIsPremium,_tmpLabel,_tmpTags,_tmpImage,_tmpContent,_tmpEmbed,_tmpElements,_tmpAdditionalProperties,_tmpCaption,_tmpItems,_tmpSubtitle,_tmpCredits,_tmpTaxonomy,_tmpLeadItem,_tmpSecondaryItems,_tmpAutoItems,_tmpHeadline,_tmpHeadlines,_tmpDescription,_tmpPublishDate,_tmpCtaHeadline,_tmpCtaUrl,_tmpCategoryId,_tmpTopStoryType,_tmpWebsiteUrl,_tmpCreditsIds,_tmpByLine,_tmpFirstPublishDate,_tmpLastUpdatedDate,_tmpIsSaved);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
          // Released after this single read, like the other one-shot suspending queries.
          _statement.release();
        }
      }
    }, continuation);
  }

  // A suspending read of the stories whose isSaved equals the given flag. Passing false selects
  // rows stored as 0, not rows whose isSaved is NULL.
  @Override
  public Object getBookMarkedStories(final boolean isBookmarked,
      final Continuation<? super List<StoryItemEntity>> continuation) {
    final String _sql = "SELECT * FROM stories WHERE isSaved=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // For example, true binds 1 and matches rows set by update(id, true); false binds 0, so a
    // story inserted with isSaved null appears in neither result.
    _statement.bindLong(_argIndex, isBookmarked ? 1L : 0L);
    return CoroutinesRoom.execute(__db, false, new Callable<List<StoryItemEntity>>() {
      @Override
      public List<StoryItemEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfStoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "storyId");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
          final int _cursorIndexOfSummary = CursorUtil.getColumnIndexOrThrow(_cursor, "summary");
          final int _cursorIndexOfPublishedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "publishedDate");
          final int _cursorIndexOfDisplayDate = CursorUtil.getColumnIndexOrThrow(_cursor, "displayDate");
          final int _cursorIndexOfAuthors = CursorUtil.getColumnIndexOrThrow(_cursor, "authors");
          final int _cursorIndexOfIsPremium = CursorUtil.getColumnIndexOrThrow(_cursor, "isPremium");
          final int _cursorIndexOfLabel = CursorUtil.getColumnIndexOrThrow(_cursor, "label");
          final int _cursorIndexOfTags = CursorUtil.getColumnIndexOrThrow(_cursor, "tags");
          final int _cursorIndexOfImage = CursorUtil.getColumnIndexOrThrow(_cursor, "image");
          final int _cursorIndexOfContent = CursorUtil.getColumnIndexOrThrow(_cursor, "content");
          final int _cursorIndexOfElements = CursorUtil.getColumnIndexOrThrow(_cursor, "elements");
          final int _cursorIndexOfAdditionalProperties = CursorUtil.getColumnIndexOrThrow(_cursor, "additionalProperties");
          final int _cursorIndexOfCaption = CursorUtil.getColumnIndexOrThrow(_cursor, "caption");
          final int _cursorIndexOfItems = CursorUtil.getColumnIndexOrThrow(_cursor, "items");
          final int _cursorIndexOfSubtitle = CursorUtil.getColumnIndexOrThrow(_cursor, "subtitle");
          final int _cursorIndexOfLeadItem = CursorUtil.getColumnIndexOrThrow(_cursor, "leadItem");
          final int _cursorIndexOfSecondaryItems = CursorUtil.getColumnIndexOrThrow(_cursor, "secondaryItems");
          final int _cursorIndexOfAutoItems = CursorUtil.getColumnIndexOrThrow(_cursor, "autoItems");
          final int _cursorIndexOfHeadline = CursorUtil.getColumnIndexOrThrow(_cursor, "headline");
          final int _cursorIndexOfPublishDate = CursorUtil.getColumnIndexOrThrow(_cursor, "publishDate");
          final int _cursorIndexOfCtaHeadline = CursorUtil.getColumnIndexOrThrow(_cursor, "ctaHeadline");
          final int _cursorIndexOfCtaUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "ctaUrl");
          final int _cursorIndexOfCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "categoryId");
          final int _cursorIndexOfTopStoryType = CursorUtil.getColumnIndexOrThrow(_cursor, "topStoryType");
          final int _cursorIndexOfWebsiteUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "websiteUrl");
          final int _cursorIndexOfCreditsIds = CursorUtil.getColumnIndexOrThrow(_cursor, "creditsIds");
          final int _cursorIndexOfByLine = CursorUtil.getColumnIndexOrThrow(_cursor, "byLine");
          final int _cursorIndexOfFirstPublishDate = CursorUtil.getColumnIndexOrThrow(_cursor, "firstPublishDate");
          final int _cursorIndexOfLastUpdatedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "lastUpdatedDate");
          final int _cursorIndexOfIsSaved = CursorUtil.getColumnIndexOrThrow(_cursor, "isSaved");
          final int _cursorIndexOfHtml = CursorUtil.getColumnIndexOrThrow(_cursor, "embed_html");
          final int _cursorIndexOfType_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "embed_type");
          final int _cursorIndexOfUrl_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "embed_url");
          final int _cursorIndexOfBy = CursorUtil.getColumnIndexOrThrow(_cursor, "_creditsby");
          final int _cursorIndexOfTagsEntity = CursorUtil.getColumnIndexOrThrow(_cursor, "_taxonomytagsEntity");
          final int _cursorIndexOfTopicsEntity = CursorUtil.getColumnIndexOrThrow(_cursor, "_taxonomytopicsEntity");
          final int _cursorIndexOfAuxiliariesEntity = CursorUtil.getColumnIndexOrThrow(_cursor, "_taxonomyauxiliariesEntity");
          final int _cursorIndexOfKeywordsEntity = CursorUtil.getColumnIndexOrThrow(_cursor, "_taxonomykeywordsEntity");
          final int _cursorIndexOfSectionsEntity = CursorUtil.getColumnIndexOrThrow(_cursor, "_taxonomysectionsEntity");
          final int _cursorIndexOfPrimarySectionEntity = CursorUtil.getColumnIndexOrThrow(_cursor, "_taxonomyprimarySectionEntity");
          final int _cursorIndexOfBasic = CursorUtil.getColumnIndexOrThrow(_cursor, "headlines_basic");
          final int _cursorIndexOfMobile = CursorUtil.getColumnIndexOrThrow(_cursor, "headlines_mobile");
          final int _cursorIndexOfPrint = CursorUtil.getColumnIndexOrThrow(_cursor, "headlines_print");
          final int _cursorIndexOfTablet = CursorUtil.getColumnIndexOrThrow(_cursor, "headlines_tablet");
          final int _cursorIndexOfWeb = CursorUtil.getColumnIndexOrThrow(_cursor, "headlines_web");
          final int _cursorIndexOfMetaTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "headlines_metaTitle");
          final int _cursorIndexOfBasic_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "description_basic");
          // The list is sized from the matching row count; no matching rows gives an empty list.
          final List<StoryItemEntity> _result = new ArrayList<StoryItemEntity>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final StoryItemEntity _item;
            final int _tmpStoryId;
            _tmpStoryId = _cursor.getInt(_cursorIndexOfStoryId);
            final String _tmpId;
            _tmpId = _cursor.getString(_cursorIndexOfId);
            final String _tmpType;
            _tmpType = _cursor.getString(_cursorIndexOfType);
            final String _tmpUrl;
            _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
            final String _tmpSummary;
            _tmpSummary = _cursor.getString(_cursorIndexOfSummary);
            final String _tmpPublishedDate;
            _tmpPublishedDate = _cursor.getString(_cursorIndexOfPublishedDate);
            final String _tmpDisplayDate;
            _tmpDisplayDate = _cursor.getString(_cursorIndexOfDisplayDate);
            final String _tmpAuthors;
            _tmpAuthors = _cursor.getString(_cursorIndexOfAuthors);
            final Boolean _tmpIsPremium;
            final Integer _tmp;
            if (_cursor.isNull(_cursorIndexOfIsPremium)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(_cursorIndexOfIsPremium);
            }
            if (_tmp == null) {
              _tmpIsPremium = null;
            } else {
              _tmpIsPremium = _tmp != 0;
            }
            final String _tmpLabel;
            _tmpLabel = _cursor.getString(_cursorIndexOfLabel);
            final List<String> _tmpTags;
            final String _tmp_1;
            _tmp_1 = _cursor.getString(_cursorIndexOfTags);
            _tmpTags = __stringListConverter.fromString(_tmp_1);
            final String _tmpImage;
            _tmpImage = _cursor.getString(_cursorIndexOfImage);
            final String _tmpContent;
            _tmpContent = _cursor.getString(_cursorIndexOfContent);
            final List<StoryItemEntity> _tmpElements;
            final String _tmp_2;
            _tmp_2 = _cursor.getString(_cursorIndexOfElements);
            _tmpElements = __storyItemsConverter.fromString(_tmp_2);
            final StoryAdditionalProperties _tmpAdditionalProperties;
            final String _tmp_3;
            _tmp_3 = _cursor.getString(_cursorIndexOfAdditionalProperties);
            _tmpAdditionalProperties = __storyAdditionalPropertiesConverter.fromString(_tmp_3);
            final String _tmpCaption;
            _tmpCaption = _cursor.getString(_cursorIndexOfCaption);
            final List<StoryItemEntity> _tmpItems;
            final String _tmp_4;
            _tmp_4 = _cursor.getString(_cursorIndexOfItems);
            _tmpItems = __storyItemsConverter.fromString(_tmp_4);
            final String _tmpSubtitle;
            _tmpSubtitle = _cursor.getString(_cursorIndexOfSubtitle);
            final StoryItemEntity _tmpLeadItem;
            final String _tmp_5;
            _tmp_5 = _cursor.getString(_cursorIndexOfLeadItem);
            _tmpLeadItem = __storyItemConverter.fromString(_tmp_5);
            final List<StoryItemEntity> _tmpSecondaryItems;
            final String _tmp_6;
            _tmp_6 = _cursor.getString(_cursorIndexOfSecondaryItems);
            _tmpSecondaryItems = __storyItemsConverter.fromString(_tmp_6);
            final List<StoryItemEntity> _tmpAutoItems;
            final String _tmp_7;
            _tmp_7 = _cursor.getString(_cursorIndexOfAutoItems);
            _tmpAutoItems = __storyItemsConverter.fromString(_tmp_7);
            final String _tmpHeadline;
            _tmpHeadline = _cursor.getString(_cursorIndexOfHeadline);
            final String _tmpPublishDate;
            _tmpPublishDate = _cursor.getString(_cursorIndexOfPublishDate);
            final String _tmpCtaHeadline;
            _tmpCtaHeadline = _cursor.getString(_cursorIndexOfCtaHeadline);
            final String _tmpCtaUrl;
            _tmpCtaUrl = _cursor.getString(_cursorIndexOfCtaUrl);
            final String _tmpCategoryId;
            _tmpCategoryId = _cursor.getString(_cursorIndexOfCategoryId);
            final TopStoryType _tmpTopStoryType;
            final String _tmp_8;
            _tmp_8 = _cursor.getString(_cursorIndexOfTopStoryType);
            _tmpTopStoryType = __topStoryTypeConverter.fromString(_tmp_8);
            final String _tmpWebsiteUrl;
            _tmpWebsiteUrl = _cursor.getString(_cursorIndexOfWebsiteUrl);
            final String _tmpCreditsIds;
            _tmpCreditsIds = _cursor.getString(_cursorIndexOfCreditsIds);
            final String _tmpByLine;
            _tmpByLine = _cursor.getString(_cursorIndexOfByLine);
            final String _tmpFirstPublishDate;
            _tmpFirstPublishDate = _cursor.getString(_cursorIndexOfFirstPublishDate);
            final String _tmpLastUpdatedDate;
            _tmpLastUpdatedDate = _cursor.getString(_cursorIndexOfLastUpdatedDate);
            final Boolean _tmpIsSaved;
            final Integer _tmp_9;
            // Each row here passed the isSaved filter, so this decodes to the requested flag
            // rather than null.
            if (_cursor.isNull(_cursorIndexOfIsSaved)) {
              _tmp_9 = null;
            } else {
              _tmp_9 = _cursor.getInt(_cursorIndexOfIsSaved);
            }
            if (_tmp_9 == null) {
              _tmpIsSaved = null;
            } else {
              _tmpIsSaved = _tmp_9 != 0;
            }
            final StoryEmbed _tmpEmbed;
            if (!(_cursor.isNull(_cursorIndexOfHtml) && _cursor.isNull(_cursorIndexOfType_1) && _cursor.isNull(_cursorIndexOfUrl_1))) {
              final String _tmpHtml;
              _tmpHtml = _cursor.getString(_cursorIndexOfHtml);
              final EmbedType _tmpType_1;
              final String _tmp_10;
              _tmp_10 = _cursor.getString(_cursorIndexOfType_1);
              _tmpType_1 = __embedTypeConverter.fromString(_tmp_10);
              final String _tmpUrl_1;
              _tmpUrl_1 = _cursor.getString(_cursorIndexOfUrl_1);
              _tmpEmbed = new com.bravevan.data.restructure.ui.stories.StoryEmbed(_tmpHtml,_tmpType_1,_tmpUrl_1);
            } else {
              _tmpEmbed = null;
            }
            final StoryItemCredits _tmpCredits;
            if (!_cursor.isNull(_cursorIndexOfBy)) {
              final List<StoryItemBy> _tmpBy;
              final String _tmp_11;
              _tmp_11 = _cursor.getString(_cursorIndexOfBy);
              _tmpBy = __storyItemByConverter.fromString(_tmp_11);
              _tmpCredits = new com.bravevan.data.restructure.ui.stories.StoryItemCredits(_tmpBy);
            } else {
              _tmpCredits = null;
            }
            final TaxonomyEntity _tmpTaxonomy;
            // The taxonomy is decoded through six converters when any of its columns has a value,
            // and left null otherwise.
            if (!(_cursor.isNull(_cursorIndexOfTagsEntity) && _cursor.isNull(_cursorIndexOfTopicsEntity) && _cursor.isNull(_cursorIndexOfAuxiliariesEntity) && _cursor.isNull(_cursorIndexOfKeywordsEntity) && _cursor.isNull(_cursorIndexOfSectionsEntity) && _cursor.isNull(_cursorIndexOfPrimarySectionEntity))) {
              final List<TagsEntity> _tmpTagsEntity;
              final String _tmp_12;
              _tmp_12 = _cursor.getString(_cursorIndexOfTagsEntity);
              _tmpTagsEntity = __tagsItemsConverter.fromString(_tmp_12);
              final List<TopicsEntity> _tmpTopicsEntity;
              final String _tmp_13;
              _tmp_13 = _cursor.getString(_cursorIndexOfTopicsEntity);
              _tmpTopicsEntity = __topicsItemsConverter.fromString(_tmp_13);
              final List<AuxiliariesEntity> _tmpAuxiliariesEntity;
              final String _tmp_14;
              _tmp_14 = _cursor.getString(_cursorIndexOfAuxiliariesEntity);
              _tmpAuxiliariesEntity = __auxiliariesItemsConverter.fromString(_tmp_14);
              final List<KeywordsEntity> _tmpKeywordsEntity;
              final String _tmp_15;
              _tmp_15 = _cursor.getString(_cursorIndexOfKeywordsEntity);
              _tmpKeywordsEntity = __keywordsItemsConverter.fromString(_tmp_15);
              final List<SectionsEntity> _tmpSectionsEntity;
              final String _tmp_16;
              _tmp_16 = _cursor.getString(_cursorIndexOfSectionsEntity);
              _tmpSectionsEntity = __sectionsItemsConverter.fromString(_tmp_16);
              final PrimarySectionEntity _tmpPrimarySectionEntity;
              final String _tmp_17;
              _tmp_17 = _cursor.getString(_cursorIndexOfPrimarySectionEntity);
              _tmpPrimarySectionEntity = __primarySectionConverter.fromString(_tmp_17);
              _tmpTaxonomy = new com.bravevan.data.restructure.entities.taxonomy.TaxonomyEntity(_tmpTagsEntity,_tmpTopicsEntity,_tmpAuxiliariesEntity,_tmpKeywordsEntity,_tmpSectionsEntity,_tmpPrimarySectionEntity);
            } else {
              _tmpTaxonomy = null;
            }
            final StoryHeadline _tmpHeadlines;
            // The headlines object is filled through setters only when at least one of its six
            // columns is set.
            if (!(_cursor.isNull(_cursorIndexOfBasic) && _cursor.isNull(_cursorIndexOfMobile) && _cursor.isNull(_cursorIndexOfPrint) && _cursor.isNull(_cursorIndexOfTablet) && _cursor.isNull(_cursorIndexOfWeb) && _cursor.isNull(_cursorIndexOfMetaTitle))) {
              _tmpHeadlines = new StoryHeadline();
              final String _tmpBasic;
              _tmpBasic = _cursor.getString(_cursorIndexOfBasic);
              _tmpHeadlines.setBasic(_tmpBasic);
              final String _tmpMobile;
              _tmpMobile = _cursor.getString(_cursorIndexOfMobile);
              _tmpHeadlines.setMobile(_tmpMobile);
              final String _tmpPrint;
              _tmpPrint = _cursor.getString(_cursorIndexOfPrint);
              _tmpHeadlines.setPrint(_tmpPrint);
              final String _tmpTablet;
              _tmpTablet = _cursor.getString(_cursorIndexOfTablet);
              _tmpHeadlines.setTablet(_tmpTablet);
              final String _tmpWeb;
              _tmpWeb = _cursor.getString(_cursorIndexOfWeb);
              _tmpHeadlines.setWeb(_tmpWeb);
              final String _tmpMetaTitle;
              _tmpMetaTitle = _cursor.getString(_cursorIndexOfMetaTitle);
              _tmpHeadlines.setMetaTitle(_tmpMetaTitle);
            } else {
              _tmpHeadlines = null;
            }
            final StoryDescription _tmpDescription;
            if (!_cursor.isNull(_cursorIndexOfBasic_1)) {
              final String _tmpBasic_1;
              _tmpBasic_1 = _cursor.getString(_cursorIndexOfBasic_1);
              _tmpDescription = new com.bravevan.data.restructure.ui.stories.StoryDescription(_tmpBasic_1);
            } else {
              _tmpDescription = null;
            }
            // The entity is built in constructor order, with isSaved as the last argument.
            _item = new com.bravevan.data.restructure.entities.topstories.StoryItemEntity(_tmpStoryId,_tmpId,_tmpType,_tmpUrl,_tmpSummary,_tmpPublishedDate,_tmpDisplayDate,_tmpAuthors,_tmpIsPremium,_tmpLabel,_tmpTags,_tmpImage,_tmpContent,_tmpEmbed,_tmpElements,_tmpAdditionalProperties,_tmpCaption,_tmpItems,_tmpSubtitle,_tmpCredits,_tmpTaxonomy,_tmpLeadItem,_tmpSecondaryItems,_tmpAutoItems,_tmpHeadline,_tmpHeadlines,_tmpDescription,_tmpPublishDate,_tmpCtaHeadline,_tmpCtaUrl,_tmpCategoryId,_tmpTopStoryType,_tmpWebsiteUrl,_tmpCreditsIds,_tmpByLine,_tmpFirstPublishDate,_tmpLastUpdatedDate,_tmpIsSaved);
            _result.add(_item);
          }
          // The list follows SQLite's scan order, because this query has no ORDER BY.
          return _result;
        } finally {
          _cursor.close();
          // The cursor and the statement are released once the list is built, since this Callable
          // runs a single time.
          _statement.release();
        }
      }
    }, continuation);
  }
}
