/*
 * Asks AccountService for the available credit of the signed-in customer, with progress shown. The
 * body is a JSON object whose creditList holds exactly one CustomerCode, built from the current
 * user's customerCodePe.
 */
package com.lorvato.fsyuncai.logic.service.options;

import android.util.ArrayMap;

import io.reactivex.Observable;

import com.dalnevio.repo.art.uitls.GsonUtil;
import com.lorvato.fsyuncai.logic.data.accont.proxy.AccountManager;
import com.lorvato.fsyuncai.logic.service.AccountService;

import java.util.Map;

import kotlin.collections.CollectionsKt;

import network.BaseRequest;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import retrofit2.Retrofit;

/**
 * Description：查询可用额度
 */
public final class QueryAvailableCreditOptions extends BaseRequest<String> {

    public QueryAvailableCreditOptions() {
        // The progress indicator is turned on for this query.
        setShowProgress(true);
    }

    @Override
    public Observable<String> createService(Retrofit retrofit) {
        // A raw Map, so values of any type, here a list, can go in beside the string key.
        Map map = new ArrayMap<String, Object>();
        // The list always has one element, and the customer code is read from the account signed
        // in when createService runs.
        map.put("creditList", CollectionsKt.arrayListOf(new CustomerCode[]{new CustomerCode(AccountManager.Companion.getUserInfo().customerCodePe())}));
        RequestBody.Companion bodyCompanion = RequestBody.Companion;
        GsonUtil gsonUtil = GsonUtil.INSTANCE;
        String json = gsonUtil.gson().toJson(map);
        // Serialised with the shared Gson instance and sent as UTF-8 JSON.
        RequestBody body = bodyCompanion.create(json, MediaType.Companion.parse("application/json; charset=utf-8"));
        return retrofit.create(AccountService.class).queryAvailableCredit(body);
    }
}
