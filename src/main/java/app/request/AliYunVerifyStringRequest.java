package app.request;

import reactive.Call2;

import com.lorvato.fsyuncai.user.data.AliYunVerifyBody;

import kotlinjvm.Intrinsics;

import app.user.api.AccountApi;

import network.BaseRequest;

import retrofit2.Retrofit;

import annotations.NotNull;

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
    public Call2<String> createService(@NotNull Retrofit retrofit) {
        Intrinsics.checkNotNullParameter(retrofit, "retrofit");
        // A new AliYunVerifyBody is wrapped around params on every createService call.
        // AliYunVerifyRequest takes a prebuilt body for the same endpoint.
        return retrofit.create(AccountApi.class).aliyunTracelessVerify(new AliYunVerifyBody(this.params));
    }
}
