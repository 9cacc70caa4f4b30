/*
 * Opens the Udesk customer chat for the current account. startChat, startChatWithProduct and
 * startChatWithMessage all lead into entryChat, which collects the push registration ID, an
 * optional product and an optional first message. For a guest it adds blank custom fields; for a
 * logged-in member it adds nickname, contact details and custom fields from buildUserRoles. It
 * then builds a UdeskConfig and enters the chat. A single instance comes from a synchronized lazy
 * holder, getSdkToken identifies the visitor by member ID or by a UUID when the ID is 0, and
 * initSdk registers the domain, key and app ID read through GetSDKValueHelper.
 */
package app.agreement;

import android.content.Context;
import android.text.TextUtils;
import android.util.ArrayMap;

import cn.jpush.android.api.JPushInterface;
import cn.udesk.PreferenceHelper;
import cn.udesk.UdeskSDKManager;
import cn.udesk.config.UdeskConfig;

import com.dalnevio.repo.art.BaseApplication;
import com.dalnevio.repo.art.uitls.GetSDKValueHelper;
import com.lorvato.fsyuncai.logic.data.accont.proxy.AccountManager;
import com.lorvato.fsyuncai.logic.data.entity.AccountEntity;
import com.lorvato.fsyuncai.logic.data.entity.CrmCustomerInfo;
import com.lorvato.fsyuncai.logic.data.entity.CustomerSetupInfo;
import com.lorvato.fsyuncai.logic.data.entity.MemberInfo;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import udesk.core.UdeskConst;
import udesk.core.model.Product;

/**
 * 客服聊天工具类（使用 Udesk SDK）
 */
public final class CustomerChat {

    @NotNull
    public static final Companion Companion = new Companion(null);

    /**
     * The instance is created on the first getValue call, and SYNCHRONIZED mode makes concurrent
     * first callers all receive the one CustomerChat built by Initializer.
     */
    @NotNull
    public static final Lazy<CustomerChat> lazyInstance = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, Initializer.INSTANCE);

    public static final CustomerChat getLazyInstance() {
        return lazyInstance.getValue();
    }

    /**
     * 启动客服聊天（不带商品）
     */
    public final void startChat() {
        startChatWithProduct(null);
    }

    /**
     * 启动客服聊天（带商品）
     */
    public final void startChatWithProduct(@Nullable Product product) {
        // Passing an empty message means entryChat sets no first message, because setFirstMessage
        // is only called for a non-empty string.
        entryChat(product, "");
    }

    /**
     * 进入客服聊天界面
     */
    public final void entryChat(@Nullable Product product, @NotNull String defaultMsg) {
        Intrinsics.checkNotNullParameter(defaultMsg, "defaultMsg");
        // Any exception while reading account data or building the config is caught and only
        // logged, so the chat screen simply does not open.
        try {
            // 设置推送注册 ID
            String registrationId = JPushInterface.getRegistrationID(BaseApplication.Companion.context());
            UdeskSDKManager.getInstance().setRegisterId(BaseApplication.Companion.context(), registrationId);

            // 获取用户信息
            AccountEntity userInfo = AccountManager.Companion.getUseLocalData().getUser();

            UdeskConfig.Builder builder = new UdeskConfig.Builder();

            if (product != null) {
                builder.setProduct(product);
            }
            if (defaultMsg.length() > 0) {
                builder.setFirstMessage(defaultMsg);
            }

            // A guest, or a user without member info, gets the two custom fields present but
            // empty, and no default user info or sdk_token.
            if (userInfo == null || userInfo.getMemberInfo() == null) {
                // 未登录用户
                ArrayMap<String, String> definedUserRoplist = new ArrayMap<>();
                definedUserRoplist.put("TextField_10114", "");
                definedUserRoplist.put("TextField_10115", "");
                builder.setDefinedUserRoplist(definedUserRoplist);
            } else {
                // 已登录用户
                MemberInfo memberInfo = userInfo.getMemberInfo();
                Map<String, String> defaultUserInfo = new HashMap<>();
                defaultUserInfo.put("sdk_token", getSdkToken());

                Intrinsics.checkNotNull(memberInfo);
                String userName = memberInfo.getUserName();
                String cellphone = memberInfo.getMobilePhone();
                String email = memberInfo.getEmail();

                // The nickname falls back in order: user name, then mobile phone, then a fixed
                // unknown-user label when both are empty.
                if (!TextUtils.isEmpty(userName)) {
                    defaultUserInfo.put("nick_name", userName);
                } else if (!TextUtils.isEmpty(cellphone)) {
                    defaultUserInfo.put("nick_name", cellphone);
                } else {
                    defaultUserInfo.put("nick_name", "未知用户");
                }

                if (!TextUtils.isEmpty(cellphone)) {
                    defaultUserInfo.put("cellphone", cellphone);
                }
                if (!TextUtils.isEmpty(email)) {
                    defaultUserInfo.put("email", email);
                }
                builder.setDefaultUserInfo(defaultUserInfo);

                // 设置自定义字段
                int accountType = AccountManager.Companion.getUserInfo().accountType();
                // Only account types 10, 30 and 40 pass the current project as CRM info; every
                // other type, 39 included, passes null, so buildUserRoles reads the price type
                // from member info instead.
                if (accountType == 10 || accountType == 30 || accountType == 40) {
                    builder.setDefinedUserRoplist(
                            buildUserRoles(
                                    AccountManager.Companion.getUserInfo().currentProject(),
                                    memberInfo
                            )
                    );
                } else {
                    builder.setDefinedUserRoplist(buildUserRoles(null, memberInfo));
                }
            }

            UdeskConfig config = builder.build();
            // getSdkToken is called a second time here; when memberId is nonzero both calls return
            // the same string, but with memberId 0 and no stored UUID each call produces a
            // different random one.
            UdeskSDKManager.getInstance().entryChat(BaseApplication.Companion.context(), config, getSdkToken());
        } catch (Exception e) {
            DebugLog.logInfo("entryChat" + e);
        }
    }

    /**
     * 启动带消息的客服聊天
     * @param defaultMsg 默认消息
     */
    public final void startChatWithMessage(@NotNull String defaultMsg) {
        Intrinsics.checkNotNullParameter(defaultMsg, "defaultMsg");
        entryChat(null, defaultMsg);
    }

    /**
     * 获取客户类型名称
     */
    public final String getCustomerTypeName() {
        // Account type 10, 30, and 39 or 40 each get their own label, and any other value gets the
        // ordinary-customer label.
        int accountType = AccountManager.Companion.getUserInfo().accountType();
        if (accountType == 10) {
            return "数采客户";
        }
        if (accountType == 30) {
            return "认证客户";
        }
        if (accountType == 39 || accountType == 40) {
            return "分销客户";
        }
        return "普通客户";
    }

    /**
     * 构建自定义字段信息
     */
    public final Map<String, String> buildUserRoles(
            @Nullable CrmCustomerInfo crmCustomerInfo,
            @Nullable MemberInfo memberInfo
    ) {
        // The whole body runs in one try, so a failure partway returns only the fields already
        // put, without the customer type or login account; a null price type, or a non-numeric one
        // such as "A" that makes parseInt throw, are examples.
        Map<String, String> userRoplist = new HashMap<>();
        try {
            if (crmCustomerInfo != null) {
                if (!TextUtils.isEmpty(crmCustomerInfo.getBelongGroupName())) {
                    String belongGroupName = crmCustomerInfo.getBelongGroupName();
                    userRoplist.put("TextField_10112", belongGroupName != null ? belongGroupName : "");
                }
                if (!TextUtils.isEmpty(crmCustomerInfo.getCustomerCode())) {
                    String customerCode = crmCustomerInfo.getCustomerCode();
                    userRoplist.put("TextField_10109", customerCode != null ? customerCode : "");
                }
                if (!TextUtils.isEmpty(crmCustomerInfo.getSalesSupervisorName())) {
                    String salesSupervisorName = crmCustomerInfo.getSalesSupervisorName();
                    userRoplist.put("TextField_10113", salesSupervisorName != null ? salesSupervisorName : "");
                }
                if (!TextUtils.isEmpty(crmCustomerInfo.getSalesSupervisorPhone())) {
                    String salesSupervisorPhone = crmCustomerInfo.getSalesSupervisorPhone();
                    userRoplist.put("TextField_10117", salesSupervisorPhone != null ? salesSupervisorPhone : "");
                }
                // The CRM branch sets the price type only when setup info exists, while the
                // member-info branch requires memberInfo and its price type to be non-null, or
                // checkNotNull throws into the catch.
                if (crmCustomerInfo.getCustomerSetupInfo() != null) {
                    CustomerSetupInfo customerSetupInfo = crmCustomerInfo.getCustomerSetupInfo();
                    Intrinsics.checkNotNull(customerSetupInfo);
                    String priceType = customerSetupInfo.getPriceType();
                    Intrinsics.checkNotNull(priceType);
                    userRoplist.put("TextField_10115", getPriceTypeName(Integer.parseInt(priceType)));
                }
            } else {
                // 无 CRM 信息时取会员信息中的价格类型
                Intrinsics.checkNotNull(memberInfo);
                String priceType = memberInfo.getPriceType();
                Intrinsics.checkNotNull(priceType);
                userRoplist.put("TextField_10115", getPriceTypeName(Integer.parseInt(priceType)));
            }
            // Customer type and login account are added in both branches, after the price type.
            userRoplist.put("TextField_10114", getCustomerTypeName());

            // 登录账号
            AccountManager.Companion accountManager = AccountManager.Companion;
            if (!TextUtils.isEmpty(accountManager.getUserInfo().loginAccount())) {
                userRoplist.put("TextField_10116", accountManager.getUserInfo().loginAccount());
            }
        } catch (Exception e) {
            DebugLog.logError(e.getMessage());
        }
        return userRoplist;
    }

    /**
     * 获取价格类型名称
     */
    public final String getPriceTypeName(int priceType) {
        // For example, 20 gives the cash-price label, 30 the distribution-price label, and any
        // other value, 0 or 10 alike, the plain sale-price label.
        if (priceType == 20) {
            return "现金价";
        }
        if (priceType == 30) {
            return "分销价";
        }
        return "售价";
    }

    /**
     * 获取 SDK Token
     */
    public final String getSdkToken() {
        int memberId = AccountManager.Companion.getUserInfo().memberId();
        // A member ID of 0 counts as no account, so the token comes from the Udesk preference key;
        // when that is empty a new UUID is returned, but it is not written back here.
        if (memberId == 0) {
            String uuid = PreferenceHelper.readString(
                    BaseApplication.Companion.context(),
                    UdeskConst.SharePreParams.Udesk_Sharepre_Name,
                    "udesk_sdktoken_uuid"
            );
            Intrinsics.checkNotNullExpressionValue(uuid, "readString(\n            \u2026KTOKEN_UUID\n            )");

            if (TextUtils.isEmpty(uuid)) {
                uuid = UUID.randomUUID().toString();
                Intrinsics.checkNotNullExpressionValue(uuid, "randomUUID().toString()");
            }
            return uuid;
        }
        // For example, member ID 1234 yields the token "1234".
        return String.valueOf(memberId);
    }

    /**
     * 初始化 SDK
     */
    public final void initSdk(@NotNull Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        // Any exception from reading the values or from initializing is logged and swallowed.
        try {
            GetSDKValueHelper helper = GetSDKValueHelper.Companion.getInstance();
            String domain = helper.getSDKValue("U_DESK_DOMAIN");
            String apiKey = helper.getSDKValue("U_DESK_KEY");
            String appId = helper.getSDKValue("U_DESK_ID");
            UdeskSDKManager.getInstance().initApiKey(context, domain, apiKey, appId);
            // The protocol prefix is set only after initApiKey has returned without throwing.
            UdeskConst.HTTP = "https://";
        } catch (Exception e) {
            DebugLog.logError(e.getMessage());
        }
    }

    /**
     * 伴生对象
     */
    public static final class Companion {
        public Companion() {
        }

        @NotNull
        public final CustomerChat getInstance() {
            // getInstance and getLazyInstance both return the same lazily built instance.
            return CustomerChat.getLazyInstance();
        }

        @NotNull
        public final CustomerChat getLazyInstance() {
            return CustomerChat.getLazyInstance();
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
