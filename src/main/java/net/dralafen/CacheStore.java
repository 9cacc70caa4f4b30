/*
 * Declares how one nullable CookieDao is stored, read and replaced; subclasses choose what null or
 * repeated writes do.
 */
package net.dralafen;

import app.cookie.CookieDao;

import org.jetbrains.annotations.Nullable;

public abstract class CacheStore {
    public abstract void setCache(@Nullable CookieDao data);

    @Nullable
    public abstract CookieDao getCache();

    public abstract void saveCache(@Nullable CookieDao data);

    public abstract void updateCache(@Nullable CookieDao data);
}
