package app.request;

import reactive.Call2;

import kotlinjvm.Intrinsics;

import app.user.api.AccountApi;

import network.BaseRequest;

import retrofit2.Retrofit;

import annotations.NotNull;

/**
 * Logout takes no parameters. createService builds the call from the Retrofit instance alone.
 */
public final class LogoutRequest extends BaseRequest<String> {

    @Override
    @NotNull
    public Call2<String> createService(@NotNull Retrofit retrofit) {
        Intrinsics.checkNotNullParameter(retrofit, "retrofit");
        return retrofit.create(AccountApi.class).logout();
    }
}
