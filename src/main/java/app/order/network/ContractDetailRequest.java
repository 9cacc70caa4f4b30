package app.order.network;

import cg.b0_2;

import app.request.BaseRequest;

import ji.l0_2;

import retrofit2.Retrofit;

import app.order.api.OrderApi;

import zk.d;

/**
 * Fetches one contract's detail by id. The request holds no other state.
 */
public final class ContractDetailRequest extends BaseRequest<String> {
    @d
    public final String contractId;

    public ContractDetailRequest(@d String contractId) {
        super();
        l0_2.p(contractId, "contractId");
        this.contractId = contractId;
    }

    @Override
    @d
    public b0_2<String> createService(@d Retrofit retrofit) {
        l0_2.p(retrofit, "retrofit");
        // A fresh OrderApi is created from the supplied Retrofit on each call.
        final OrderApi api = retrofit.create(OrderApi.class);
        return api.getContractDetail(contractId);
    }
}
