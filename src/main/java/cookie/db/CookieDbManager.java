/*
 * Stores, updates, deletes and looks up SessionData rows in a local SQLite database through
 * greenDAO. Each operation takes a database from the shared DevOpenHelper, wraps it in a new
 * DaoMaster and session, and calls that session's DAO. The helper is built from the application
 * context when the manager is created. It is built again, and cached, whenever a caller has set it
 * to null. One shared instance is reached through companion.getInstance(), which passes through
 * SingletonHolder's static field.
 */
package cookie.db;

import android.annotation.SuppressLint;
import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import app.model.SessionData;

import appcontext.ContextHolder;

import com.greendao.fsyuncai.greendao.dao.CookieResulteDao;

import database.DaoMaster;
import database.DaoMaster.DevOpenHelper;

import java.util.List;

import kotlin.jvm.JvmField;
import kotlin.jvm.internal.Intrinsics;

import org.greenrobot.greendao.query.QueryBuilder;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class CookieDbManager {

    @NotNull
    public final static String DB_NAME = "example_db";

    @JvmField
    @Nullable
    public Context context = ContextHolder.AppContextProvider.getInstance().getAppContext();

    /**
     * Public and mutable. getReadableDb and getWritableDb build a new helper when this is null and
     * store it back, so later calls reuse the same helper.
     */
    @JvmField
    @Nullable
    public DevOpenHelper dbHelper = new DevOpenHelper(context, DB_NAME);


    /**
     * Each write method opens a new DaoMaster and session on the writable database for that single
     * call, so no session object outlives it.
     */
    public final void insert(@NotNull SessionData info) {
        Intrinsics.checkNotNullParameter(info, "info");
        new DaoMaster(getWritableDb()).newSession().getCookieResulteDao().insert(info);
    }

    public final void delete(@NotNull SessionData info) {
        Intrinsics.checkNotNullParameter(info, "info");
        new DaoMaster(getWritableDb()).newSession().getCookieResulteDao().delete(info);
    }

    public final void update(@NotNull SessionData info) {
        Intrinsics.checkNotNullParameter(info, "info");
        new DaoMaster(getWritableDb()).newSession().getCookieResulteDao().update(info);
    }

    /**
     * Compares the Url property for exact equality. No sort order is set, so when several rows
     * match, the one returned is whichever the query lists first.
     */
    @Nullable
    public final SessionData findByUrl(@NotNull String url) {
        Intrinsics.checkNotNullParameter(url, "url");
        QueryBuilder<SessionData> qb = new DaoMaster(getWritableDb()).newSession().getCookieResulteDao().queryBuilder();

        qb.where(CookieResulteDao.Properties.Url.eq(url));

        List<SessionData> list = qb.list();

        // An empty result gives null instead of throwing, so callers must handle a URL that has
        // never been stored.
        return list.isEmpty() ? null : list.get(0);
    }

    public final SQLiteDatabase getReadableDb() {
        DevOpenHelper devOpenHelper = dbHelper;
        if (devOpenHelper == null) {
            devOpenHelper = new DevOpenHelper(context, DB_NAME);
        }

        dbHelper = devOpenHelper;
        return devOpenHelper != null ? devOpenHelper.getReadableDatabase() : null;
    }

    /**
     * Same lazy-helper logic as getReadableDb. findByUrl and all three write methods go through
     * here.
     */
    public final SQLiteDatabase getWritableDb() {
        DevOpenHelper devOpenHelper = dbHelper;
        if (devOpenHelper == null) {
            devOpenHelper = new DevOpenHelper(context, DB_NAME);
        }

        dbHelper = devOpenHelper;
        return devOpenHelper != null ? devOpenHelper.getWritableDatabase() : null;
    }


    /**
     * Loads every row with no filter or ordering. The result is a list, possibly empty, and is
     * checked to be non-null before it is returned.
     */
    @NotNull
    public final List<SessionData> getAll() {
        List<SessionData> list = new DaoMaster(getReadableDb())
                .newSession().getCookieResulteDao().queryBuilder().list();

        Intrinsics.checkNotNullExpressionValue(list, "qb.list()");
        return list;
    }

    public CookieDbManager() {
    }

    /**
     * The instance field is created when this holder class is first initialised, which happens on
     * the first Companion.getInstance call.
     */
    public static final class SingletonHolder {
        @NotNull
        public static final SingletonHolder INSTANCE = new SingletonHolder();

        @NotNull
        @SuppressLint("StaticFieldLeak")
        public static final CookieDbManager instance = new CookieDbManager();

        @NotNull
        public final CookieDbManager getInstance() {
            return instance;
        }
    }

    public static final class Companion {
        public Companion() {

        }

        @NotNull
        public final CookieDbManager getInstance() {
            return SingletonHolder.INSTANCE.getInstance();
        }
    }

    @NotNull
    public static final Companion companion = new Companion();
}
