/*
 * Wraps one area lookup as a request. The code given to the constructor is passed unchanged to the
 * CommonService area-by-parent-code call when the request framework invokes createService with its
 * Retrofit instance.
 */
package com.lorvato.fsyuncai.logic.service.options;

import io.reactivex.Observable;

import com.lorvato.fsyuncai.logic.service.CommonService;

import network.BaseRequest;

import retrofit2.Retrofit;

public final class AreaByParentCodeOptions extends BaseRequest<String> {

    private final String code;

    public AreaByParentCodeOptions(String code) {
        super();
        this.code = code;
    }

    @Override
    public Observable<String> createService(Retrofit retrofit) {
        return retrofit.create(CommonService.class).getAreaByParentCode(this.code);
    }

    public final String getCode() {
        return this.code;
    }
}
