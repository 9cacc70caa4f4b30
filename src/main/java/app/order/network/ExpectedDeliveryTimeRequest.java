/*
 * Wraps one expected-delivery-time call. The constructor stores a non-null request body, and
 * createService turns the given Retrofit into an OrderApi and returns the Observable<String> from
 * getExpectedDeliveryTime for that body. The body is held as-is and sent unchanged on each
 * createService call.
 */
package app.order.network;

import io.reactivex.Observable;

import com.lorvato.fsyuncai.order.service.body.GetExpectedDeliveryTimeBody;

import network.BaseRequest;

import kotlin.jvm.internal.Intrinsics;

import retrofit2.Retrofit;

import api.OrderApi;

import org.jetbrains.annotations.NotNull;

public final class ExpectedDeliveryTimeRequest extends BaseRequest<String> {
    @NotNull
    public final GetExpectedDeliveryTimeBody body;

    public ExpectedDeliveryTimeRequest(@NotNull GetExpectedDeliveryTimeBody body) {
        super();
        Intrinsics.checkNotNullParameter(body, "body");
        this.body = body;
    }

    @Override
    @NotNull
    public Observable<String> createService(@NotNull Retrofit retrofit) {
        Intrinsics.checkNotNullParameter(retrofit, "retrofit");
        final OrderApi api = retrofit.create(OrderApi.class);
        return api.getExpectedDeliveryTime(body);
    }
}
