package app.order.network;

import cg.b0_2;

import com.dalnevio.repo.art.network.retrofit.BaseApi;
import com.lorvato.fsyuncai.order.service.body.MaterialCustomFieldSaveBody;

import app.request.BaseRequest;

import ji.l0_2;

import retrofit2.Retrofit;

import app.order.api.OrderApi;

import zk.d;

/**
 * This is the only request here that sets its base URL: the base URL followed by the admin port.
 */
public final class SaveMaterialCustomFieldRequest extends BaseRequest<String> {
    @d
    public final MaterialCustomFieldSaveBody body;

    public SaveMaterialCustomFieldRequest(@d MaterialCustomFieldSaveBody body) {
        super();
        l0_2.p(body, "body");
        this.body = body;
        this.setBaseUrl(BaseApi.baseUrl() + BaseApi.INSTANCE.getBASE_PORT_ADMIN());
    }

    @d
    public final MaterialCustomFieldSaveBody getBody() {
        return body;
    }

    @Override
    @d
    public b0_2<String> createService(@d Retrofit retrofit) {
        l0_2.p(retrofit, "retrofit");
        // Retrofit builds a new OrderApi implementation on each createService call.
        final OrderApi api = retrofit.create(OrderApi.class);
        return api.saveMaterialCustomField(body);
    }
}
