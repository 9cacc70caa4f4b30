/*
 * Defines a request that fetches user info by member id through AccountService, with the progress
 * flag set in its constructor.
 */
package com.lorvato.fsyuncai.logic.service.options;

import io.reactivex.Observable;

import com.lorvato.fsyuncai.logic.data.accont.proxy.AccountManager;
import com.lorvato.fsyuncai.logic.service.AccountService;

import network.BaseRequest;

import retrofit2.Retrofit;

public final class LoginMemberInfoOptions extends BaseRequest<String> {
    @Override
    public Observable<String> createService(Retrofit retrofit) {
        // The member id is read from AccountManager when createService runs, not when the object
        // is built, so it follows the account at send time.
        return retrofit.create(AccountService.class).getUserInfoByMemBerId(
                AccountManager.Companion.getUserInfo().memberId());
    }

    public LoginMemberInfoOptions() {
        setShowProgress(true);
    }
}
