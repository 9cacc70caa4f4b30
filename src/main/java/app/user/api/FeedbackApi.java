package app.user.api;

import com.lorvato.fsyuncai.user.data.SuggestDetailEntity;
import com.lorvato.fsyuncai.user.data.SuggestListEntity;
import com.lorvato.fsyuncai.user.service.body.SuggestListBody;
import com.lorvato.fsyuncai.user.service.body.SuggestSubmitBody;

import response.ApiResult;
import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface FeedbackApi {
   @POST("store/searchFrontFreeBackList")
   @zk.e
   Object searchFeedbackList(@Body @zk.d SuggestListBody body, @zk.d th.d<? super ApiResult<SuggestListEntity>> continuation);

   /**
    * Declared as ApiResult<Object>, so callers get no typed payload back.
    */
   @POST("store/addFreeBackMsg")
   @zk.e
   Object addFeedback(@Body @zk.d SuggestSubmitBody body, @zk.d th.d<? super ApiResult<Object>> continuation);

   @FormUrlEncoded
   @POST("store/searchFreeBackMsg")
   @zk.e
   Object searchFeedbackDetail(@Field("id") int id, @zk.d th.d<? super ApiResult<SuggestDetailEntity>> continuation);
}
