/*
 * Holds one shared permission helper, reached through Companion, that wraps an RxPermissions
 * client bound to a fragment or activity. A caller binds a client with a from* method, calls a
 * request method that stores the resulting Observable, then subscribes with subscribeResult or
 * subscribeResultCallback. Subscribing before any request has stored a result throws. Both
 * subscribers clear the client once a result arrives, so each request needs a fresh binding. While
 * no client is bound, checks return null and requests store no result; notification requests then
 * fall back to invoking the callback directly.
 */
package app.agreement;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.pm.PackageManager;
import android.os.Build;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.trello.rxlifecycle2.components.support.RxAppCompatActivity;
import com.trello.rxlifecycle2.components.support.RxFragment;

import java.util.Arrays;
import java.util.Objects;

import io.reactivex.Observable;

import io.reactivex.android.schedulers.AndroidSchedulers;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import com.tbruyelle.rxpermissions2.RxPermissions;

/**
 * 权限请求
 */
public final class PermissionHelper {

    //请求通知权限id
    @NotNull
    public static final String NOTIFICATION_PERMISSION = "android.permission.POST_NOTIFICATIONS";

    @NotNull
    public static final Companion Companion = new Companion(null);

    /**
     * Created on first access by InstanceFactory. Every Companion method works on this one helper,
     * so its client and stored result are shared by all callers.
     */
    @NotNull
    public static final Lazy<PermissionHelper> instance = LazyKt.lazy(InstanceFactory.INSTANCE);

    //权限请求客户端
    @Nullable
    public RxPermissions permissionClient;

    //权限结果
    @Nullable
    public Observable<Boolean> permissionResult;

    public PermissionHelper() {
    }

    public PermissionHelper(DefaultConstructorMarker marker) {
        this();
    }

    public static final Lazy getInstance() {
        return instance;
    }

    /**
     * The from* methods use this to bind a client, and the result consumers use it with null to
     * clear it.
     */
    public static final void setClient(PermissionHelper helper, RxPermissions client) {
        helper.permissionClient = client;
    }

    public static final class Companion {

        public Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        public final PermissionHelper getInstance() {
            return (PermissionHelper) PermissionHelper.getInstance().getValue();
        }

        @NotNull
        public final PermissionHelper fromFragment(@NotNull Fragment fragment) {
            // Binding a new client replaces any earlier one. A result stored by an earlier request
            // stays until the next request overwrites it.
            PermissionHelper.setClient(getInstance(), new RxPermissions(fragment));
            return getInstance();
        }

        @NotNull
        public final PermissionHelper fromActivity(@NotNull FragmentActivity activity) {
            PermissionHelper.setClient(getInstance(), new RxPermissions(activity));
            return getInstance();
        }

        @NotNull
        public final PermissionHelper fromRxActivity(@NotNull RxAppCompatActivity activity) {
            PermissionHelper.setClient(getInstance(), new RxPermissions(activity));
            return getInstance();
        }

        @NotNull
        public final PermissionHelper fromRxFragment(@NotNull RxFragment fragment) {
            PermissionHelper.setClient(getInstance(), new RxPermissions(fragment));
            return getInstance();
        }
    }

    public interface PermissionCallback {
        void granted();

        void revoked();
    }

    /**
     * Returns null when no client is bound and false if the client throws. Callers must therefore
     * tell null apart from a denial.
     */
    @Nullable
    public final Boolean checkPermission(@Nullable String permission) {
        try {
            return this.permissionClient != null ? Boolean.valueOf(this.permissionClient.isGranted(permission)) : null;
        } catch (Exception e) {
            return false;
        }
    }

    /**
     * From API 33 the answer depends on READ_MEDIA_IMAGES alone, and is null with no client. Below
     * API 33 either write or read external storage suffices, and a missing client gives false
     * rather than null.
     */
    @Nullable
    public final Boolean hasMediaPermission() {
        try {
            if (Build.VERSION.SDK_INT >= 33) {
                return this.permissionClient != null ? Boolean.valueOf(this.permissionClient.isGranted("android.permission.READ_MEDIA_IMAGES")) : null;
            }
            RxPermissions permissionHelper = this.permissionClient;
            boolean granted = true;
            // The second test re-reads the field into the same local and null-checks it again. For
            // example, write denied and read granted gives true.
            boolean storageGranted = (permissionHelper != null && permissionHelper.isGranted("android.permission.WRITE_EXTERNAL_STORAGE")) || ((permissionHelper = this.permissionClient) != null && permissionHelper.isGranted("android.permission.READ_EXTERNAL_STORAGE"));
            if (!storageGranted) {
                granted = false;
            }
            return Boolean.valueOf(granted);
        } catch (Exception e) {
            return Boolean.FALSE;
        }
    }

    /**
     * Forwards a copy of the permissions to the client and keeps the Observable for a later
     * subscribe. With no client, the stored result becomes null and the next subscribe throws.
     * Returning the shared instance allows a chained subscribe call.
     */
    @SuppressLint({"CheckResult"})
    @NotNull
    public final PermissionHelper requestPermissions(@NotNull String... permissions) {
        this.permissionResult = this.permissionClient != null ? this.permissionClient.request(Arrays.copyOf(permissions, permissions.length)) : null;
        return Companion.getInstance();
    }

    @SuppressLint({"CheckResult"})
    @NotNull
    public final PermissionHelper requestStoragePermissions(@NotNull String... permissions) {
        try {
            Observable<Boolean> result = null;
            if (Build.VERSION.SDK_INT >= 33) {
                RxPermissions client = this.permissionClient;
                if (client != null) {
                    //在请求的权限后追加读取图片所需的权限
                    String[] all = Arrays.copyOf(permissions, permissions.length + 2);
                    // For two requested permissions the array has length four, with the two media
                    // permissions in slots two and three.
                    all[permissions.length] = "android.permission.READ_MEDIA_IMAGES";
                    all[permissions.length + 1] = "android.permission.READ_MEDIA_VISUAL_USER_SELECTED";
                    result = client.request(all);
                }
            } else {
                RxPermissions client = this.permissionClient;
                if (client != null) {
                    //在请求的权限后追加存储读写权限
                    String[] all = Arrays.copyOf(permissions, permissions.length + 2);
                    all[permissions.length] = "android.permission.WRITE_EXTERNAL_STORAGE";
                    all[permissions.length + 1] = "android.permission.READ_EXTERNAL_STORAGE";
                    result = client.request(all);
                }
            }
            // Any earlier result is overwritten, with null when no client is bound.
            this.permissionResult = result;
        } catch (Exception e) {
            // If an exception is thrown before the assignment above, the previous result is kept.
            DebugLog.logError(e.getMessage());
        }
        return Companion.getInstance();
    }

    /**
     * The same callback runs on grant, on denial, and when requesting or subscribing throws. For
     * example, with no client bound, subscribeResult throws and the catch invokes the callback.
     */
    public final void requestNotification(final Function0<Unit> callback) {
        try {
            requestPermissions(NOTIFICATION_PERMISSION).subscribeResult(new PermissionCallbackAdapter(callback));
        } catch (Exception e) {
            callback.invoke();
        }
    }

    public final void checkNotificationPermission(@Nullable Activity activity, @NotNull Function0<Unit> callback) {
        try {
            if (Build.VERSION.SDK_INT >= 33) {
                // A null activity throws here; the catch below still runs the callback.
                Objects.requireNonNull(activity);
                // A request is made only when the
                // permission is denied and no rationale is due. Otherwise, and below API 33, the
                // callback runs at once.
                if (ContextCompat.checkSelfPermission(activity, NOTIFICATION_PERMISSION) == PackageManager.PERMISSION_DENIED) {
                    if (!ActivityCompat.shouldShowRequestPermissionRationale(activity, NOTIFICATION_PERMISSION)) {
                        requestNotification(callback);
                        return;
                    } else {
                        callback.invoke();
                        return;
                    }
                } else {
                    callback.invoke();
                }
            } else {
                callback.invoke();
            }
        } catch (Exception e) {
            callback.invoke();
        }
    }

    /**
     * Passes the stored result to PermissionResultConsumer on the Android main thread; that
     * consumer calls the listener and then clears the client.
     */
    @SuppressLint({"CheckResult"})
    public final void subscribeResult(@NotNull final PermissionCallback listener) {
        if (this.permissionResult != null) {
            // The result is observed on the scheduler from AndroidSchedulers.mainThread() before the listener is called.
            Observable<Boolean> observeOn = this.permissionResult.observeOn(AndroidSchedulers.mainThread());
            if (observeOn != null) {
                Function1 consumer = new PermissionResultConsumer(listener);
                observeOn.subscribe(o -> consumer.invoke(o));
                return;
            }
            return;
        }
        throw new RuntimeException("please request permissions");
    }

    /**
     * No observeOn is applied here, so the callback runs on whichever thread the Observable emits
     * on. The client is cleared afterwards.
     */
    @SuppressLint({"CheckResult"})
    public final void subscribeResultCallback(@NotNull final Function1<? super Boolean, Unit> callback) {
        if (this.permissionResult != null) {
            Function1 consumer = new CallbackResultConsumer(callback);
            this.permissionResult.subscribe(o -> consumer.invoke(o));
        } else {
            throw new RuntimeException("please request permissions");
        }
    }
}
