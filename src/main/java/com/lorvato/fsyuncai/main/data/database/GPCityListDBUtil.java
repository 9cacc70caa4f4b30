/*
 * Keeps one city-list record in a local greenDAO SQLite database and reads it back. A single
 * instance is built in Inner's static initializer and reached through instance() or Companion. It
 * takes its Context from UIUtils.context() and reuses one DevOpenHelper across calls. saveData
 * calls queryData first and deletes the match before inserting, so the newest record replaces the
 * old one.
 */
package com.lorvato.fsyuncai.main.data.database;

import android.annotation.SuppressLint;
import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import bean.GPCityListBean;

import com.greendao.fsyuncai.greendao.dao.GPCityListBeanDao;
import com.dalnevio.repo.art.uitls.UIUtils;

import database.DaoMaster;

import java.util.List;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.query.QueryBuilder;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class GPCityListDBUtil {
    @NotNull
    public static final String DB_NAME = "fsyuncai_db";
    @NotNull
    public static final Companion Companion = new Companion();

    /**
     * Reuses the stored helper and creates one only if it is null, then stores it back, so every
     * later call shares the same helper.
     */
    private SQLiteDatabase getReadableDatabase() {
        DaoMaster.DevOpenHelper openHelper = this.openHelper;
        if (openHelper == null) {
            openHelper = new DaoMaster.DevOpenHelper(this.context, "fsyuncai_db");
        }

        this.openHelper = openHelper;
        return openHelper.getReadableDatabase();
    }

    private SQLiteDatabase getWritableDatabase() {
        DaoMaster.DevOpenHelper openHelper = this.openHelper;
        if (openHelper == null) {
            openHelper = new DaoMaster.DevOpenHelper(this.context, "fsyuncai_db");
        }

        this.openHelper = openHelper;
        return openHelper.getWritableDatabase();
    }

    public final void updateData(@NotNull GPCityListBean info) {
        (new DaoMaster(this.getWritableDatabase())).newSession().getGPCityListBeanDao().update(info);
    }

    private final void deleteData(GPCityListBean info) {
        (new DaoMaster(this.getWritableDatabase())).newSession().getGPCityListBeanDao().delete(info);
    }

    /**
     * Returns the first row whose data column is not null, or null when no such row exists; any
     * exception during the query is swallowed and also yields null.
     */
    @Nullable
    public final GPCityListBean queryData() {
        GPCityListBean city = null;

        try {
            QueryBuilder queryBuilder = (new DaoMaster(this.getReadableDatabase())).newSession().getGPCityListBeanDao().queryBuilder();
            Property dataProperty = GPCityListBeanDao.Properties.data;
            queryBuilder.where(dataProperty.isNotNull());
            List cityList = queryBuilder.list();
            if (!cityList.isEmpty()) {
                city = (GPCityListBean) cityList.get(0);
            }
        } catch (Exception ignored) {

        }

        return city;
    }

    public final void saveData(@NotNull GPCityListBean info) {
        try {
            // This session is separate from the ones queryData and deleteData open, though all of
            // them share the helper's database.
            AbstractDao dao = (new DaoMaster(this.getWritableDatabase())).newSession().getGPCityListBeanDao();
            // Only one stored record is kept: the old one is removed first
            GPCityListBean exitData = this.queryData();
            if (exitData != null) {
                // Only a row with non-null data is found and removed, so rows whose data is null
                // stay in the table.
                this.deleteData(exitData);
            }

            dao.insert(info);
        } catch (Exception exception) {
            // Errors are printed, not rethrown, so a failed save leaves the caller unaware and may
            // leave the old record already deleted.
            exception.printStackTrace();
        }

    }

    /**
     * Instance field initialisers run before the constructor body, so the context is set when the
     * constructor builds the helper.
     */
    @Nullable
    public Context context = UIUtils.context();
    @Nullable
    public DaoMaster.DevOpenHelper openHelper;

    private GPCityListDBUtil() {
        this.openHelper = new DaoMaster.DevOpenHelper(this.context, "fsyuncai_db");
    }

    @NotNull
    public static GPCityListDBUtil instance() {
        return Companion.instance();
    }

    public static final class Companion {

        @NotNull
        public final GPCityListDBUtil instance() {
            GPCityListDBUtil util = Inner.INSTANCE.getInstance();
            return util;
        }

        private Companion() {
        }

    }

    /**
     * Holds the singleton. The JVM runs this static initializer once, on first access, so creation
     * is lazy and happens at most once even if several threads call at the same time.
     */
    public static final class Inner {

        @NotNull
        @SuppressLint({"StaticFieldLeak"})
        private static final GPCityListDBUtil instance;
        @NotNull
        public static final GPCityListDBUtil.Inner INSTANCE;

        @NotNull
        public final GPCityListDBUtil getInstance() {
            return instance;
        }

        private Inner() {
        }


        static {
            GPCityListDBUtil.Inner inner = new GPCityListDBUtil.Inner();
            INSTANCE = inner;
            instance = new GPCityListDBUtil();
        }

    }
}
