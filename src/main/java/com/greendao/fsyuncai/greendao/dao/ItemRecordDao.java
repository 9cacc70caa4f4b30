/*
 * Maps ItemRecord objects to rows of the ITEM_RECORD SQLite table through the AbstractDao hooks,
 * which the base class calls when it inserts, updates, loads and queries. createTable and
 * dropTable manage the schema. The two bindValues methods fill a statement from an entity, and
 * readKey and both readEntity methods read a cursor row back. updateKeyAfterInsert copies the new
 * row id into the entity. Four orderings must stay in step: Properties ordinals, the CREATE TABLE
 * columns, bind indexes (ordinal + 1) and cursor offsets (ordinal).
 */
package com.greendao.fsyuncai.greendao.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.internal.DaoConfig;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;

import app.model.ItemRecord;

import database.DaoSession;

/**
 * DAO for table "ITEM_RECORD" (entity ItemRecord: the cities chosen before), in the form
 * GreenDAO's generator writes it.
 */
public class ItemRecordDao extends AbstractDao<ItemRecord, Long> {

    /**
     * The same name is also written out as a literal in createTable and dropTable, so a rename
     * must change all three.
     */
    public static final String TABLENAME = "ITEM_RECORD";

    /**
     * Properties of entity ItemRecord.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Ordinal 0 is read at cursor offset 0 and bound at statement index 1; "_id" is the only
         * primary-key property.
         */
        public final static Property RecordId = new Property(0, Long.class, "recordId", true, "_id");
        /**
         * TYPE, STATUS and COUNT are primitive ints on NOT NULL columns, so they are bound and
         * read without any null checks.
         */
        public final static Property Type = new Property(1, int.class, "type", false, "TYPE");
        public final static Property Status = new Property(2, int.class, "status", false, "STATUS");
        public final static Property Count = new Property(3, int.class, "count", false, "COUNT");
        public final static Property Title = new Property(4, String.class, "title", false, "TITLE");
        public final static Property Code = new Property(5, String.class, "code", false, "CODE");
        public final static Property Label = new Property(6, String.class, "label", false, "LABEL");
        public final static Property Remark = new Property(7, String.class, "remark", false, "REMARK");
        public final static Property Note = new Property(8, String.class, "note", false, "NOTE");
        public final static Property Subtitle = new Property(9, String.class, "subtitle", false, "SUBTITLE");
        /**
         * Timestamp is a nullable Long at ordinal 10, which means bind index 11 and cursor offset
         * 10.
         */
        public final static Property Timestamp = new Property(10, Long.class, "timestamp", false, "TIMESTAMP");
    }


    public ItemRecordDao(DaoConfig config) {
        super(config);
    }

    public ItemRecordDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true the call can run against a database that already has the table
        // without failing.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // "_id" INTEGER PRIMARY KEY aliases SQLite's rowid, so an insert with a NULL id gets a new
        // key, and AUTOINCREMENT keeps ids of deleted rows from being handed out again.
        db.execSQL("CREATE TABLE " + constraint + "\"ITEM_RECORD\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: recordId
                "\"TYPE\" INTEGER NOT NULL ," + // 1: type
                "\"STATUS\" INTEGER NOT NULL ," + // 2: status
                "\"COUNT\" INTEGER NOT NULL ," + // 3: count
                "\"TITLE\" TEXT," + // 4: title
                "\"CODE\" TEXT," + // 5: code
                "\"LABEL\" TEXT," + // 6: label
                "\"REMARK\" TEXT," + // 7: remark
                "\"NOTE\" TEXT," + // 8: note
                "\"SUBTITLE\" TEXT," + // 9: subtitle
                "\"TIMESTAMP\" INTEGER);"); // 10: timestamp
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists true, dropping a table that is not there does not raise an error.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"ITEM_RECORD\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, ItemRecord entity) {
        // Statements are reused, and null fields below are left unbound so that they read as NULL.
        // Without this reset, a stale value would carry over: after saving a record with title
        // "x", a record with a null title would also store "x".
        stmt.clearBindings();
        Long recordId = entity.getRecordId();
        // A null id stays unbound (NULL), so SQLite assigns the key on insert.
        if (recordId != null) {
            stmt.bindLong(1, recordId);
        }
        // Bind index is the ordinal plus one because SQLite parameters start at 1, so type
        // (ordinal 1) goes to index 2.
        stmt.bindLong(2, entity.getType());
        stmt.bindLong(3, entity.getStatus());
        stmt.bindLong(4, entity.getCount());
        bindString(stmt, 5, entity.getTitle());
        bindString(stmt, 6, entity.getCode());
        bindString(stmt, 7, entity.getLabel());
        bindString(stmt, 8, entity.getRemark());
        bindString(stmt, 9, entity.getNote());
        bindString(stmt, 10, entity.getSubtitle());
        Long timestamp = entity.getTimestamp();
        if (timestamp != null) {
            stmt.bindLong(11, timestamp);
        }
    }

    /**
     * Skipping null leaves the index cleared, which SQLite binds as NULL.
     */
    private static void bindString(DatabaseStatement stmt, int index, String value) {
        if (value != null) {
            stmt.bindString(index, value);
        }
    }

    /**
     * Must bind exactly what the DatabaseStatement overload binds, since either one can be used
     * depending on the statement type.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, ItemRecord entity) {
        stmt.clearBindings();
        Long recordId = entity.getRecordId();
        if (recordId != null) {
            stmt.bindLong(1, recordId);
        }
        stmt.bindLong(2, entity.getType());
        stmt.bindLong(3, entity.getStatus());
        stmt.bindLong(4, entity.getCount());
        // Array order follows the columns, so i = 0 binds TITLE at index 5 and i = 5 binds
        // SUBTITLE at index 10.
        String[] texts = {entity.getTitle(), entity.getCode(), entity.getLabel(), entity.getRemark(),
                entity.getNote(), entity.getSubtitle()};
        for (int i = 0; i < texts.length; i++) {
            if (texts[i] != null) {
                stmt.bindString(5 + i, texts[i]);
            }
        }
        Long timestamp = entity.getTimestamp();
        if (timestamp != null) {
            stmt.bindLong(11, timestamp);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // offset is where this entity's columns begin in the row, and every index is shifted by
        // it.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    public ItemRecord readEntity(Cursor cursor, int offset) {
        // Argument order must match ItemRecord's constructor. Nullable columns go through isNull
        // so that SQL NULL becomes Java null, while the NOT NULL int columns are read directly.
        return new ItemRecord( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // recordId
            cursor.getInt(offset + 1), // type
            cursor.getInt(offset + 2), // status
            cursor.getInt(offset + 3), // count
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // title
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // code
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // label
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // remark
            cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8), // note
            cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9), // subtitle
            cursor.isNull(offset + 10) ? null : cursor.getLong(offset + 10) // timestamp
        );
    }

    @Override
    public void readEntity(Cursor cursor, ItemRecord entity, int offset) {
        // Refreshes an existing instance in place with the same column mapping as the constructing
        // readEntity.
        entity.setRecordId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setType(cursor.getInt(offset + 1));
        entity.setStatus(cursor.getInt(offset + 2));
        entity.setCount(cursor.getInt(offset + 3));
        entity.setTitle(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setCode(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setLabel(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setRemark(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setNote(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        entity.setSubtitle(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
        entity.setTimestamp(cursor.isNull(offset + 10) ? null : cursor.getLong(offset + 10));
    }

    @Override
    protected final Long updateKeyAfterInsert(ItemRecord entity, long rowId) {
        // Because "_id" aliases the rowid, the insert's rowId is the entity's key; it is written
        // back here and also returned to the base class.
        entity.setRecordId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(ItemRecord entity) {
        // A null entity yields a null key instead of throwing.
        if (entity != null) {
            return entity.getRecordId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(ItemRecord entity) {
        // Unlike getKey, this dereferences the entity, so it needs a non-null argument.
        return entity.getRecordId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // Returning true tells the base class that entities of this type can be updated and
        // refreshed in place.
        return true;
    }

}
