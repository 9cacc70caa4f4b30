/*
 * Requests the activity group list from CommonService with no parameters; the request carries no
 * state.
 */
package com.lorvato.fsyuncai.logic.service.options;

import io.reactivex.Observable;

import com.lorvato.fsyuncai.logic.service.CommonService;

import network.BaseRequest;

import retrofit2.Retrofit;

public final class GetActivityGroupOptions extends BaseRequest<String> {

    @Override
    public Observable<String> createService(Retrofit retrofit) {
        // A fresh service proxy is created from the supplied Retrofit on every call.
        return retrofit.create(CommonService.class).getActivityGroup();
    }
}
