/*
 * Stores GPCityListBean rows in a two-column table whose DATA column holds the AddressBook as JSON
 * text. bindValues serialises it with a shared Gson instance, and the readEntity methods parse it
 * back. The id is bound only when set and is written back to the entity after insert.
 */
package com.greendao.fsyuncai.greendao.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.google.gson.Gson;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.internal.DaoConfig;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;

import app.model.AddressBook;
import bean.GPCityListBean;

import database.DaoSession;

/**
 * DAO for table "GPCITY_LIST_BEAN" (entity GPCityListBean: the GP city list, its address book kept
 * as JSON text), in the form GreenDAO's generator writes it.
 */
public class GPCityListBeanDao extends AbstractDao<GPCityListBean, Long> {

    public static final String TABLENAME = "GPCITY_LIST_BEAN";

    /**
     * Properties of entity GPCityListBean.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        /**
         * Typed as String because the column holds JSON text, so a QueryBuilder condition on it
         * compares against the serialised string, not an AddressBook.
         */
        public final static Property data = new Property(1, String.class, "data", false, "DATA");
    }

    /**
     * One instance serves every call; Gson instances are thread-safe and keep no per-call state.
     */
    private static final Gson GSON = new Gson();

    public GPCityListBeanDao(DaoConfig config) {
        super(config);
    }

    public GPCityListBeanDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "\"GPCITY_LIST_BEAN\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"DATA\" TEXT);"); // 1: data
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"GPCITY_LIST_BEAN\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, GPCityListBean entity) {
        stmt.clearBindings();
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        AddressBook data = entity.getData();
        if (data != null) {
            // A null AddressBook leaves parameter 2 unbound, which after clearBindings stores
            // NULL; readEntity turns that back into null.
            stmt.bindString(2, GSON.toJson(data));
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, GPCityListBean entity) {
        stmt.clearBindings();
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        AddressBook data = entity.getData();
        if (data != null) {
            // Same serialisation and indexes as the DatabaseStatement overload; the two must stay
            // in step.
            stmt.bindString(2, GSON.toJson(data));
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    public GPCityListBean readEntity(Cursor cursor, int offset) {
        // A non-null DATA value that is not valid JSON for AddressBook makes fromJson throw out of
        // this method.
        return new GPCityListBean( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : GSON.fromJson(cursor.getString(offset + 1), AddressBook.class) // data
        );
    }

    @Override
    public void readEntity(Cursor cursor, GPCityListBean entity, int offset) {
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        // Each refresh parses a new AddressBook, so the entity's previous data object is replaced,
        // not updated.
        entity.setData(cursor.isNull(offset + 1) ? null : GSON.fromJson(cursor.getString(offset + 1), AddressBook.class));
    }

    @Override
    protected final Long updateKeyAfterInsert(GPCityListBean entity, long rowId) {
        // The insert's row ID becomes both the entity's id and the returned key.
        entity.setId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(GPCityListBean entity) {
        if (entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(GPCityListBean entity) {
        // Requires a non-null entity, unlike getKey.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }

}
