/*
 * Applies the same review-status and account-type gate as the other entry actions. For a permitted
 * user, it asks the navigator to fetch the full-gift tag and passes the result to an
 * OpenManZengTabAction built from the requested tag.
 */
package app.common.callback;

import com.dalnevio.repo.art.uitls.ToastUtil;
import com.lorvato.fsyuncai.logic.data.accont.proxy.AccountManager;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref;

public final class OpenManZengAction extends Lambda<Unit> implements Function0<Unit> {
    public final Integer $tag;

    public OpenManZengAction(Integer tag) {
        super(0);
        this.$tag = tag;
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
            // The shared IntRef starts at -1, so the tab callback shows the ended toast when no
            // rule matches the fetched tag.
            final Ref.IntRef intRef = new Ref.IntRef();
            intRef.element = -1;
            AppNavigator.instance.fetchFullGiftTag(new OpenManZengTabAction(this.$tag, intRef));
        }
    }
}
