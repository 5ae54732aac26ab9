/*
 * Reads and writes UserBean rows through a Room database. The constructor builds three statement
 * adapters, one for insert-or-replace, one for delete by user_id and one for update by user_id;
 * insert, delete and upData each run one of them inside its own transaction. Each adapter pairs an
 * SQL string with a bind method that fills the ? placeholders from the bean's getters by 1-based
 * position, so the column order in the SQL and the bind indices must stay in step. The only state
 * is the database handle and the three adapters, all set once in the constructor and reused on
 * every call.
 */
package com.zenleno.libservice.server.room;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.zenleno.libservice.server.entity.UserBean;

/**
 * Implements UserBeanDao by hand-binding every column, so a field added to or removed from
 * UserBean needs matching edits in the insert SQL, the update SQL and both bind methods.
 */
@SuppressWarnings("unchecked")
public final class UserBeanDao_Impl implements UserBeanDao {
  /**
   * Used both to construct the adapters and to begin, mark and end the transaction around each
   * write.
   */
  private final RoomDatabase __db;

  /**
   * Writes a whole bean as one row, with all 52 columns bound from getters.
   */
  private final EntityInsertionAdapter<UserBean> __insertionAdapterOfUserBean;

  /**
   * Matches rows on user_id alone, so only that getter matters for deletion.
   */
  private final EntityDeletionOrUpdateAdapter<UserBean> __deletionAdapterOfUserBean;

  /**
   * Rewrites all 52 columns of the row whose user_id equals the bean's, binding 53 values in
   * total.
   */
  private final EntityDeletionOrUpdateAdapter<UserBean> __updateAdapterOfUserBean;

  /**
   * Creates the three adapters eagerly from the same database, so each later call only binds
   * values and executes.
   */
  public UserBeanDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfUserBean = new EntityInsertionAdapter<UserBean>(__db) {
      @Override
      public String createQuery() {
        // On a primary-key or unique conflict, INSERT OR REPLACE deletes the clashing row and
        // inserts this one, so insert also overwrites an existing user. The 52 names and the 52
        // placeholders are matched one to one by position with the bind calls below.
        return "INSERT OR REPLACE INTO `UserBean` (`user_id`,`user_name`,`user_nickname`,`user_tel`,`user_sex`,`user_exp`,`user_regtime`,`user_logintime`,`user_gold2`,`user_regip`,`user_retopic`,`user_replay`,`user_head`,`ticket_rec`,`ticket_month`,`author_nickname`,`author_info`,`exp_number`,`level`,`userlevel`,`user_finance_gold2`,`user_finance_level`,`level_end`,`author_level_order`,`signstatus`,`shelf_count`,`shelf_num`,`monthprogress`,`userlevel_end`,`user_finance_gold2_ticket`,`sign_sum`,`user_nickchance`,`userlevelorder`,`author_id`,`author_time`,`author_notice`,`finance_realname`,`finance_bank`,`finance_bankaddress`,`finance_bankcard`,`finance_bankmaster`,`finance_alipay`,`finance_cardid`,`finance_address`,`user_qq`,`wirte_day`,`write_num`,`word_num`,`level_name`,`is_column`,`column_id`,`column_sell_status`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, UserBean value) {
        // Position 1 is user_id, bound as a long with no null branch; the delete and update
        // adapters read the same getter as their key.
        stmt.bindLong(1, value.getUser_id());
        // Each reference-typed value is tested before binding: null becomes SQL NULL via bindNull,
        // and anything else is bound as text. For example, a bean with no nickname leaves position
        // 3 NULL, while position 2 still carries the name.
        if (value.getUser_name() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getUser_name());
        }
        if (value.getUser_nickname() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getUser_nickname());
        }
        if (value.getUser_tel() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getUser_tel());
        }
        // Positions 5 to 8 are bound as longs with no null test, so these getters are expected to
        // return plain numbers.
        stmt.bindLong(5, value.getUser_sex());
        stmt.bindLong(6, value.getUser_exp());
        stmt.bindLong(7, value.getUser_regtime());
        stmt.bindLong(8, value.getUser_logintime());
        if (value.getUser_gold2() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getUser_gold2());
        }
        if (value.getUser_regip() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getUser_regip());
        }
        stmt.bindLong(11, value.getUser_retopic());
        stmt.bindLong(12, value.getUser_replay());
        if (value.getUser_head() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getUser_head());
        }
        // Positions 14 and 15 are numeric values and sit between the text values at 13 and 16; an
        // index shifted by one here would put a value in the wrong column.
        stmt.bindLong(14, value.getTicket_rec());
        stmt.bindLong(15, value.getTicket_month());
        if (value.getAuthor_nickname() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getAuthor_nickname());
        }
        if (value.getAuthor_info() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getAuthor_info());
        }
        stmt.bindLong(18, value.getExp_number());
        if (value.getLevel() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getLevel());
        }
        if (value.getUserlevel() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.getUserlevel());
        }
        if (value.getUser_finance_gold2() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, value.getUser_finance_gold2());
        }
        // Positions 22 to 29 are a run of long values. A new column placed inside this run would
        // shift every index after it.
        stmt.bindLong(22, value.getUser_finance_level());
        stmt.bindLong(23, value.getLevel_end());
        stmt.bindLong(24, value.getAuthor_level_order());
        stmt.bindLong(25, value.getSignstatus());
        stmt.bindLong(26, value.getShelf_count());
        stmt.bindLong(27, value.getShelf_num());
        stmt.bindLong(28, value.getMonthprogress());
        stmt.bindLong(29, value.getUserlevel_end());
        if (value.getUser_finance_gold2_ticket() == null) {
          stmt.bindNull(30);
        } else {
          stmt.bindString(30, value.getUser_finance_gold2_ticket());
        }
        // Positions 31 to 35 are longs; author_id at 34 is bound like the other numbers and has no
        // part in deciding which row is matched.
        stmt.bindLong(31, value.getSign_sum());
        stmt.bindLong(32, value.getUser_nickchance());
        stmt.bindLong(33, value.getUserlevelorder());
        stmt.bindLong(34, value.getAuthor_id());
        stmt.bindLong(35, value.getAuthor_time());
        if (value.getAuthor_notice() == null) {
          stmt.bindNull(36);
        } else {
          stmt.bindString(36, value.getAuthor_notice());
        }
        if (value.getFinance_realname() == null) {
          stmt.bindNull(37);
        } else {
          stmt.bindString(37, value.getFinance_realname());
        }
        if (value.getFinance_bank() == null) {
          stmt.bindNull(38);
        } else {
          stmt.bindString(38, value.getFinance_bank());
        }
        if (value.getFinance_bankaddress() == null) {
          stmt.bindNull(39);
        } else {
          stmt.bindString(39, value.getFinance_bankaddress());
        }
        if (value.getFinance_bankcard() == null) {
          stmt.bindNull(40);
        } else {
          stmt.bindString(40, value.getFinance_bankcard());
        }
        if (value.getFinance_bankmaster() == null) {
          stmt.bindNull(41);
        } else {
          stmt.bindString(41, value.getFinance_bankmaster());
        }
        if (value.getFinance_alipay() == null) {
          stmt.bindNull(42);
        } else {
          stmt.bindString(42, value.getFinance_alipay());
        }
        if (value.getFinance_cardid() == null) {
          stmt.bindNull(43);
        } else {
          stmt.bindString(43, value.getFinance_cardid());
        }
        if (value.getFinance_address() == null) {
          stmt.bindNull(44);
        } else {
          stmt.bindString(44, value.getFinance_address());
        }
        if (value.getUser_qq() == null) {
          stmt.bindNull(45);
        } else {
          stmt.bindString(45, value.getUser_qq());
        }
        if (value.getWirte_day() == null) {
          stmt.bindNull(46);
        } else {
          stmt.bindString(46, value.getWirte_day());
        }
        if (value.getWrite_num() == null) {
          stmt.bindNull(47);
        } else {
          stmt.bindString(47, value.getWrite_num());
        }
        if (value.getWord_num() == null) {
          stmt.bindNull(48);
        } else {
          stmt.bindString(48, value.getWord_num());
        }
        if (value.getLevel_name() == null) {
          stmt.bindNull(49);
        } else {
          stmt.bindString(49, value.getLevel_name());
        }
        // The last three positions, 50 to 52, close the list. The highest index bound must equal
        // the 52 placeholders in the insert SQL.
        stmt.bindLong(50, value.getIs_column());
        stmt.bindLong(51, value.getColumn_id());
        stmt.bindLong(52, value.getColumn_sell_status());
      }
    };
    this.__deletionAdapterOfUserBean = new EntityDeletionOrUpdateAdapter<UserBean>(__db) {
      @Override
      public String createQuery() {
        // Deletes by key only. The other fields of the bean are ignored, so a bean carrying only
        // the right user_id is enough to remove the row.
        return "DELETE FROM `UserBean` WHERE `user_id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, UserBean value) {
        // Only placeholder, filled from the same getter that supplies position 1 on insert.
        stmt.bindLong(1, value.getUser_id());
      }
    };
    this.__updateAdapterOfUserBean = new EntityDeletionOrUpdateAdapter<UserBean>(__db) {
      @Override
      public String createQuery() {
        // UPDATE OR ABORT stops this statement on a constraint violation and undoes its changes.
        // It also sets user_id itself, which gives 52 SET placeholders plus one in the WHERE
        // clause, 53 in total.
        return "UPDATE OR ABORT `UserBean` SET `user_id` = ?,`user_name` = ?,`user_nickname` = ?,`user_tel` = ?,`user_sex` = ?,`user_exp` = ?,`user_regtime` = ?,`user_logintime` = ?,`user_gold2` = ?,`user_regip` = ?,`user_retopic` = ?,`user_replay` = ?,`user_head` = ?,`ticket_rec` = ?,`ticket_month` = ?,`author_nickname` = ?,`author_info` = ?,`exp_number` = ?,`level` = ?,`userlevel` = ?,`user_finance_gold2` = ?,`user_finance_level` = ?,`level_end` = ?,`author_level_order` = ?,`signstatus` = ?,`shelf_count` = ?,`shelf_num` = ?,`monthprogress` = ?,`userlevel_end` = ?,`user_finance_gold2_ticket` = ?,`sign_sum` = ?,`user_nickchance` = ?,`userlevelorder` = ?,`author_id` = ?,`author_time` = ?,`author_notice` = ?,`finance_realname` = ?,`finance_bank` = ?,`finance_bankaddress` = ?,`finance_bankcard` = ?,`finance_bankmaster` = ?,`finance_alipay` = ?,`finance_cardid` = ?,`finance_address` = ?,`user_qq` = ?,`wirte_day` = ?,`write_num` = ?,`word_num` = ?,`level_name` = ?,`is_column` = ?,`column_id` = ?,`column_sell_status` = ? WHERE `user_id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, UserBean value) {
        // Positions 1 to 52 follow the same order and the same null handling as the insertion
        // bind, since the SET list names the columns in the insert's order.
        stmt.bindLong(1, value.getUser_id());
        if (value.getUser_name() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getUser_name());
        }
        if (value.getUser_nickname() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getUser_nickname());
        }
        if (value.getUser_tel() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getUser_tel());
        }
        stmt.bindLong(5, value.getUser_sex());
        stmt.bindLong(6, value.getUser_exp());
        stmt.bindLong(7, value.getUser_regtime());
        stmt.bindLong(8, value.getUser_logintime());
        if (value.getUser_gold2() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getUser_gold2());
        }
        if (value.getUser_regip() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getUser_regip());
        }
        stmt.bindLong(11, value.getUser_retopic());
        stmt.bindLong(12, value.getUser_replay());
        if (value.getUser_head() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getUser_head());
        }
        stmt.bindLong(14, value.getTicket_rec());
        stmt.bindLong(15, value.getTicket_month());
        if (value.getAuthor_nickname() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getAuthor_nickname());
        }
        if (value.getAuthor_info() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getAuthor_info());
        }
        stmt.bindLong(18, value.getExp_number());
        if (value.getLevel() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getLevel());
        }
        if (value.getUserlevel() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.getUserlevel());
        }
        if (value.getUser_finance_gold2() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, value.getUser_finance_gold2());
        }
        stmt.bindLong(22, value.getUser_finance_level());
        stmt.bindLong(23, value.getLevel_end());
        stmt.bindLong(24, value.getAuthor_level_order());
        stmt.bindLong(25, value.getSignstatus());
        stmt.bindLong(26, value.getShelf_count());
        stmt.bindLong(27, value.getShelf_num());
        stmt.bindLong(28, value.getMonthprogress());
        stmt.bindLong(29, value.getUserlevel_end());
        if (value.getUser_finance_gold2_ticket() == null) {
          stmt.bindNull(30);
        } else {
          stmt.bindString(30, value.getUser_finance_gold2_ticket());
        }
        stmt.bindLong(31, value.getSign_sum());
        stmt.bindLong(32, value.getUser_nickchance());
        stmt.bindLong(33, value.getUserlevelorder());
        stmt.bindLong(34, value.getAuthor_id());
        stmt.bindLong(35, value.getAuthor_time());
        if (value.getAuthor_notice() == null) {
          stmt.bindNull(36);
        } else {
          stmt.bindString(36, value.getAuthor_notice());
        }
        if (value.getFinance_realname() == null) {
          stmt.bindNull(37);
        } else {
          stmt.bindString(37, value.getFinance_realname());
        }
        if (value.getFinance_bank() == null) {
          stmt.bindNull(38);
        } else {
          stmt.bindString(38, value.getFinance_bank());
        }
        if (value.getFinance_bankaddress() == null) {
          stmt.bindNull(39);
        } else {
          stmt.bindString(39, value.getFinance_bankaddress());
        }
        if (value.getFinance_bankcard() == null) {
          stmt.bindNull(40);
        } else {
          stmt.bindString(40, value.getFinance_bankcard());
        }
        if (value.getFinance_bankmaster() == null) {
          stmt.bindNull(41);
        } else {
          stmt.bindString(41, value.getFinance_bankmaster());
        }
        if (value.getFinance_alipay() == null) {
          stmt.bindNull(42);
        } else {
          stmt.bindString(42, value.getFinance_alipay());
        }
        if (value.getFinance_cardid() == null) {
          stmt.bindNull(43);
        } else {
          stmt.bindString(43, value.getFinance_cardid());
        }
        if (value.getFinance_address() == null) {
          stmt.bindNull(44);
        } else {
          stmt.bindString(44, value.getFinance_address());
        }
        if (value.getUser_qq() == null) {
          stmt.bindNull(45);
        } else {
          stmt.bindString(45, value.getUser_qq());
        }
        if (value.getWirte_day() == null) {
          stmt.bindNull(46);
        } else {
          stmt.bindString(46, value.getWirte_day());
        }
        if (value.getWrite_num() == null) {
          stmt.bindNull(47);
        } else {
          stmt.bindString(47, value.getWrite_num());
        }
        if (value.getWord_num() == null) {
          stmt.bindNull(48);
        } else {
          stmt.bindString(48, value.getWord_num());
        }
        if (value.getLevel_name() == null) {
          stmt.bindNull(49);
        } else {
          stmt.bindString(49, value.getLevel_name());
        }
        stmt.bindLong(50, value.getIs_column());
        stmt.bindLong(51, value.getColumn_id());
        stmt.bindLong(52, value.getColumn_sell_status());
        // The WHERE key comes from the same getter as position 1. A bean with user_id 7 therefore
        // runs SET user_id = 7 … WHERE user_id = 7, which leaves the key unchanged; if no row has
        // id 7, nothing is updated.
        stmt.bindLong(53, value.getUser_id());
      }
    };
  }

  /**
   * Writes the bean in its own transaction, replacing any conflicting row.
   */
  @Override
  public void insert(final UserBean user) {
    // Room's guard against making this blocking call inside a suspending transaction.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // If binding or execution throws, the next line is skipped and the transaction is left
      // unmarked.
      __insertionAdapterOfUserBean.insert(user);
      // Marks success only after the insert has returned; without this call, endTransaction would
      // roll the write back.
      __db.setTransactionSuccessful();
    } finally {
      // Runs on every path, committing when the transaction was marked successful and rolling back
      // otherwise, so the database never stays inside an open transaction.
      __db.endTransaction();
    }
  }

  /**
   * Removes the row whose user_id matches the bean. The affected-row count from handle is
   * discarded, so deleting an id that is not stored does nothing and reports nothing.
   */
  @Override
  public void delete(final UserBean user) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Binds only user_id and executes the DELETE once for this bean.
      __deletionAdapterOfUserBean.handle(user);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Overwrites the stored row for the bean's user_id with every field of the bean. Null reference
   * fields clear their columns to NULL rather than keeping the old values.
   */
  @Override
  public void upData(final UserBean user) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The affected-row count is dropped here too, so a caller cannot tell an update that matched
      // a row from one that matched none.
      __updateAdapterOfUserBean.handle(user);
      // Reached only if the UPDATE did not abort; an aborted statement throws past this line, and
      // the finally block then rolls back.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }
}
