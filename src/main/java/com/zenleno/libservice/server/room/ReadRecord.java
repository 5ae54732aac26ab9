/*
 * A Room entity mapped to the read_record table. It keeps one row per novel id, holding a chapter
 * id and a para value for that novel.
 */
package com.zenleno.libservice.server.room;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

@Entity(tableName = "read_record")
public class ReadRecord {
    @PrimaryKey
    @ColumnInfo(name = "novel_id")
    int novel_id;

    @ColumnInfo(name = "chapter_id")
    int chapter_id;

    @ColumnInfo(name = "para")
    int para;


    /**
     * The DAO implementation builds entities through this constructor when reading rows, passing
     * the columns in the order novel_id, chapter_id, para.
     */
    public ReadRecord(int novel_id, int chapter_id, int para) {
        this.novel_id = novel_id;
        this.chapter_id = chapter_id;
        this.para = para;
    }

    public int getChapter_id() {
        return chapter_id;
    }

    public int getNovel_id() {
        return novel_id;
    }

    public int getPara() {
        return para;
    }

    public void setChapter_id(int chapter_id) {
        this.chapter_id = chapter_id;
    }

    public void setNovel_id(int novel_id) {
        this.novel_id = novel_id;
    }

    public void setPara(int para) {
        this.para = para;
    }

    @Override
    public String toString() {
        return "ReadRecord{" +
                "novel_id=" + novel_id +
                ", chapter_id=" + chapter_id +
                ", para=" + para +
                '}';
    }
}
