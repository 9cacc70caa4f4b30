/*
 * Builds a request for the user's verification info by calling getUserInfoSimple on an
 * AccountService created from the given Retrofit; the constructor passes true to setShowProgress.
 */
package com.lorvato.fsyuncai.logic.service.options;

import io.reactivex.Observable;

import com.lorvato.fsyuncai.logic.service.AccountService;

import network.BaseRequest;

import retrofit2.Retrofit;

import logic.account.AccountServiceDefaultsKt;

/**
 * desc   : 用户认证信息
 */
public final class MemberVerifyInfoOptions extends BaseRequest<String> {
    @Override
    public Observable<String> createService(Retrofit retrofit) {
        // A new service proxy is created on each createService call, and nothing is cached between
        // calls.
        AccountService service = retrofit.create(AccountService.class);
        // Default-argument call: all three optional parameters use their defaults (mask 7)
        return AccountServiceDefaultsKt.getUserInfoSimple(service, 0, null, 0, 7, null);
    }

    public MemberVerifyInfoOptions() {
        setShowProgress(true);
    }
}
