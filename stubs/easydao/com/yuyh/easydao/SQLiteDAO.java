// Stand-in for EasyDAO (com.yuyh.easydao), which no registry serves: written from this app's calls.
package com.yuyh.easydao;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;

import com.yuyh.easydao.exception.DBException;
import com.yuyh.easydao.interfaces.IDAO;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.List;

/** Keeps objects of one class in an SQLite table of that name, a column per field. */
public class SQLiteDAO<T> implements IDAO<T> {

    private final Context context;
    private final String dbName;
    private final String table;
    private final Class<T> clazz;
    private final List<Field> fields = new ArrayList<>();

    public SQLiteDAO(Context context, String dbName, String table, Class<T> clazz) {
        this.context = context;
        this.dbName = dbName;
        this.table = table;
        this.clazz = clazz;
        for (Field field : clazz.getDeclaredFields()) {
            int modifiers = field.getModifiers();
            if (!Modifier.isStatic(modifiers) && !Modifier.isTransient(modifiers) && !field.isSynthetic()) {
                field.setAccessible(true);
                fields.add(field);
            }
        }
    }

    private SQLiteDatabase open() {
        SQLiteDatabase db = context.openOrCreateDatabase(dbName, Context.MODE_PRIVATE, null);
        StringBuilder sql = new StringBuilder("CREATE TABLE IF NOT EXISTS " + table + " (_id INTEGER PRIMARY KEY AUTOINCREMENT");
        for (Field field : fields) {
            sql.append(", ").append(field.getName()).append(" TEXT");
        }
        db.execSQL(sql.append(")").toString());
        return db;
    }

    @Override
    public long getCount() throws DBException {
        try {
            SQLiteDatabase db = open();
            try {
                return DatabaseUtils.queryNumEntries(db, table);
            } finally {
                db.close();
            }
        } catch (RuntimeException e) {
            throw new DBException(e);
        }
    }

    @Override
    public T findLastEntity() throws DBException {
        try {
            SQLiteDatabase db = open();
            Cursor cursor = db.query(table, null, null, null, null, null, "_id DESC", "1");
            try {
                if (!cursor.moveToFirst()) {
                    return null;
                }
                T entity = clazz.getDeclaredConstructor().newInstance();
                for (Field field : fields) {
                    String value = cursor.getString(cursor.getColumnIndexOrThrow(field.getName()));
                    if (value != null) {
                        field.set(entity, fromText(field.getType(), value));
                    }
                }
                return entity;
            } finally {
                cursor.close();
                db.close();
            }
        } catch (RuntimeException | ReflectiveOperationException e) {
            throw new DBException(e);
        }
    }

    @Override
    public void insert(T entity) throws DBException {
        try {
            ContentValues values = new ContentValues();
            for (Field field : fields) {
                Object value = field.get(entity);
                values.put(field.getName(), value == null ? null : String.valueOf(value));
            }
            SQLiteDatabase db = open();
            try {
                db.insertOrThrow(table, null, values);
            } finally {
                db.close();
            }
        } catch (RuntimeException | IllegalAccessException e) {
            throw new DBException(e);
        }
    }

    @Override
    public void deleteAll() throws DBException {
        try {
            SQLiteDatabase db = open();
            try {
                db.delete(table, null, null);
            } finally {
                db.close();
            }
        } catch (RuntimeException e) {
            throw new DBException(e);
        }
    }

    private static Object fromText(Class<?> type, String value) {
        if (type == int.class || type == Integer.class) {
            return Integer.valueOf(value);
        } else if (type == long.class || type == Long.class) {
            return Long.valueOf(value);
        } else if (type == boolean.class || type == Boolean.class) {
            return Boolean.valueOf(value);
        } else if (type == double.class || type == Double.class) {
            return Double.valueOf(value);
        }
        return value;
    }
}
