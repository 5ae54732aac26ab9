/*
 * Room database over the ReadRecord entity at schema version 1, stored in a file named room_db and
 * exposing ReadRecordDao. The public getInstance delegates to a nested holder that lazily builds
 * one shared instance with double-checked locking. The builder adds a callback that only logs,
 * once when the file is first created and again on every open.
 */
package com.zenleno.libservice.room;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.room.Database;
import androidx.room.Room;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteDatabase;

import com.zenleno.libbasic.utils.logger.L;
import com.zenleno.libservice.server.room.ReadRecord;
import com.zenleno.libservice.server.room.ReadRecordDao;

/**
 * With exportSchema false, no schema history is written, and version is the only thing Room
 * compares against the file. Raising it needs a Migration, because this builder adds none.
 */
@Database(
        entities = {ReadRecord.class}, //实体类
        exportSchema = false,
        version = 1)
public abstract class AppDataBase extends RoomDatabase {
    private static final String DB_NAME = "room_db";

    // 定义一个db接口
    public abstract ReadRecordDao getReadRecordDao();

    private static class InstanceHolder {
        /**
         * This is volatile so the unlocked first null check in getInstance never sees a half-built
         * database from another thread.
         */
        private static volatile AppDataBase instance;

        private static AppDataBase buildDatabase(Context context) {
            return Room.databaseBuilder(context,
                    AppDataBase.class, DB_NAME)
                    .addCallback(new Callback() {  //增加数据回调, 不需要可不增加
                        // onCreate fires only when the database file is first created and onOpen
                        // on each open; both just log through L.e.
                        @Override
                        public void onCreate(@NonNull SupportSQLiteDatabase db) {
                            super.onCreate(db);
                            L.e(DB_NAME, DB_NAME + " 数据库第一次创建成功！");
                        }

                        @Override
                        public void onOpen(@NonNull SupportSQLiteDatabase db) {
                            super.onOpen(db);
                            L.e(DB_NAME, DB_NAME + " 数据库 onOpen！");
                        }
                    })
                    .build();
        }


        /**
         * The context from the first call is the one given to Room, and later calls ignore their
         * argument and return the cached instance.
         */
        static AppDataBase getInstance(Context context) {
            if (instance == null) {
                synchronized (AppDataBase.class) {
                    if (instance == null) {
                        instance = buildDatabase(context);
                    }
                }
            }

            return instance;
        }
    }


    /**
     * 单例模式获取DataBase
     *
     * @param context context
     * @return AppDatabase
     */
    public static AppDataBase getInstance(Context context) {
        return InstanceHolder.getInstance(context);
    }

}
