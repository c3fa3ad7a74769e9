/*
 * Keeps one app configuration record and its consumer-revenue offer and promotion records in local
 * SQLite tables through Room, as suspend functions that callers await from coroutines. Each write
 * binds an entity's fields to a prepared INSERT OR REPLACE statement inside its own transaction;
 * each read runs a SELECT, walks the cursor and rebuilds entities column by column. Every method
 * passes its work to CoroutinesRoom.execute, which suspends the caller until the database work
 * finishes. The only state the methods share is the RoomDatabase, the four insertion adapters
 * built in the constructor and one list converter used on both the write and the read path.
 */
package com.bravevan.data.restructure.datasource.configuration;

import android.database.Cursor;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.bravevan.data.restructure.database.converters.StringListConverter;
import com.bravevan.data.restructure.entities.configuration.ConfigurationEntity;
import com.bravevan.data.restructure.entities.configuration.consumerrevenue.OfferEntity;
import com.bravevan.data.restructure.entities.configuration.consumerrevenue.SingleOfferEntity;
import com.bravevan.data.restructure.entities.configuration.consumerrevenue.SinglePromoEntity;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Each suspend method returns Object because, seen from Java, a suspend function returns either
 * its result or a suspension marker, with the outcome passed to the Continuation.
 */
public final class LocalConfigurationDataSource_Impl implements LocalConfigurationDataSource {
  /**
   * Shared by every adapter and query; transactions begun on it here must always be ended in the
   * same call, which the finally blocks below ensure.
   */
  private final RoomDatabase __db;

  /**
   * One adapter per table; each one compiles its INSERT statement on first use and reuses it, so
   * the bind order must match the column list in its createQuery string.
   */
  private final EntityInsertionAdapter<ConfigurationEntity> __insertionAdapterOfConfigurationEntity;

  private final EntityInsertionAdapter<OfferEntity> __insertionAdapterOfOfferEntity;

  private final EntityInsertionAdapter<SinglePromoEntity> __insertionAdapterOfSinglePromoEntity;

  private final EntityInsertionAdapter<SingleOfferEntity> __insertionAdapterOfSingleOfferEntity;

  /**
   * The same converter instance turns the pushChannels list into a single column string on insert
   * and back into a list on read, so both directions stay paired.
   */
  private final StringListConverter __stringListConverter = new StringListConverter();

  public LocalConfigurationDataSource_Impl(RoomDatabase __db) {
    this.__db = __db;
    // The placeholders are numbered from 1 in the order of the column list, so bind index 12 is
    // pushChannels; adding a column means adding it to the string and shifting no other index.
    this.__insertionAdapterOfConfigurationEntity = new EntityInsertionAdapter<ConfigurationEntity>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE means a row that conflicts on a key or unique constraint is deleted and the
        // new one written, so inserting again updates the record instead of failing.
        return "INSERT OR REPLACE INTO `configuration` (`id`,`adAffiliateAbr`,`adApproach`,`adBannerRefreshInterval`,`adInriverAfter`,`adNetworkId`,`appName`,`affiliate`,`name`,`feedbackAddress`,`omnitureAppName`,`pushChannels`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ConfigurationEntity value) {
        // The id is bound without a null check, so the getter yields a primitive value and the
        // column never receives NULL from this adapter.
        stmt.bindLong(1, value.getId());
        if (value.getAdAffiliateAbr() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getAdAffiliateAbr());
        }
        if (value.getAdApproach() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getAdApproach());
        }
        if (value.getAdBannerRefreshInterval() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getAdBannerRefreshInterval());
        }
        // This nullable Integer is widened to a long for binding; a value of 5 is stored as the
        // integer 5 and read back with getInt in getConfiguration.
        if (value.getAdInriverAfter() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, value.getAdInriverAfter());
        }
        if (value.getAdNetworkId() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getAdNetworkId());
        }
        if (value.getAppName() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getAppName());
        }
        if (value.getAffiliate() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getAffiliate());
        }
        if (value.getName() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getName());
        }
        if (value.getFeedbackAddress() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getFeedbackAddress());
        }
        if (value.getOmnitureAppName() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getOmnitureAppName());
        }
        // The list is not bound directly; the converter's string result is stored, and when the
        // converter returns null the column is set to NULL.
        final String _tmp = __stringListConverter.fromList(value.getPushChannels());
        if (_tmp == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, _tmp);
        }
      }
    };
    // Only three columns, so index 1 is id, 2 is iapIdAndroid and 3 is termIdAndroid; getTermId
    // later looks up the third by the second.
    this.__insertionAdapterOfOfferEntity = new EntityInsertionAdapter<OfferEntity>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `offers` (`id`,`iapIdAndroid`,`termIdAndroid`) VALUES (?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, OfferEntity value) {
        stmt.bindLong(1, value.getId());
        if (value.getIapIdAndroid() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getIapIdAndroid());
        }
        if (value.getTermIdAndroid() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getTermIdAndroid());
        }
      }
    };
    this.__insertionAdapterOfSinglePromoEntity = new EntityInsertionAdapter<SinglePromoEntity>(__db) {
      @Override
      public String createQuery() {
        // consumerRevenueId is the last placeholder, index 7, and is bound as a plain long, never
        // NULL.
        return "INSERT OR REPLACE INTO `single_promo` (`id`,`button1Text`,`buttonText`,`headerText`,`bodyText`,`bodyText1`,`consumerRevenueId`) VALUES (?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SinglePromoEntity value) {
        stmt.bindLong(1, value.getId());
        if (value.getButton1Text() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getButton1Text());
        }
        if (value.getButtonText() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getButtonText());
        }
        if (value.getHeaderText() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getHeaderText());
        }
        if (value.getBodyText() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getBodyText());
        }
        if (value.getBodyText1() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getBodyText1());
        }
        stmt.bindLong(7, value.getConsumerRevenueId());
      }
    };
    this.__insertionAdapterOfSingleOfferEntity = new EntityInsertionAdapter<SingleOfferEntity>(__db) {
      @Override
      public String createQuery() {
        // The column order here differs from single_promo: bodyText1 comes second and bestOffer
        // sixth, so the bind indices follow this string, not the promo adapter.
        return "INSERT OR REPLACE INTO `single_offer` (`id`,`bodyText1`,`buttonText`,`headerText`,`bodyText`,`bestOffer`,`consumerRevenueId`) VALUES (?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SingleOfferEntity value) {
        stmt.bindLong(1, value.getId());
        if (value.getBodyText1() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getBodyText1());
        }
        if (value.getButtonText() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getButtonText());
        }
        if (value.getHeaderText() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getHeaderText());
        }
        if (value.getBodyText() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getBodyText());
        }
        if (value.getBestOffer() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getBestOffer());
        }
        // The consumerRevenueId link is written as a non-null long, like in the promo adapter.
        stmt.bindLong(7, value.getConsumerRevenueId());
      }
    };
  }

  @Override
  public Object insertConfiguration(final ConfigurationEntity configuration,
      Continuation<? super Unit> $completion) {
    // The true flag makes Room run this callable on its transaction executor; the explicit begin
    // and end below wrap the insert itself.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // If insert throws, setTransactionSuccessful is skipped and endTransaction in finally
        // rolls the write back, so no partial row is left.
        __db.beginTransaction();
        try {
          __insertionAdapterOfConfigurationEntity.insert(configuration);
          // Must come after the insert and before endTransaction; without it the finally block
          // would roll back even a write that succeeded.
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object insertOffers(final List<OfferEntity> offers,
      Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // All offers go in under one transaction, so the list is stored entirely or not at all;
          // an empty list inserts nothing and the transaction still commits.
          __insertionAdapterOfOfferEntity.insert(offers);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object insertSinglePromotion(final SinglePromoEntity promo,
      Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // A single promotion row; a later call with the same id replaces it through OR REPLACE.
          __insertionAdapterOfSinglePromoEntity.insert(promo);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object insertSingleOffer(final SingleOfferEntity offer,
      Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // Same pattern as the promotion insert, using the single_offer adapter.
          __insertionAdapterOfSingleOfferEntity.insert(offer);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object getConfiguration(Continuation<? super ConfigurationEntity> $completion) {
    // LIMIT 1 makes the read return at most one configuration even if the table holds several
    // rows.
    final String _sql = "SELECT * FROM configuration LIMIT 1";
    // The query object comes from a shared pool with zero arguments and must be released once,
    // which the finally block does after the cursor is closed.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The false flag runs the read on the query executor without opening a transaction.
    return CoroutinesRoom.execute(__db, false, new Callable<ConfigurationEntity>() {
      @Override
      public ConfigurationEntity call() throws Exception {
        // The false argument asks for the cursor as it is, without copying it into memory first,
        // so it must be closed here after use.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column positions are looked up by name before any row is read, so a missing column
          // throws IllegalArgumentException even when the table is empty.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfAdAffiliateAbr = CursorUtil.getColumnIndexOrThrow(_cursor, "adAffiliateAbr");
          final int _cursorIndexOfAdApproach = CursorUtil.getColumnIndexOrThrow(_cursor, "adApproach");
          final int _cursorIndexOfAdBannerRefreshInterval = CursorUtil.getColumnIndexOrThrow(_cursor, "adBannerRefreshInterval");
          final int _cursorIndexOfAdInriverAfter = CursorUtil.getColumnIndexOrThrow(_cursor, "adInriverAfter");
          final int _cursorIndexOfAdNetworkId = CursorUtil.getColumnIndexOrThrow(_cursor, "adNetworkId");
          final int _cursorIndexOfAppName = CursorUtil.getColumnIndexOrThrow(_cursor, "appName");
          final int _cursorIndexOfAffiliate = CursorUtil.getColumnIndexOrThrow(_cursor, "affiliate");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfFeedbackAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "feedbackAddress");
          final int _cursorIndexOfOmnitureAppName = CursorUtil.getColumnIndexOrThrow(_cursor, "omnitureAppName");
          final int _cursorIndexOfPushChannels = CursorUtil.getColumnIndexOrThrow(_cursor, "pushChannels");
          final ConfigurationEntity _result;
          // An empty table leaves moveToFirst false and the method returns null instead of
          // throwing.
          if (_cursor.moveToFirst()) {
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final String _tmpAdAffiliateAbr;
            if (_cursor.isNull(_cursorIndexOfAdAffiliateAbr)) {
              _tmpAdAffiliateAbr = null;
            } else {
              _tmpAdAffiliateAbr = _cursor.getString(_cursorIndexOfAdAffiliateAbr);
            }
            final String _tmpAdApproach;
            if (_cursor.isNull(_cursorIndexOfAdApproach)) {
              _tmpAdApproach = null;
            } else {
              _tmpAdApproach = _cursor.getString(_cursorIndexOfAdApproach);
            }
            final String _tmpAdBannerRefreshInterval;
            if (_cursor.isNull(_cursorIndexOfAdBannerRefreshInterval)) {
              _tmpAdBannerRefreshInterval = null;
            } else {
              _tmpAdBannerRefreshInterval = _cursor.getString(_cursorIndexOfAdBannerRefreshInterval);
            }
            final Integer _tmpAdInriverAfter;
            if (_cursor.isNull(_cursorIndexOfAdInriverAfter)) {
              _tmpAdInriverAfter = null;
            } else {
              // The column is read with getInt, matching the Integer field, while isNull keeps a
              // stored NULL from becoming 0.
              _tmpAdInriverAfter = _cursor.getInt(_cursorIndexOfAdInriverAfter);
            }
            final String _tmpAdNetworkId;
            if (_cursor.isNull(_cursorIndexOfAdNetworkId)) {
              _tmpAdNetworkId = null;
            } else {
              _tmpAdNetworkId = _cursor.getString(_cursorIndexOfAdNetworkId);
            }
            final String _tmpAppName;
            if (_cursor.isNull(_cursorIndexOfAppName)) {
              _tmpAppName = null;
            } else {
              _tmpAppName = _cursor.getString(_cursorIndexOfAppName);
            }
            final String _tmpAffiliate;
            if (_cursor.isNull(_cursorIndexOfAffiliate)) {
              _tmpAffiliate = null;
            } else {
              _tmpAffiliate = _cursor.getString(_cursorIndexOfAffiliate);
            }
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            final String _tmpFeedbackAddress;
            if (_cursor.isNull(_cursorIndexOfFeedbackAddress)) {
              _tmpFeedbackAddress = null;
            } else {
              _tmpFeedbackAddress = _cursor.getString(_cursorIndexOfFeedbackAddress);
            }
            final String _tmpOmnitureAppName;
            if (_cursor.isNull(_cursorIndexOfOmnitureAppName)) {
              _tmpOmnitureAppName = null;
            } else {
              _tmpOmnitureAppName = _cursor.getString(_cursorIndexOfOmnitureAppName);
            }
            final List<String> _tmpPushChannels;
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfPushChannels)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfPushChannels);
            }
            // The converter always receives the raw column string, including null for a NULL
            // column, so what an empty or missing list turns into is decided by the converter.
            _tmpPushChannels = __stringListConverter.fromString(_tmp);
            // Constructor argument order must match the entity's parameter order, which is not the
            // same as the SELECT * column order guarantee; each value is fetched by its resolved
            // index.
            _result = new ConfigurationEntity(_tmpId,_tmpAdAffiliateAbr,_tmpAdApproach,_tmpAdBannerRefreshInterval,_tmpAdInriverAfter,_tmpAdNetworkId,_tmpAppName,_tmpAffiliate,_tmpName,_tmpFeedbackAddress,_tmpOmnitureAppName,_tmpPushChannels);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          // Closing the cursor before releasing the statement returns the pooled query only after
          // its results are no longer in use.
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  @Override
  public Object getOffers(Continuation<? super List<OfferEntity>> $completion) {
    final String _sql = "SELECT * FROM offers";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return CoroutinesRoom.execute(__db, false, new Callable<List<OfferEntity>>() {
      @Override
      public List<OfferEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfIapIdAndroid = CursorUtil.getColumnIndexOrThrow(_cursor, "iapIdAndroid");
          final int _cursorIndexOfTermIdAndroid = CursorUtil.getColumnIndexOrThrow(_cursor, "termIdAndroid");
          // The list is sized to the row count up front; with no rows the method returns an empty
          // list, not null.
          final List<OfferEntity> _result = new ArrayList<OfferEntity>(_cursor.getCount());
          // moveToNext starts before the first row, so a table of three offers runs this loop
          // three times and yields three entities.
          while(_cursor.moveToNext()) {
            final OfferEntity _item;
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final String _tmpIapIdAndroid;
            if (_cursor.isNull(_cursorIndexOfIapIdAndroid)) {
              _tmpIapIdAndroid = null;
            } else {
              _tmpIapIdAndroid = _cursor.getString(_cursorIndexOfIapIdAndroid);
            }
            final String _tmpTermIdAndroid;
            if (_cursor.isNull(_cursorIndexOfTermIdAndroid)) {
              _tmpTermIdAndroid = null;
            } else {
              _tmpTermIdAndroid = _cursor.getString(_cursorIndexOfTermIdAndroid);
            }
            _item = new OfferEntity(_tmpId,_tmpIapIdAndroid,_tmpTermIdAndroid);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  @Override
  public Object getTermId(final String productId, Continuation<? super String> $completion) {
    // Only termIdAndroid is selected, so the single result column is read by index 0 without a
    // name lookup.
    final String _sql = "SELECT termIdAndroid FROM offers WHERE iapIdAndroid=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null productId is bound as NULL, but in SQL iapIdAndroid=NULL matches no row, so the
    // method then returns null.
    if (productId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, productId);
    }
    return CoroutinesRoom.execute(__db, false, new Callable<String>() {
      @Override
      public String call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final String _result;
          // Without an ORDER BY, when several offers share a product id the row returned first is
          // whichever SQLite yields; only that one is used.
          if(_cursor.moveToFirst()) {
            // A null result means either no matching offer or a matching offer whose termIdAndroid
            // is NULL; callers cannot tell the two apart. With a stored row (1, "p", "t1"),
            // getTermId("p") returns "t1".
            if (_cursor.isNull(0)) {
              _result = null;
            } else {
              _result = _cursor.getString(0);
            }
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  @Override
  public Object getSinglePromotion(Continuation<? super SinglePromoEntity> $completion) {
    // No LIMIT here; the whole table is queried but only the first row is turned into an entity.
    final String _sql = "SELECT * FROM single_promo";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return CoroutinesRoom.execute(__db, false, new Callable<SinglePromoEntity>() {
      @Override
      public SinglePromoEntity call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfButton1Text = CursorUtil.getColumnIndexOrThrow(_cursor, "button1Text");
          final int _cursorIndexOfButtonText = CursorUtil.getColumnIndexOrThrow(_cursor, "buttonText");
          final int _cursorIndexOfHeaderText = CursorUtil.getColumnIndexOrThrow(_cursor, "headerText");
          final int _cursorIndexOfBodyText = CursorUtil.getColumnIndexOrThrow(_cursor, "bodyText");
          final int _cursorIndexOfBodyText1 = CursorUtil.getColumnIndexOrThrow(_cursor, "bodyText1");
          final int _cursorIndexOfConsumerRevenueId = CursorUtil.getColumnIndexOrThrow(_cursor, "consumerRevenueId");
          final SinglePromoEntity _result;
          // An empty single_promo table gives null; with several rows the one used is whichever
          // SQLite returns first.
          if (_cursor.moveToFirst()) {
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final String _tmpButton1Text;
            if (_cursor.isNull(_cursorIndexOfButton1Text)) {
              _tmpButton1Text = null;
            } else {
              _tmpButton1Text = _cursor.getString(_cursorIndexOfButton1Text);
            }
            final String _tmpButtonText;
            if (_cursor.isNull(_cursorIndexOfButtonText)) {
              _tmpButtonText = null;
            } else {
              _tmpButtonText = _cursor.getString(_cursorIndexOfButtonText);
            }
            final String _tmpHeaderText;
            if (_cursor.isNull(_cursorIndexOfHeaderText)) {
              _tmpHeaderText = null;
            } else {
              _tmpHeaderText = _cursor.getString(_cursorIndexOfHeaderText);
            }
            final String _tmpBodyText;
            if (_cursor.isNull(_cursorIndexOfBodyText)) {
              _tmpBodyText = null;
            } else {
              _tmpBodyText = _cursor.getString(_cursorIndexOfBodyText);
            }
            final String _tmpBodyText1;
            if (_cursor.isNull(_cursorIndexOfBodyText1)) {
              _tmpBodyText1 = null;
            } else {
              _tmpBodyText1 = _cursor.getString(_cursorIndexOfBodyText1);
            }
            final long _tmpConsumerRevenueId;
            // Read as a long with no null check, mirroring the non-null bind in the insert
            // adapter.
            _tmpConsumerRevenueId = _cursor.getLong(_cursorIndexOfConsumerRevenueId);
            _result = new SinglePromoEntity(_tmpId,_tmpButton1Text,_tmpButtonText,_tmpHeaderText,_tmpBodyText,_tmpBodyText1,_tmpConsumerRevenueId);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  @Override
  public Object getSingleOffer(Continuation<? super SingleOfferEntity> $completion) {
    // Same shape as the promotion read: all rows are queried, at most one is returned.
    final String _sql = "SELECT * FROM single_offer";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return CoroutinesRoom.execute(__db, false, new Callable<SingleOfferEntity>() {
      @Override
      public SingleOfferEntity call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfBodyText1 = CursorUtil.getColumnIndexOrThrow(_cursor, "bodyText1");
          final int _cursorIndexOfButtonText = CursorUtil.getColumnIndexOrThrow(_cursor, "buttonText");
          final int _cursorIndexOfHeaderText = CursorUtil.getColumnIndexOrThrow(_cursor, "headerText");
          final int _cursorIndexOfBodyText = CursorUtil.getColumnIndexOrThrow(_cursor, "bodyText");
          final int _cursorIndexOfBestOffer = CursorUtil.getColumnIndexOrThrow(_cursor, "bestOffer");
          final int _cursorIndexOfConsumerRevenueId = CursorUtil.getColumnIndexOrThrow(_cursor, "consumerRevenueId");
          final SingleOfferEntity _result;
          // Only the first cursor row is mapped; null is returned when the table has no rows.
          if (_cursor.moveToFirst()) {
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final String _tmpBodyText1;
            if (_cursor.isNull(_cursorIndexOfBodyText1)) {
              _tmpBodyText1 = null;
            } else {
              _tmpBodyText1 = _cursor.getString(_cursorIndexOfBodyText1);
            }
            final String _tmpButtonText;
            if (_cursor.isNull(_cursorIndexOfButtonText)) {
              _tmpButtonText = null;
            } else {
              _tmpButtonText = _cursor.getString(_cursorIndexOfButtonText);
            }
            final String _tmpHeaderText;
            if (_cursor.isNull(_cursorIndexOfHeaderText)) {
              _tmpHeaderText = null;
            } else {
              _tmpHeaderText = _cursor.getString(_cursorIndexOfHeaderText);
            }
            final String _tmpBodyText;
            if (_cursor.isNull(_cursorIndexOfBodyText)) {
              _tmpBodyText = null;
            } else {
              _tmpBodyText = _cursor.getString(_cursorIndexOfBodyText);
            }
            // bestOffer is kept as a string, read with the same null check as the text columns.
            final String _tmpBestOffer;
            if (_cursor.isNull(_cursorIndexOfBestOffer)) {
              _tmpBestOffer = null;
            } else {
              _tmpBestOffer = _cursor.getString(_cursorIndexOfBestOffer);
            }
            final long _tmpConsumerRevenueId;
            // Read without isNull, so a NULL stored by other code would come back as 0.
            _tmpConsumerRevenueId = _cursor.getLong(_cursorIndexOfConsumerRevenueId);
            _result = new SingleOfferEntity(_tmpId,_tmpBodyText1,_tmpButtonText,_tmpHeaderText,_tmpBodyText,_tmpBestOffer,_tmpConsumerRevenueId);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          // Runs whether mapping succeeds or throws, so the cursor and pooled query are always
          // freed once the callable starts.
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }
}
