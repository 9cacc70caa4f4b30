/*
 * Wraps one contract-detail call. The constructor stores a non-null contractId. createService then
 * builds an OrderApi from the Retrofit it receives and returns the Observable<String> that
 * getContractDetail produces for that id.
 */
package app.order.network;

import io.reactivex.Observable;

import network.BaseRequest;

import kotlin.jvm.internal.Intrinsics;

import retrofit2.Retrofit;

import api.OrderApi;

import org.jetbrains.annotations.NotNull;

public final class ContractDetailRequest extends BaseRequest<String> {
    @NotNull
    public final String contractId;

    public ContractDetailRequest(@NotNull String contractId) {
        super();
        Intrinsics.checkNotNullParameter(contractId, "contractId");
        this.contractId = contractId;
    }

    @Override
    @NotNull
    public Observable<String> createService(@NotNull Retrofit retrofit) {
        Intrinsics.checkNotNullParameter(retrofit, "retrofit");
        // Retrofit.create makes a new proxy on each call, and this request keeps no reference to
        // it.
        final OrderApi api = retrofit.create(OrderApi.class);
        return api.getContractDetail(contractId);
    }
}
