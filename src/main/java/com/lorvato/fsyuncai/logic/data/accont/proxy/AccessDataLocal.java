/*
 * Keeps the signed-in account as JSON in the cookie database, in the row stored under the key
 * "CookieTag", and caches the parsed AccountEntity in memory. getUser loads that row on a
 * single-thread executor, waits for the result and parses it with Gson. saveUser and updateUser
 * replace the row, and deleteOnly removes it and drops the cache. deleteUser also resets the
 * stored city and warehouse preferences when the user strategy reports a shop address or a nonzero
 * warehouse code.
 */
package com.lorvato.fsyuncai.logic.data.accont.proxy;

import com.google.gson.Gson;
import com.dalnevio.repo.art.uitls.SPUtils;
import com.lorvato.fsyuncai.logic.data.entity.AccountEntity;

import app.constant.PreferenceKeys;
import app.model.SessionData;
import cookie.db.CookieDbManager;

import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Future;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.internal.DefaultConstructorMarker;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class AccessDataLocal extends IProxyAccountData {
    private static final @NotNull String COOKIE_TAG = "CookieTag";
    @NotNull
    public static final AccessDataLocal.Companion Companion = new AccessDataLocal.Companion((DefaultConstructorMarker)null);
    private @Nullable AccountEntity mAccountEntity;
    /**
     * The executor is created on the first getUser call that misses the cache, and each
     * AccessDataLocal then reuses that one single-thread executor.
     */
    private final Lazy mExecutor$delegate = LazyKt.lazy(ExecutorSupplier.INSTANCE);

    private final ExecutorService getMExecutor() {
        Lazy lazy = this.mExecutor$delegate;
        return (ExecutorService)lazy.getValue();
    }

    @Nullable
    public AccountEntity getUser() {
        try {
            // A null result is never cached, so while no row exists every call goes back to the
            // database.
            if (this.mAccountEntity == null) {
                Callable<AccountEntity> callable = new Callable<AccountEntity>() {
                    @Nullable
                    public AccountEntity call() {
                        CookieDbManager dbManager = CookieDbManager.companion.getInstance();
                        // The JSON is read back from the row's refresh-token field, which must
                        // hold the string that saveUser stored.
                        SessionData data = dbManager.findByUrl("CookieTag");
                        if (data == null) {
                            return null;
                        } else {
                            String gsonStr = data.getRefreshToken();
                            Gson gson = new Gson();
                            return gson.fromJson(gsonStr, AccountEntity.class);
                        }
                    }
                };
                Future<AccountEntity> future = this.getMExecutor().submit(callable);
                // The calling thread blocks until the database read finishes. Failures such as
                // ExecutionException or InterruptedException are caught below and rethrown
                // unchanged as unchecked throwables.
                this.mAccountEntity = future.get();
            }

            return this.mAccountEntity;
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    public void saveUser(@NotNull String jsonStr) {
        // An empty string is ignored, so the stored user and the cache stay as they were.
        boolean isEmpty = jsonStr.length() == 0;
        if (!isEmpty) {
            // The old row is removed first so that only one row exists under the key, and this
            // also clears the cache when such a row existed.
            this.deleteOnly();
            String key = "CookieTag";
            long time = System.currentTimeMillis();
            // The row records the time of saving in milliseconds, along with the key and the JSON.
            SessionData sessionData = new SessionData(key, jsonStr, time);
            CookieDbManager dbManager = CookieDbManager.companion.getInstance();
            dbManager.insert(sessionData);
        }
    }

    public void deleteUser() {
        this.deleteOnly();
        // This check runs after the row has been deleted, so the strategy's entity comes from a
        // fresh getUser call.
        if (this.getUserInfoStrategy().isHasShopCustomerAddress() || this.getUserInfoStrategy().wareHouseCode() != 0) {
            SPUtils utils = SPUtils.INSTANCE;
            String key = PreferenceKeys.INSTANCE.cityIdKey();
            String empty = "";
            // The city id, city name and city code are reset to empty strings, and the warehouse
            // id is reset to a boxed 0.
            utils.setObject(key, empty);
            key = PreferenceKeys.INSTANCE.cityNameKey();
            utils.setObject(key, empty);
            key = PreferenceKeys.INSTANCE.warehouseIdKey();
            int zero = 0;
            Object boxedZero = zero;
            utils.setObject(key, boxedZero);
            key = PreferenceKeys.INSTANCE.cityCodeKey();
            utils.setObject(key, "");
        }

    }

    public void updateUser(@NotNull AccountEntity entity) {
        // The entity is serialized and then passed to saveUser, so the same rules for replacing
        // the row and ignoring empty input apply.
        String gsonStr = (new Gson()).toJson(entity);
        this.saveUser(gsonStr);
    }

    private final void deleteOnly() {
        CookieDbManager dbManager = CookieDbManager.companion.getInstance();
        SessionData data = dbManager.findByUrl("CookieTag");
        // The cache is cleared only when a stored row was found and deleted.
        if (data != null) {
            CookieDbManager manager = CookieDbManager.companion.getInstance();
            manager.delete(data);
            this.mAccountEntity = null;
        }

    }

    // Throws the given throwable unchanged, without declaring or wrapping it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * It holds no members and only gives the class a static Companion instance.
     */
    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker constructorMarker) {
            this();
        }
    }

}
