/*
 * Wraps one storey-info lookup. The constructor keeps a non-null storeyId, and createService,
 * given a Retrofit, builds an OrderApi and returns the Observable<String> that getStoreyInfo
 * produces for that id.
 */
package app.order.network;

import io.reactivex.Observable;

import network.BaseRequest;

import kotlin.jvm.internal.Intrinsics;

import retrofit2.Retrofit;

import api.OrderApi;

import org.jetbrains.annotations.NotNull;

public final class StoreyInfoRequest extends BaseRequest<String> {
    @NotNull
    public final String storeyId;

    public StoreyInfoRequest(@NotNull String storeyId) {
        super();
        Intrinsics.checkNotNullParameter(storeyId, "storeyId");
        this.storeyId = storeyId;
    }

    @Override
    @NotNull
    public Observable<String> createService(@NotNull Retrofit retrofit) {
        Intrinsics.checkNotNullParameter(retrofit, "retrofit");
        final OrderApi api = retrofit.create(OrderApi.class);
        return api.getStoreyInfo(storeyId);
    }
}
