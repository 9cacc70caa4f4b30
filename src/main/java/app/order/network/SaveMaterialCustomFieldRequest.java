/*
 * Wraps the call that saves a material custom field. The constructor stores the body and points
 * this request at the admin port. createService then sends the body through
 * OrderApi.saveMaterialCustomField.
 */
package app.order.network;

import io.reactivex.Observable;

import com.dalnevio.repo.art.network.retrofit.BaseApi;
import com.lorvato.fsyuncai.order.service.body.MaterialCustomFieldSaveBody;

import network.BaseRequest;

import kotlin.jvm.internal.Intrinsics;

import retrofit2.Retrofit;

import api.OrderApi;

import org.jetbrains.annotations.NotNull;

public final class SaveMaterialCustomFieldRequest extends BaseRequest<String> {
    @NotNull
    public final MaterialCustomFieldSaveBody body;

    public SaveMaterialCustomFieldRequest(@NotNull MaterialCustomFieldSaveBody body) {
        super();
        Intrinsics.checkNotNullParameter(body, "body");
        this.body = body;
        // The base URL is BaseApi.baseUrl() joined directly to getBASE_PORT_ADMIN(), with no
        // separator added. Of the requests here, only this one changes its base URL.
        this.setBaseUrl(BaseApi.baseUrl() + BaseApi.INSTANCE.getBASE_PORT_ADMIN());
    }

    /**
     * The body is exposed so callers can read what will be sent.
     */
    @NotNull
    public final MaterialCustomFieldSaveBody getBody() {
        return body;
    }

    @Override
    @NotNull
    public Observable<String> createService(@NotNull Retrofit retrofit) {
        Intrinsics.checkNotNullParameter(retrofit, "retrofit");
        final OrderApi api = retrofit.create(OrderApi.class);
        return api.saveMaterialCustomField(body);
    }
}
