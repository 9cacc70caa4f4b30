package net.dralafen;

import app.cookie.CookieDao;

import nullness.MaybeNull;

/**
 * Each method takes, or may return, null; implementations decide what null means.
 */
public abstract class CacheStore {
    public abstract void setCache(@MaybeNull CookieDao data);

    @MaybeNull
    public abstract CookieDao getCache();

    public abstract void saveCache(@MaybeNull CookieDao data);

    public abstract void updateCache(@MaybeNull CookieDao data);
}
