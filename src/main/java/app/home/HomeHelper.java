/*
 * Turns taps on the home screen into navigation, and manages the home banner, click tracking and
 * the cached city selection. openShortcut dispatches on a shortcut's name and openDistrictModule
 * on a district's module type. Both drop taps that ClickThrottle reports as rapid, and route
 * login-only destinations through LoginGuardKt.requireLogin, wrapped in this package's small
 * action classes. setupBanner wires a banner whose clicks are tracked through reportModuleClick
 * and then handed to JumpHandler. openCameraWithPermission opens the camera route at once, or else
 * shows a tip popup, requests the permission and lets CameraPermissionCallback finish.
 */
package app.home;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.widget.MarginPageTransformer;

import app.agreement.JumpHandler;
import app.agreement.PermissionHelper;
import app.agreement.TrackingHelper;

import app.common.callback.AppNavigator;
import app.constant.PreferenceKeys;
import app.ext.LoginGuardKt;

import cn.udesk.PermissionTipPopHelper;
import cn.udesk.PermissionTipTypeEnum;

import com.dalnevio.repo.art.uitls.SPUtils;
import com.dalnevio.repo.art.view.fragment.BaseFragment;
import com.trello.rxlifecycle2.components.support.RxAppCompatActivity;
import com.lorvato.fsyuncai.logic.FsyuncaiApp;
import com.lorvato.fsyuncai.logic.data.entity.enums.OrderType;
import com.lorvato.fsyuncai.main.data.BannerBean;
import com.lorvato.fsyuncai.main.data.DistrictEntity;
import com.lorvato.fsyuncai.main.ui.home.banner.ImageAdapter;
import com.lorvato.gpyuncai.GPBrandActivity;
import com.youth.banner.Banner;
import com.youth.banner.indicator.CircleIndicator;
import com.youth.banner.util.BannerUtils;

import model.ShuCaiItem;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;

import org.json.JSONObject;

import router.RouterHelper;

import app.network2.ClickThrottle;

public final class HomeHelper {
    /**
     * Single shared instance; the class has no fields, so each method works only on its arguments
     * and app-wide singletons.
     */
    public static final HomeHelper INSTANCE = new HomeHelper();

    /**
     * The name must be non-null, since a switch on a null String throws NullPointerException;
     * names match exactly and case-sensitively.
     */
    public final void openShortcut(RxAppCompatActivity mActivity, ShuCaiItem homeShuCaiEntity) {
        // A tap that the throttle reports as rapid does nothing at all.
        if (!ClickThrottle.isRapidClickNoReset().booleanValue()) {
            String mName = homeShuCaiEntity.getName();
            switch (mName) {
                case "工作流":
                    RouterHelper.getInstance().build("/user/workflow").navigation();
                    return;
                case "一键下单": {
                    // These are the same search parameters as the fallback path (mode 5, every
                    // other filter empty); the only difference is isOneClickOrder set to true.
                    Map args = AppNavigator.INSTANCE.buildSearchParams("", "", "", "", "", "", "", "", 5, false, "", null, "");
                    args.put("isOneClickOrder", Boolean.TRUE);
                    AppNavigator.INSTANCE.openFlutterPage(mActivity, false, args, "xFSDealGoodsListPage", false, true, 0);
                    return;
                }
                case "常购商品":
                    // Wrapped so the navigation runs through requireLogin instead of directly; the
                    // action object only carries the activity.
                    LoginGuardKt.requireLogin(new OftenBuyNavigation(mActivity));
                    return;
                case "快速下单":
                    LoginGuardKt.requireLogin(new QuickOrderNavigation(mActivity));
                    return;
                case "成员管理":
                    AppNavigator.INSTANCE.openFlutterPage(null, false, null, "adminMemberPage", false, true, 0);
                    return;
                case "成本管理":
                    AppNavigator.INSTANCE.openFlutterPage(null, false, null, "costCenterListPage", false, true, 0);
                    return;
                case "我的订单":
                    // Opens the order list with OrderType.ALL_ORDER's type code as its filter.
                    AppNavigator.INSTANCE.openOrderList(mActivity, false, OrderType.ALL_ORDER.getType());
                    return;
                case "新建询价":
                    LoginGuardKt.requireLogin(EnquiryCreatorAction.INSTANCE);
                    return;
                case "角色管理":
                    AppNavigator.INSTANCE.openFlutterPage(null, false, null, "roleIntroductionPage", false, true, 0);
                    return;
                case "订单管理":
                    AppNavigator.INSTANCE.openFlutterPage(null, false, null, "orderManagePage", false, true, 0);
                    return;
                default:
                    // Every matched case returns, so only unmatched names leave the switch and
                    // reach the call below.
                    break;
            }
            // Any other shortcut opens the deal goods list
            AppNavigator.INSTANCE.openFlutterPage(mActivity, false, AppNavigator.INSTANCE.buildSearchParams("", "", "", "", "", "", "", "", 5, false, "", null, ""), "xFSDealGoodsListPage", false, true, 0);
        }
    }

    /**
     * Module types map as follows: 10 coupon center, 20 newProductsListPage, 30
     * openManZengActivity with the district tag, 40 MemberCheckAction, 50 private-label goods, 60
     * GPBrandActivity, 70 quick order, 80 enquiry, 90 collect, 100 oftenBuyPage, 110
     * specialGoodsPage; null or any other value does nothing.
     */
    public final void openDistrictModule(RxAppCompatActivity mActivity, DistrictEntity districtEntity) {
        if (!ClickThrottle.isRapidClickNoReset().booleanValue()) {
            Integer moduleType = districtEntity.getModuleType();
            // Each nested test falls through to the statement after its block when moduleType
            // equals its value. For 60, the != tests for 10 to 50 pass, the != 60 test fails, and
            // control reaches the GPBrandActivity start. A null moduleType passes every test and
            // reaches the plain return.
            if (moduleType == null || moduleType.intValue() != 10) {
                if (moduleType == null || moduleType.intValue() != 20) {
                    if (moduleType == null || moduleType.intValue() != 30) {
                        if (moduleType == null || moduleType.intValue() != 40) {
                            if (moduleType == null || moduleType.intValue() != 50) {
                                if (moduleType == null || moduleType.intValue() != 60) {
                                    if (moduleType == null || moduleType.intValue() != 70) {
                                        if (moduleType == null || moduleType.intValue() != 80) {
                                            if (moduleType == null || moduleType.intValue() != 90) {
                                                if (moduleType == null || moduleType.intValue() != 100) {
                                                    if (moduleType == null || moduleType.intValue() != 110) {
                                                        return;
                                                    }
                                                    // The search mode is 0 here, versus 6 for the
                                                    // new-products and private-label lists; the mode is
                                                    // the only argument that changes across these
                                                    // buildSearchParams calls.
                                                    AppNavigator.INSTANCE.openFlutterPage(mActivity, false, AppNavigator.INSTANCE.buildSearchParams("", "", "", "", "", "", "", "", 0, false, "", null, ""), "specialGoodsPage", false, true, 0);
                                                    return;
                                                }
                                                LoginGuardKt.requireLogin(new OftenBuyPageAction(mActivity));
                                                return;
                                            }
                                            LoginGuardKt.requireLogin(new CollectPageAction(mActivity));
                                            return;
                                        }
                                        LoginGuardKt.requireLogin(EnquiryNavigation.INSTANCE);
                                        return;
                                    }
                                    LoginGuardKt.requireLogin(new QuickOrderAction(mActivity));
                                    return;
                                }
                                // Starts the native activity directly, with no login check, unlike
                                // types 40 and 70 to 100.
                                mActivity.startActivity(new Intent(mActivity, GPBrandActivity.class));
                                return;
                            }
                            AppNavigator.INSTANCE.openFlutterPage(mActivity, false, AppNavigator.INSTANCE.buildSearchParams("", "", "", "", "", "", "", "", 6, false, "", null, ""), "xFSPrivateLabelGoodsListPage", false, true, 0);
                            return;
                        }
                        LoginGuardKt.requireLogin(new MemberCheckAction(mActivity));
                        return;
                    }
                    // Static call that passes the district's tag through unchanged.
                    AppNavigator.openManZengActivity(districtEntity.getTag());
                    return;
                }
                AppNavigator.INSTANCE.openFlutterPage(mActivity, false, AppNavigator.INSTANCE.buildSearchParams("", "", "", "", "", "", "", "", 6, false, "", null, ""), "newProductsListPage", false, true, 0);
                return;
            }
            AppNavigator.INSTANCE.openFlutterPage(mActivity, false, null, "couponCenterPage", false, true, 0);
        }
    }

    public final void setupBanner(Banner<BannerBean, ImageAdapter> homeBanner, List<BannerBean> list, FragmentActivity requireActivity) {
        homeBanner.setVisibility(View.VISIBLE);
        // Ties the banner's auto-play to requireActivity's lifecycle.
        homeBanner.addBannerLifecycleObserver(requireActivity);
        homeBanner.setIndicator(new CircleIndicator(requireActivity));
        // Auto-advances every 5000 ms, that is 5 seconds.
        homeBanner.setLoopTime(5000L);
        homeBanner.setAdapter(new ImageAdapter(list));
        // dp2px(0) gives zero pixels, so pages sit edge to edge.
        homeBanner.setPageTransformer(new MarginPageTransformer(BannerUtils.dp2px(0.0f)));
        // The listener keeps requireActivity, which onBannerClick needs to dispatch the jump.
        homeBanner.setOnBannerListener((bean, index) -> onBannerClick(requireActivity, bean, index));
    }

    /**
     * Positions are reported one-based, so the first banner (index 0) is tracked as click 1.
     * Tracking runs before the dispatch, so an exception from tracking stops the jump.
     */
    public static final void onBannerClick(FragmentActivity requireActivity, BannerBean bean, int index) {
        INSTANCE.reportModuleClick("banner", Integer.valueOf(index + 1));
        // The banner's place type and content choose the action; the trailing null and empty
        // string are the same for every banner.
        JumpHandler.INSTANCE.dispatchAction(requireActivity, bean.getPlaceType(), bean.getPlaceContent(), bean.getPicTitle(), bean.getDetailContent(), null, "");
    }

    // Clears the stored city and warehouse selection once an entry containing the current code is found
    public final void resetUserCache() {
        // Walks the temp list in order and stops at the first non-empty entry that contains the
        // current city name, case-sensitively since ignoreCase is false. For example, with entries
        // "north" and "south zone" and city name "south", the first entry fails and the second
        // clears the cache. With no match, nothing is written.
        Iterable values = FsyuncaiApp.Companion.getTempList();
        Collection results = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(values, 10));
        Iterator iterator = values.iterator();
        while (iterator.hasNext()) {
            String element = (String) iterator.next();
            if (element.length() == 0 || !StringsKt.contains(element, FsyuncaiApp.cityName(), false)) {
                results.add(Unit.INSTANCE);
                continue;
            }
            // Sets the id, name and code to empty strings and the warehouse id to 0. The loop then
            // breaks, so a later matching entry changes nothing more.
            SPUtils.INSTANCE.setObject(PreferenceKeys.INSTANCE.cityIdKey(), "");
            SPUtils.INSTANCE.setObject(PreferenceKeys.INSTANCE.cityNameKey(), "");
            SPUtils.INSTANCE.setObject(PreferenceKeys.INSTANCE.warehouseIdKey(), Integer.valueOf(0));
            SPUtils.INSTANCE.setObject(PreferenceKeys.INSTANCE.cityCodeKey(), "");
            break;
        }
    }

    /**
     * Sends a homePage tracking event carrying {module: moduleName, click: moduleValue}; a tap on
     * the second banner gives {"module":"banner","click":2}.
     */
    public final void reportModuleClick(String moduleName, Object moduleValue) {
        try {
            JSONObject json = new JSONObject();
            json.put("module", moduleName);
            json.put("click", moduleValue);
            TrackingHelper.INSTANCE.trackEvent("homePage", json);
        } catch (Throwable thrown) {
            // JSONObject.put declares JSONException; any throwable is rethrown unchanged through
            // sneakyThrow, not wrapped, so callers see the original type.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * The permission check and request go through the fragment, while the popup and the navigation
     * use the activity.
     */
    public final void openCameraWithPermission(int type, FragmentActivity activity, BaseFragment homeFragment) {
        PermissionHelper.Companion permissionHelper = PermissionHelper.Companion;
        // Boolean.TRUE.equals treats a null result as not granted.
        if (Boolean.TRUE.equals(permissionHelper.fromRxFragment(homeFragment).checkPermission("android.permission.CAMERA"))) {
            // Request code 1 with the type extra, matching CameraPermissionCallback.granted.
            RouterHelper.getInstance().build("/camera/open").withInt("type", type).navigation(activity, 1);
            return;
        }
        // The tip popup is shown before the request, and CameraPermissionCallback closes it on
        // either result.
        PermissionTipPopHelper.getInstance().showTipPop(activity, PermissionTipTypeEnum.CAMERA);
        permissionHelper.fromRxFragment(homeFragment).requestPermissions("android.permission.CAMERA").subscribeResult(new CameraPermissionCallback(type, activity));
    }

    /**
     * T is erased, so the cast has no run-time effect and the throwable propagates as is, checked
     * or not. The RuntimeException return type only lets callers write throw sneakyThrow(...) and
     * end that path.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
