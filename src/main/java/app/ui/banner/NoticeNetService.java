/*
 * Retrofit declarations for two notice endpoints, each returning an RxJava Observable of a raw
 * string. One posts a NoticeOperateBody as the request body, and the other posts a member id form
 * field.
 */
package app.ui.banner;

import io.reactivex.Observable;

import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

import org.jetbrains.annotations.NotNull;

public interface NoticeNetService {
   @POST("msg/admin/app/updateUserOperate")
   @NotNull
   Observable<String> updateUserOperate(@NotNull @Body NoticeOperateBody body);

   @POST("msg/admin/app/user/noBrowseCount")
   @FormUrlEncoded
   @NotNull
   Observable<String> fetchNoBrowseCount(@Field("memberId") int memberId);
}
