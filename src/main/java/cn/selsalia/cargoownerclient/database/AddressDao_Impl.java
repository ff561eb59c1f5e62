/*
 * Implements AddressDao against a RoomDatabase, storing a province, city and area hierarchy in the
 * province_info, city_info and area_info tables. Three insertion adapters map entity fields to
 * statement parameters, and three shared DELETE statements each empty one table. Every public
 * method asserts it is not inside a suspending transaction, then runs its SQL in a transaction
 * that is committed only if no exception escapes. getProvinceData reads all provinces, then loads
 * cities whose parent_id matches a province id, then areas whose parent_id matches a city id,
 * using batched IN queries. It nests the results into ProvinceWithCity, CityWithArea and Area
 * lists.
 */
package cn.selsalia.cargoownerclient.database;

import android.database.Cursor;

import androidx.collection.ArrayMap;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Set;

@SuppressWarnings({"unchecked", "deprecation"})
public final class AddressDao_Impl implements AddressDao {
  // The database shared by every adapter and statement below; each public method opens and ends
  // its transactions on it.
  private final RoomDatabase __db;

  // Each insertion adapter holds one compiled INSERT statement and binds an entity's fields into
  // it for every row inserted.
  private final EntityInsertionAdapter<Area> __insertionAdapterOfArea;

  private final EntityInsertionAdapter<City> __insertionAdapterOfCity;

  private final EntityInsertionAdapter<RegionBean> __insertionAdapterOfRegionBean;

  // Each delete statement is compiled once and reused through acquire/release instead of being
  // prepared on every call.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAreaData;

  private final SharedSQLiteStatement __preparedStmtOfDeleteCityData;

  private final SharedSQLiteStatement __preparedStmtOfDeleteProvinceData;

  public AddressDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfArea = new EntityInsertionAdapter<Area>(__db) {
      @Override
      public String createQuery() {
        // OR ABORT makes a duplicate primary key id throw, and the enclosing transaction in the
        // insert methods then rolls back.
        return "INSERT OR ABORT INTO `area_info` (`id`,`lat`,`lng`,`parent_id`,`level`,`name`,`areaCode`,`shortName`,`parentCode`) VALUES (?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Area value) {
        // Parameter indexes are 1-based and must follow the column order in createQuery; nullable
        // String and Double fields bind SQL NULL when null.
        if (value.id == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.id);
        }
        if (value.lat == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindDouble(2, value.lat);
        }
        if (value.lng == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindDouble(3, value.lng);
        }
        if (value.parent_id == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.parent_id);
        }
        // level, areaCode and parentCode are primitive ints, so they are bound directly and never
        // as NULL, matching the NOT NULL columns.
        stmt.bindLong(5, value.level);
        if (value.name == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.name);
        }
        stmt.bindLong(7, value.areaCode);
        if (value.shortName == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.shortName);
        }
        stmt.bindLong(9, value.parentCode);
      }
    };
    this.__insertionAdapterOfCity = new EntityInsertionAdapter<City>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR ABORT INTO `city_info` (`id`,`lat`,`lng`,`parent_id`,`level`,`name`,`areaCode`,`shortName`,`parentCode`) VALUES (?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, City value) {
        if (value.id == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.id);
        }
        if (value.lat == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindDouble(2, value.lat);
        }
        if (value.lng == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindDouble(3, value.lng);
        }
        if (value.parent_id == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.parent_id);
        }
        stmt.bindLong(5, value.level);
        if (value.name == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.name);
        }
        stmt.bindLong(7, value.areaCode);
        if (value.shortName == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.shortName);
        }
        stmt.bindLong(9, value.parentCode);
      }
    };
    this.__insertionAdapterOfRegionBean = new EntityInsertionAdapter<RegionBean>(__db) {
      @Override
      public String createQuery() {
        // province_info has no parent_id column, so from level onward every index is one lower
        // than in the area and city adapters (level is 4, not 5).
        return "INSERT OR ABORT INTO `province_info` (`id`,`lat`,`lng`,`level`,`name`,`areaCode`,`shortName`,`parentCode`) VALUES (?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, RegionBean value) {
        if (value.id == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.id);
        }
        if (value.lat == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindDouble(2, value.lat);
        }
        if (value.lng == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindDouble(3, value.lng);
        }
        stmt.bindLong(4, value.level);
        if (value.name == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.name);
        }
        stmt.bindLong(6, value.areaCode);
        if (value.shortName == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.shortName);
        }
        stmt.bindLong(8, value.parentCode);
      }
    };
    this.__preparedStmtOfDeleteAreaData = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM area_info";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteCityData = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM city_info";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteProvinceData = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM province_info";
        return _query;
      }
    };
  }

  @Override
  public void insertAreaData(final List<? extends Area> areaList) {
    __db.assertNotSuspendingTransaction();
    // The whole list goes in as one transaction: if the fifth of ten rows hits a duplicate id, the
    // exception skips setTransactionSuccessful and endTransaction rolls back the first four as
    // well.
    __db.beginTransaction();
    try {
      __insertionAdapterOfArea.insert(areaList);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertArea(final Area area) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Same all-or-nothing wrapping for a single row; a duplicate id throws to the caller and
      // nothing is written.
      __insertionAdapterOfArea.insert(area);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertCityData(final List<? extends City> cityList) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfCity.insert(cityList);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertCity(final City city) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfCity.insert(city);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertProvinceData(final List<? extends RegionBean> provinceList) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfRegionBean.insert(provinceList);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAreaData() {
    __db.assertNotSuspendingTransaction();
    // The shared statement is acquired before the transaction starts and released only after it
    // ends, so it is returned even if the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAreaData.acquire();
    __db.beginTransaction();
    try {
      // Deletes every row of area_info; the count of removed rows is discarded.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Release must follow endTransaction in finally; skipping it would leave the shared
      // statement marked as in use.
      __preparedStmtOfDeleteAreaData.release(_stmt);
    }
  }

  @Override
  public void deleteCityData() {
    __db.assertNotSuspendingTransaction();
    // Same acquire, execute, release pattern as deleteAreaData, applied to city_info.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteCityData.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteCityData.release(_stmt);
    }
  }

  @Override
  public void deleteProvinceData() {
    __db.assertNotSuspendingTransaction();
    // Same pattern again for province_info; deleting provinces does not touch the city or area
    // tables.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteProvinceData.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteProvinceData.release(_stmt);
    }
  }

  @Override
  public List<ProvinceWithCity> getProvinceData() {
    final String _sql = "SELECT * FROM province_info";
    // No placeholders in this SQL, so the query is acquired with zero arguments.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // The province, city and area queries all run inside this one transaction, so the three reads
    // see the same data.
    __db.beginTransaction();
    try {
      final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
      try {
        // SELECT * leaves column positions unknown, so each index is looked up by name and a
        // missing column throws.
        final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
        final int _cursorIndexOfLat = CursorUtil.getColumnIndexOrThrow(_cursor, "lat");
        final int _cursorIndexOfLng = CursorUtil.getColumnIndexOrThrow(_cursor, "lng");
        final int _cursorIndexOfLevel = CursorUtil.getColumnIndexOrThrow(_cursor, "level");
        final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
        final int _cursorIndexOfAreaCode = CursorUtil.getColumnIndexOrThrow(_cursor, "areaCode");
        final int _cursorIndexOfShortName = CursorUtil.getColumnIndexOrThrow(_cursor, "shortName");
        final int _cursorIndexOfParentCode = CursorUtil.getColumnIndexOrThrow(_cursor, "parentCode");
        // Maps each province id to the list that will receive its cities; the first cursor pass
        // only creates these empty lists.
        final ArrayMap<String, ArrayList<CityWithArea>> _collectionCityList = new ArrayMap<String, ArrayList<CityWithArea>>();
        while(_cursor.moveToNext()) {
          // Rows with a NULL id get no entry, and a repeated id reuses the existing list instead
          // of creating a second one.
          if (!_cursor.isNull(_cursorIndexOfId)) {
            final String _tmpKey = _cursor.getString(_cursorIndexOfId);
            ArrayList<CityWithArea> _tmpCityInfoList = _collectionCityList.get(_tmpKey);
            if (_tmpCityInfoList == null) {
              _tmpCityInfoList = new ArrayList<CityWithArea>();
              _collectionCityList.put(_tmpKey, _tmpCityInfoList);
            }
          }
        }
        // Rewinds to before the first row so the second pass starts again at row 0.
        _cursor.moveToPosition(-1);
        // Fills the lists in this map in place by querying city_info for every collected province
        // id.
        __fetchRelationshipCityInfo(_collectionCityList);
        // Sized to the row count because each province row yields exactly one ProvinceWithCity.
        final List<ProvinceWithCity> _result = new ArrayList<ProvinceWithCity>(_cursor.getCount());
        while(_cursor.moveToNext()) {
          final RegionBean _tmpProvinceTmp;
          // A RegionBean is built unless every column in the row is NULL; in that case the item's
          // regionBean stays null.
          if (!(_cursor.isNull(_cursorIndexOfId) && _cursor.isNull(_cursorIndexOfLat) && _cursor.isNull(_cursorIndexOfLng) && _cursor.isNull(_cursorIndexOfLevel) && _cursor.isNull(_cursorIndexOfName) && _cursor.isNull(_cursorIndexOfAreaCode) && _cursor.isNull(_cursorIndexOfShortName) && _cursor.isNull(_cursorIndexOfParentCode))) {
            _tmpProvinceTmp = new RegionBean();
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpProvinceTmp.id = null;
            } else {
              _tmpProvinceTmp.id = _cursor.getString(_cursorIndexOfId);
            }
            if (_cursor.isNull(_cursorIndexOfLat)) {
              _tmpProvinceTmp.lat = null;
            } else {
              _tmpProvinceTmp.lat = _cursor.getDouble(_cursorIndexOfLat);
            }
            if (_cursor.isNull(_cursorIndexOfLng)) {
              _tmpProvinceTmp.lng = null;
            } else {
              _tmpProvinceTmp.lng = _cursor.getDouble(_cursorIndexOfLng);
            }
            _tmpProvinceTmp.level = _cursor.getInt(_cursorIndexOfLevel);
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpProvinceTmp.name = null;
            } else {
              _tmpProvinceTmp.name = _cursor.getString(_cursorIndexOfName);
            }
            _tmpProvinceTmp.areaCode = _cursor.getInt(_cursorIndexOfAreaCode);
            if (_cursor.isNull(_cursorIndexOfShortName)) {
              _tmpProvinceTmp.shortName = null;
            } else {
              _tmpProvinceTmp.shortName = _cursor.getString(_cursorIndexOfShortName);
            }
            _tmpProvinceTmp.parentCode = _cursor.getInt(_cursorIndexOfParentCode);
          }  else  {
            _tmpProvinceTmp = null;
          }
          // The city list is looked up again by the row's id; a NULL id or an id with no entry
          // falls through to a fresh empty list, so cityList is never null.
          ArrayList<CityWithArea> _tmpCityInfoList_1 = null;
          if (!_cursor.isNull(_cursorIndexOfId)) {
            final String _tmpKey_1 = _cursor.getString(_cursorIndexOfId);
            _tmpCityInfoList_1 = _collectionCityList.get(_tmpKey_1);
          }
          if (_tmpCityInfoList_1 == null) {
            _tmpCityInfoList_1 = new ArrayList<CityWithArea>();
          }
          final ProvinceWithCity _item = new ProvinceWithCity();
          _item.regionBean = _tmpProvinceTmp;
          _item.cityList = _tmpCityInfoList_1;
          _result.add(_item);
        }
        // Committed only after every row is built; an exception anywhere above skips this and the
        // transaction is rolled back.
        __db.setTransactionSuccessful();
        return _result;
      } finally {
        // The cursor is closed and the query released before the outer finally ends the
        // transaction.
        _cursor.close();
        _statement.release();
      }
    } finally {
      __db.endTransaction();
    }
  }

  // Returns an empty list: none of the columns here need a type converter.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  // Appends Area rows to the lists in _map, matching each row's parent_id to a map key; keys with
  // no matching rows keep empty lists.
  private void __fetchRelationshipAreaInfo(final ArrayMap<String, ArrayList<Area>> _map) {
    final Set<String> __mapKeySet = _map.keySet();
    // An empty key set would yield an invalid "IN ()" clause, so the method returns without
    // querying.
    if (__mapKeySet.isEmpty()) {
      return;
    }
    // SQLite limits bound parameters per statement, so more than 999 keys are split into chunks of
    // 999. For example, 2500 keys become chunks of 999, 999 and 502.
    if (_map.size() > 999) {
      ArrayMap<String, ArrayList<Area>> _tmpInnerMap = new ArrayMap<String, ArrayList<Area>>(999);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        // Each chunk holds the same list objects as _map, so rows added through a chunk land in
        // the caller's lists.
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == 999) {
          __fetchRelationshipAreaInfo(_tmpInnerMap);
          _tmpInnerMap = new ArrayMap<String, ArrayList<Area>>(999);
          _tmpIndex = 0;
        }
      }
      // Handles the last partial chunk; with 2500 keys this sends the final 502.
      if (_tmpIndex > 0) {
        __fetchRelationshipAreaInfo(_tmpInnerMap);
      }
      return;
    }
    // Builds "... IN (?,?,…)" with one placeholder per key, so the argument count equals the key
    // count.
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT `id`,`lat`,`lng`,`parent_id`,`level`,`name`,`areaCode`,`shortName`,`parentCode` FROM `area_info` WHERE `parent_id` IN (");
    final int _inputSize = __mapKeySet.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // Keys are bound in key-set order starting at index 1, one per placeholder.
    for (String _item : __mapKeySet) {
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, _item);
      }
      _argIndex++;
    }
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      // If the result has no parent_id column, rows cannot be matched to keys, so the method
      // returns and the lists stay empty.
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "parent_id");
      if (_itemKeyIndex == -1) {
        return;
      }
      // Fixed indexes are valid because the SELECT lists its columns explicitly in this order.
      final int _cursorIndexOfId = 0;
      final int _cursorIndexOfLat = 1;
      final int _cursorIndexOfLng = 2;
      final int _cursorIndexOfParentId = 3;
      final int _cursorIndexOfLevel = 4;
      final int _cursorIndexOfName = 5;
      final int _cursorIndexOfAreaCode = 6;
      final int _cursorIndexOfShortName = 7;
      final int _cursorIndexOfParentCode = 8;
      while(_cursor.moveToNext()) {
        // Rows with a NULL parent_id, or whose parent_id is not a key in this map, are skipped.
        if (!_cursor.isNull(_itemKeyIndex)) {
          final String _tmpKey = _cursor.getString(_itemKeyIndex);
          final ArrayList<Area> _tmpRelation = _map.get(_tmpKey);
          if (_tmpRelation != null) {
            final Area _item_1;
            final String _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getString(_cursorIndexOfId);
            }
            final Double _tmpLat;
            if (_cursor.isNull(_cursorIndexOfLat)) {
              _tmpLat = null;
            } else {
              _tmpLat = _cursor.getDouble(_cursorIndexOfLat);
            }
            final Double _tmpLng;
            if (_cursor.isNull(_cursorIndexOfLng)) {
              _tmpLng = null;
            } else {
              _tmpLng = _cursor.getDouble(_cursorIndexOfLng);
            }
            final String _tmpParent_id;
            if (_cursor.isNull(_cursorIndexOfParentId)) {
              _tmpParent_id = null;
            } else {
              _tmpParent_id = _cursor.getString(_cursorIndexOfParentId);
            }
            final int _tmpLevel;
            _tmpLevel = _cursor.getInt(_cursorIndexOfLevel);
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            final int _tmpAreaCode;
            _tmpAreaCode = _cursor.getInt(_cursorIndexOfAreaCode);
            final String _tmpShortName;
            if (_cursor.isNull(_cursorIndexOfShortName)) {
              _tmpShortName = null;
            } else {
              _tmpShortName = _cursor.getString(_cursorIndexOfShortName);
            }
            final int _tmpParentCode;
            _tmpParentCode = _cursor.getInt(_cursorIndexOfParentCode);
            // Unlike the city and province readers, an Area is always built, even if all its
            // columns are NULL.
            _item_1 = new Area();
            _item_1.id = _tmpId;
            _item_1.lat = _tmpLat;
            _item_1.lng = _tmpLng;
            _item_1.parent_id = _tmpParent_id;
            _item_1.level = _tmpLevel;
            _item_1.name = _tmpName;
            _item_1.areaCode = _tmpAreaCode;
            _item_1.shortName = _tmpShortName;
            _item_1.parentCode = _tmpParentCode;
            _tmpRelation.add(_item_1);
          }
        }
      }
    } finally {
      _cursor.close();
    }
  }

  // Appends CityWithArea items to the province lists in _map by matching city_info.parent_id,
  // after first loading each city's areas.
  private void __fetchRelationshipCityInfo(final ArrayMap<String, ArrayList<CityWithArea>> _map) {
    final Set<String> __mapKeySet = _map.keySet();
    if (__mapKeySet.isEmpty()) {
      return;
    }
    // Same 999-key chunking as the area fetch; each chunk also runs its own area lookup for the
    // cities it returns.
    if (_map.size() > 999) {
      ArrayMap<String, ArrayList<CityWithArea>> _tmpInnerMap = new ArrayMap<String, ArrayList<CityWithArea>>(999);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == 999) {
          __fetchRelationshipCityInfo(_tmpInnerMap);
          _tmpInnerMap = new ArrayMap<String, ArrayList<CityWithArea>>(999);
          _tmpIndex = 0;
        }
      }
      if (_tmpIndex > 0) {
        __fetchRelationshipCityInfo(_tmpInnerMap);
      }
      return;
    }
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT `id`,`lat`,`lng`,`parent_id`,`level`,`name`,`areaCode`,`shortName`,`parentCode` FROM `city_info` WHERE `parent_id` IN (");
    final int _inputSize = __mapKeySet.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (String _item : __mapKeySet) {
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, _item);
      }
      _argIndex++;
    }
    // Cities are read with a query that repeats the two-pass pattern of getProvinceData: first
    // collect keys, then build objects.
    final Cursor _cursor = DBUtil.query(__db, _stmt, true, null);
    try {
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "parent_id");
      if (_itemKeyIndex == -1) {
        return;
      }
      final int _cursorIndexOfId = 0;
      final int _cursorIndexOfLat = 1;
      final int _cursorIndexOfLng = 2;
      final int _cursorIndexOfParentId = 3;
      final int _cursorIndexOfLevel = 4;
      final int _cursorIndexOfName = 5;
      final int _cursorIndexOfAreaCode = 6;
      final int _cursorIndexOfShortName = 7;
      final int _cursorIndexOfParentCode = 8;
      // Maps each city id to the list that will receive its areas; repeated ids share one list.
      final ArrayMap<String, ArrayList<Area>> _collectionAreaList = new ArrayMap<String, ArrayList<Area>>();
      while(_cursor.moveToNext()) {
        if (!_cursor.isNull(_cursorIndexOfId)) {
          final String _tmpKey = _cursor.getString(_cursorIndexOfId);
          ArrayList<Area> _tmpAreaList = _collectionAreaList.get(_tmpKey);
          if (_tmpAreaList == null) {
            _tmpAreaList = new ArrayList<Area>();
            _collectionAreaList.put(_tmpKey, _tmpAreaList);
          }
        }
      }
      // Rewinds so the second pass revisits every city row from the start.
      _cursor.moveToPosition(-1);
      // Must run before CityWithArea objects are built, because they take these lists by reference
      // and expect them filled.
      __fetchRelationshipAreaInfo(_collectionAreaList);
      while(_cursor.moveToNext()) {
        if (!_cursor.isNull(_itemKeyIndex)) {
          final String _tmpKey_1 = _cursor.getString(_itemKeyIndex);
          // The list of the province whose id equals this city's parent_id; cities with no such
          // province are skipped.
          final ArrayList<CityWithArea> _tmpRelation = _map.get(_tmpKey_1);
          if (_tmpRelation != null) {
            final CityWithArea _item_1;
            final City _tmpCityTmp;
            // A City object is built unless all nine columns are NULL, in which case the item's
            // city is null.
            if (!(_cursor.isNull(_cursorIndexOfId) && _cursor.isNull(_cursorIndexOfLat) && _cursor.isNull(_cursorIndexOfLng) && _cursor.isNull(_cursorIndexOfParentId) && _cursor.isNull(_cursorIndexOfLevel) && _cursor.isNull(_cursorIndexOfName) && _cursor.isNull(_cursorIndexOfAreaCode) && _cursor.isNull(_cursorIndexOfShortName) && _cursor.isNull(_cursorIndexOfParentCode))) {
              _tmpCityTmp = new City();
              if (_cursor.isNull(_cursorIndexOfId)) {
                _tmpCityTmp.id = null;
              } else {
                _tmpCityTmp.id = _cursor.getString(_cursorIndexOfId);
              }
              if (_cursor.isNull(_cursorIndexOfLat)) {
                _tmpCityTmp.lat = null;
              } else {
                _tmpCityTmp.lat = _cursor.getDouble(_cursorIndexOfLat);
              }
              if (_cursor.isNull(_cursorIndexOfLng)) {
                _tmpCityTmp.lng = null;
              } else {
                _tmpCityTmp.lng = _cursor.getDouble(_cursorIndexOfLng);
              }
              if (_cursor.isNull(_cursorIndexOfParentId)) {
                _tmpCityTmp.parent_id = null;
              } else {
                _tmpCityTmp.parent_id = _cursor.getString(_cursorIndexOfParentId);
              }
              _tmpCityTmp.level = _cursor.getInt(_cursorIndexOfLevel);
              if (_cursor.isNull(_cursorIndexOfName)) {
                _tmpCityTmp.name = null;
              } else {
                _tmpCityTmp.name = _cursor.getString(_cursorIndexOfName);
              }
              _tmpCityTmp.areaCode = _cursor.getInt(_cursorIndexOfAreaCode);
              if (_cursor.isNull(_cursorIndexOfShortName)) {
                _tmpCityTmp.shortName = null;
              } else {
                _tmpCityTmp.shortName = _cursor.getString(_cursorIndexOfShortName);
              }
              _tmpCityTmp.parentCode = _cursor.getInt(_cursorIndexOfParentCode);
            }  else  {
              _tmpCityTmp = null;
            }
            // An empty area list is substituted when the city id is NULL or unmatched, so areaList
            // is never null.
            ArrayList<Area> _tmpAreaList_1 = null;
            if (!_cursor.isNull(_cursorIndexOfId)) {
              final String _tmpKey_2 = _cursor.getString(_cursorIndexOfId);
              _tmpAreaList_1 = _collectionAreaList.get(_tmpKey_2);
            }
            if (_tmpAreaList_1 == null) {
              _tmpAreaList_1 = new ArrayList<Area>();
            }
            _item_1 = new CityWithArea();
            _item_1.city = _tmpCityTmp;
            _item_1.areaList = _tmpAreaList_1;
            _tmpRelation.add(_item_1);
          }
        }
      }
    } finally {
      _cursor.close();
    }
  }
}
