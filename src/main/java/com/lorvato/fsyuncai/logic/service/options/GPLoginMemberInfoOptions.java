/*
 * Builds a request for the GP member information of the signed-in account, with the progress
 * indicator turned on.
 */
package com.lorvato.fsyuncai.logic.service.options;

import io.reactivex.Observable;

import com.lorvato.fsyuncai.logic.data.accont.proxy.AccountManager;
import com.lorvato.fsyuncai.logic.service.AccountService;

import network.BaseRequest;

import retrofit2.Retrofit;

/**
 * Description：获取GP登录会员信息
 */
public final class GPLoginMemberInfoOptions extends BaseRequest<String> {

    public GPLoginMemberInfoOptions() {
        setShowProgress(true);
    }

    @Override
    public Observable<String> createService(Retrofit retrofit) {
        // The member id is read from the current user info each time createService runs, not when
        // the request is built, so it reflects whichever account is signed in at send time.
        return retrofit.create(AccountService.class).getGPUserInfoByMemBerId(AccountManager.Companion.getUserInfo().memberId());
    }
}
