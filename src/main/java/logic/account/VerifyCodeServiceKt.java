/*
 * Fills in defaults for VerifyCodeService.getVerifyCode from a bit mask and forwards the call.
 * phone has no default, so bit 1 is never read.
 */
package logic.account;

import com.lorvato.fsyuncai.logic.data.accont.proxy.AccountManager;
import com.lorvato.fsyuncai.logic.service.VerifyCodeService;

import kotlin.coroutines.Continuation;

public final class VerifyCodeServiceKt {
    public static Object getVerifyCode(VerifyCodeService verifyCodeService, String phone, int memberId, String type, int source, int accountType, Continuation continuation, int mask, Object superCall) {
        if (superCall == null) {
            // Bits 2 and 16 take the member id and account type from AccountManager's current user
            // info. Bit 4 sets type to "4" and bit 8 sets source to 5.
            return verifyCodeService.getVerifyCode(phone, (mask & 2) != 0 ? AccountManager.Companion.getUserInfo().memberId() : memberId, (mask & 4) != 0 ? "4" : type, (mask & 8) != 0 ? 5 : source, (mask & 16) != 0 ? AccountManager.Companion.getUserInfo().accountType() : accountType, continuation);
        }
        throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: getVerifyCode");
    }
}
