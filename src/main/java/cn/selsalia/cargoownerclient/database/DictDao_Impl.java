/*
 * Implements DictDao over Room for the dict_info table with three operations: a batch insert, a
 * delete of every row, and a lookup of rows whose dictType equals a given string. The constructor
 * builds a reusable insertion adapter and a shared DELETE statement from the single RoomDatabase,
 * and each method then runs its own transaction or query against that same database. Writes commit
 * only if setTransactionSuccessful is reached. The read copies each matching cursor row into a new
 * DictInfo.
 */
package cn.selsalia.cargoownerclient.database;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressWarnings("unchecked")
public final class DictDao_Impl implements DictDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<DictInfo> __insertionAdapterOfDictInfo;

  private final SharedSQLiteStatement __preparedStmtOfDeleteDictInfo;

  public DictDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfDictInfo = new EntityInsertionAdapter<DictInfo>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) stores NULL when the bound id is 0 and the id itself otherwise, so a
        // DictInfo with id 0 does not write 0 as its key. OR ABORT makes a constraint conflict
        // throw instead of replacing the existing row.
        return "INSERT OR ABORT INTO `dict_info` (`id`,`label`,`value`,`dictType`,`status`) VALUES (nullif(?, 0),?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, DictInfo value) {
        // Placeholder indexes follow the column list order id, label, value, dictType, status.
        // Null strings are bound as SQL NULL rather than passed to bindString.
        stmt.bindLong(1, value.getId());
        if (value.getLabel() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getLabel());
        }
        if (value.getValue() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getValue());
        }
        if (value.getDictType() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getDictType());
        }
        stmt.bindLong(5, value.getStatus());
      }
    };
    this.__preparedStmtOfDeleteDictInfo = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM dict_info";
        return _query;
      }
    };
  }

  @Override
  public void insertAll(final List<DictInfo> dicts) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // If any one row fails, the exception skips setTransactionSuccessful, so endTransaction
      // rolls back every row already inserted in this batch.
      __insertionAdapterOfDictInfo.insert(dicts);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteDictInfo() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteDictInfo.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // The statement is released only after the transaction ends, whether or not the delete
      // threw, so the next call can reuse it.
      __preparedStmtOfDeleteDictInfo.release(_stmt);
    }
  }

  @Override
  public List<DictInfo> getDictInfoByName(final String type) {
    final String _sql = "SELECT * FROM dict_info WHERE dictType = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null type is bound as NULL. Because dictType = NULL is never true in SQL, the query then
    // returns an empty list.
    if (type == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, type);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Columns are located by name, so their position in SELECT * does not matter, but a missing
      // column throws here.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfLabel = CursorUtil.getColumnIndexOrThrow(_cursor, "label");
      final int _cursorIndexOfValue = CursorUtil.getColumnIndexOrThrow(_cursor, "value");
      final int _cursorIndexOfDictType = CursorUtil.getColumnIndexOrThrow(_cursor, "dictType");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final List<DictInfo> _result = new ArrayList<DictInfo>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final DictInfo _item;
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final String _tmpLabel;
        if (_cursor.isNull(_cursorIndexOfLabel)) {
          _tmpLabel = null;
        } else {
          _tmpLabel = _cursor.getString(_cursorIndexOfLabel);
        }
        final String _tmpValue;
        if (_cursor.isNull(_cursorIndexOfValue)) {
          _tmpValue = null;
        } else {
          _tmpValue = _cursor.getString(_cursorIndexOfValue);
        }
        final String _tmpDictType;
        if (_cursor.isNull(_cursorIndexOfDictType)) {
          _tmpDictType = null;
        } else {
          _tmpDictType = _cursor.getString(_cursorIndexOfDictType);
        }
        final int _tmpStatus;
        _tmpStatus = _cursor.getInt(_cursorIndexOfStatus);
        // Each row becomes a fresh DictInfo through its five-argument constructor, and a NULL text
        // column is kept as null rather than turned into an empty string.
        _item = new DictInfo(_tmpId,_tmpLabel,_tmpValue,_tmpDictType,_tmpStatus);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Closing the cursor and releasing the query also run when a column lookup throws, so
      // neither is left open.
      _cursor.close();
      _statement.release();
    }
  }

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
