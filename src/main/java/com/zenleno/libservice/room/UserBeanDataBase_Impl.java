/*
 * Concrete UserBeanDataBase that Room instantiates. createOpenHelper wires a RoomOpenHelper
 * delegate that creates, drops, validates and opens the UserBean table and room_master_table, then
 * passes that callback to the configured SQLite open helper factory. The identity hash written
 * into room_master_table at creation is the same first string handed to RoomOpenHelper, which
 * compares the two on open to detect a schema change made without a version bump. onOpen records
 * the live database and starts the invalidation tracker built in createInvalidationTracker.
 * clearAllTables and the lazily made UserBeanDao_Impl both work through this same instance.
 */
package com.zenleno.libservice.room;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import com.zenleno.libservice.server.room.UserBeanDao;
import com.zenleno.libservice.server.room.UserBeanDao_Impl;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;

@SuppressWarnings("unchecked")
public final class UserBeanDataBase_Impl extends UserBeanDataBase {
  /**
   * The cached DAO is volatile so the unsynchronized fast path in getUserBeanDao sees a fully
   * constructed UserBeanDao_Impl.
   */
  private volatile UserBeanDao _userBeanDao;

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // Delegate(100) carries the schema version, which must equal the version in UserBeanDataBase's
    // @Database annotation. The SQLite helper compares it with the file's stored version to choose
    // between create, upgrade or downgrade before open.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(100) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // Column names, types and nullability must match the TableInfo built in onValidateSchema,
        // or the next open fails validation. Here every INTEGER column is NOT NULL, every TEXT
        // column nullable, and user_id is the only primary key.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `UserBean` (`user_id` INTEGER NOT NULL, `user_name` TEXT, `user_nickname` TEXT, `user_tel` TEXT, `user_sex` INTEGER NOT NULL, `user_exp` INTEGER NOT NULL, `user_regtime` INTEGER NOT NULL, `user_logintime` INTEGER NOT NULL, `user_gold2` TEXT, `user_regip` TEXT, `user_retopic` INTEGER NOT NULL, `user_replay` INTEGER NOT NULL, `user_head` TEXT, `ticket_rec` INTEGER NOT NULL, `ticket_month` INTEGER NOT NULL, `author_nickname` TEXT, `author_info` TEXT, `exp_number` INTEGER NOT NULL, `level` TEXT, `userlevel` TEXT, `user_finance_gold2` TEXT, `user_finance_level` INTEGER NOT NULL, `level_end` INTEGER NOT NULL, `author_level_order` INTEGER NOT NULL, `signstatus` INTEGER NOT NULL, `shelf_count` INTEGER NOT NULL, `shelf_num` INTEGER NOT NULL, `monthprogress` INTEGER NOT NULL, `userlevel_end` INTEGER NOT NULL, `user_finance_gold2_ticket` TEXT, `sign_sum` INTEGER NOT NULL, `user_nickchance` INTEGER NOT NULL, `userlevelorder` INTEGER NOT NULL, `author_id` INTEGER NOT NULL, `author_time` INTEGER NOT NULL, `author_notice` TEXT, `finance_realname` TEXT, `finance_bank` TEXT, `finance_bankaddress` TEXT, `finance_bankcard` TEXT, `finance_bankmaster` TEXT, `finance_alipay` TEXT, `finance_cardid` TEXT, `finance_address` TEXT, `user_qq` TEXT, `wirte_day` TEXT, `write_num` TEXT, `word_num` TEXT, `level_name` TEXT, `is_column` INTEGER NOT NULL, `column_id` INTEGER NOT NULL, `column_sell_status` INTEGER NOT NULL, PRIMARY KEY(`user_id`))");
        // The master table holds the schema identity hash checked on each open.
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // INSERT OR REPLACE on a fixed id keeps a single row, so running creation again overwrites
        // the hash instead of adding a second row.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'b4ee21d12e409ebd1083a0cc38e48e5f')");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        // RoomOpenHelper calls this when it falls back to a destructive migration. All user rows
        // are lost, and builder callbacks learn of it only after the drop.
        _db.execSQL("DROP TABLE IF EXISTS `UserBean`");
        // mCallbacks is null when the builder had no addCallback, which is the case for
        // UserBeanDataBase.getInstance.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      @Override
      protected void onCreate(SupportSQLiteDatabase _db) {
        // This runs after createAllTables on first creation and only forwards the event to builder
        // callbacks.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // The order matters here: the connection is recorded and the invalidation tracker attached
        // to it before any builder onOpen callback receives the database.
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
        // FTS sync triggers are dropped before migrations run so a migration can alter tables
        // without stale triggers firing.
        DBUtil.dropFtsSyncTriggers(_db);
      }

      // Nothing is restored after migration, since this schema creates no triggers, views or FTS
      // tables.
      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      @Override
      protected RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        // Builds the expected shape of UserBean and compares it with what TableInfo.read finds in
        // the file; the capacity 52 matches the 52 columns put below.
        final HashMap<String, TableInfo.Column> _columnsUserBean = new HashMap<String, TableInfo.Column>(52);
        // In each Column the boolean is NOT NULL and the int is the primary-key position, so
        // user_id is 1 and every other column 0. The null means no default value is expected.
        _columnsUserBean.put("user_id", new TableInfo.Column("user_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserBean.put("user_name", new TableInfo.Column("user_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserBean.put("user_nickname", new TableInfo.Column("user_nickname", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserBean.put("user_tel", new TableInfo.Column("user_tel", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserBean.put("user_sex", new TableInfo.Column("user_sex", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserBean.put("user_exp", new TableInfo.Column("user_exp", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserBean.put("user_regtime", new TableInfo.Column("user_regtime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserBean.put("user_logintime", new TableInfo.Column("user_logintime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserBean.put("user_gold2", new TableInfo.Column("user_gold2", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserBean.put("user_regip", new TableInfo.Column("user_regip", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserBean.put("user_retopic", new TableInfo.Column("user_retopic", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserBean.put("user_replay", new TableInfo.Column("user_replay", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserBean.put("user_head", new TableInfo.Column("user_head", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserBean.put("ticket_rec", new TableInfo.Column("ticket_rec", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserBean.put("ticket_month", new TableInfo.Column("ticket_month", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserBean.put("author_nickname", new TableInfo.Column("author_nickname", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserBean.put("author_info", new TableInfo.Column("author_info", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserBean.put("exp_number", new TableInfo.Column("exp_number", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserBean.put("level", new TableInfo.Column("level", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserBean.put("userlevel", new TableInfo.Column("userlevel", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserBean.put("user_finance_gold2", new TableInfo.Column("user_finance_gold2", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserBean.put("user_finance_level", new TableInfo.Column("user_finance_level", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserBean.put("level_end", new TableInfo.Column("level_end", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserBean.put("author_level_order", new TableInfo.Column("author_level_order", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserBean.put("signstatus", new TableInfo.Column("signstatus", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserBean.put("shelf_count", new TableInfo.Column("shelf_count", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserBean.put("shelf_num", new TableInfo.Column("shelf_num", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserBean.put("monthprogress", new TableInfo.Column("monthprogress", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserBean.put("userlevel_end", new TableInfo.Column("userlevel_end", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserBean.put("user_finance_gold2_ticket", new TableInfo.Column("user_finance_gold2_ticket", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserBean.put("sign_sum", new TableInfo.Column("sign_sum", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserBean.put("user_nickchance", new TableInfo.Column("user_nickchance", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserBean.put("userlevelorder", new TableInfo.Column("userlevelorder", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserBean.put("author_id", new TableInfo.Column("author_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserBean.put("author_time", new TableInfo.Column("author_time", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserBean.put("author_notice", new TableInfo.Column("author_notice", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserBean.put("finance_realname", new TableInfo.Column("finance_realname", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserBean.put("finance_bank", new TableInfo.Column("finance_bank", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserBean.put("finance_bankaddress", new TableInfo.Column("finance_bankaddress", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserBean.put("finance_bankcard", new TableInfo.Column("finance_bankcard", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserBean.put("finance_bankmaster", new TableInfo.Column("finance_bankmaster", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserBean.put("finance_alipay", new TableInfo.Column("finance_alipay", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserBean.put("finance_cardid", new TableInfo.Column("finance_cardid", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserBean.put("finance_address", new TableInfo.Column("finance_address", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserBean.put("user_qq", new TableInfo.Column("user_qq", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserBean.put("wirte_day", new TableInfo.Column("wirte_day", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserBean.put("write_num", new TableInfo.Column("write_num", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserBean.put("word_num", new TableInfo.Column("word_num", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserBean.put("level_name", new TableInfo.Column("level_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserBean.put("is_column", new TableInfo.Column("is_column", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserBean.put("column_id", new TableInfo.Column("column_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserBean.put("column_sell_status", new TableInfo.Column("column_sell_status", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // No foreign keys or indices are declared, so the table in the file must have none for
        // equals to hold.
        final HashSet<TableInfo.ForeignKey> _foreignKeysUserBean = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesUserBean = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoUserBean = new TableInfo("UserBean", _columnsUserBean, _foreignKeysUserBean, _indicesUserBean);
        final TableInfo _existingUserBean = TableInfo.read(_db, "UserBean");
        // A difference in any column's name, type, nullability or key position, or in foreign
        // keys, fails validation, and RoomOpenHelper then throws with the Expected/Found text
        // built here. For example, if user_tel in the file were TEXT NOT NULL, equals is false and
        // opening fails.
        if (! _infoUserBean.equals(_existingUserBean)) {
          return new RoomOpenHelper.ValidationResult(false, "UserBean(com.zenleno.libservice.server.entity.UserBean).\n"
                  + " Expected:\n" + _infoUserBean + "\n"
                  + " Found:\n" + _existingUserBean);
        }
        // The shapes match, so opening continues.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "b4ee21d12e409ebd1083a0cc38e48e5f", "9fcd8c26de58872cfb3110011d2841a0");
    // The SQLite helper takes the file name from the Room configuration and uses the
    // RoomOpenHelper as its callback. Create, upgrade and open therefore all route through the
    // delegate above.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    // The factory comes from the Room builder, and the returned helper opens the file only when a
    // database is first requested.
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    // Both maps are empty because there are no FTS shadow tables and no views, so change tracking
    // covers UserBean alone.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // The table names passed here are the ones observers may register for; renaming UserBean means
    // changing this string too.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "UserBean");
  }

  @Override
  public void clearAllTables() {
    // This throws on the main thread unless the builder allowed main-thread queries.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // The delete runs inside a Room transaction so the invalidation tracker notices the change
      // and UserBean observers are refreshed when it ends.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `UserBean`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // After the transaction closes, a full WAL checkpoint writes pending log pages into the main
      // file so VACUUM can shrink it.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // VACUUM fails inside a transaction, so it is skipped when a caller's outer transaction is
      // still open on this connection.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  public UserBeanDao getUserBeanDao() {
    // Double-checked lazy creation makes one UserBeanDao_Impl per database instance, locked on the
    // database object itself.
    if (_userBeanDao != null) {
      return _userBeanDao;
    } else {
      synchronized(this) {
        if(_userBeanDao == null) {
          _userBeanDao = new UserBeanDao_Impl(this);
        }
        return _userBeanDao;
      }
    }
  }
}
