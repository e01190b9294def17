/*
 * Stand-in for afinal's net.tsz.afinal.FinalDb (afinal is not served on Maven Central). Written
 * from its caller, DBOpr: create(Context), findById, save and update. A small ORM over one SQLite
 * file ("afinal.db" in the app's databases): an entity's table is named by @Table (else the class's
 * simple name) and made on first use, with one TEXT column per instance field; the key is the
 * field marked @Id (column from @Id.column, else the field name), else a field named "id" or
 * "_id". Values go in as parameters; String and the primitive types and their wrappers are read
 * back.
 */
package net.tsz.afinal;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import net.tsz.afinal.annotation.sqlite.Id;
import net.tsz.afinal.annotation.sqlite.Table;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class FinalDb {

    private static final String DB_NAME = "afinal.db";

    private final SQLiteDatabase db;
    private final Set<Class<?>> tablesMade = new HashSet<>();

    private FinalDb(Context context) {
        db = context.getApplicationContext().openOrCreateDatabase(DB_NAME, Context.MODE_PRIVATE, null);
    }

    public static FinalDb create(Context context) {
        return new FinalDb(context);
    }

    public <T> T findById(Object id, Class<T> clazz) {
        makeTable(clazz);
        Field key = keyField(clazz);
        try (Cursor c = db.query(quote(tableName(clazz)), null, quote(columnName(key)) + "=?",
                new String[]{String.valueOf(id)}, null, null, null)) {
            if (!c.moveToFirst()) {
                return null;
            }
            T entity = clazz.getDeclaredConstructor().newInstance();
            for (Field f : columns(clazz)) {
                int i = c.getColumnIndex(columnName(f));
                if (i >= 0 && !c.isNull(i)) {
                    f.set(entity, fromText(f.getType(), c.getString(i)));
                }
            }
            return entity;
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("cannot read " + clazz.getName(), e);
        }
    }

    public void save(Object entity) {
        makeTable(entity.getClass());
        db.insertOrThrow(quote(tableName(entity.getClass())), null, values(entity));
    }

    public void update(Object entity) {
        Class<?> clazz = entity.getClass();
        makeTable(clazz);
        Field key = keyField(clazz);
        try {
            db.update(quote(tableName(clazz)), values(entity), quote(columnName(key)) + "=?",
                    new String[]{String.valueOf(key.get(entity))});
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    private void makeTable(Class<?> clazz) {
        if (!tablesMade.add(clazz)) {
            return;
        }
        Field key = keyField(clazz);
        StringBuilder sql = new StringBuilder("CREATE TABLE IF NOT EXISTS ").append(quote(tableName(clazz))).append(" (");
        String sep = "";
        for (Field f : columns(clazz)) {
            sql.append(sep).append(quote(columnName(f))).append(" TEXT").append(f.equals(key) ? " PRIMARY KEY" : "");
            sep = ", ";
        }
        db.execSQL(sql.append(")").toString());
    }

    private ContentValues values(Object entity) {
        ContentValues cv = new ContentValues();
        try {
            for (Field f : columns(entity.getClass())) {
                Object v = f.get(entity);
                cv.put(columnName(f), v == null ? null : String.valueOf(v));
            }
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
        return cv;
    }

    private static List<Field> columns(Class<?> clazz) {
        List<Field> list = new ArrayList<>();
        for (Field f : clazz.getDeclaredFields()) {
            if (!Modifier.isStatic(f.getModifiers()) && !Modifier.isTransient(f.getModifiers()) && !f.isSynthetic()) {
                f.setAccessible(true);
                list.add(f);
            }
        }
        return list;
    }

    private static Field keyField(Class<?> clazz) {
        Field byName = null;
        for (Field f : columns(clazz)) {
            if (f.isAnnotationPresent(Id.class)) {
                return f;
            }
            if (byName == null && (f.getName().equals("id") || f.getName().equals("_id"))) {
                byName = f;
            }
        }
        if (byName == null) {
            throw new IllegalArgumentException(clazz.getName() + " has no @Id field and no id field");
        }
        return byName;
    }

    private static String tableName(Class<?> clazz) {
        Table t = clazz.getAnnotation(Table.class);
        return t != null && !t.name().isEmpty() ? t.name() : clazz.getSimpleName();
    }

    private static String columnName(Field f) {
        Id id = f.getAnnotation(Id.class);
        return id != null && !id.column().isEmpty() ? id.column() : f.getName();
    }

    private static String quote(String name) {
        return "\"" + name.replace("\"", "\"\"") + "\"";
    }

    private static Object fromText(Class<?> type, String s) {
        if (type == String.class) return s;
        if (type == int.class || type == Integer.class) return Integer.valueOf(s);
        if (type == long.class || type == Long.class) return Long.valueOf(s);
        if (type == boolean.class || type == Boolean.class) return Boolean.valueOf(s);
        if (type == double.class || type == Double.class) return Double.valueOf(s);
        if (type == float.class || type == Float.class) return Float.valueOf(s);
        if (type == short.class || type == Short.class) return Short.valueOf(s);
        throw new IllegalArgumentException("unsupported field type " + type.getName());
    }
}
