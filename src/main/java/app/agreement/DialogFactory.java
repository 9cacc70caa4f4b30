/*
 * Builds the bind-phone dialog as the lazy initializer for BindPhoneDialog, and the dialog cannot
 * be cancelled. Its confirm button opens a web page for changing the account, passing the login
 * account, a valid mobile number and the email as URL parameters. Its cancel button logs the user
 * out. Both buttons also report the click to analytics.
 */
package app.agreement;

import android.content.Context;

import com.alibaba.android.arouter.launcher.ARouter;
import com.dalnevio.repo.art.network.retrofit.BaseApi;
import com.dalnevio.repo.art.uitls.StringUtils;
import com.dalnevio.repo.art.uitls.UIUtils;
import com.dalnevio.repo.base.ext.StringExtKt;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.lorvato.fsyuncai.logic.data.accont.proxy.AccountManager;
import com.lorvato.fsyuncai.logic.data.entity.AccountEntity;
import com.lorvato.fsyuncai.logic.data.entity.MemberInfo;
import com.lorvato.fsyuncai.logic.widget.SystemDialog;

import app.ext.LoginGuardKt;

import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import org.jetbrains.annotations.NotNull;

public final class DialogFactory extends Lambda<SystemDialog> implements Function0<SystemDialog> {
    public final Context context;

    public DialogFactory(Context context) {
        super(0);
        this.context = context;
    }

    @Override
    @NotNull
    public final SystemDialog invoke() {
        final SystemDialog.Builder builder = new SystemDialog.Builder(this.context);
        builder.setCancelAble(false);
        builder.setMessage(UIUtils.resources().getString(com.lorvato.fsyuncai.logic.R.string.home_bind_phone));
        builder.setConfirmBtn("立即修改", view -> {
            // LinkedHashMap keeps insertion order, so the parameters appear in the URL as
            // loginAccount, then mobile, then email.
            Map linkedHashMap = new LinkedHashMap();
            linkedHashMap.put("loginAccount", AccountManager.Companion.getUserInfo().loginAccount());

            String mobile = AccountManager.Companion.getUserInfo().mobile();
            // The mobile number is sent only when it is non-empty and accepted as a legal Chinese
            // phone number. Otherwise the mobile key is left out entirely.
            if (mobile.length() > 0 && StringUtils.isChinaPhoneLegal(mobile)) {
                linkedHashMap.put("mobile", mobile);
            }
            AccountEntity user = AccountManager.Companion.getUseLocalData().getUser();
            MemberInfo memberInfo = user != null ? user.getMemberInfo() : null;
            String email = memberInfo != null ? memberInfo.getEmail() : null;
            // A missing user, missing member info or missing email all become an empty string, so
            // the email key is always present in the URL.
            if (email == null) {
                email = "";
            }
            linkedHashMap.put("email", email);
            String urlParams = StringExtKt.toUrlParams(linkedHashMap);
            ARouter.getInstance().build("/web/webUrl").withString("h5_url", BaseApi.baseUrlWeb() + "h5/orderlist/account/changePwdNew.html?" + urlParams).withString("h5_title", "").navigation();
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        });
        builder.setCancelBtn("切换账号", view -> {
            LoginGuardKt.logout2();
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        });
        return builder.build();
    }
}
