/*
 * Gate for member-only goods, run behind the login guard by HomeHelper.openDistrictModule for
 * module type 40. Account type 40 opens the exclusiveGoodsPage Flutter page. Otherwise the exam
 * status decides: "10" shows a toast, and any other value goes to the verify-status flow.
 */
package app.home;

import com.dalnevio.repo.art.uitls.ToastUtil;
import com.trello.rxlifecycle2.components.support.RxAppCompatActivity;
import com.lorvato.fsyuncai.logic.data.accont.proxy.AccountManager;

import app.common.callback.AppNavigator;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class MemberCheckAction extends Lambda<Unit> implements Function0<Unit> {
    public final RxAppCompatActivity $mActivity;

    public MemberCheckAction(RxAppCompatActivity rxAppCompatActivity) {
        super(0);
        this.$mActivity = rxAppCompatActivity;
    }

    @Override
    public Unit invoke() {
        perform();
        return Unit.INSTANCE;
    }

    public final void perform() {
        AccountManager.Companion accountManager = AccountManager.Companion;
        if (accountManager.getUserInfo().accountType() == 40) {
            AppNavigator.INSTANCE.openFlutterPage(this.$mActivity, false, null, "exclusiveGoodsPage", false, true, 0);
        } else if ("10".equals(accountManager.getUserInfo().examStatus())) {
            ToastUtil.INSTANCE.showToast("会员认证审核中，暂时无法查看");
        } else {
            AppNavigator.openVerifyStatus(accountManager.getUserInfo().examStatus(), false);
        }
    }
}
