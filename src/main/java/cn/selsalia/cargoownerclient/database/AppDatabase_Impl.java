/*
 * Room database implementation for four tables, dict_info, province_info, city_info and area_info,
 * at schema version 2. createOpenHelper sets up a RoomOpenHelper delegate. The delegate creates,
 * drops and validates those tables, records the schema identity hash and forwards create, open and
 * destructive-migration events to registered callbacks. The invalidation tracker watches the same
 * four tables, and clearAllTables empties them in one transaction. The two DAO getters build their
 * implementations lazily, with double-checked locking on the database instance. Migration from
 * version 1 to 2 runs as one auto migration.
 */
package cn.selsalia.cargoownerclient.database;

import androidx.annotation.NonNull;
import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.lang.Class;
import java.lang.Override;
import java.lang.String;
import java.lang.SuppressWarnings;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

@SuppressWarnings({"unchecked", "deprecation"})
public final class AppDatabase_Impl extends AppDatabase {
  // Volatile so the unlocked null check in dictDao sees a fully built DAO that another thread
  // published.
  private volatile DictDao _dictDao;

  private volatile AddressDao _addressDao;

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // Delegate(2) is the schema version; RoomOpenHelper compares it with the stored version to
    // choose create, migrate or plain open, and checks the identity and legacy hashes passed after
    // the delegate.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(2) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // In dict_info, id autoincrements and status is NOT NULL; label, value and dictType accept
        // null.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `dict_info` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `label` TEXT, `value` TEXT, `dictType` TEXT, `status` INTEGER NOT NULL)");
        // Each region table uses a TEXT id as its primary key; city_info and area_info add a
        // nullable parent_id, while province_info has none.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `province_info` (`id` TEXT NOT NULL, `lat` REAL, `lng` REAL, `level` INTEGER NOT NULL, `name` TEXT, `areaCode` INTEGER NOT NULL, `shortName` TEXT, `parentCode` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `city_info` (`id` TEXT NOT NULL, `lat` REAL, `lng` REAL, `parent_id` TEXT, `level` INTEGER NOT NULL, `name` TEXT, `areaCode` INTEGER NOT NULL, `shortName` TEXT, `parentCode` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `area_info` (`id` TEXT NOT NULL, `lat` REAL, `lng` REAL, `parent_id` TEXT, `level` INTEGER NOT NULL, `name` TEXT, `areaCode` INTEGER NOT NULL, `shortName` TEXT, `parentCode` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        // room_master_table keeps the identity hash that RoomOpenHelper compares on later opens to
        // detect a schema that no longer matches.
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '8219bc6380cfec40d17681fa36184f1c')");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        // Drops the four entity tables but leaves room_master_table, then tells each callback that
        // a destructive migration took place.
        _db.execSQL("DROP TABLE IF EXISTS `dict_info`");
        _db.execSQL("DROP TABLE IF EXISTS `province_info`");
        _db.execSQL("DROP TABLE IF EXISTS `city_info`");
        _db.execSQL("DROP TABLE IF EXISTS `area_info`");
        // Guarded because mCallbacks may be null when no callbacks were registered.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      @Override
      protected void onCreate(SupportSQLiteDatabase _db) {
        // Runs after createAllTables, so callbacks see the new tables already in place.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // The database is stored and the tracker initialised before any callback runs, so
        // callbacks work against a fully opened database.
        mDatabase = _db;
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
        // Removes any FTS sync triggers before migration runs.
        DBUtil.dropFtsSyncTriggers(_db);
      }

      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      // For each table, builds the expected columns, foreign keys and indices and compares them
      // with what TableInfo.read finds, stopping at the first mismatch. A false result makes
      // RoomOpenHelper fail the open with the Expected/Found text.
      @Override
      protected RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        final HashMap<String, TableInfo.Column> _columnsDictInfo = new HashMap<String, TableInfo.Column>(5);
        // Column arguments are name, SQL type, NOT NULL, primary-key position, default value and
        // origin; for example, id is INTEGER, not null and key position 1, and status is not null
        // with position 0.
        _columnsDictInfo.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDictInfo.put("label", new TableInfo.Column("label", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDictInfo.put("value", new TableInfo.Column("value", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDictInfo.put("dictType", new TableInfo.Column("dictType", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDictInfo.put("status", new TableInfo.Column("status", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysDictInfo = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesDictInfo = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoDictInfo = new TableInfo("dict_info", _columnsDictInfo, _foreignKeysDictInfo, _indicesDictInfo);
        final TableInfo _existingDictInfo = TableInfo.read(_db, "dict_info");
        if (! _infoDictInfo.equals(_existingDictInfo)) {
          return new RoomOpenHelper.ValidationResult(false, "dict_info(cn.selsalia.cargoownerclient.database.DictInfo).\n"
                  + " Expected:\n" + _infoDictInfo + "\n"
                  + " Found:\n" + _existingDictInfo);
        }
        // province_info expects 8 columns, with no parent_id, matching its CREATE statement.
        final HashMap<String, TableInfo.Column> _columnsRegionBean = new HashMap<String, TableInfo.Column>(8);
        _columnsRegionBean.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRegionBean.put("lat", new TableInfo.Column("lat", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRegionBean.put("lng", new TableInfo.Column("lng", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRegionBean.put("level", new TableInfo.Column("level", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRegionBean.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRegionBean.put("areaCode", new TableInfo.Column("areaCode", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRegionBean.put("shortName", new TableInfo.Column("shortName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRegionBean.put("parentCode", new TableInfo.Column("parentCode", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysRegionBean = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesRegionBean = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoRegionBean = new TableInfo("province_info", _columnsRegionBean, _foreignKeysRegionBean, _indicesRegionBean);
        final TableInfo _existingRegionBean = TableInfo.read(_db, "province_info");
        if (! _infoRegionBean.equals(_existingRegionBean)) {
          return new RoomOpenHelper.ValidationResult(false, "province_info(cn.selsalia.cargoownerclient.database.RegionBean).\n"
                  + " Expected:\n" + _infoRegionBean + "\n"
                  + " Found:\n" + _existingRegionBean);
        }
        // city_info and area_info expect 9 columns each: the province set plus the nullable
        // parent_id.
        final HashMap<String, TableInfo.Column> _columnsCity = new HashMap<String, TableInfo.Column>(9);
        _columnsCity.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCity.put("lat", new TableInfo.Column("lat", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCity.put("lng", new TableInfo.Column("lng", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCity.put("parent_id", new TableInfo.Column("parent_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCity.put("level", new TableInfo.Column("level", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCity.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCity.put("areaCode", new TableInfo.Column("areaCode", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCity.put("shortName", new TableInfo.Column("shortName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCity.put("parentCode", new TableInfo.Column("parentCode", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCity = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesCity = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoCity = new TableInfo("city_info", _columnsCity, _foreignKeysCity, _indicesCity);
        final TableInfo _existingCity = TableInfo.read(_db, "city_info");
        if (! _infoCity.equals(_existingCity)) {
          return new RoomOpenHelper.ValidationResult(false, "city_info(cn.selsalia.cargoownerclient.database.City).\n"
                  + " Expected:\n" + _infoCity + "\n"
                  + " Found:\n" + _existingCity);
        }
        final HashMap<String, TableInfo.Column> _columnsArea = new HashMap<String, TableInfo.Column>(9);
        _columnsArea.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsArea.put("lat", new TableInfo.Column("lat", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsArea.put("lng", new TableInfo.Column("lng", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsArea.put("parent_id", new TableInfo.Column("parent_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsArea.put("level", new TableInfo.Column("level", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsArea.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsArea.put("areaCode", new TableInfo.Column("areaCode", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsArea.put("shortName", new TableInfo.Column("shortName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsArea.put("parentCode", new TableInfo.Column("parentCode", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysArea = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesArea = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoArea = new TableInfo("area_info", _columnsArea, _foreignKeysArea, _indicesArea);
        final TableInfo _existingArea = TableInfo.read(_db, "area_info");
        if (! _infoArea.equals(_existingArea)) {
          return new RoomOpenHelper.ValidationResult(false, "area_info(cn.selsalia.cargoownerclient.database.Area).\n"
                  + " Expected:\n" + _infoArea + "\n"
                  + " Found:\n" + _existingArea);
        }
        // Reached only when all four tables match.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "8219bc6380cfec40d17681fa36184f1c", "91d5f0c68d0d399afb86282605d26b4f");
    // Opens the file named in the configuration, or an in-memory database if the name is null,
    // with the callback above handling versioning.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // No shadow tables or views are tracked; observers are notified of writes to these four tables
    // only.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "dict_info","province_info","city_info","area_info");
  }

  @Override
  public void clearAllTables() {
    // Throws if called on the main thread.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // All four deletes commit together or not at all.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `dict_info`");
      _db.execSQL("DELETE FROM `province_info`");
      _db.execSQL("DELETE FROM `city_info`");
      _db.execSQL("DELETE FROM `area_info`");
      super.setTransactionSuccessful();
    } finally {
      // If any DELETE threw, setTransactionSuccessful was not reached, so endTransaction rolls
      // back.
      super.endTransaction();
      // The checkpoint and VACUUM sit in finally and run after a failed delete too; VACUUM is
      // skipped inside an enclosing transaction, where SQLite does not allow it.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    // Maps each DAO interface to the converter classes its implementation lists as required, for
    // Room to check against the converters supplied.
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(DictDao.class, DictDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(AddressDao.class, AddressDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    // Empty because the only auto migration is built without a spec.
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  @Override
  public List<Migration> getAutoMigrations(
      @NonNull Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecsMap) {
    // The spec map is not read, since AppDatabase_AutoMigration_1_2_Impl is constructed without
    // one.
    return Arrays.asList(new AppDatabase_AutoMigration_1_2_Impl());
  }

  @Override
  public DictDao dictDao() {
    // Returns without locking once built; the second check inside synchronized stops two threads
    // from each creating a DictDao_Impl.
    if (_dictDao != null) {
      return _dictDao;
    } else {
      synchronized(this) {
        if(_dictDao == null) {
          _dictDao = new DictDao_Impl(this);
        }
        return _dictDao;
      }
    }
  }

  @Override
  public AddressDao addressDao() {
    // Same lazy, double-checked creation as dictDao.
    if (_addressDao != null) {
      return _addressDao;
    } else {
      synchronized(this) {
        if(_addressDao == null) {
          _addressDao = new AddressDao_Impl(this);
        }
        return _addressDao;
      }
    }
  }
}
