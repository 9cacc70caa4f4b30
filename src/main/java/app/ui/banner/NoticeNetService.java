package app.ui.banner;

import cg.b0_2;

import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

import zk.NotNull;

/**
 * The two calls encode differently: one sends a body, the other sends form fields.
 */
public interface NoticeNetService {
   @POST("msg/admin/app/updateUserOperate")
   @NotNull
   b0_2<String> updateUserOperate(@NotNull @Body NoticeOperateBody body);

   @POST("msg/admin/app/user/noBrowseCount")
   @FormUrlEncoded
   @NotNull
   b0_2<String> fetchNoBrowseCount(@Field("memberId") int memberId);
}
