/*
 * Stores and queries inquiry ship addresses in a local SQLite database through a DAO, exposed as
 * one process-wide instance via Companion.getInstance. Every operation builds a fresh DaoMaster
 * and session over a database taken from the shared DevOpenHelper, and the helper is recreated if
 * its field is null. Lookups filter on the address's time value. saveInfo uses this to remove the
 * first stored row with the same time before inserting, and deleteByTime removes every row with a
 * given time one at a time.
 */
package data.inquiry;

import android.annotation.SuppressLint;
import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import app.model.ShipAddress;

import com.greendao.fsyuncai.greendao.dao.InquiryAddressDao;
import com.dalnevio.repo.art.uitls.UIUtils;

import database.DaoMaster;

import kotlin.jvm.JvmField;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import kotlin.Unit;

import kotlin.collections.CollectionsKt;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.query.QueryBuilder;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * 询价地址的数据库操作
 */
public final class InquiryAddressDbUtil {

    @NotNull
    public static final String DB_NAME = "fsyuncai_db";

    @NotNull
    public static final Companion Companion = new Companion(null);

    /**
     * Taken from UIUtils.context() at construction. It is also used to rebuild the helper if
     * openHelper is ever null.
     */
    @Nullable
    @JvmField
    public Context context;

    @Nullable
    @JvmField
    public DaoMaster.DevOpenHelper openHelper;


    public InquiryAddressDbUtil() {
        this.context = UIUtils.context();
        this.openHelper = new DaoMaster.DevOpenHelper(this.context, DB_NAME);
    }

    /**
     * Delegates to the no-argument constructor and ignores the marker. SingletonHolder calls it
     * with null.
     */
    public InquiryAddressDbUtil(DefaultConstructorMarker defaultConstructorMarker) {
        this();
    }

    public final void delete(@NotNull ShipAddress shipAddress) {
        Intrinsics.checkNotNullParameter(shipAddress, "info");
        new DaoMaster(getWritableDatabase()).newSession().getInquiryAddressDao().delete(shipAddress);
    }

    public final void deleteByTime(final long time) {
        // findAllByTime returns null rather than an empty list when nothing matches, so the null
        // check is what skips the loop when there are no rows.
        List<ShipAddress> addresses = findAllByTime(time);
        if (addresses != null) {
            Collection collection = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(addresses, 10));
            for (ShipAddress shipAddress : addresses) {
                // Each delete builds its own session over the writable database.
                delete(shipAddress);
                collection.add(Unit.INSTANCE);
            }
        }
    }

    public final SQLiteDatabase getReadableDatabase() {
        DaoMaster.DevOpenHelper devOpenHelper = this.openHelper;
        // Falls back to a new helper if the field was cleared, and stores it back so later calls
        // reuse it.
        if (devOpenHelper == null) {
            devOpenHelper = new DaoMaster.DevOpenHelper(this.context, DB_NAME);
        }
        this.openHelper = devOpenHelper;
        Intrinsics.checkNotNull(devOpenHelper);
        SQLiteDatabase readableDatabase = devOpenHelper.getReadableDatabase();
        Intrinsics.checkNotNullExpressionValue(readableDatabase, "openHelper!!.readableDatabase");
        return readableDatabase;
    }

    public final SQLiteDatabase getWritableDatabase() {
        DaoMaster.DevOpenHelper devOpenHelper = this.openHelper;
        if (devOpenHelper == null) {
            devOpenHelper = new DaoMaster.DevOpenHelper(this.context, DB_NAME);
        }
        this.openHelper = devOpenHelper;
        Intrinsics.checkNotNull(devOpenHelper);
        SQLiteDatabase writableDatabase = devOpenHelper.getWritableDatabase();
        Intrinsics.checkNotNullExpressionValue(writableDatabase, "openHelper!!.writableDatabase");
        return writableDatabase;
    }

    @Nullable
    public final ShipAddress findFirstByTime(final long time) {
        QueryBuilder<ShipAddress> queryBuilder = new DaoMaster(getReadableDatabase()).newSession().getInquiryAddressDao().queryBuilder();
        queryBuilder.where(InquiryAddressDao.Properties.time.eq(Long.valueOf(time)));
        List<ShipAddress> list = queryBuilder.list();
        // Null, not an exception, tells the caller that no row has this time.
        if (list.isEmpty()) {
            return null;
        }
        return list.get(0);
    }

    @Nullable
    public final List<ShipAddress> findAllByTime(final long time) {
        QueryBuilder<ShipAddress> queryBuilder = new DaoMaster(getReadableDatabase()).newSession().getInquiryAddressDao().queryBuilder();
        Property[] properties = new Property[1];
        Property property = InquiryAddressDao.Properties.time;
        properties[0] = property;
        queryBuilder.orderDesc(properties);
        queryBuilder.where(property.eq(Long.valueOf(time)));
        List<ShipAddress> list = queryBuilder.list();
        // Returns null instead of an empty list, so callers such as deleteByTime must check for
        // null.
        if (list.isEmpty()) {
            return null;
        }
        return list;
    }

    @NotNull
    public final List<ShipAddress> loadAll() {
        // Applies no filter or ordering and returns every stored address. The result may be an
        // empty list but is checked to be non-null.
        List<ShipAddress> list = new DaoMaster(getReadableDatabase()).newSession().getInquiryAddressDao().queryBuilder().list();
        Intrinsics.checkNotNullExpressionValue(list, "qb.list()");
        return list;
    }

    public final void saveInfo(@NotNull ShipAddress shipAddress) {
        Intrinsics.checkNotNullParameter(shipAddress, "info");
        AbstractDao dao = new DaoMaster(getWritableDatabase()).newSession().getInquiryAddressDao();
        // Example: saving an address with time 1000 when a row with time 1000 already exists
        // deletes that row first and then inserts the new one. Only the first match is removed.
        ShipAddress earlier = findFirstByTime(shipAddress.getTime());
        if (earlier != null) {
            delete(earlier);
        }
        dao.insert(shipAddress);
    }

    public final void update(@NotNull ShipAddress shipAddress) {
        Intrinsics.checkNotNullParameter(shipAddress, "info");
        // greenDAO's update finds the row through the entity's key.
        new DaoMaster(getWritableDatabase()).newSession().getInquiryAddressDao().update(shipAddress);
    }

    public static final class SingletonHolder {

        @NotNull
        public static final SingletonHolder INSTANCE = new SingletonHolder();

        @SuppressLint({"StaticFieldLeak"})
        @NotNull
        public static final InquiryAddressDbUtil util = new InquiryAddressDbUtil(null);

        @NotNull
        public final InquiryAddressDbUtil getUtil() {
            return util;
        }
    }

    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        @NotNull
        public final InquiryAddressDbUtil getInstance() {
            // SingletonHolder is initialised by the JVM on first use, so the shared instance is
            // created once without explicit locking.
            return SingletonHolder.INSTANCE.getUtil();
        }
    }
}
