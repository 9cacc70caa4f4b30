/*
 * Gates opening a lottery web page on the current user's account state, which is read again from
 * the account manager on each invocation. Review status "10" shows a toast. Any account type other
 * than 40 goes to the verification status screen. Only the remaining case loads the page.
 */
package app.common.callback;

import router.RouterHelper;

import com.dalnevio.repo.art.network.retrofit.BaseApi;
import com.dalnevio.repo.art.uitls.ToastUtil;
import com.lorvato.fsyuncai.logic.FsyuncaiApp;
import com.lorvato.fsyuncai.logic.data.accont.proxy.AccountManager;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class OpenLotteryAction extends Lambda<Unit> implements Function0<Unit> {
    public final String $activityId;

    public OpenLotteryAction(String activityId) {
        super(0);
        this.$activityId = activityId;
    }

    @Override
    public Unit invoke() {
        execute();
        return Unit.INSTANCE;
    }

    public final void execute() {
        int accountType = AccountManager.Companion.getUserInfo().accountType();
        // Review status is checked before account type, so a user with status "10" gets the toast
        // even when the type is 40.
        if (Intrinsics.areEqual(AccountManager.Companion.getUserInfo().examStatus(), "10")) {
            ToastUtil.INSTANCE.showToast("账号正在审核中，审核通过后再抽奖");
        } else if (accountType != 40) {
            AppNavigator.instance.openVerifyStatus(AccountManager.Companion.getUserInfo().examStatus(), true);
        } else {
            // The page URL appends the member id, account type, city id, token and the captured
            // activity id as query parameters to the web base URL.
            RouterHelper.getInstance().build("/web/chouJiang/webview").withString("h5_url", BaseApi.baseUrlWeb() + "distributionweb/html/activityPage/grid.html?memberId=" + AccountManager.Companion.getUserInfo().memberId() + "&accountType=" + accountType + "&cityCode=" + FsyuncaiApp.cityId() + "&token=" + AccountManager.Companion.getUserInfo().token() + "&activityId=" + this.$activityId).navigation();
        }
    }
}
