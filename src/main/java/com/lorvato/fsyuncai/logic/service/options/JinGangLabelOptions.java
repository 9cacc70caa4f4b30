/*
 * Posts a JSON body with a fixed platform value and the app's current warehouse id to the
 * CommonService label endpoint, with no progress indicator shown. The map is built, serialised
 * with the shared Gson instance and wrapped as a UTF-8 JSON request body.
 */
package com.lorvato.fsyuncai.logic.service.options;

import android.util.ArrayMap;

import io.reactivex.Observable;

import com.dalnevio.repo.art.uitls.GsonUtil;
import com.lorvato.fsyuncai.logic.FsyuncaiApp;
import com.lorvato.fsyuncai.logic.service.CommonService;

import java.util.Map;

import network.BaseRequest;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import retrofit2.Retrofit;

public final class JinGangLabelOptions extends BaseRequest<String> {

    public JinGangLabelOptions() {
        // Progress display is switched off so this request runs without a visible indicator.
        setShowProgress(false);
    }
 
    @Override
    public Observable<String> createService(Retrofit retrofit) {
        Map<String, String> map = new ArrayMap<>();
        // The platform field is always the string "30", whatever the account or warehouse.
        map.put("platform", "30");
        FsyuncaiApp.Companion companion = FsyuncaiApp.Companion;
        // The warehouse id is read when createService runs, so a warehouse change between building
        // and sending the request is picked up.
        String warehouseId = String.valueOf(companion.warehouseId());
        map.put("warehouseId", warehouseId);
        RequestBody.Companion bodyCompanion = RequestBody.Companion;
        GsonUtil gsonUtil = GsonUtil.INSTANCE;
        String json = gsonUtil.gson().toJson(map);
        // The media type makes the server receive the serialised map as UTF-8 JSON rather than
        // form data.
        RequestBody body = bodyCompanion.create(json, MediaType.Companion.parse("application/json; charset=utf-8"));
        CommonService service = retrofit.create(CommonService.class);
        return service.getJinGangLabel(body);
    }
}
