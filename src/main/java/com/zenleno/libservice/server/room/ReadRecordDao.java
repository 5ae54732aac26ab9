/*
 * Declares the Room queries on read_record: list every row, insert, update, delete by novel id and
 * look up by novel id.
 */
package com.zenleno.libservice.server.room;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Update;

import java.util.List;

@Dao
public interface ReadRecordDao {
    @Query("Select * from read_record")
    List<ReadRecord> getAll();

    @Update
    void update(ReadRecord record);

    /**
     * With REPLACE, inserting a record whose novel_id already exists overwrites that row instead
     * of failing.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    Long insert(ReadRecord record);

    @Query("DELETE from read_record WHERE novel_id = (:id)")
    int deleteById(int id);

    /**
     * Returns null when no row has that novel id.
     */
    @Query("SELECT * FROM read_record WHERE novel_id = (:id)")
    ReadRecord queryById(int id);

}
