package app.user.api;

import com.dalnevio.repo.art.uitls.GetSDKValueHelper;
import com.lorvato.fsyuncai.user.data.AccessTokenBean;
import com.lorvato.fsyuncai.user.data.WxUserINfoBean;

import response.ApiResult;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface WeChatApi {
   @POST("membership/getWechatTokenByApp")
   @zk.e
   Object getWechatToken(@Query("code") @zk.d String code, @Query("grant_type") @zk.d String grantType, @Query("appId") @zk.d String appId, @zk.d th.d<? super ApiResult<AccessTokenBean>> continuation);

   @POST("membership/wechatRelieveAssociation")
   @zk.e
   Object relieveWechatAssociation(@Query("loginAccount") @zk.d String loginAccount, @Query("unionid") @zk.d String unionid, @zk.d th.d<? super String> continuation);

   /**
    * A relative path, resolved against this Retrofit instance's base URL. The trailing '?' matches
    * ApiPaths.wxUserInfoPath.
    */
   @POST("sns/userinfo?")
   @zk.e
   Object getWxUserInfo(@Query("access_token") @zk.d String accessToken, @Query("openid") @zk.d String openid, @zk.d th.d<? super WxUserINfoBean> continuation);

   // Fills in omitted default arguments; each set bit of the mask marks a parameter to default.
   public static final class WeChatApiDefaults {
      /**
       * Bit 4 is the third parameter, appId. For example, mask 4 reads WX_APP_ID and sends code
       * and grantType as passed. A non-null superCall throws.
       */
      public static Object queryWeChatToken$default(WeChatApi api, String code, String grantType, String appId, th.d continuation, int mask, Object superCall) {
         if (superCall != null) {
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: queryWeChatToken");
         } else {
            if ((mask & 4) != 0) {
               appId = GetSDKValueHelper.Companion.getInstance().getSDKValue("WX_APP_ID");
            }

            return api.getWechatToken(code, grantType, appId, continuation);
         }
      }
   }
}
