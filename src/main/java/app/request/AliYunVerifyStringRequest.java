/*
 * Makes the same traceless verification call as AliYunVerifyRequest, but keeps only the raw params
 * string and wraps it in a new AliYunVerifyBody each time createService runs.
 */
package app.request;

import io.reactivex.Observable;

import com.lorvato.fsyuncai.user.data.AliYunVerifyBody;

import kotlin.jvm.internal.Intrinsics;

import app.user.api.AccountApi;

import network.BaseRequest;

import retrofit2.Retrofit;

import org.jetbrains.annotations.NotNull;

public final class AliYunVerifyStringRequest extends BaseRequest<String> {

    @NotNull
    public final String params;

    public AliYunVerifyStringRequest(@NotNull String params) {
        super();
        Intrinsics.checkNotNullParameter(params, "params");
        this.params = params;
    }

    @Override
    @NotNull
    public Observable<String> createService(@NotNull Retrofit retrofit) {
        Intrinsics.checkNotNullParameter(retrofit, "retrofit");
        // Because the body is built here, each createService call sends a fresh body made from the
        // same params string.
        return retrofit.create(AccountApi.class).aliyunTracelessVerify(new AliYunVerifyBody(this.params));
    }
}
