/*
 * Opens one table of the single local SQLite file through the easydao library, with rows typed to
 * the given class.
 */
package com.calrezo.mingqidz.db;

import com.calrezo.mingqidz.MyApplication;
import com.yuyh.easydao.SQLiteDAO;
import com.yuyh.easydao.interfaces.IDAO;

/**
 * 本地数据库，每个表存一种对象
 */
public class DBUtil {

    private static final String DB_NAME = "mingqidz.db";

    /**
     * Each call builds a new DAO over the same file name, using the application-wide instance as
     * its context.
     */
    public static <T> IDAO<T> getDatabase(String tableName, Class<T> clazz) {
        return new SQLiteDAO<>(MyApplication.getInstance(), DB_NAME, tableName, clazz);
    }
}
