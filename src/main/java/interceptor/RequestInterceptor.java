package interceptor;

import app.network.NetworkHelper;

import net.dralafen.CacheStore;

/**
 * Options of one request: the base URL it goes to (the app's own when unset), the text shown while
 * it loads, and whether and under which key its reply is cached.
 */
public class RequestInterceptor {
    /**
     * How long a cached reply stays fresh while online.
     */
    private static final long ONLINE_CACHE_TIME = 5 * 60 * 1000L;
    /**
     * How long a cached reply may stand in for the network while offline.
     */
    private static final long OFFLINE_CACHE_TIME = 7 * 24 * 60 * 60 * 1000L;

    private String baseUrl;
    private String message;
    private boolean cacheEnabled;
    private String cacheKey;

    public String getBaseUrl() {
        return baseUrl;
    }

    public void setBaseUrl(String baseUrl) {
        this.baseUrl = baseUrl;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public boolean isCacheEnabled() {
        return cacheEnabled;
    }

    public void setCacheEnabled(boolean cacheEnabled) {
        this.cacheEnabled = cacheEnabled;
    }

    public String getCacheKey() {
        return cacheKey;
    }

    public void setCacheKey(String cacheKey) {
        this.cacheKey = cacheKey;
    }

    /**
     * No store of its own: the repository keeps the reply under cacheUrl().
     */
    public CacheStore cacheStore() {
        return null;
    }

    public String cacheUrl() {
        return cacheKey;
    }

    public long loggedInCacheTime() {
        return ONLINE_CACHE_TIME;
    }

    public long loggedOutCacheTime() {
        return OFFLINE_CACHE_TIME;
    }

    public boolean isLogEnabled() {
        return NetworkHelper.debuggable;
    }
}
