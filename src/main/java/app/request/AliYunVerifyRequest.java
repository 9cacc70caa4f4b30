/*
 * Wraps an already built AliYunVerifyBody as a request. Given a Retrofit instance, it calls
 * AccountApi's aliyunTracelessVerify with that body and yields the response as a String stream.
 */
package app.request;

import io.reactivex.Observable;

import com.lorvato.fsyuncai.user.data.AliYunVerifyBody;

import kotlin.jvm.internal.Intrinsics;

import app.user.api.AccountApi;

import network.BaseRequest;

import retrofit2.Retrofit;

import org.jetbrains.annotations.NotNull;

public final class AliYunVerifyRequest extends BaseRequest<String> {
    @NotNull
    public final AliYunVerifyBody body;

    public AliYunVerifyRequest(@NotNull AliYunVerifyBody body) {
        super();
        Intrinsics.checkNotNullParameter(body, "body");
        this.body = body;
    }

    @Override
    @NotNull
    public Observable<String> createService(@NotNull Retrofit retrofit) {
        Intrinsics.checkNotNullParameter(retrofit, "retrofit");
        // Each createService call creates a fresh AccountApi proxy, and every call sends the same
        // body object.
        return retrofit.create(AccountApi.class).aliyunTracelessVerify(this.body);
    }
}
