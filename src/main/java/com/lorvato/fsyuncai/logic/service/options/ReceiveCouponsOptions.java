/*
 * Claims one coupon for a member by calling CommonLogicService with the member id, the coupon code
 * and a fixed third argument, with no progress indicator shown.
 */
package com.lorvato.fsyuncai.logic.service.options;

import io.reactivex.Observable;

import com.lorvato.fsyuncai.logic.service.CommonLogicService;

import network.BaseRequest;

import retrofit2.Retrofit;

/**
 * Description：领取优惠券
 */
public final class ReceiveCouponsOptions extends BaseRequest<String> {

    /**
     * Kept as a string and passed as given; it is not read from the signed-in account.
     */
    private final String memberId;
    private final String couponCode;

    public ReceiveCouponsOptions(String memberId, String couponCode) {
        this.memberId = memberId;
        this.couponCode = couponCode;
        setShowProgress(false);
    }

    @Override
    public Observable<String> createService(Retrofit retrofit) {
        // The third argument is always "0"; callers have no way to change it.
        return retrofit.create(CommonLogicService.class).receiveCoupons(this.memberId, this.couponCode, "0");
    }

    public final String getCouponCode() {
        return this.couponCode;
    }

    public final String getMemberId() {
        return this.memberId;
    }
}
