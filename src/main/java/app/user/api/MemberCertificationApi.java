package app.user.api;

import com.lorvato.fsyuncai.user.data.MemberDetailEntity;
import com.lorvato.fsyuncai.user.service.body.MemberCertificationBody;

import response.ApiResult;
import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * Both calls send MemberCertificationBody. View returns MemberDetailEntity, while submit returns
 * ApiResult<String>.
 */
public interface MemberCertificationApi {
   @POST("membership/viewMemberCertification")
   @zk.e
   Object viewMemberCertification(@Body @zk.d MemberCertificationBody body, @zk.d th.d<? super MemberDetailEntity> continuation);

   @POST("membership/memberCertification")
   @zk.e
   Object submitMemberCertification(@Body @zk.d MemberCertificationBody body, @zk.d th.d<? super ApiResult<String>> continuation);
}
