package app.order.network;

import cg.b0_2;

import com.lorvato.fsyuncai.order.service.body.GetExpectedDeliveryTimeBody;

import app.request.BaseRequest;

import ji.l0_2;

import retrofit2.Retrofit;

import app.order.api.OrderApi;

import zk.d;

/**
 * Wraps a GetExpectedDeliveryTimeBody. Unlike SelfTakeTimeRequest, it never changes the progress
 * setting.
 */
public final class ExpectedDeliveryTimeRequest extends BaseRequest<String> {
    @d
    public final GetExpectedDeliveryTimeBody body;

    public ExpectedDeliveryTimeRequest(@d GetExpectedDeliveryTimeBody body) {
        super();
        l0_2.p(body, "body");
        this.body = body;
    }

    @Override
    @d
    public b0_2<String> createService(@d Retrofit retrofit) {
        l0_2.p(retrofit, "retrofit");
        final OrderApi api = retrofit.create(OrderApi.class);
        // The body is sent as given. No fields are checked or filled in here.
        return api.getExpectedDeliveryTime(body);
    }
}
