package app.order.network;

import cg.b0_2;

import app.request.BaseRequest;

import ji.l0_2;

import retrofit2.Retrofit;

import app.order.api.OrderApi;

import zk.d;

/**
 * Fetches storey info for the id given at construction. The id cannot change afterwards.
 */
public final class StoreyInfoRequest extends BaseRequest<String> {
    @d
    public final String storeyId;

    public StoreyInfoRequest(@d String storeyId) {
        super();
        l0_2.p(storeyId, "storeyId");
        this.storeyId = storeyId;
    }

    @Override
    @d
    public b0_2<String> createService(@d Retrofit retrofit) {
        l0_2.p(retrofit, "retrofit");
        // The response is typed as a raw String and is not parsed here.
        final OrderApi api = retrofit.create(OrderApi.class);
        return api.getStoreyInfo(storeyId);
    }
}
