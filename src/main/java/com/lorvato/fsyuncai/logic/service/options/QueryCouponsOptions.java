/*
 * Passes a caller-built CouponsListBody to the CommonLogicService coupon list call, with no
 * progress indicator shown. The body is not changed here and is sent exactly as supplied.
 */
package com.lorvato.fsyuncai.logic.service.options;

import io.reactivex.Observable;

import com.lorvato.fsyuncai.logic.service.CommonLogicService;
import com.lorvato.fsyuncai.logic.service.body.CouponsListBody;

import network.BaseRequest;

import retrofit2.Retrofit;

/**
 * Description：查询领券列表
 */
public final class QueryCouponsOptions extends BaseRequest<String> {

    private final CouponsListBody body;

    public QueryCouponsOptions(CouponsListBody body) {
        super();
        this.body = body;
        // Progress display is off, so the list loads without a visible indicator.
        setShowProgress(false);
    }

    @Override
    public Observable<String> createService(Retrofit retrofit) {
        return retrofit.create(CommonLogicService.class).getCouponsList(this.body);
    }

    public final CouponsListBody getBody() {
        return this.body;
    }
}
