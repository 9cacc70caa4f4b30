/*
 * Declares the WeChat-related calls: requesting a token with code, grant_type and appId through a
 * membership route, removing the WeChat link of a login account, and reading user data from the
 * sns/userinfo route. All three pass their arguments as query parameters rather than a body. The
 * nested defaults helper supplies the appId for the token call from the SDK value store when the
 * caller leaves it out.
 */
package app.user.api;

import com.dalnevio.repo.art.uitls.GetSDKValueHelper;
import com.lorvato.fsyuncai.user.data.AccessTokenBean;
import com.lorvato.fsyuncai.user.data.WxUserINfoBean;

import result.ApiResult;
import retrofit2.http.POST;
import retrofit2.http.Query;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.coroutines.Continuation;

public interface WeChatApi {
   @POST("membership/getWechatTokenByApp")
   Object getWechatToken(@Query("code") @NotNull String code, @Query("grant_type") @NotNull String grantType, @Query("appId") @NotNull String appId, @NotNull Continuation<? super ApiResult<AccessTokenBean>> continuation);

   @POST("membership/wechatRelieveAssociation")
   Object relieveWechatAssociation(@Query("loginAccount") @NotNull String loginAccount, @Query("unionid") @NotNull String unionid, @NotNull Continuation<? super String> continuation);

   /**
    * Resolves to the decoded WxUserINfoBean directly, not to an ApiResult wrapper.
    */
   @POST("sns/userinfo?")
   Object getWxUserInfo(@Query("access_token") @NotNull String accessToken, @Query("openid") @NotNull String openid, @NotNull Continuation<? super WxUserINfoBean> continuation);

   // Fills in omitted default arguments; each set bit of the mask marks a parameter to default.
   public static final class WeChatApiDefaults {
      /**
       * appId is at parameter position 2, hence bit 4; when that bit is set, WX_APP_ID is read
       * from GetSDKValueHelper at call time, otherwise appId is passed on as given. code and
       * grantType have no default, and a non-null superCall throws.
       */
      public static Object queryWeChatToken$default(WeChatApi api, String code, String grantType, String appId, Continuation continuation, int mask, Object superCall) {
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
