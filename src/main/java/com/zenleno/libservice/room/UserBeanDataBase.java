/*
 * Room database for the UserBean table at schema version 100 in the file UserBeanDataBase. It is
 * built lazily once with double-checked locking from the application context, so callers pass no
 * Context.
 */
package com.zenleno.libservice.room;

import androidx.room.Database;
import androidx.room.Room;
import androidx.room.RoomDatabase;

import com.zenleno.libbasic.base.application.BaseApplicationHolder;
import com.zenleno.libservice.server.entity.UserBean;
import com.zenleno.libservice.server.room.UserBeanDao;

@Database(
        entities = {UserBean.class}, //实体类
        exportSchema = false,
        version = 100)
public abstract class UserBeanDataBase extends RoomDatabase {
    private static final String DB_NAME = "UserBeanDataBase";
    // 定义一个db接口
    public abstract UserBeanDao getUserBeanDao();
    private volatile static UserBeanDataBase instance;
    public static UserBeanDataBase getInstance(){
        if (instance == null) {
            synchronized (UserBeanDataBase.class) {
                if (instance == null) {
                    // No migrations or callbacks are added, so an existing file with a different
                    // version fails to open.
                    instance = Room.databaseBuilder(BaseApplicationHolder.getApplication(),UserBeanDataBase.class,DB_NAME)
                            .build();
                }
            }
        }
        return  instance;
    }
}
