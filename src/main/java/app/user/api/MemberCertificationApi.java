/*
 * Declares a view call and a submit call that post the same MemberCertificationBody to different
 * routes; viewing resolves directly to a MemberDetailEntity, while submitting resolves to an
 * ApiResult carrying a String.
 */
package app.user.api;

import com.lorvato.fsyuncai.user.data.MemberDetailEntity;
import com.lorvato.fsyuncai.user.service.body.MemberCertificationBody;

import result.ApiResult;
import retrofit2.http.Body;
import retrofit2.http.POST;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.coroutines.Continuation;

public interface MemberCertificationApi {
   @POST("membership/viewMemberCertification")
   Object viewMemberCertification(@Body @NotNull MemberCertificationBody body, @NotNull Continuation<? super MemberDetailEntity> continuation);

   @POST("membership/memberCertification")
   Object submitMemberCertification(@Body @NotNull MemberCertificationBody body, @NotNull Continuation<? super ApiResult<String>> continuation);
}
