/*
 * Keeps search keywords in one SQLite table behind a single helper got from instance(). saveCookie
 * drops any row with the same name and remark before inserting, queryCookieOrderByTime reads the
 * rows of one remark newest first, and clear deletes every row of a remark.
 */
package com.lorvato.fsyuncai.goods.data.database

import android.content.ContentValues
import android.content.Context
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteOpenHelper
import app.model.TimedRecord
import com.dalnevio.repo.art.uitls.UIUtils

/**
 * The search history: one row per keyword and key (the record's remark), newest first. Saving a
 * keyword again moves it to the top instead of adding a second row.
 */
class SearchHistoryDbUtil private constructor(context: Context) :
    SQLiteOpenHelper(context, DB_NAME, null, DB_VERSION) {

    companion object {
        const val DB_NAME = "fsyuncai_search_db"
        private const val DB_VERSION = 1
        private const val TABLE = "search_history"

        /**
         * Volatile, so a thread that sees a non-null helper outside the lock sees it fully built.
         */
        @Volatile
        private var helper: SearchHistoryDbUtil? = null

        @JvmStatic
        fun instance(): SearchHistoryDbUtil =
            helper ?: synchronized(this) {
                // The second null check inside the lock stops two threads from each building a
                // helper; the application context is used, not the one UIUtils.context() returns.
                helper ?: SearchHistoryDbUtil(UIUtils.context().applicationContext).also { helper = it }
            }
    }

    override fun onCreate(db: SQLiteDatabase) {
        // Runs only when the database file does not exist yet; remark holds the key that groups
        // rows.
        db.execSQL("CREATE TABLE $TABLE (_id INTEGER PRIMARY KEY AUTOINCREMENT, name TEXT NOT NULL, timestamp INTEGER NOT NULL, remark TEXT)")
    }

    override fun onUpgrade(db: SQLiteDatabase, oldVersion: Int, newVersion: Int) {
    }

    fun saveCookie(record: TimedRecord) {
        val db = writableDatabase
        // Deleting first gives a keyword saved again a fresh row with the new timestamp and _id,
        // so it sorts to the top.
        db.delete(TABLE, "name = ? AND remark = ?", arrayOf(record.name, record.remark))
        val values = ContentValues()
        values.put("name", record.name)
        values.put("timestamp", record.timestamp)
        values.put("remark", record.remark)
        // insert returns the new row id, or -1 if the insert failed.
        record.id = db.insert(TABLE, null, values)
    }

    fun queryCookieOrderByTime(key: String): List<TimedRecord>? {
        val list = ArrayList<TimedRecord>()
        // Rows with equal timestamps fall back to _id, so the later insert comes first.
        readableDatabase.query(TABLE, arrayOf("_id", "name", "timestamp", "remark"), "remark = ?", arrayOf(key),
            null, null, "timestamp DESC, _id DESC").use { cursor ->
            while (cursor.moveToNext()) {
                list.add(TimedRecord(cursor.getLong(0), cursor.getString(1), cursor.getLong(2), cursor.getString(3)))
            }
        }
        // A key with no rows gives an empty list.
        return list
    }

    fun clear(key: String) {
        writableDatabase.delete(TABLE, "remark = ?", arrayOf(key))
    }
}
