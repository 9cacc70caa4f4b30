/*
 * Holds process-wide cache state for the network layer. That state is a lazily created 10 MiB
 * OkHttp disk cache under the app data directory, a cacheEnabled flag, and the thread-local
 * CacheParams. CacheKeyInterceptor fills the CacheParams and ResponseCacheInterceptor reads them.
 * clearCache can delete the cache files on disk, keeping the journal, and evicts every entry of
 * the created cache.
 */
package network.cache;

import android.text.TextUtils;

import androidx.core.content.ContextCompat;

import java.io.File;

import kotlin.jvm.JvmField;

import app.network.NetworkHelper;

import okhttp3.Cache;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.text.StringsKt;

public final class OkHttpCacheManager {
    
    /**
     * Per-request data: content is the JSON of the flattened query parameters sent later as the
     * POST body, and maxAge is the seconds string used for Cache-Control.
     */
    public static final class CacheParams {
        @JvmField
        @Nullable
        public String content;
        @JvmField
        @Nullable
        public String maxAge;
    }
    
    @NotNull
    public static final String CACHE_DIR_NAME = "okHttpCache";
    
    @JvmField
    public static boolean cacheEnabled = false;
    
    public static @Nullable
    Cache cache;
    
    @JvmField
    @NotNull
    public static ThreadLocal<CacheParams> cacheConfig = new ThreadLocal<>();
    
    @NotNull
    public static final OkHttpCacheManager INSTANCE = new OkHttpCacheManager();
    
    /**
     * Synchronized so concurrent first calls through this method create one Cache; 10 * 1024 *
     * 1024 gives a 10485760-byte size limit.
     */
    public final synchronized @Nullable
    Cache getCache() {
        if (cache == null) {
            cache = new Cache(new File(ContextCompat.getDataDir(NetworkHelper.getInstanceHolder().getValue().getAppContext()), CACHE_DIR_NAME), 10 * 1024 * 1024);
        }
        return cache;
    }
    
    
    /**
     * With onlyCached false, file deletion runs first, and the method returns before evictAll when
     * the directory is missing. Any exception is printed, not thrown.
     */
    public final void clearCache(boolean onlyCached) {
        try {
            
            if (!onlyCached) {
                File cacheDir = new File(ContextCompat.getDataDir(NetworkHelper.getInstanceHolder().getValue().getAppContext()), CACHE_DIR_NAME);
                if (cacheDir.exists()) {
                    String path = cacheDir.getAbsolutePath();
                    deleteCacheFiles(path);
                } else {
                    return;
                }
            }
            if (cache != null) {
                cache.evictAll();// 清除缓存数据
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    
    /**
     * Deletes only the direct children of dir, skipping a file named journal in any letter case. A
     * child that is a non-empty directory stays, since File.delete fails on it.
     */
    public final void deleteCacheFiles(String dir) {
        if (TextUtils.isEmpty(dir)) {
            return;
        }
        File dirFile = new File(dir);
        if (!dirFile.isDirectory()) {
            return;
        }
        boolean isEmpty;
        File[] files = dirFile.listFiles();
        isEmpty = files.length == 0;
        if (isEmpty) {
            return;
        }
        for (File f : files) {
            if (StringsKt.equals("journal", f.getName(), true)) {
                //文件日志不做处理
                continue;
            }
            f.delete();
        }
    }
    
}
