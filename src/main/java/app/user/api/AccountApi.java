/*
 * Declares the Retrofit endpoints for signing in, linking an account to WeChat, setting a payment
 * password, editing profile data and running the Aliyun verification steps. Most methods take a
 * trailing Continuation and return Object, which is how Kotlin suspend functions appear to Java;
 * Retrofit resumes the continuation with the decoded response, either a bare AccountEntity or
 * String or an ApiResult wrapper. Form methods send @Field pairs, the others send a @Body object,
 * and three methods return an RxJava Observable instead. The nested defaults class serves callers
 * that leave out trailing arguments: it fills in each omitted value, then calls the matching
 * interface method.
 */
package app.user.api;

import app.agreement.TrackingHelper;

import io.reactivex.Observable;

import com.dalnevio.repo.art.uitls.DevicesUtils;
import com.dalnevio.repo.art.uitls.UIUtils;
import com.lorvato.fsyuncai.logic.data.accont.proxy.AccountManager;
import com.lorvato.fsyuncai.logic.data.entity.AccountEntity;
import com.lorvato.fsyuncai.user.data.AliYunVerifyBody;
import com.lorvato.fsyuncai.user.service.body.PcScanLoginBody;
import com.lorvato.fsyuncai.user.service.body.UpdateUserInfoBody;
import com.lorvato.fsyuncai.user.service.body.UpdateVIPUserInfoBody;

import result.ApiResult;
import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.coroutines.Continuation;

public interface AccountApi {
   @FormUrlEncoded
   @POST("membership/loginServiceV3")
   Object login(@Field("code") @Nullable String code, @Field("loginAccount") @NotNull String loginAccount, @Field("password") @NotNull String password, @Field("uuid") @Nullable String uuid, @Field("platform") @Nullable String platform, @Field("registerSource") @Nullable String registerSource, @Field("deviceId") @Nullable String deviceId, @Field("distinctId") @Nullable String distinctId, @NotNull Continuation<? super AccountEntity> continuation);

   /**
    * Same form fields and AccountEntity result as login, but posted to the fx route; its defaults
    * differ from those of login only in registerSource, "50" instead of "10".
    */
   @FormUrlEncoded
   @POST("membership/fx/loginServiceV3")
   Object gpLogin(@Field("code") @Nullable String code, @Field("loginAccount") @NotNull String loginAccount, @Field("password") @NotNull String password, @Field("uuid") @Nullable String uuid, @Field("platform") @Nullable String platform, @Field("registerSource") @Nullable String registerSource, @Field("deviceId") @Nullable String deviceId, @Field("distinctId") @Nullable String distinctId, @NotNull Continuation<? super AccountEntity> continuation);

   /**
    * The five WeChat identity fields (nickname, openid, unionid, headimgurl, refreshToken) are
    * required and have no defaults; only platform, registerSource and distinctId can be left to
    * the defaults helper.
    */
   @FormUrlEncoded
   @POST("membership/wechatLoginV3")
   Object loginByWeChat(@Field("nickname") @NotNull String nickname, @Field("openid") @NotNull String openid, @Field("unionid") @NotNull String unionid, @Field("headimgurl") @NotNull String headimgurl, @Field("refreshToken") @NotNull String refreshToken, @Field("platform") @Nullable String platform, @Field("registerSource") @Nullable String registerSource, @Field("distinctId") @Nullable String distinctId, @NotNull Continuation<? super AccountEntity> continuation);

   /**
    * Sends a mobile number and its veryfyCode together with the WeChat identity fields to the
    * bind-verify route, resolving to an ApiResult with an untyped payload. Unlike
    * combineAnotherAccountToWx it also sends channelSource and registerPlatform.
    */
   @FormUrlEncoded
   @POST("membership/wechatBindVerifyByApp")
   Object combineAccountToWx(@Field("mobilePhone") @NotNull String mobilePhone, @Field("veryfyCode") @NotNull String veryfyCode, @Field("nickname") @NotNull String nickname, @Field("openid") @NotNull String openid, @Field("unionid") @NotNull String unionid, @Field("headimgurl") @NotNull String headimgurl, @Field("refreshToken") @NotNull String refreshToken, @Field("channelSource") @Nullable Integer channelSource, @Field("platform") @Nullable String platform, @Field("registerPlatform") @Nullable String registerPlatform, @NotNull Continuation<? super ApiResult<Object>> continuation);

   /**
    * Posts the same mobile and WeChat fields to the bind route, but without channelSource or
    * registerPlatform; only platform has a default.
    */
   @FormUrlEncoded
   @POST("membership/wechatBindByApp")
   Object combineAnotherAccountToWx(@Field("mobilePhone") @NotNull String mobilePhone, @Field("veryfyCode") @NotNull String veryfyCode, @Field("nickname") @NotNull String nickname, @Field("openid") @NotNull String openid, @Field("unionid") @NotNull String unionid, @Field("headimgurl") @NotNull String headimgurl, @Field("refreshToken") @NotNull String refreshToken, @Field("platform") @Nullable String platform, @NotNull Continuation<? super ApiResult<Object>> continuation);

   /**
    * Sign-in by mobile and veryfyCode; channelSource is a boxed Integer, so it may be null and is
    * then dropped from the form.
    */
   @FormUrlEncoded
   @POST("membership/veryfyLoginV3")
   Object loginBySms(@Field("mobile") @NotNull String mobile, @Field("veryfyCode") @NotNull String veryfyCode, @Field("channelSource") @Nullable Integer channelSource, @Field("verifyType") @Nullable String verifyType, @Field("platform") @Nullable String platform, @Field("registerSource") @Nullable String registerSource, @Field("distinctId") @Nullable String distinctId, @Field("registerPlatform") @Nullable String registerPlatform, @NotNull Continuation<? super AccountEntity> continuation);

   /**
    * fx counterpart of loginBySms with identical fields; its defaults differ only in
    * registerSource, "50" rather than "10".
    */
   @FormUrlEncoded
   @POST("membership/fx/veryfyLoginV3")
   Object gpLoginSms(@Field("mobile") @NotNull String mobile, @Field("veryfyCode") @NotNull String veryfyCode, @Field("channelSource") @Nullable Integer channelSource, @Field("verifyType") @Nullable String verifyType, @Field("platform") @Nullable String platform, @Field("registerSource") @Nullable String registerSource, @Field("distinctId") @Nullable String distinctId, @Field("registerPlatform") @Nullable String registerPlatform, @NotNull Continuation<? super AccountEntity> continuation);

   /**
    * Posts to the memberCancelApplInfoPath route and returns Observable<String> instead of taking a
    * continuation parameter.
    */
   @POST("membership/getMemberCancleApplInfo")
   @NotNull
   Observable<String> logout();

   /**
    * Sends the PcScanLoginBody as the request body through whatever converter the Retrofit
    * instance is built with; there are no form fields.
    */
   @POST("membership/scanningCode/confirmlogin")
   Object confirmScanLogin(@Body @NotNull PcScanLoginBody body, @NotNull Continuation<? super ApiResult<Object>> continuation);

   /**
    * The three password fields are nullable and omitted from the form when null, while platform,
    * operatorUser and operatorUserId are always sent; operatorUserId is a primitive int, so it can
    * never be absent.
    */
   @FormUrlEncoded
   @POST("membership/payment/addOrUpdate")
   Object setPayPwd(@Field("verificationCode") @Nullable String verificationCode, @Field("paidPassword") @Nullable String paidPassword, @Field("paidPasswordConfirm") @Nullable String paidPasswordConfirm, @Field("platform") @NotNull String platform, @Field("operatorUser") @NotNull String operatorUser, @Field("operatorUserId") int operatorUserId, @NotNull Continuation<? super ApiResult<Object>> continuation);

   /**
    * Shares its route with updateVipUserInfo; only the body class differs. The result is the raw
    * response String, left to the caller to interpret.
    */
   @POST("membership/updateUserBaseInfo")
   Object updateUserInfo(@Body @NotNull UpdateUserInfoBody body, @NotNull Continuation<? super String> continuation);

   /**
    * Same route and String result as updateUserInfo, with the VIP body class.
    */
   @POST("membership/updateUserBaseInfo")
   Object updateVipUserInfo(@Body @NotNull UpdateVIPUserInfoBody body, @NotNull Continuation<? super String> continuation);

   /**
    * Not a suspend method: the request runs when the returned Observable is subscribed, and the
    * emitted String is the raw response body.
    */
   @POST("membership/aliyunVerify/traceless")
   @NotNull
   Observable<String> aliyunTracelessVerify(@Body @NotNull AliYunVerifyBody body);

   /**
    * Takes a prebuilt okhttp3 RequestBody, so the caller chooses the content type and encoding and
    * Retrofit converts nothing.
    */
   @POST("membership/aliyunVerify/slider")
   @NotNull
   Observable<String> aliyunSliderVerify(@Body @NotNull RequestBody body);

   // Fills in omitted default arguments; each set bit of the mask marks a parameter to default.
   public static final class AccountApiDefaults {
      /**
       * Mask bits follow parameter position after api, counting from zero: bit 7 (128) is
       * channelSource, bit 8 (256) platform, bit 9 (512) registerPlatform. For example mask 384
       * (128 + 256) yields channelSource 10 and platform "android", while registerPlatform keeps
       * the caller's value.
       */
      public static Object combineAccountToWxDefaults(AccountApi api, String mobilePhone, String veryfyCode, String nickname, String openid, String unionid, String headimgurl, String refreshToken, Integer channelSource, String platform, String registerPlatform, Continuation continuation, int mask, Object superCall) {
         // In every helper of this class superCall must be null; any non-null value throws before
         // a request is built.
         if (superCall != null) {
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: combineAccountToWx");
         } else {
            // An unset bit passes the caller's value through unchanged, null included.
            if ((mask & 128) != 0) {
               channelSource = 10;
            }

            if ((mask & 256) != 0) {
               platform = "android";
            }

            if ((mask & 512) != 0) {
               registerPlatform = "20";
            }

            // The request goes through the api argument, so whichever implementation was passed in
            // performs it.
            return api.combineAccountToWx(mobilePhone, veryfyCode, nickname, openid, unionid, headimgurl, refreshToken, channelSource, platform, registerPlatform, continuation);
         }
      }

      /**
       * Only bit 7 (128), the position of platform, is honoured; all other arguments are passed on
       * as given.
       */
      public static Object combineAnotherAccountToWxDefaults(AccountApi api, String mobilePhone, String veryfyCode, String nickname, String openid, String unionid, String headimgurl, String refreshToken, String platform, Continuation continuation, int mask, Object superCall) {
         if (superCall != null) {
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: combineAnotherAccountToWx");
         } else {
            if ((mask & 128) != 0) {
               platform = "android";
            }

            return api.combineAnotherAccountToWx(mobilePhone, veryfyCode, nickname, openid, unionid, headimgurl, refreshToken, platform, continuation);
         }
      }

      /**
       * Bits: 1 code, 8 uuid, 16 platform, 32 registerSource, 64 deviceId, 128 distinctId.
       * loginAccount (bit 2) and password (bit 4) have no default and are never replaced; mask 0
       * sends the caller's values unchanged.
       */
      public static Object gpLogin$default(AccountApi api, String code, String loginAccount, String password, String uuid, String platform, String registerSource, String deviceId, String distinctId, Continuation continuation, int mask, Object superCall) {
         if (superCall != null) {
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: gpLogin");
         } else {
            // Defaulting code and uuid to null means Retrofit omits them from the form entirely.
            if ((mask & 1) != 0) {
               code = null;
            }

            if ((mask & 8) != 0) {
               uuid = null;
            }

            if ((mask & 16) != 0) {
               platform = "android";
            }

            if ((mask & 32) != 0) {
               registerSource = "50";
            }

            // The device id is read only when this bit is set, by calling getIMEI with
            // UIUtils.context() at request time, so any exception from that call surfaces from
            // this helper.
            if ((mask & 64) != 0) {
               deviceId = DevicesUtils.INSTANCE.getIMEI(UIUtils.context());
            }

            // distinctId is fetched from TrackingHelper on every call that sets this bit, not
            // cached here.
            if ((mask & 128) != 0) {
               distinctId = TrackingHelper.INSTANCE.getDefaultValue();
            }

            return api.gpLogin(code, loginAccount, password, uuid, platform, registerSource, deviceId, distinctId, continuation);
         }
      }

      /**
       * Bits 4 to 128 cover channelSource through registerPlatform (positions 2 to 7); mobile and
       * veryfyCode are always taken as given. Mask 252 sets all six defaults: channelSource 10,
       * verifyType "4", platform "android", registerSource "50", the tracking distinctId and
       * registerPlatform "20".
       */
      public static Object gpLoginSms$default(AccountApi api, String mobile, String veryfyCode, Integer channelSource, String verifyType, String platform, String registerSource, String distinctId, String registerPlatform, Continuation continuation, int mask, Object superCall) {
         if (superCall != null) {
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: gpLoginSms");
         } else {
            if ((mask & 4) != 0) {
               channelSource = 10;
            }

            if ((mask & 8) != 0) {
               verifyType = "4";
            }

            if ((mask & 16) != 0) {
               platform = "android";
            }

            if ((mask & 32) != 0) {
               registerSource = "50";
            }

            if ((mask & 64) != 0) {
               distinctId = TrackingHelper.INSTANCE.getDefaultValue();
            }

            if ((mask & 128) != 0) {
               registerPlatform = "20";
            }

            return api.gpLoginSms(mobile, veryfyCode, channelSource, verifyType, platform, registerSource, distinctId, registerPlatform, continuation);
         }
      }

      /**
       * Same bit layout and defaults as gpLogin$default, except that registerSource defaults to
       * "10".
       */
      public static Object login$default(AccountApi api, String code, String loginAccount, String password, String uuid, String platform, String registerSource, String deviceId, String distinctId, Continuation continuation, int mask, Object superCall) {
         if (superCall != null) {
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: login");
         } else {
            if ((mask & 1) != 0) {
               code = null;
            }

            if ((mask & 8) != 0) {
               uuid = null;
            }

            if ((mask & 16) != 0) {
               platform = "android";
            }

            if ((mask & 32) != 0) {
               registerSource = "10";
            }

            if ((mask & 64) != 0) {
               deviceId = DevicesUtils.INSTANCE.getIMEI(UIUtils.context());
            }

            if ((mask & 128) != 0) {
               distinctId = TrackingHelper.INSTANCE.getDefaultValue();
            }

            return api.login(code, loginAccount, password, uuid, platform, registerSource, deviceId, distinctId, continuation);
         }
      }

      /**
       * Here the defaulted parameters sit at positions 5 to 7, so the bits are 32 platform, 64
       * registerSource and 128 distinctId; the five WeChat fields under bits 1 to 16 have no
       * default.
       */
      public static Object loginByWeChat$default(AccountApi api, String nickname, String openid, String unionid, String headimgurl, String refreshToken, String platform, String registerSource, String distinctId, Continuation continuation, int mask, Object superCall) {
         if (superCall != null) {
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: loginByWeChat");
         } else {
            if ((mask & 32) != 0) {
               platform = "android";
            }

            if ((mask & 64) != 0) {
               registerSource = "10";
            }

            if ((mask & 128) != 0) {
               distinctId = TrackingHelper.INSTANCE.getDefaultValue();
            }

            return api.loginByWeChat(nickname, openid, unionid, headimgurl, refreshToken, platform, registerSource, distinctId, continuation);
         }
      }

      /**
       * Same layout and defaults as gpLoginSms$default, except that registerSource defaults to
       * "10".
       */
      public static Object loginBySms$default(AccountApi api, String mobile, String veryfyCode, Integer channelSource, String verifyType, String platform, String registerSource, String distinctId, String registerPlatform, Continuation continuation, int mask, Object superCall) {
         if (superCall != null) {
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: loginSms");
         } else {
            if ((mask & 4) != 0) {
               channelSource = 10;
            }

            if ((mask & 8) != 0) {
               verifyType = "4";
            }

            if ((mask & 16) != 0) {
               platform = "android";
            }

            if ((mask & 32) != 0) {
               registerSource = "10";
            }

            if ((mask & 64) != 0) {
               distinctId = TrackingHelper.INSTANCE.getDefaultValue();
            }

            if ((mask & 128) != 0) {
               registerPlatform = "20";
            }

            return api.loginBySms(mobile, veryfyCode, channelSource, verifyType, platform, registerSource, distinctId, registerPlatform, continuation);
         }
      }

      /**
       * Bits: 8 platform ("60"), 16 operatorUser, 32 operatorUserId. The three password fields
       * under bits 1, 2 and 4 have no default, so a null passed there stays null and is left out
       * of the form.
       */
      public static Object setPayPwd$default(AccountApi api, String verificationCode, String paidPassword, String paidPasswordConfirm, String platform, String operatorUser, int operatorUserId, Continuation continuation, int mask, Object superCall) {
         if (superCall != null) {
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: setPayPwd");
         } else {
            if ((mask & 8) != 0) {
               platform = "60";
            }

            // These two defaults each call AccountManager.Companion.getUserInfo() separately, so
            // with mask 48 the user info is fetched twice, once for loginAccount and once for
            // memberId.
            if ((mask & 16) != 0) {
               operatorUser = AccountManager.Companion.getUserInfo().loginAccount();
            }

            if ((mask & 32) != 0) {
               operatorUserId = AccountManager.Companion.getUserInfo().memberId();
            }

            return api.setPayPwd(verificationCode, paidPassword, paidPasswordConfirm, platform, operatorUser, operatorUserId, continuation);
         }
      }
   }
}
