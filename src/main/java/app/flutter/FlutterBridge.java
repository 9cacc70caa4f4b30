/*
 * Starts a dedicated Flutter engine for an activity and talks to its Dart side over one method
 * channel. The constructor picks the Dart entrypoint, runs the engine and opens the channel on
 * that engine's messenger; the other methods send named calls down that channel without waiting
 * for replies. pushPage first installs a MethodCallDispatcher for calls coming back from Dart,
 * then sends the page request; clearMethodCallHandler removes that dispatcher. buildPageParams
 * snapshots account, location and display settings into the map sent with pushPage.
 */
package app.flutter;

import android.app.Activity;

import com.alibaba.fastjson.JSON;
import com.dalnevio.repo.art.network.retrofit.BaseApi;
import com.dalnevio.repo.art.uitls.GsonUtil;
import com.lorvato.fsyuncai.logic.FsyuncaiApp;
import com.lorvato.fsyuncai.logic.data.accont.proxy.AccountManager;
import com.lorvato.fsyuncai.logic.data.entity.AccountEntity;
import com.lorvato.fsyuncai.logic.data.entity.CrmCustomerInfo;
import com.lorvato.fsyuncai.logic.data.entity.MemberInfo;

import app.ext.LoginGuardKt;
import app.network2.AccountHelper;

import io.flutter.FlutterInjector;
import io.flutter.embedding.engine.FlutterEngine;
import io.flutter.embedding.engine.dart.DartExecutor;
import io.flutter.plugin.common.MethodChannel;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.SourceDebugExtension;
import kotlin.jvm.internal.TypeIntrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@SourceDebugExtension("SMAP\nFlutterEngineBindings.kt\nKotlin\n*S Kotlin\n*F\n+ 1 FlutterEngineBindings.kt\ncom/xfs/fsyuncai/logic/flutter/FlutterEngineBindings\n+ 2 fake.kt\nkotlin/jvm/internal/FakeKt\n*L\n1#1,164:1\n1#2:165\n*E\n")
public final class FlutterBridge {
    /**
     * The activity handed to every MethodCallDispatcher that pushPage creates, so native handlers
     * act on it.
     */
    @NotNull
    public final Activity activity;
    /**
     * Engine created and started by the constructor; the channel below depends on its messenger.
     */
    @NotNull
    public final FlutterEngine engine;
    @NotNull
    public final MethodChannel channel;

    public FlutterBridge(@NotNull Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        // The entrypoint is gpApp when AccountHelper.isGongpinPlatform() is true and ycApp
        // otherwise, loaded from the app bundle path the Flutter loader finds.
        DartExecutor.DartEntrypoint dartEntrypoint = new DartExecutor.DartEntrypoint(FlutterInjector.instance().flutterLoader().findAppBundlePath(), AccountHelper.INSTANCE.isGongpinPlatform() ? "gpApp" : "ycApp");
        // The engine comes from FsyuncaiApp's engine source and its entrypoint starts running at
        // construction time, before any page is pushed.
        FlutterEngine createdEngine = FsyuncaiApp.Companion.getEngines().createAndRunEngine(activity, dartEntrypoint);
        // Throws at once if the engine source returned null, instead of failing later when the
        // channel is built.
        Intrinsics.checkNotNullExpressionValue(createdEngine, "FsyuncaiApp.engines.crea\u2026activity, dartEntrypoint)");
        this.engine = createdEngine;
        // Built after the engine because it uses the engine's binary messenger; the name must
        // match the one the Dart side listens on, and MethodKeys.METHOD_KEY holds the same string.
        this.channel = new MethodChannel(this.engine.getDartExecutor().getBinaryMessenger(), "xfs_fsyc_method_key");
        this.activity = activity;
    }


    /**
     * Tells Dart an approval flow has ended; the argument is an empty string and no reply is
     * awaited.
     */
    public void notifyApprovalEnd() {
        channel.invokeMethod("approvalEnd", "");
    }

    /**
     * The dispatcher is set before pushPage is sent so calls Dart makes while opening the page
     * already reach native handlers. It replaces any dispatcher from an earlier pushPage, so only
     * the latest callback sees later results.
     */
    public void pushPage(@NotNull PageIntent intentModel, @Nullable ResultCallback callback) {
        Intrinsics.checkNotNullParameter(intentModel, "intentModel");
        channel.setMethodCallHandler(new MethodCallDispatcher(activity, callback));
        channel.invokeMethod("pushPage", buildPageParams(intentModel));
    }

    /**
     * After this, calls from Dart on this channel are no longer routed to any native handler until
     * pushPage installs a new dispatcher.
     */
    public void clearMethodCallHandler() {
        channel.setMethodCallHandler(null);
    }

    /**
     * Static helper for an omitted data argument: when bit 2 of mask is set, data becomes null
     * before postEventBus runs, and the marker is ignored. For example, mask 2 with data "x" posts
     * null, while mask 0 or 1 posts "x".
     */
    public static void postEventBusDefault(FlutterBridge flutterBridge, String type, Object data, int mask, Object marker) {
        if ((mask & 2) != 0) {
            data = null;
        }
        flutterBridge.postEventBus(type, data);

    }


    @NotNull
    public final MethodChannel getChannel() {
        return channel;
    }

    @NotNull
    public final FlutterEngine getEngine() {
        return engine;
    }

    @NotNull
    public final Activity getActivity() {
        return activity;
    }


    /**
     * Reads the current account from AccountManager and the location and store choice from
     * FsyuncaiApp at call time, so the map reflects whoever is logged in when pushPage runs.
     */
    @NotNull
    public HashMap<String, Object> buildPageParams(@NotNull PageIntent intentModel) {
        Intrinsics.checkNotNullParameter(intentModel, "intentModel");
        HashMap<String, Object> params = new HashMap<>();
        AccountManager.Companion accountManager = AccountManager.Companion;
        int accountType = accountManager.getUserInfo().accountType();
        AccountEntity user = accountManager.getUseLocalData().getUser();
        MemberInfo memberInfo;
        CharSequence userName;
        // The member user name is read here but only used for the userName entry further down.
        if (user != null && (memberInfo = user.getMemberInfo()) != null) {
            userName = memberInfo.getUserName();
        } else {
            userName = null;
        }
        params.put("accountType", accountType);
        params.put("customerId", accountManager.getUserInfo().customerIdPe());
        params.put("customerCode", accountManager.getUserInfo().customerCodePe());
        AccountEntity mainUser = accountManager.getUseLocalData().getUser();
        MemberInfo mainMemberInfo;
        String mainCustomerId;
        // Each chain through the stored user and its member info falls back to "" when any link is
        // null; mainCustomerId, token, email and accountRole all follow this pattern, so Dart gets
        // an empty string instead of null.
        if (mainUser == null || (mainMemberInfo = mainUser.getMemberInfo()) == null
                || (mainCustomerId = mainMemberInfo.getMainCustomerId()) == null) {
            mainCustomerId = "";
        }
        params.put("mainCustomerId", mainCustomerId);
        FsyuncaiApp.Companion app = FsyuncaiApp.Companion;
        // These ids and the memberId below go through String.valueOf, so Dart always receives them
        // as text whatever their native type.
        params.put("warehouseId", String.valueOf(app.warehouseId()));
        params.put("cityId", String.valueOf(app.cityId()));
        params.put("cityName", app.cityName());
        params.put("storeName", app.addAlias());
        params.put("provinceCode", app.provinceCode());
        params.put("storeId", String.valueOf(app.shipAddId()));
        params.put("memberId", String.valueOf(accountManager.getUserInfo().memberId()));
        AccountEntity tokenUser = accountManager.getUseLocalData().getUser();
        String token;
        if (tokenUser == null || (token = tokenUser.getToken()) == null) {
            token = "";
        }
        params.put("token", token);
        params.put("loginAccount", accountManager.getUserInfo().loginAccount());
        // fall back to the employee name when the member has no user name
        params.put("userName",
                (userName == null || userName.length() == 0) ? accountManager.getUserInfo().employUser() : userName);
        params.put("headPic", accountManager.getUserInfo().headPic());
        AccountEntity emailUser = accountManager.getUseLocalData().getUser();
        MemberInfo emailMemberInfo;
        String email;
        if (emailUser == null || (emailMemberInfo = emailUser.getMemberInfo()) == null
                || (email = emailMemberInfo.getEmail()) == null) {
            email = "";
        }
        params.put("email", email);
        params.put("mobilePhone", accountManager.getUserInfo().mobile());
        params.put("isShowTaxPrice", accountManager.getUserInfo().isShowTaxPrice());
        params.put("isShowProductRemark", accountManager.getUserInfo().isShowProductRemark());
        // Dart gets the same base URLs that the native BaseApi reports.
        params.put("baseUrl", BaseApi.baseUrl());
        params.put("baseUrlWeb", BaseApi.baseUrlWeb());
        String route = intentModel.getRoute();
        // A null route is sent as an empty string.
        params.put("route", route == null ? "" : route);
        params.put("isLogin", LoginGuardKt.isLoggedIn());
        params.put("showLineationPrice", accountManager.getUserInfo().isShowLinePrice());
        params.put("showOrderPrice", accountManager.getUserInfo().isShowOrderPrice());
        params.put("isWarehouseManager", accountManager.getUserInfo().isWarehouseManager());
        AccountEntity roleUser = accountManager.getUseLocalData().getUser();
        MemberInfo roleMemberInfo;
        String accountRole;
        if (roleUser == null || (roleMemberInfo = roleUser.getMemberInfo()) == null
                || (accountRole = roleMemberInfo.getAccountRole()) == null) {
            accountRole = "";
        }
        params.put("accountRole", accountRole);
        params.put("showOrderPrice", accountManager.getUserInfo().isShowOrderPrice());
        // The project is copied into a plain map by serializing it with Gson and parsing the JSON
        // back with fastjson, because the channel's standard codec cannot carry the project object
        // itself; if that gives null, an empty map is sent instead.
        CrmCustomerInfo currentProject = accountManager.getUserInfo().currentProject();
        Map projectMap = TypeIntrinsics.asMutableMap(JSON.parseObject(GsonUtil.INSTANCE.gson().toJson(currentProject), Map.class));
        params.put("currentProject", projectMap == null ? new LinkedHashMap<>() : projectMap);
        params.put("customerName", accountManager.getUserInfo().customerName());
        // getExpertSelectName is used without a null check, so it has to return a string; an empty
        // one is sent as null.
        CharSequence expertSelectName = accountManager.getUserInfo().getExpertSelectName();
        params.put("expertSelectName", expertSelectName.length() == 0 ? null : expertSelectName);
        params.put("showDemandDescribe", accountManager.getUserInfo().getProductDemandDescribeConfig());
        // Sent as a string, or "" when there is no current project or it has no group id;
        // belongGroupName, by contrast, may be null.
        params.put("belongGroupId",
                (currentProject != null ? currentProject.getBelongGroupId() : null) != null ? String.valueOf(currentProject.getBelongGroupId()) : "");
        params.put("belongGroupName", currentProject != null ? currentProject.getBelongGroupName() : null);
        params.put("userWarehouseCode", accountManager.getUserInfo().wareHouseCode());
        params.put("release", Boolean.TRUE);
        params.put("jobNumber", accountManager.getUserInfo().jobNumber());
        params.put("position", accountManager.getUserInfo().position());
        params.put("salesName", accountManager.getUserInfo().getSalesName());
        params.put("confirmReceiptRole", accountManager.getUserInfo().getConfirmReceiptRole());
        params.put("isCompanyCrm", accountManager.getUserInfo().isCompanyCrm());
        params.put("customOrderNumberConfig", accountManager.getUserInfo().getCustomOrderNumberConfig());
        // The arguments key is added only when the intent carries arguments, so Dart sees the key
        // missing rather than mapped to null.
        Object arguments = intentModel.getArguments();
        if (arguments != null) {
            params.put("arguments", arguments);
        }
        return params;
    }

    /**
     * Sends an empty map rather than null as the argument for pingAnPageRefresh.
     */
    public void refreshPingAnPage() {
        LinkedHashMap<String, Object> params = new LinkedHashMap<>();
        (this.channel).invokeMethod("pingAnPageRefresh", params);
    }

    /**
     * The caller's map is forwarded unchanged, and a null map is passed through as null.
     */
    public void refreshGoodsList(@Nullable Map<String, ? extends Object> arguments) {
        (this.channel).invokeMethod("goodsListRefresh", arguments);
    }


    /**
     * Shortcut that posts an event with no data.
     */
    public void postEventBus(@NotNull String type) {
        postEventBus(type, null);
    }

    /**
     * Wraps the event as a map with type and data keys; data is stored even when null, so the data
     * key is always present.
     */
    public void postEventBus(@NotNull String type, @Nullable Object data) {
        Intrinsics.checkNotNullParameter(type, "type");
        HashMap<String, Object> parm = new HashMap<>();
        parm.put("type", type);
        parm.put("data", data);
        (this.channel).invokeMethod("postEventBus", parm);
    }

    /**
     * Sends an empty map as the argument, and like the other senders here it does not wait for a
     * reply.
     */
    public void signAgreement() {
        LinkedHashMap<String, Object> params = new LinkedHashMap<>();
        (this.channel).invokeMethod("signAgreement", params);
    }

}
