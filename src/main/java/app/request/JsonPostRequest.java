/*
 * Sends a raw JSON string to AccountApi's aliyunSliderVerify endpoint. The constructor turns the
 * string into an OkHttp request body once, and createService posts that same body on every call.
 */
package app.request;

import io.reactivex.Observable;

import kotlin.jvm.internal.Intrinsics;

import app.user.api.AccountApi;

import network.BaseRequest;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import retrofit2.Retrofit;

import org.jetbrains.annotations.NotNull;

public final class JsonPostRequest extends BaseRequest<String> {
    @NotNull
    public final String params;
    @NotNull
    public final RequestBody body;

    public JsonPostRequest(@NotNull String params) {
        super();
        Intrinsics.checkNotNullParameter(params, "params");
        this.params = params;
        // The body is built eagerly with a UTF-8 JSON content type. The string itself is not
        // checked to be valid JSON here.
        this.body = RequestBody.Companion.create(params, MediaType.Companion.parse("application/json;charset=UTF-8"));
    }

    @Override
    @NotNull
    public Observable<String> createService(@NotNull Retrofit retrofit) {
        Intrinsics.checkNotNullParameter(retrofit, "retrofit");
        return retrofit.create(AccountApi.class).aliyunSliderVerify(this.body);
    }

    @NotNull
    public final RequestBody getBody() {
        return this.body;
    }
}
