/*
 * Fills in default arguments for AccountService calls and then forwards to the service. Each
 * helper takes the explicit arguments plus a bit mask. A set bit means the caller left that
 * parameter out, and the helper substitutes its default, reading the current member id from
 * AccountManager where needed. A non-null superCall always throws UnsupportedOperationException.
 * The New variants also take a Continuation and return whatever the matching service method
 * returns.
 */
package logic.account;

import app.agreement.TrackingHelper;

import app.network2.AccountHelper;

import io.reactivex.Observable;

import com.lorvato.fsyuncai.logic.data.accont.proxy.AccountManager;
import com.lorvato.fsyuncai.logic.service.AccountService;

import kotlin.coroutines.Continuation;

public final class AccountServiceDefaultsKt {
    /**
     * Bits: 1 sets token to null, 2 sets loginType to 10, 4 sets osType to "android", 8 sets
     * loginValue to the tracking default, 16 sets platformCode by the platform check, and 32 sets
     * sourceCode to "20".
     */
    public static Observable oneKeyLogin(AccountService accountService, String token, Integer loginType, String osType, String loginValue, String platformCode, String sourceCode, int mask, Object superCall) {
        if (superCall != null) {
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: oneKeyLogin");
        }
        int tokenDefault = mask & 1;
        String currentLoginValue = null;
        String resolvedToken = tokenDefault != 0 ? null : token;
        Integer resolvedLoginType = (mask & 2) != 0 ? Integer.valueOf(10) : loginType;
        String resolvedOsType = (mask & 4) != 0 ? "android" : osType;
        // When bit 8 is clear and loginValue is null, currentLoginValue stays null, which is the
        // same as passing loginValue through.
        if ((mask & 8) != 0) {
            currentLoginValue = TrackingHelper.INSTANCE.getDefaultValue();
        } else if (loginValue != null) {
            currentLoginValue = loginValue;
        }
        // Example: mask 48 (16+32) keeps token, loginType, osType and loginValue as passed. It
        // sets platformCode to "50" or "10" according to AccountHelper's platform check, and sets
        // sourceCode to "20".
        return accountService.oneKeyLogin(resolvedToken, resolvedLoginType, resolvedOsType, currentLoginValue, (mask & 16) != 0 ? AccountHelper.INSTANCE.isGongpinPlatform() ? "50" : "10" : platformCode, (mask & 32) != 0 ? "20" : sourceCode);
    }

    public static Observable gpOneKeyLogin(AccountService accountService, String token, Integer loginType, String osType, String loginValue, String platformCode, String sourceCode, int mask, Object superCall) {
        if (superCall == null) {
            // Uses the same bit layout and defaults as oneKeyLogin but forwards to gpOneKeyLogin.
            return accountService.gpOneKeyLogin((mask & 1) != 0 ? null : token, (mask & 2) != 0 ? Integer.valueOf(10) : loginType, (mask & 4) != 0 ? "android" : osType, (mask & 8) != 0 ? TrackingHelper.INSTANCE.getDefaultValue() : loginValue, (mask & 16) != 0 ? AccountHelper.INSTANCE.isGongpinPlatform() ? "50" : "10" : platformCode, (mask & 32) != 0 ? "20" : sourceCode);
        }
        throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: gpOneKeyLogin");
    }

    public static Observable getUserInfoByMemberId(AccountService accountService, int memberId, int mask, Object superCall) {
        if (superCall != null) {
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: getUserInfoByMemBerId");
        }
        if ((mask & 1) != 0) {
            // The default member id is read from AccountManager's current user info each time the
            // method runs.
            memberId = AccountManager.Companion.getUserInfo().memberId();
        }
        return accountService.getUserInfoByMemBerId(memberId);
    }

    public static Object getUserInfoByMemberIdNew(AccountService accountService, int memberId, Continuation continuation, int mask, Object superCall) {
        if (superCall == null) {
            return accountService.getUserInfoByMemBerIdNew((mask & 1) != 0 ? AccountManager.Companion.getUserInfo().memberId() : memberId, continuation);
        }
        throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: getUserInfoByMemBerIdNew");
    }

    public static Observable getGpUserInfoByMemberId(AccountService accountService, int memberId, int mask, Object superCall) {
        if (superCall != null) {
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: getGPUserInfoByMemBerId");
        }
        if ((mask & 1) != 0) {
            memberId = AccountManager.Companion.getUserInfo().memberId();
        }
        return accountService.getGPUserInfoByMemBerId(memberId);
    }

    public static Object getGpUserInfoByMemberIdNew(AccountService accountService, int memberId, Continuation continuation, int mask, Object superCall) {
        if (superCall == null) {
            return accountService.getGPUserInfoByMemBerIdNew((mask & 1) != 0 ? AccountManager.Companion.getUserInfo().memberId() : memberId, continuation);
        }
        throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: getGPUserInfoByMemBerIdNew");
    }

    /**
     * Bits: 1 sets type to 0, 2 sets value to null, and 4 sets memberId to the current user's id.
     * Example: mask 6 keeps type but sends a null value and the stored member id.
     */
    public static Observable getUserInfoSimple(AccountService accountService, int type, String value, int memberId, int mask, Object superCall) {
        if (superCall != null) {
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: getUserInfoSimple");
        }
        if ((mask & 1) != 0) {
            type = 0;
        }
        if ((mask & 2) != 0) {
            value = null;
        }
        if ((mask & 4) != 0) {
            memberId = AccountManager.Companion.getUserInfo().memberId();
        }
        return accountService.getUserInfoSimple(type, value, memberId);
    }

    public static Object getUserInfoSimpleNew(AccountService accountService, int type, String value, int memberId, Continuation continuation, int mask, Object superCall) {
        if (superCall == null) {
            // Uses the same defaults as getUserInfoSimple, and the continuation is passed through
            // unchanged.
            return accountService.getUserInfoSimpleNew((mask & 1) != 0 ? 0 : type, (mask & 2) != 0 ? null : value, (mask & 4) != 0 ? AccountManager.Companion.getUserInfo().memberId() : memberId, continuation);
        }
        throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: getUserInfoSimpleNew");
    }
}
