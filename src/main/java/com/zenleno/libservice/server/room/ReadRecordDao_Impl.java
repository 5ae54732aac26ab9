/*
 * Implements ReadRecordDao over a RoomDatabase. The constructor prepares one insert adapter, one
 * update adapter and one shared delete statement, and these are reused on every call. Each write
 * runs inside a transaction that commits only if the statement completes. Each read binds its
 * arguments, maps cursor columns to ReadRecord by column name, and closes the cursor and releases
 * the pooled query in finally. Every method first asserts that it is not inside a suspending
 * transaction.
 */
package com.zenleno.libservice.server.room;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class ReadRecordDao_Impl implements ReadRecordDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<ReadRecord> __insertionAdapterOfReadRecord;

  private final EntityDeletionOrUpdateAdapter<ReadRecord> __updateAdapterOfReadRecord;

  private final SharedSQLiteStatement __preparedStmtOfDeleteById;

  public ReadRecordDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfReadRecord = new EntityInsertionAdapter<ReadRecord>(__db) {
      @Override
      public String createQuery() {
        // Bind positions 1 to 3 in bind below must follow this column order.
        return "INSERT OR REPLACE INTO `read_record` (`novel_id`,`chapter_id`,`para`) VALUES (?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ReadRecord value) {
        stmt.bindLong(1, value.getNovel_id());
        stmt.bindLong(2, value.getChapter_id());
        stmt.bindLong(3, value.getPara());
      }
    };
    this.__updateAdapterOfReadRecord = new EntityDeletionOrUpdateAdapter<ReadRecord>(__db) {
      @Override
      public String createQuery() {
        // novel_id is bound twice, once as the new value and once as the WHERE key, so the row
        // matched is the one keyed by the record's own novel_id; if no such row exists, nothing
        // changes.
        return "UPDATE OR ABORT `read_record` SET `novel_id` = ?,`chapter_id` = ?,`para` = ? WHERE `novel_id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ReadRecord value) {
        stmt.bindLong(1, value.getNovel_id());
        stmt.bindLong(2, value.getChapter_id());
        stmt.bindLong(3, value.getPara());
        stmt.bindLong(4, value.getNovel_id());
      }
    };
    // One compiled DELETE is shared across calls, so every acquire must be paired with a release.
    this.__preparedStmtOfDeleteById = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE from read_record WHERE novel_id = (?)";
        return _query;
      }
    };
  }

  @Override
  public Long insert(final ReadRecord record) {
    __db.assertNotSuspendingTransaction();
    // If the insert throws, setTransactionSuccessful is skipped and endTransaction rolls back.
    __db.beginTransaction();
    try {
      final Long _result = __insertionAdapterOfReadRecord.insertAndReturnId(record);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final ReadRecord record) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfReadRecord.handle(record);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int deleteById(final int id) {
    __db.assertNotSuspendingTransaction();
    // The statement is acquired before the transaction begins and released in finally only after
    // endTransaction, so it is returned even when the delete fails.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteById.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, id);
    __db.beginTransaction();
    try {
      // Returns the number of rows deleted, which is 0 when the id is absent and at most 1 because
      // novel_id is the key.
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteById.release(_stmt);
    }
  }

  @Override
  public List<ReadRecord> getAll() {
    final String _sql = "Select * from read_record";
    // The second argument is the bind-argument count, 0 here; the pooled query is released in
    // finally.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // false means the cursor is not copied into memory, and null means no cancellation signal is
    // used.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column indexes are resolved by name once, before the loop, and the lookup throws if a
      // column is missing.
      final int _cursorIndexOfNovelId = CursorUtil.getColumnIndexOrThrow(_cursor, "novel_id");
      final int _cursorIndexOfChapterId = CursorUtil.getColumnIndexOrThrow(_cursor, "chapter_id");
      final int _cursorIndexOfPara = CursorUtil.getColumnIndexOrThrow(_cursor, "para");
      // The list is pre-sized to the row count, so an empty table yields an empty list, never
      // null.
      final List<ReadRecord> _result = new ArrayList<ReadRecord>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final ReadRecord _item;
        final int _tmpNovel_id;
        _tmpNovel_id = _cursor.getInt(_cursorIndexOfNovelId);
        final int _tmpChapter_id;
        _tmpChapter_id = _cursor.getInt(_cursorIndexOfChapterId);
        final int _tmpPara;
        _tmpPara = _cursor.getInt(_cursorIndexOfPara);
        _item = new ReadRecord(_tmpNovel_id,_tmpChapter_id,_tmpPara);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public ReadRecord queryById(final int id) {
    final String _sql = "SELECT * FROM read_record WHERE novel_id = (?)";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfNovelId = CursorUtil.getColumnIndexOrThrow(_cursor, "novel_id");
      final int _cursorIndexOfChapterId = CursorUtil.getColumnIndexOrThrow(_cursor, "chapter_id");
      final int _cursorIndexOfPara = CursorUtil.getColumnIndexOrThrow(_cursor, "para");
      final ReadRecord _result;
      // Only the first row is read, and with no row the result is null.
      if(_cursor.moveToFirst()) {
        final int _tmpNovel_id;
        _tmpNovel_id = _cursor.getInt(_cursorIndexOfNovelId);
        final int _tmpChapter_id;
        _tmpChapter_id = _cursor.getInt(_cursorIndexOfChapterId);
        final int _tmpPara;
        _tmpPara = _cursor.getInt(_cursorIndexOfPara);
        _result = new ReadRecord(_tmpNovel_id,_tmpChapter_id,_tmpPara);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
