/*
 * Room DAO for UserBean: insert, update and delete, where update and delete find the row by the
 * entity's primary key.
 */
package com.zenleno.libservice.server.room;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Update;

import com.zenleno.libservice.server.entity.UserBean;

@Dao
public interface UserBeanDao {
        /**
         * A conflicting insert replaces the existing row instead of throwing.
         */
        @Insert(onConflict = OnConflictStrategy.REPLACE)
        void insert(UserBean userBean);

        @Update
        void upData(UserBean userBean);

        @Delete
        void delete(UserBean userBean);
}
