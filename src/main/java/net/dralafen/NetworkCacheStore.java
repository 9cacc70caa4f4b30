package net.dralafen;

import android.content.Context;

import com.google.gson.Gson;

import app.cookie.CookieDao;
import app.network.NetworkHelper;

import intrinsics.Checks;

import storage.CacheStorage;

import nullness.MaybeNull;
import nullness.NeverNull;

public final class NetworkCacheStore extends CacheStore {

    @NeverNull
    public final String cacheUrl;

    public final CacheStorage storage;

    public NetworkCacheStore(@NeverNull String cacheUrl) {
        Checks.parameterNotNull(cacheUrl, "cacheUrl");
        this.cacheUrl = cacheUrl;
        // NetworkHelper must hold the app context before construction. Each URL is one key in the
        // NET_WORK_DATA store.
        Context appContext = NetworkHelper.Companion.getInstanceHolder().getAppContext();
        this.storage = CacheStorage.get(appContext, "NET_WORK_DATA");
    }

    @Override // net.dralafen.CacheStore
    public void setCache(@MaybeNull CookieDao data) {
        this.storage.remove(this.cacheUrl);
    }

    @Override // net.dralafen.CacheStore
    @MaybeNull
    public CookieDao getCache() {
        String json = this.storage.getString(this.cacheUrl);
        CookieDao data = null;
        // A missing entry or unparsable JSON yields null, and parse errors are swallowed.
        try {
            data = new Gson().fromJson(json, CookieDao.class);
        } catch (Exception exc) {
        }
        return data;
    }

    @Override // net.dralafen.CacheStore
    public void saveCache(@MaybeNull CookieDao data) {
        // Null is ignored and any stored entry is kept; otherwise the entry is overwritten.
        // updateCache behaves the same.
        if (data == null) {
            return;
        }
        this.storage.put(this.cacheUrl, new Gson().toJson(data));
    }

    @Override // net.dralafen.CacheStore
    public void updateCache(@MaybeNull CookieDao data) {
        if (data == null) {
            return;
        }
        this.storage.put(this.cacheUrl, new Gson().toJson(data));
    }
}
