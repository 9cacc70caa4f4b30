/*
 * Persists one CookieDao as Gson JSON in the CacheStorage area named NET_WORK_DATA, keyed by
 * cacheUrl, so each instance owns a single entry. Writes serialize, reads deserialize, and
 * setCache with null is the only path here that deletes the entry.
 */
package net.dralafen;

import android.content.Context;

import com.google.gson.Gson;

import app.cookie.CookieDao;
import app.network.NetworkHelper;

import kotlin.jvm.internal.Intrinsics;

import storage.CacheStorage;

import org.jetbrains.annotations.Nullable;
import org.jetbrains.annotations.NotNull;

public final class NetworkCacheStore extends CacheStore {

    @NotNull
    public final String cacheUrl;

    public final CacheStorage storage;

    public NetworkCacheStore(@NotNull String cacheUrl) {
        Intrinsics.checkNotNullParameter(cacheUrl, "cacheUrl");
        this.cacheUrl = cacheUrl;
        // NetworkHelper's instance must already hold an application context before any store is
        // constructed.
        Context appContext = NetworkHelper.Companion.getInstance().getAppContext();
        this.storage = CacheStorage.get(appContext, "NET_WORK_DATA");
    }

    @Override // net.dralafen.CacheStore
    public void setCache(@Nullable CookieDao data) {
        if (data == null) {
            this.storage.remove(this.cacheUrl);
            return;
        }
        saveCache(data);
    }

    @Override // net.dralafen.CacheStore
    @Nullable
    public CookieDao getCache() {
        String json = this.storage.getString(this.cacheUrl);
        CookieDao data = null;
        // A parse failure is swallowed, so callers get null instead of an exception.
        try {
            data = new Gson().fromJson(json, CookieDao.class);
        } catch (Exception exc) {
        }
        return data;
    }

    @Override // net.dralafen.CacheStore
    public void saveCache(@Nullable CookieDao data) {
        // Null is ignored here, leaving any earlier entry in place, unlike setCache which removes
        // it.
        if (data == null) {
            return;
        }
        this.storage.put(this.cacheUrl, new Gson().toJson(data));
    }

    @Override // net.dralafen.CacheStore
    public void updateCache(@Nullable CookieDao data) {
        if (data == null) {
            return;
        }
        this.storage.put(this.cacheUrl, new Gson().toJson(data));
    }
}
