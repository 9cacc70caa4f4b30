/*
 * Holds process-wide network settings in static fields: the base URL, the application Context, an
 * optional CacheStore, a shared interceptor list and a debug flag. The nested Builder's init
 * methods fill these fields, and instance getters on a lazily created singleton read them back.
 * Builder is exposed as Companion, and its getInstance resolves instanceHolder, which the static
 * initializer binds to NetworkHelperFactory. Because all state is static, one of the init methods
 * must run before getBaseUrl or getAppContext, or those getters throw. The $default variants
 * choose default arguments from a bitmask.
 */
package app.network;

import android.annotation.SuppressLint;
import android.content.Context;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.DefaultConstructorMarker;

import kotlin.Lazy;
import kotlin.LazyKt;

import net.dralafen.CacheStore;

import okhttp3.Interceptor;

import util.NetworkUtils;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class NetworkHelper {
    @Nullable
    public static String baseUrl;
    @SuppressLint("StaticFieldLeak")
    @Nullable
    public static Context appContext;
    @Nullable
    public static net.dralafen.CacheStore config;


    /**
     * The list is shared and only ever grows. initWithInterceptors and initWithAll append to it,
     * so calling either one twice adds the same interceptors a second time.
     */
    public final static List<Interceptor> interceptors = new ArrayList<>();
    public static boolean debuggable = false;
    @NotNull
    public final static Lazy<NetworkHelper> instanceHolder;

    public static final Lazy<NetworkHelper> getInstanceHolder() {
        return instanceHolder;
    }

    public static final List<Interceptor> getInterceptorList() {
        return interceptors;
    }

    public static final void setBaseUrl(String url) {
        NetworkHelper.baseUrl = url;
    }

    public static final void setAppContext(Context context) {
        NetworkHelper.appContext = context;
    }

    public static final void setConfig(CacheStore cacheStore) {
        config = cacheStore;
    }

    public static final void setDebuggable(boolean isDebuggable) {
        debuggable = isDebuggable;
    }


    @NotNull
    public final String getBaseUrl() {
        // A null or empty baseUrl means init never ran. sneakyThrow lets the checked Exception
        // escape even though the method declares no throws clause.
        if (baseUrl == null || baseUrl.length() == 0) throw sneakyThrow(new Exception("please init NetworkHelper in Application"));
        return baseUrl;
    }

    @NotNull
    public final Context getAppContext() {
        // Same guard as getBaseUrl. A null context is treated as missing initialization.
        if (appContext == null) throw sneakyThrow(new Exception("please init NetworkHelper in Application"));
        return appContext;
    }

    @Nullable
    public final net.dralafen.CacheStore getConfig() {
        return config;
    }

    @NotNull
    public final List<Interceptor> getInterceptors() {
        return interceptors;
    }

    public final boolean getDebuggable() {
        return debuggable;
    }

    public final boolean isNetworkAvailable() {
        // Reads the static field directly rather than through getAppContext, so no initialization
        // check happens on this path.
        return NetworkUtils.INSTANCE.isNetworkAvailable(appContext);
    }

    /**
     * Rethrows a checked exception without declaring it.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so the given Throwable is thrown unchanged. The
        // RuntimeException return type lets callers write "throw sneakyThrow(...)" so the compiler
        // treats that branch as ending.
        throw (T) thrown;
    }


    /**
     * This single Builder is the entry point callers use both to initialize the shared state and
     * to reach the singleton.
     */
    @NotNull
    public final static Builder Companion = new Builder();

    public final static class Builder {

        public Builder() {
        }

        /**
         * Bit value 4 in mask marks debuggable as omitted, and it then defaults to false. Context
         * and baseUrl are always passed through; for example, mask 4 calls init(context, baseUrl,
         * false).
         */
        public static void init$default(Builder builder, Context context, String baseUrl,
                                        boolean debuggable, int mask, Object marker) {
            builder.init(context, baseUrl, (mask & 4) != 0 ? false : debuggable);
        }

        /**
         * Bit value 8 replaces config with null. For example, mask 12 omits both debuggable and
         * config.
         */
        public static void initWithConfig$default(Builder builder, Context context, String baseUrl,
                                                  boolean debuggable, CacheStore config, int mask, Object marker) {
            builder.initWithConfig(context, baseUrl, (mask & 4) != 0 ? false : debuggable,
                    (mask & 8) != 0 ? null : config);
        }

        public static void initWithInterceptors$default(Builder builder, Context context, String baseUrl,
                                                        boolean debuggable, List interceptors, int mask, Object marker) {
            builder.initWithInterceptors(context, baseUrl, (mask & 4) != 0 ? false : debuggable,
                    (mask & 8) != 0 ? null : interceptors);
        }

        /**
         * Bit 0x10 covers config here, because interceptors take bit 8. Mask 0x1C therefore keeps
         * only context and baseUrl.
         */
        public static void initWithAll$default(Builder builder, Context context, String baseUrl,
                                               boolean debuggable, List interceptors, CacheStore config,
                                               int mask, Object marker) {
            builder.initWithAll(context, baseUrl, (mask & 4) != 0 ? false : debuggable,
                    (mask & 8) != 0 ? null : interceptors, (mask & 0x10) != 0 ? null : config);
        }

        @NotNull
        public final NetworkHelper getInstance() {
            // The first call runs NetworkHelperFactory.invoke through the Lazy, and later calls
            // return that same object.
            return instanceHolder.getValue();
        }

        public final void init(@NotNull Context context, @NotNull String baseUrl,
                               boolean debuggable) {
            setAppContext(context);
            setBaseUrl(baseUrl);
            setDebuggable(debuggable);
        }

        public final void initWithConfig(@NotNull Context context, @NotNull String baseUrl,
                                         boolean debuggable, @Nullable CacheStore config) {
            setAppContext(context);
            setBaseUrl(baseUrl);
            setDebuggable(debuggable);
            // The config is overwritten even when it is null, which clears any CacheStore set
            // earlier.
            setConfig(config);
        }

        public final void initWithInterceptors(@NotNull Context context, @NotNull String baseUrl,
                                               boolean debuggable,
                                               @Nullable List<? extends Interceptor> interceptors) {
            setAppContext(context);
            setBaseUrl(baseUrl);
            setDebuggable(debuggable);
            // A null list leaves the interceptors already registered untouched.
            if (interceptors != null) {
                getInterceptorList().addAll(interceptors);
            }
        }

        public final void initWithAll(@NotNull Context context, @NotNull String baseUrl,
                                      boolean debuggable, @Nullable List<? extends Interceptor> interceptors,
                                      @Nullable CacheStore config) {
            setAppContext(context);
            setBaseUrl(baseUrl);
            setDebuggable(debuggable);
            if (interceptors != null) {
                getInterceptorList().addAll(interceptors);
            }
            setConfig(config);
        }

        public Builder(DefaultConstructorMarker marker) {
            this();
        }
    }

    static {
        // Binding the holder to the factory delays building NetworkHelper until getValue is first
        // called.
        instanceHolder = LazyKt.lazy(NetworkHelperFactory.INSTANCE);
    }

}
