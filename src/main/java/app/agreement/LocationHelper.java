/*
 * Wraps the Baidu location SDK in a lazily created singleton that is also its own location
 * listener. A start method stores the caller's LocationCallback, shows a permission tip, and asks
 * for coarse and fine location through RxPermissions. On a grant, it builds the LocationClient,
 * registers itself, applies ensureClientOption and starts. onReceiveLocation saves coordinates and
 * region names in SPUtils, picks which name and id to report, and calls the callback. stopLocation
 * unregisters, stops and clears the client, the permission helper and the callback.
 * checkLocationPermission separately records in SPUtils whether any location permission is already
 * held.
 */
package app.agreement;

import android.annotation.SuppressLint;
import android.os.Build;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import bus.EventBus2;

import com.tbruyelle.rxpermissions2.RxPermissions;

import cn.udesk.PermissionTipPopHelper;
import cn.udesk.PermissionTipTypeEnum;

import com.baidu.location.BDAbstractLocationListener;
import com.baidu.location.BDLocation;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;
import com.dalnevio.repo.art.uitls.SPUtils;
import com.dalnevio.repo.art.uitls.UIUtils;
import com.lorvato.fsyuncai.logic.FsyuncaiApp;
import com.lorvato.fsyuncai.logic.data.event.RefreshLocationPermissionEvent;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;
import io.reactivex.Observable;
import com.tbruyelle.rxpermissions2.Permission;

/**
 * 定位辅助类
 */
public final class LocationHelper extends BDAbstractLocationListener {

    @NotNull
    public static final Companion Companion = new Companion();
    @NotNull
    public static final Lazy<LocationHelper> lazyInstance = LazyKt.lazy(HolderHelper.INSTANCE);

    /**
     * Created only after a grant in requestPermissions, and reset to null by stopLocation, so the
     * next grant builds a new client.
     */
    @Nullable
    public LocationClient locationClient;

    /**
     * Built once by ensureClientOption and kept across stopLocation, so every later client reuses
     * the same options.
     */
    @Nullable
    public LocationClientOption clientOption;

    /**
     * Set by the start methods and cleared by stopLocation. While it is null, onReceiveLocation
     * makes no callback call.
     */
    @Nullable
    public LocationCallback callback;

    @Nullable
    public RxPermissions rxPermissions;

    /**
     * 回调接口
     */
    public interface LocationCallback {
        /**
         * city holds either the district or the city name, and defaultId is 103 or 102 to match;
         * onReceiveLocation makes that choice.
         */
        void onLocationResult(@NotNull String city, int defaultId, double longitude, double latitude);
        void onLocationFailed();

        void onPermissionDenied();
    }

    /**
     * 初始化定位参数
     */
    public final LocationClientOption ensureClientOption() {
        // Configured once and reused. bd09ll asks for BD-09 latitude and longitude, and a scan
        // span of 0 asks for a single fix rather than periodic updates. An address is requested so
        // that city, province and district get filled in.
        if (clientOption == null) {
            clientOption = new LocationClientOption();
            clientOption.setLocationMode(LocationClientOption.LocationMode.Hight_Accuracy);
            clientOption.setCoorType("bd09ll");
            clientOption.setScanSpan(0);
            clientOption.setIsNeedAddress(true);
            clientOption.setIgnoreKillProcess(true);
            clientOption.setOpenGps(true);
            clientOption.setIsNeedAltitude(false);
        }
        return clientOption;
    }

    /**
     * Returns false at once for the manufacturer or brand strings matched below, and writes
     * nothing in that case. If any of the three permissions is granted, it stores both flags as
     * true and returns true. If none is granted, or an exception is thrown, it stores
     * location_permission as false, leaves location_permission_ask as it was, and returns false.
     */
    public final boolean checkLocationPermission(@NotNull AppCompatActivity context) {
        boolean ac_location = false, f_location = false, b_location = false;
        if ("Google".equals(Build.MANUFACTURER) || "google".equals(Build.BRAND)) {
            return false;
        }
        try {
            RxPermissions rxPermission = new RxPermissions(context);
            ac_location = rxPermission.isGranted("android.permission.ACCESS_COARSE_LOCATION");
            f_location = rxPermission.isGranted("android.permission.ACCESS_FINE_LOCATION");
            b_location = rxPermission.isGranted("android.permission.ACCESS_BACKGROUND_LOCATION");
            if (ac_location || f_location || b_location) {
                SPUtils.INSTANCE.setObject("location_permission", true);
                SPUtils.INSTANCE.setObject("location_permission_ask", true);
                return true;
            }
        } catch (Exception e) {
            DebugLog.logInfo(e.getMessage());
        }
        SPUtils.INSTANCE.setObject("location_permission", false);
        return false;
    }

    /**
     * 定位权限申请
     */
    @SuppressLint("CheckResult")
    public final void requestPermissions(@NotNull RxPermissions rxPermissions) {
        // requestEachCombined emits one Permission for both requests. It is granted only if both
        // are, and it shows a rationale if any denied one may still be asked again.
        Observable<Permission> rxPermission = rxPermissions.requestEachCombined(
                "android.permission.ACCESS_COARSE_LOCATION",
                "android.permission.ACCESS_FINE_LOCATION"
        );
        rxPermission.subscribe(permission -> {
            // The tip shown by the start methods is closed on every outcome.
            PermissionTipPopHelper.getInstance().closeTipPop();
            if (permission.granted) {
                // The client is created on the first grant and reused on later grants until
                // stopLocation clears it.
                if (locationClient == null) {
                    locationClient = new LocationClient(UIUtils.context());
                }
                if (locationClient != null) {
                    locationClient.registerLocationListener(this);
                }
                if (locationClient != null) {
                    locationClient.setLocOption(ensureClientOption());
                }
                if (locationClient != null) {
                    locationClient.start();
                }
            } else if (permission.shouldShowRequestPermissionRationale) {
                SPUtils.INSTANCE.setObject("location_permission_ask", true);
                if (callback != null) {
                    callback.onPermissionDenied();
                }
            } else {
                SPUtils.INSTANCE.setObject("location_permission_ask", false);
                if (callback != null) {
                    callback.onPermissionDenied();
                }            }
        });
    }

    /**
     * 重启定位
     */
    public final void restartLocation() {
        // Does nothing before the first grant, after stopLocation, or while the client is already
        // running.
        if (locationClient != null && !locationClient.isStarted()) {
            if (locationClient != null) {
                locationClient.restart();
            }
        }
    }

    /**
     * 开始定位（从Fragment中调用）
     */
    public final void startLocationFromFragment(@NotNull Fragment context, @NotNull LocationCallback callback) {
        // Replaces any earlier callback, so only the latest caller receives results.
        this.callback = callback;
        // RxPermissions is bound to this fragment, and the tip pop is attached to its host
        // activity. The tip must be shown before the request, because the subscriber closes it.
        this.rxPermissions = new RxPermissions(context);
        // 显示权限提示
        PermissionTipPopHelper.getInstance().showTipPop(
                context.requireActivity(),
                PermissionTipTypeEnum.LOCATION,
                new String[]{"android.permission.ACCESS_COARSE_LOCATION", "android.permission.ACCESS_FINE_LOCATION"}
        );
        this.requestPermissions(rxPermissions);
    }

    /**
     * 开始定位（从Activity中调用）
     */
    public final void startLocationFromActivity(@NotNull FragmentActivity context, @NotNull LocationCallback callback) {
        this.callback = callback;
        this.rxPermissions = new RxPermissions(context);
        // 显示权限提示
        PermissionTipPopHelper.getInstance().showTipPop(
                context,
                PermissionTipTypeEnum.LOCATION,
                new String[]{"android.permission.ACCESS_COARSE_LOCATION", "android.permission.ACCESS_FINE_LOCATION"}
        );
        this.requestPermissions(rxPermissions);
    }

    @Override
    public void onReceiveLocation(@Nullable BDLocation location) {
        // Every exception in the body is swallowed, so a failure part way through gives the
        // callback nothing further.
        try {
            // A missing fix clears the stored coordinates to empty strings. Province, city and
            // district names are left as they were.
            if (location == null) {
                callback.onLocationFailed();
                SPUtils.INSTANCE.setObject("longitude", "");
                SPUtils.INSTANCE.setObject("latitude", "");
                return;
            }
            StringBuilder sb = new StringBuilder();
            sb.append("定位完成类型：-------");
            sb.append(location.getLocType());

            if (callback == null) {
                return;
            }
            // A non-null city counts as success. Only then are coordinates and region names saved
            // and the refresh event posted.
            if (location.getCity() != null) {
                SPUtils.INSTANCE.setObject("longitude", String.valueOf(location.getLongitude()));
                SPUtils.INSTANCE.setObject("latitude", String.valueOf(location.getLatitude()));
                SPUtils.INSTANCE.setObject("commonParamProvinceName",
                        location.getProvince());
                SPUtils.INSTANCE.setObject("commonParamCityName", location.getCity());
                SPUtils.INSTANCE.setObject("commonParamDistrictName",
                        location.getDistrict());
                sb = new StringBuilder();
                sb.append(location.getCityCode());
                sb.append("--");
                sb.append(location.getCountryCode());
                new StringBuilder().append(location.getAdCode()).append("--");
                // For example, a fix whose city appears in the application's temp list reports
                // (district, 103, lng, lat). Any other city reports (city, 102, lng, lat).
                if (FsyuncaiApp.Companion.getTempList().contains(location.getCity())) {
                    callback.onLocationResult(location.getDistrict(), 103, location.getLongitude(), location.getLatitude());
                } else {
                    callback.onLocationResult(location.getCity(), 102, location.getLongitude(), location.getLatitude());
                }
                EventBus2.getInstance().post(new RefreshLocationPermissionEvent());
            } else {
                // With no city, the result is treated as a failure and the coordinates are
                // cleared, as in the null-location case.
                callback.onLocationFailed();
                SPUtils.INSTANCE.setObject("longitude", "");
                SPUtils.INSTANCE.setObject("latitude", "");
            }
        } catch (Exception e) {
        }
    }

    /**
     * Companion.getInstance() is the object requestPermissions registered whenever this helper is
     * the singleton. clientOption survives, so the next start reuses it.
     */
    public final void stopLocation() {
        if (locationClient != null) {
            if (locationClient != null) {
                locationClient.unRegisterLocationListener(Companion.getInstance());
            }
            if (locationClient != null) {
                locationClient.stop();
            }
            locationClient = null;
        }
        if (rxPermissions != null) {
            rxPermissions = null;
        }
        callback = null;
    }

    @NotNull
    public static final LocationHelper getInstance() {
        return Companion.getInstance();
    }

    /**
     * Returns the same object as getInstance; both read lazyInstance.
     */
    @NotNull
    public static LocationHelper getLazyInstance() {
        return lazyInstance.getValue();
    }

    /**
     * The no-argument initializer handed to lazy; invoke runs only on the first getValue.
     */
    public static final class HolderHelper extends Lambda<LocationHelper> implements Function0<LocationHelper> {
        @NotNull
        public static final HolderHelper INSTANCE = new HolderHelper();

        public HolderHelper() {
            super(0);
        }

        @Override
        @NotNull
        public final LocationHelper invoke() {
            return new LocationHelper();
        }
    }

    /**
     * 单例模式 - 线程安全且懒加载
     */
    public static final class Companion {
        public Companion() {
        }

        @NotNull
        public final LocationHelper getInstance() {
            return lazyInstance.getValue();
        }
    }
}
