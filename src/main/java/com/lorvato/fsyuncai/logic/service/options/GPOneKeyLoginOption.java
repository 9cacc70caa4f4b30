/*
 * Turns a one-key login token and channel source into a GP login call through the AccountService
 * defaults helper. Both values are fixed at construction and used each time createService runs.
 */
package com.lorvato.fsyuncai.logic.service.options;

import io.reactivex.Observable;

import com.lorvato.fsyuncai.logic.service.AccountService;

import logic.account.AccountServiceDefaultsKt;

import network.BaseRequest;

import retrofit2.Retrofit;

/**
 * Description：GP一键登录 通过 loginToken channelSource 获取 GP 用户信息
 */
public final class GPOneKeyLoginOption extends BaseRequest<String> {
    private final String loginToken;
    private final int channelSource;

    public GPOneKeyLoginOption(String loginToken, int channelSource) {
        super();
        this.loginToken = loginToken;
        this.channelSource = channelSource;
    }

    @Override
    public Observable<String> createService(Retrofit retrofit) {
        // Mask 60 sets the bits 4, 8, 16 and 32, one for each of the four null arguments, so those
        // parameters take their defaults while the token and channel are passed as given.
        return AccountServiceDefaultsKt.gpOneKeyLogin(retrofit.create(AccountService.class), this.loginToken, this.channelSource, null, null, null, null, 60, null);
    }
}
