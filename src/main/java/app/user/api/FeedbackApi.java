/*
 * Declares three feedback calls: the list and submit calls send a body object, while the detail
 * lookup sends only an id as a form field. Every result is wrapped in ApiResult, with a payload
 * type fixed per call.
 */
package app.user.api;

import com.lorvato.fsyuncai.user.data.SuggestDetailEntity;
import com.lorvato.fsyuncai.user.data.SuggestListEntity;
import com.lorvato.fsyuncai.user.service.body.SuggestListBody;
import com.lorvato.fsyuncai.user.service.body.SuggestSubmitBody;

import result.ApiResult;
import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.coroutines.Continuation;

public interface FeedbackApi {
   @POST("store/searchFrontFreeBackList")
   Object searchFeedbackList(@Body @NotNull SuggestListBody body, @NotNull Continuation<? super ApiResult<SuggestListEntity>> continuation);

   @POST("store/addFreeBackMsg")
   Object addFeedback(@Body @NotNull SuggestSubmitBody body, @NotNull Continuation<? super ApiResult<Object>> continuation);

   /**
    * id is a primitive int, so it is always sent and has no null case.
    */
   @FormUrlEncoded
   @POST("store/searchFreeBackMsg")
   Object searchFeedbackDetail(@Field("id") int id, @NotNull Continuation<? super ApiResult<SuggestDetailEntity>> continuation);
}
