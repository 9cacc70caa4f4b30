/*
 * Collects the fields of one payment and submits them to PayNewService. The constructor only
 * stores values, and createService copies every one into a PayInfoBody. It then adds a platform
 * code and an account flag derived from the signed-in user's account type. The masked constructor
 * and the no-argument constructor let callers leave any of the eight values null.
 */
package com.lorvato.fsyuncai.logic.service.options;

import io.reactivex.Observable;

import com.lorvato.fsyuncai.logic.data.accont.proxy.AccountManager;
import com.lorvato.fsyuncai.logic.service.PayNewService;
import com.lorvato.fsyuncai.logic.service.body.PayInfoBody;

import kotlin.jvm.internal.DefaultConstructorMarker;

import network.BaseRequest;

import retrofit2.Retrofit;

public final class PayInfoOptions extends BaseRequest<String> {
    private final String payId;
    private final String payWayUnifyCode;
    private final String payableAmount;
    private final String payInfoTotalAmount;
    private final String mobile;
    private final String uuid;
    private final String veryfyCode;
    private final String accountPwd;
    /**
     * One body object per request; createService overwrites all its fields each time, so calling
     * it twice sends the same values again.
     */
    private final PayInfoBody payInfoBody;

    /**
     * No argument is checked; a null is stored as is and later copied into the body.
     */
    public PayInfoOptions(String payId, String payWayUnifyCode, String payableAmount, String payInfoTotalAmount, String mobile, String uuid, String veryfyCode, String accountPwd) {
        this.payId = payId;
        this.payWayUnifyCode = payWayUnifyCode;
        this.payableAmount = payableAmount;
        this.payInfoTotalAmount = payInfoTotalAmount;
        this.mobile = mobile;
        this.uuid = uuid;
        this.veryfyCode = veryfyCode;
        this.accountPwd = accountPwd;
        this.payInfoBody = new PayInfoBody();
    }

    // Default-argument constructor: every bit set in mask replaces the matching argument with null.
    public PayInfoOptions(String payId, String payWayUnifyCode, String payableAmount, String payInfoTotalAmount, String mobile, String uuid, String veryfyCode, String accountPwd, int mask, DefaultConstructorMarker marker) {
        // For example, mask 255 from the no-argument constructor nulls all eight values, while
        // mask 0x10 alone nulls only the mobile.
        this((mask & 1) != 0 ? null : payId, (mask & 2) != 0 ? null : payWayUnifyCode,
                (mask & 4) != 0 ? null : payableAmount, (mask & 8) != 0 ? null : payInfoTotalAmount,
                (mask & 0x10) != 0 ? null : mobile, (mask & 0x20) != 0 ? null : uuid,
                (mask & 0x40) != 0 ? null : veryfyCode, (mask & 0x80) != 0 ? null : accountPwd);
    }

    @Override
    public Observable<String> createService(Retrofit retrofit) {
        // Fields are copied here instead of in the constructor, so the body is filled only when
        // the request is actually sent.
        this.payInfoBody.setPayId(this.payId);
        this.payInfoBody.setPayWayUnifyCode(this.payWayUnifyCode);
        this.payInfoBody.setPayableAmount(this.payableAmount);
        this.payInfoBody.setPayInfoTotalAmount(this.payInfoTotalAmount);
        this.payInfoBody.setMobile(this.mobile);
        this.payInfoBody.setUuid(this.uuid);
        this.payInfoBody.setVeryfyCode(this.veryfyCode);
        this.payInfoBody.setAccountPwd(this.accountPwd);
        PayInfoBody body = this.payInfoBody;
        AccountManager.Companion companion = AccountManager.Companion;
        // Account type 10 pays as "SC", types 39 and 40 as "FX", all others as "YC".
        body.setPlatform(companion.getUserInfo().accountType() == 10 ? "SC" : (companion.getUserInfo().accountType() != 39 && companion.getUserInfo().accountType() != 40 ? "YC" : "FX"));
        body = this.payInfoBody;
        Integer accountFlag;
        // The flag is 1 for exactly the account types that get "SC" or "FX" (10, 39, 40) and 0 for
        // every type that falls back to "YC".
        if (companion.getUserInfo().accountType() != 10 && companion.getUserInfo().accountType() != 39 && companion.getUserInfo().accountType() != 40) {
            accountFlag = 0;
        } else {
            accountFlag = 1;
        }

        // The user info is read again for each accountType check, so platform and flag both come
        // from the account signed in when createService runs.
        body.setAccountFlag(accountFlag);
        return retrofit.create(PayNewService.class).pay(this.payInfoBody);
    }

    public final String getAccountPwd() {
        return this.accountPwd;
    }

    public final String getMobile() {
        return this.mobile;
    }

    public final String getPayId() {
        return this.payId;
    }

    public final String getPayInfoTotalAmount() {
        return this.payInfoTotalAmount;
    }

    public final String getPayWayUnifyCode() {
        return this.payWayUnifyCode;
    }

    public final String getPayableAmount() {
        return this.payableAmount;
    }

    public final String getUuid() {
        return this.uuid;
    }

    public final String getVeryfyCode() {
        return this.veryfyCode;
    }

    /**
     * Mask 255 has all eight low bits set, so every argument becomes null.
     */
    public PayInfoOptions() {
        this(null, null, null, null, null, null, null, null, 255, null);
    }
}
