/*
 * Maps SessionData objects to rows of a four-column table for GreenDAO. bindValues writes an
 * entity into a statement, the readEntity methods rebuild or refresh one from a cursor row, and
 * updateKeyAfterInsert hands the new row ID back to the entity. Column order is fixed by the
 * Properties ordinals, which are also the cursor offsets; each ordinal plus one is the statement
 * parameter index.
 */
package com.greendao.fsyuncai.greendao.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.internal.DaoConfig;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;

import app.model.SessionData;

import database.DaoSession;

/**
 * DAO for table "COOKIE_RESULTE" (entity SessionData: the key is kept as URL, the stored JSON as
 * COOKIE, the save time as TIME), in the form GreenDAO's generator writes it.
 */
public class CookieResulteDao extends AbstractDao<SessionData, Long> {

    public static final String TABLENAME = "COOKIE_RESULTE";

    /**
     * Properties of entity SessionData.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Each ordinal must match the column's place in createTable. Time is a primitive long,
         * which is why its column is NOT NULL.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property Url = new Property(1, String.class, "token", false, "URL");
        public final static Property Cookie = new Property(2, String.class, "refreshToken", false, "COOKIE");
        public final static Property Time = new Property(3, long.class, "expireTime", false, "TIME");
    }


    public CookieResulteDao(DaoConfig config) {
        super(config);
    }

    public CookieResulteDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // IF NOT EXISTS lets a caller create the table on every open without failing when it is
        // already there.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "\"COOKIE_RESULTE\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"URL\" TEXT," + // 1: token
                "\"COOKIE\" TEXT," + // 2: refreshToken
                "\"TIME\" INTEGER NOT NULL );"); // 3: expireTime
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"COOKIE_RESULTE\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, SessionData entity) {
        // Statements are reused between entities, so bindings are cleared first. A null field is
        // then left unbound, which SQLite stores as NULL instead of the previous entity's value.
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            // With no id, the _id parameter stays NULL and SQLite's AUTOINCREMENT picks the next
            // row ID.
            stmt.bindLong(1, id);
        }

        String token = entity.getToken();
        if (token != null) {
            stmt.bindString(2, token);
        }

        String refreshToken = entity.getRefreshToken();
        if (refreshToken != null) {
            stmt.bindString(3, refreshToken);
        }
        // Bound unconditionally: the primitive always has a value, and the column rejects NULL.
        stmt.bindLong(4, entity.getExpireTime());
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, SessionData entity) {
        // Same indexes and null handling as the DatabaseStatement overload; the two must change
        // together.
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }

        String token = entity.getToken();
        if (token != null) {
            stmt.bindString(2, token);
        }

        String refreshToken = entity.getRefreshToken();
        if (refreshToken != null) {
            stmt.bindString(3, refreshToken);
        }
        stmt.bindLong(4, entity.getExpireTime());
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    public SessionData readEntity(Cursor cursor, int offset) {
        // Nullable columns are checked with isNull first so a NULL id stays null rather than
        // reading as 0. TIME is NOT NULL and is read directly.
        SessionData entity = new SessionData( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // token
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // refreshToken
            cursor.getLong(offset + 3) // expireTime
        );
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, SessionData entity, int offset) {
        // Overwrites every field of an existing instance from the same offsets, refreshing it in
        // place.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setToken(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setRefreshToken(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setExpireTime(cursor.getLong(offset + 3));
     }

    @Override
    protected final Long updateKeyAfterInsert(SessionData entity, long rowId) {
        // Writes the insert's row ID into the entity and returns it as the key, so a later update
        // or delete finds this row.
        entity.setId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(SessionData entity) {
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(SessionData entity) {
        // Unlike getKey, this reads the entity directly, so the entity must not be null.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }

}
