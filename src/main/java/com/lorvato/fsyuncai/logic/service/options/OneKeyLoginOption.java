/*
 * Sends a one-key login token and channel source through the AccountService oneKeyLogin defaults
 * helper; it is built like GPOneKeyLoginOption but calls the non-GP login.
 */
package com.lorvato.fsyuncai.logic.service.options;

import io.reactivex.Observable;

import com.lorvato.fsyuncai.logic.service.AccountService;

import logic.account.AccountServiceDefaultsKt;

import network.BaseRequest;

import retrofit2.Retrofit;

public final class OneKeyLoginOption extends BaseRequest<String> {

    private final String loginToken;
    private final int channelSource;

    public OneKeyLoginOption(String loginToken, int channelSource) {
        super();
        this.loginToken = loginToken;
        this.channelSource = channelSource;
    }

    @Override
    public Observable<String> createService(Retrofit retrofit) {
        // Mask 60 sets the bits 4, 8, 16 and 32, which line up with the four null arguments, so
        // those parameters fall back to their defaults.
        return AccountServiceDefaultsKt.oneKeyLogin(retrofit.create(AccountService.class), this.loginToken, this.channelSource, null, null, null, null, 60, null);
    }
}
