/*
 * Logout request with no parameters: createService creates the AccountApi proxy from the given
 * Retrofit and returns its logout call as a String stream.
 */
package app.request;

import io.reactivex.Observable;

import kotlin.jvm.internal.Intrinsics;

import app.user.api.AccountApi;

import network.BaseRequest;

import retrofit2.Retrofit;

import org.jetbrains.annotations.NotNull;

public final class LogoutRequest extends BaseRequest<String> {

    @Override
    @NotNull
    public Observable<String> createService(@NotNull Retrofit retrofit) {
        Intrinsics.checkNotNullParameter(retrofit, "retrofit");
        return retrofit.create(AccountApi.class).logout();
    }
}
