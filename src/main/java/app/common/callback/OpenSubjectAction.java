/*
 * Opens a subject web page for the captured id once the current user passes the same two checks
 * the lottery and full-gift actions use. Review status "10" shows a toast, and account types other
 * than 40 go to the verification status screen.
 */
package app.common.callback;

import router.RouterHelper;

import com.dalnevio.repo.art.uitls.ToastUtil;
import com.lorvato.fsyuncai.logic.data.accont.proxy.AccountManager;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class OpenSubjectAction extends Lambda<Unit> implements Function0<Unit> {
    public final String $id;

    public OpenSubjectAction(String id) {
        super(0);
        this.$id = id;
    }

    @Override
    public Unit invoke() {
        execute();
        return Unit.INSTANCE;
    }

    public final void execute() {
        int accountType = AccountManager.Companion.getUserInfo().accountType();
        if (Intrinsics.areEqual(AccountManager.Companion.getUserInfo().examStatus(), "10")) {
            ToastUtil.INSTANCE.showToast("账号正在审核中，审核通过后可查看");
        } else if (accountType != 40) {
            AppNavigator.instance.openVerifyStatus(AccountManager.Companion.getUserInfo().examStatus(), true);
        } else {
            // Only a type-40 account that is not under review reaches this route.
            RouterHelper.getInstance().build("/web/subject").withString("h5_params", this.$id).navigation();
        }
    }
}
