/*
 * Wraps the self-pickup time call. The constructor stores the body and passes the showProgress
 * flag on to BaseRequest. createService builds an OrderApi and returns the Observable<String> from
 * getSelfTakeTime.
 */
package app.order.network;

import io.reactivex.Observable;

import com.lorvato.fsyuncai.order.service.body.GetSelfTakeTimeBody;

import network.BaseRequest;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.DefaultConstructorMarker;

import retrofit2.Retrofit;

import api.OrderApi;

import org.jetbrains.annotations.NotNull;

public final class SelfTakeTimeRequest extends BaseRequest<String> {
    @NotNull
    public final GetSelfTakeTimeBody body;

    public SelfTakeTimeRequest(@NotNull GetSelfTakeTimeBody body, boolean showProgress) {
        super();
        Intrinsics.checkNotNullParameter(body, "body");
        this.body = body;
        this.setShowProgress(showProgress);
    }

    public SelfTakeTimeRequest(GetSelfTakeTimeBody body, boolean showProgress, int mask, DefaultConstructorMarker marker) {
        // Bit 2 of mask forces showProgress to false whatever was passed. For example, mask 2
        // gives false, and mask 0 keeps the caller's value. The body is always used as given.
        this(body, (mask & 2) != 0 ? false : showProgress);
    }

    @Override
    @NotNull
    public Observable<String> createService(@NotNull Retrofit retrofit) {
        Intrinsics.checkNotNullParameter(retrofit, "retrofit");
        final OrderApi api = retrofit.create(OrderApi.class);
        return api.getSelfTakeTime(body);
    }
}
