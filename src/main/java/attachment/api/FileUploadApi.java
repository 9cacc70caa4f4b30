/*
 * Declares two upload endpoints whose paths come from UploadPaths constants. getPreviewUrl posts
 * an ossFileUrl form field and returns an Observable string, while addJob is a suspend-style call
 * that posts a raw RequestBody.
 */
package attachment.api;

import io.reactivex.Observable;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface FileUploadApi {

    @FormUrlEncoded
    @POST(UploadPaths.previewUrlPath)
    @NotNull
    Observable<String> getPreviewUrl(@NotNull @Field("ossFileUrl") String ossFileUrl);

    @POST(UploadPaths.addJobPath)
    @Nullable Object addJob(@NotNull @Body RequestBody params, @NotNull Continuation<? super String> $completion);



}
