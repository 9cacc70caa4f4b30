/*
 * Defines the immutable intent objects a login screen sends through the IUiIntent channel, one
 * nested subclass per action: password login, SMS login, WeChat code lookup and login, PC scan
 * login, requesting a verification code, linking a phone number to a WeChat account, and a
 * post-login risk check. Each subclass holds only final fields set once in its constructor, so an
 * intent never changes after it is sent, and nothing is shared between instances. Constructors and
 * copy methods run Intrinsics.checkNotNullParameter on every required reference before assigning
 * anything. copy$default builds a changed instance from a bit mask that says which arguments to
 * replace with the receiver's own values. Except for LoginPostRiskControl, equals and hashCode
 * compare field values, so two intents built from the same input are interchangeable as map keys
 * or in de-duplication.
 */
package com.lorvato.fsyuncai.user.ui.login;

import com.dalnevio.repo.base.mvi.IUiIntent;
import com.lorvato.fsyuncai.user.data.WxUserINfoBean;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Abstract base with no fields or behaviour of its own. Receivers tell actions apart by the
 * concrete nested type, since the base carries no type tag.
 */
public abstract class LoginIntent implements IUiIntent {

    /**
     * Empty because the base holds no state; every subclass reaches it indirectly through the
     * marker constructor below.
     */
    public LoginIntent() {

    }

    /**
     * The marker argument is never read, which is why every subclass can safely pass null to it;
     * it only delegates to the no-argument constructor.
     */
    public LoginIntent(DefaultConstructorMarker marker) {
        this();
    }

    /**
     * Username and password login. The two credentials are required and null-checked, while code
     * and uuid may be null and are handled null-safely in hashCode and equals.
     */
    public static final class Login extends LoginIntent {
        @NotNull
        public final String username;
        @NotNull
        public final String password;
        @Nullable
        public final String code;
        @Nullable
        public final String uuid;

        // Bits 4 and 8 of the mask make code and uuid default to null
        public Login(String username, String password, String code, String uuid, int mask, DefaultConstructorMarker marker) {
            // Bits 1 and 2 are not consulted, so username and password always come from the
            // arguments and still pass the null checks of the four-argument constructor. For
            // example, mask 4 keeps the given uuid and sets code to null, and mask 12 sets both to
            // null.
            this(username, password, (mask & 4) != 0 ? null : code, (mask & 8) != 0 ? null : uuid);
        }

        /**
         * Both checks run before any field is assigned, so a null username or password throws
         * before a partly filled instance can exist.
         */
        public Login(@NotNull String username, @NotNull String password, @Nullable String code, @Nullable String uuid) {
            // Passing null selects the marker constructor of the base, which ignores the value.
            super(null);
            Intrinsics.checkNotNullParameter(username, "username");
            Intrinsics.checkNotNullParameter(password, "password");
            this.username = username;
            this.password = password;
            this.code = code;
            this.uuid = uuid;
        }

        @Nullable
        public final String getCode() {
            return this.code;
        }

        @NotNull
        public final String getPassword() {
            return this.password;
        }

        @NotNull
        public final String getUsername() {
            return this.username;
        }

        @Nullable
        public final String getUuid() {
            return this.uuid;
        }

        /**
         * The componentN methods return the fields in constructor order (username, password, code,
         * uuid) so the intent can be destructured positionally; component3 and component4 can
         * return null.
         */
        @NotNull
        public final String component1() {
            return this.username;
        }

        @NotNull
        public final String component2() {
            return this.password;
        }

        @Nullable
        public final String component3() {
            return this.code;
        }

        @Nullable
        public final String component4() {
            return this.uuid;
        }

        /**
         * Always returns a new instance and leaves this one untouched, since all fields are final.
         * The required arguments are checked again here, so copying cannot bypass the
         * constructor's rules.
         */
        @NotNull
        public final Login copy(@NotNull String username, @NotNull String password, @Nullable String code, @Nullable String uuid) {
            Intrinsics.checkNotNullParameter(username, "username");
            Intrinsics.checkNotNullParameter(password, "password");
            return new Login(username, password, code, uuid);
        }

        /**
         * Each set bit in mask takes that parameter from the existing login instead of from the
         * argument: 1 is username, 2 is password, 4 is code, 8 is uuid. For example, mask 5 keeps
         * the old username and code and uses the passed password and uuid; mask 15 produces an
         * equal copy. The marker argument is ignored.
         */
        public static Login copy$default(Login login, String username, String password, String code, String uuid, int mask, Object marker) {
            if ((mask & 1) != 0) {
                username = login.username;
            }

            if ((mask & 2) != 0) {
                password = login.password;
            }

            if ((mask & 4) != 0) {
                code = login.code;
            }

            if ((mask & 8) != 0) {
                uuid = login.uuid;
            }

            // Going through copy means a null username or password with its bit clear still fails
            // the null check.
            return login.copy(username, password, code, uuid);
        }

        @Override
        @NotNull
        public String toString() {
            // String concatenation writes a null code or uuid as the text null rather than
            // throwing.
            return "Login(username=" + this.username + ", password=" + this.password + ", code=" + this.code + ", uuid=" + this.uuid + ")";
        }

        @Override
        public int hashCode() {
            // Combines fields as result*31 plus the next hash, in declaration order. For username
            // "a" (97), password "b" (98) and both optionals null: 97*31+98 = 3105, then 3105*31 =
            // 96255, then 96255*31 = 2983905. Large values wrap around int silently, which is
            // harmless for hashing.
            int result = this.username.hashCode();
            result = result * 31 + this.password.hashCode();
            // A null code or uuid contributes 0, so the hash stays defined whenever the optional
            // fields are absent.
            result = result * 31 + (this.code == null ? 0 : this.code.hashCode());
            result = result * 31 + (this.uuid == null ? 0 : this.uuid.hashCode());
            return result;
        }

        @Override
        public boolean equals(@Nullable Object other) {
            // The identity check returns true early without comparing any fields.
            if (this == other) {
                return true;
            } else if (!(other instanceof Login)) {
                // instanceof is also false for null, so equals(null) returns false. Because Login
                // is final, this matches exactly the same type, which keeps equals symmetric.
                return false;
            } else {
                Login that = (Login) other;
                // Intrinsics.areEqual is null-safe, which lets the nullable code and uuid be
                // compared the same way. Fields are compared in declaration order, and the first
                // mismatch ends the check.
                if (!Intrinsics.areEqual(this.username, that.username)) {
                    return false;
                } else if (!Intrinsics.areEqual(this.password, that.password)) {
                    return false;
                } else if (!Intrinsics.areEqual(this.code, that.code)) {
                    return false;
                } else {
                    return Intrinsics.areEqual(this.uuid, that.uuid);
                }
            }
        }
    }

    /**
     * SMS login: the mobile number and code are required strings, and channelSource is a plain int
     * that the constructor accepts without any range check.
     */
    public static final class LoginBySms extends LoginIntent {
        @NotNull
        public final String mobile;
        @NotNull
        public final String code;

        /**
         * Any int value is stored as given, including zero or negative values.
         */
        public final int channelSource;

        /**
         * Only the two strings are null-checked; the int cannot be null.
         */
        public LoginBySms(@NotNull String mobile, @NotNull String code, int channelSource) {
            super(null);
            Intrinsics.checkNotNullParameter(mobile, "mobile");
            Intrinsics.checkNotNullParameter(code, "code");
            this.mobile = mobile;
            this.code = code;
            this.channelSource = channelSource;
        }

        public final int getChannelSource() {
            return this.channelSource;
        }

        @NotNull
        public final String getCode() {
            return this.code;
        }

        @NotNull
        public final String getMobile() {
            return this.mobile;
        }

        /**
         * Positional accessors in the order mobile, code, channelSource, matching the constructor.
         */
        @NotNull
        public final String component1() {
            return this.mobile;
        }

        @NotNull
        public final String component2() {
            return this.code;
        }

        public final int component3() {
            return this.channelSource;
        }

        @NotNull
        public final LoginBySms copy(@NotNull String mobile, @NotNull String code, int channelSource) {
            Intrinsics.checkNotNullParameter(mobile, "mobile");
            Intrinsics.checkNotNullParameter(code, "code");
            return new LoginBySms(mobile, code, channelSource);
        }

        /**
         * Mask bits: 1 is mobile, 2 is code, 4 is channelSource. For example, mask 4 reuses the
         * old channel with a new mobile and code, which is what a resend with new input would
         * need.
         */
        public static LoginBySms copy$default(LoginBySms loginBySms, String mobile, String code, int channelSource, int mask, Object marker) {
            if ((mask & 1) != 0) {
                mobile = loginBySms.mobile;
            }

            if ((mask & 2) != 0) {
                code = loginBySms.code;
            }

            if ((mask & 4) != 0) {
                channelSource = loginBySms.channelSource;
            }

            return loginBySms.copy(mobile, code, channelSource);
        }

        @Override
        @NotNull
        public String toString() {
            return "LoginBySms(mobile=" + this.mobile + ", code=" + this.code + ", channelSource=" + this.channelSource + ")";
        }

        @Override
        public int hashCode() {
            // For mobile "a" (97), code "b" (98) and channelSource 2: 97*31+98 = 3105, 3105*31 =
            // 96255, plus 2 gives 96257.
            int result = this.mobile.hashCode();
            result = result * 31 + this.code.hashCode();
            return result * 31 + this.channelSource;
        }

        @Override
        public boolean equals(@Nullable Object other) {
            if (this == other) {
                return true;
            } else if (!(other instanceof LoginBySms)) {
                return false;
            } else {
                LoginBySms that = (LoginBySms) other;
                if (!Intrinsics.areEqual(this.mobile, that.mobile)) {
                    return false;
                } else if (!Intrinsics.areEqual(this.code, that.code)) {
                    return false;
                } else {
                    // The primitive channel is compared with ==, so no boxing is involved.
                    return this.channelSource == that.channelSource;
                }
            }
        }
    }

    /**
     * Carries the single required code string used to look up WeChat user information; equality
     * and hash depend only on that code.
     */
    public static final class QueryWeChatUserInfo extends LoginIntent {
        @NotNull
        public final String code;

        public QueryWeChatUserInfo(@NotNull String code) {
            super(null);
            Intrinsics.checkNotNullParameter(code, "code");
            this.code = code;
        }

        @NotNull
        public final String getCode() {
            return this.code;
        }

        @NotNull
        public final String component1() {
            return this.code;
        }

        @NotNull
        public final QueryWeChatUserInfo copy(@NotNull String code) {
            Intrinsics.checkNotNullParameter(code, "code");
            return new QueryWeChatUserInfo(code);
        }

        /**
         * Bit 1 of mask keeps the existing code, so mask 1 yields an equal copy.
         */
        public static QueryWeChatUserInfo copy$default(QueryWeChatUserInfo query, String code, int mask, Object marker) {
            if ((mask & 1) != 0) {
                code = query.code;
            }

            return query.copy(code);
        }

        @Override
        @NotNull
        public String toString() {
            return "QueryWeChatUserInfo(code=" + this.code + ")";
        }

        @Override
        public int hashCode() {
            // Equal to the code string's own hash, so two queries with the same code are equal and
            // hash alike.
            return this.code.hashCode();
        }

        @Override
        public boolean equals(@Nullable Object other) {
            if (this == other) {
                return true;
            } else if (!(other instanceof QueryWeChatUserInfo)) {
                return false;
            } else {
                QueryWeChatUserInfo that = (QueryWeChatUserInfo) other;
                return Intrinsics.areEqual(this.code, that.code);
            }
        }
    }

    /**
     * WeChat login carrying a user-info bean; the bean is stored as the same reference, not
     * copied.
     */
    public static final class LoginByWeChat extends LoginIntent {
        @NotNull
        public final WxUserINfoBean wxUserInfo;

        public LoginByWeChat(@NotNull WxUserINfoBean wxUserInfo) {
            super(null);
            Intrinsics.checkNotNullParameter(wxUserInfo, "wxUserInfo");
            this.wxUserInfo = wxUserInfo;
        }

        @NotNull
        public final WxUserINfoBean getWxUserInfo() {
            return this.wxUserInfo;
        }

        @NotNull
        public final WxUserINfoBean component1() {
            return this.wxUserInfo;
        }

        @NotNull
        public final LoginByWeChat copy(@NotNull WxUserINfoBean wxUserInfo) {
            Intrinsics.checkNotNullParameter(wxUserInfo, "wxUserInfo");
            return new LoginByWeChat(wxUserInfo);
        }

        /**
         * Bit 1 of mask reuses the existing bean reference.
         */
        public static LoginByWeChat copy$default(LoginByWeChat loginByWeChat, WxUserINfoBean wxUserInfo, int mask, Object marker) {
            if ((mask & 1) != 0) {
                wxUserInfo = loginByWeChat.wxUserInfo;
            }

            return loginByWeChat.copy(wxUserInfo);
        }

        @Override
        @NotNull
        public String toString() {
            return "LoginByWeChat(wxUserInfo=" + this.wxUserInfo + ")";
        }

        @Override
        public int hashCode() {
            // The hash is delegated entirely to the bean's own hashCode.
            return this.wxUserInfo.hashCode();
        }

        @Override
        public boolean equals(@Nullable Object other) {
            if (this == other) {
                return true;
            } else if (!(other instanceof LoginByWeChat)) {
                return false;
            } else {
                LoginByWeChat that = (LoginByWeChat) other;
                // Equality is value-based only as far as WxUserINfoBean's own equals is; with
                // identity equality there, only intents holding the same bean instance would
                // match.
                return Intrinsics.areEqual(this.wxUserInfo, that.wxUserInfo);
            }
        }
    }

    /**
     * Scan login identified by one uuid. Unlike Login, where uuid may be null, here it is required
     * and null-checked.
     */
    public static final class PCScanLogin extends LoginIntent {
        @NotNull
        public final String uuid;

        public PCScanLogin(@NotNull String uuid) {
            super(null);
            Intrinsics.checkNotNullParameter(uuid, "uuid");
            this.uuid = uuid;
        }

        @NotNull
        public final String getUuid() {
            return this.uuid;
        }

        @NotNull
        public final String component1() {
            return this.uuid;
        }

        @NotNull
        public final PCScanLogin copy(@NotNull String uuid) {
            Intrinsics.checkNotNullParameter(uuid, "uuid");
            return new PCScanLogin(uuid);
        }

        /**
         * Bit 1 of mask keeps the existing uuid.
         */
        public static PCScanLogin copy$default(PCScanLogin scanLogin, String uuid, int mask, Object marker) {
            if ((mask & 1) != 0) {
                uuid = scanLogin.uuid;
            }

            return scanLogin.copy(uuid);
        }

        @Override
        @NotNull
        public String toString() {
            return "PCScanLogin(uuid=" + this.uuid + ")";
        }

        @Override
        public int hashCode() {
            // Equal to the uuid's hash, so equality and hashing follow the uuid alone.
            return this.uuid.hashCode();
        }

        @Override
        public boolean equals(@Nullable Object other) {
            if (this == other) {
                return true;
            } else if (!(other instanceof PCScanLogin)) {
                return false;
            } else {
                PCScanLogin that = (PCScanLogin) other;
                return Intrinsics.areEqual(this.uuid, that.uuid);
            }
        }
    }

    /**
     * 获取验证码
     */
    public static final class GetVerifyCode extends LoginIntent {
        @NotNull
        public final String mobile;
        /**
         * Boolean flag carried alongside the mobile number; it takes part in equals and hashCode.
         */
        public final boolean isLogin;

        /**
         * Only mobile is null-checked; the boolean has no null case.
         */
        public GetVerifyCode(@NotNull String mobile, boolean isLogin) {
            super(null);
            Intrinsics.checkNotNullParameter(mobile, "mobile");
            this.mobile = mobile;
            this.isLogin = isLogin;
        }

        @NotNull
        public final String getMobile() {
            return this.mobile;
        }

        /**
         * The accessor is named isLogin() rather than getIsLogin(), matching the field name.
         */
        public final boolean isLogin() {
            return this.isLogin;
        }

        @NotNull
        public final String component1() {
            return this.mobile;
        }

        public final boolean component2() {
            return this.isLogin;
        }

        @NotNull
        public final GetVerifyCode copy(@NotNull String mobile, boolean isLogin) {
            Intrinsics.checkNotNullParameter(mobile, "mobile");
            return new GetVerifyCode(mobile, isLogin);
        }

        /**
         * Mask bits: 1 keeps the mobile, 2 keeps the flag. For example, mask 1 changes only
         * isLogin.
         */
        public static GetVerifyCode copy$default(GetVerifyCode getVerifyCode, String mobile, boolean isLogin, int mask, Object marker) {
            if ((mask & 1) != 0) {
                mobile = getVerifyCode.mobile;
            }

            if ((mask & 2) != 0) {
                isLogin = getVerifyCode.isLogin;
            }

            return getVerifyCode.copy(mobile, isLogin);
        }

        @Override
        @NotNull
        public String toString() {
            return "GetVerifyCode(mobile=" + this.mobile + ", isLogin=" + this.isLogin + ")";
        }

        @Override
        public int hashCode() {
            // For mobile "a" (97) with isLogin true: 97*31 = 3007, plus 1 gives 3008; with isLogin
            // false the hash is 3007.
            int result = this.mobile.hashCode() * 31;
            return result + (this.isLogin ? 1 : 0);
        }

        @Override
        public boolean equals(@Nullable Object other) {
            if (this == other) {
                return true;
            } else if (!(other instanceof GetVerifyCode)) {
                return false;
            } else {
                GetVerifyCode that = (GetVerifyCode) other;
                if (!Intrinsics.areEqual(this.mobile, that.mobile)) {
                    return false;
                } else {
                    return this.isLogin == that.isLogin;
                }
            }
        }
    }

    /**
     * 微信用户快捷登录场景-绑定已有手机号
     */
    public static final class CombineAccountToWx extends LoginIntent {
        @NotNull
        public final String mobilePhone;
        @NotNull
        public final String verifyCode;
        @NotNull
        public final String nickname;
        @NotNull
        public final String openid;
        @NotNull
        public final String unionId;
        @NotNull
        public final String headImgUrl;
        @NotNull
        public final String refreshToken;
        /**
         * The only field this class has that CombineAnotherAccountToWx lacks; it is stored without
         * validation.
         */
        public final int channelSource;

        /**
         * The seven strings are checked in parameter order, so the first null among them is the
         * one reported, and no field is assigned before all checks pass.
         */
        public CombineAccountToWx(@NotNull String mobilePhone, @NotNull String verifyCode, @NotNull String nickname, @NotNull String openid, @NotNull String unionId, @NotNull String headImgUrl, @NotNull String refreshToken, int channelSource) {
            super(null);
            Intrinsics.checkNotNullParameter(mobilePhone, "mobilePhone");
            Intrinsics.checkNotNullParameter(verifyCode, "verifyCode");
            Intrinsics.checkNotNullParameter(nickname, "nickname");
            Intrinsics.checkNotNullParameter(openid, "openid");
            Intrinsics.checkNotNullParameter(unionId, "unionId");
            Intrinsics.checkNotNullParameter(headImgUrl, "headImgUrl");
            Intrinsics.checkNotNullParameter(refreshToken, "refreshToken");
            this.mobilePhone = mobilePhone;
            this.verifyCode = verifyCode;
            this.nickname = nickname;
            this.openid = openid;
            this.unionId = unionId;
            this.headImgUrl = headImgUrl;
            this.refreshToken = refreshToken;
            this.channelSource = channelSource;
        }

        @NotNull
        public final String getMobilePhone() {
            return this.mobilePhone;
        }

        @NotNull
        public final String getVerifyCode() {
            return this.verifyCode;
        }

        @NotNull
        public final String getNickname() {
            return this.nickname;
        }

        @NotNull
        public final String getOpenid() {
            return this.openid;
        }

        @NotNull
        public final String getUnionId() {
            return this.unionId;
        }

        @NotNull
        public final String getHeadImgUrl() {
            return this.headImgUrl;
        }

        @NotNull
        public final String getRefreshToken() {
            return this.refreshToken;
        }

        public final int getChannelSource() {
            return this.channelSource;
        }

        /**
         * Positional accessors 1 to 8 follow constructor order, ending with channelSource as
         * component8.
         */
        @NotNull
        public final String component1() {
            return this.mobilePhone;
        }

        @NotNull
        public final String component2() {
            return this.verifyCode;
        }

        @NotNull
        public final String component3() {
            return this.nickname;
        }

        @NotNull
        public final String component4() {
            return this.openid;
        }

        @NotNull
        public final String component5() {
            return this.unionId;
        }

        @NotNull
        public final String component6() {
            return this.headImgUrl;
        }

        @NotNull
        public final String component7() {
            return this.refreshToken;
        }

        public final int component8() {
            return this.channelSource;
        }

        /**
         * Repeats all seven null checks, so a copy must satisfy the same rules as a new instance.
         */
        @NotNull
        public final CombineAccountToWx copy(@NotNull String mobilePhone, @NotNull String verifyCode, @NotNull String nickname, @NotNull String openid, @NotNull String unionId, @NotNull String headImgUrl, @NotNull String refreshToken, int channelSource) {
            Intrinsics.checkNotNullParameter(mobilePhone, "mobilePhone");
            Intrinsics.checkNotNullParameter(verifyCode, "verifyCode");
            Intrinsics.checkNotNullParameter(nickname, "nickname");
            Intrinsics.checkNotNullParameter(openid, "openid");
            Intrinsics.checkNotNullParameter(unionId, "unionId");
            Intrinsics.checkNotNullParameter(headImgUrl, "headImgUrl");
            Intrinsics.checkNotNullParameter(refreshToken, "refreshToken");
            return new CombineAccountToWx(mobilePhone, verifyCode, nickname, openid, unionId, headImgUrl, refreshToken, channelSource);
        }

        /**
         * Mask bits follow parameter order: 1 mobilePhone, 2 verifyCode, 4 nickname, 8 openid, 16
         * unionId, 32 headImgUrl, 64 refreshToken, 128 channelSource. For example, mask 192
         * (64+128) keeps the old refreshToken and channelSource and takes every other value from
         * the arguments; mask 255 gives an equal copy.
         */
        public static CombineAccountToWx copy$default(CombineAccountToWx combine, String mobilePhone, String verifyCode, String nickname, String openid, String unionId, String headImgUrl, String refreshToken, int channelSource, int mask, Object marker) {
            if ((mask & 1) != 0) {
                mobilePhone = combine.mobilePhone;
            }

            if ((mask & 2) != 0) {
                verifyCode = combine.verifyCode;
            }

            if ((mask & 4) != 0) {
                nickname = combine.nickname;
            }

            if ((mask & 8) != 0) {
                openid = combine.openid;
            }

            if ((mask & 16) != 0) {
                unionId = combine.unionId;
            }

            if ((mask & 32) != 0) {
                headImgUrl = combine.headImgUrl;
            }

            if ((mask & 64) != 0) {
                refreshToken = combine.refreshToken;
            }

            if ((mask & 128) != 0) {
                channelSource = combine.channelSource;
            }

            return combine.copy(mobilePhone, verifyCode, nickname, openid, unionId, headImgUrl, refreshToken, channelSource);
        }

        @Override
        @NotNull
        public String toString() {
            return "CombineAccountToWx(mobilePhone=" + this.mobilePhone + ", verifyCode=" + this.verifyCode + ", nickname=" + this.nickname + ", openid=" + this.openid + ", unionId=" + this.unionId + ", headImgUrl=" + this.headImgUrl + ", refreshToken=" + this.refreshToken + ", channelSource=" + this.channelSource + ")";
        }

        @Override
        public int hashCode() {
            // Folds the seven strings and then the int with the usual multiply-by-31 step, in
            // declaration order; reordering these lines changes every hash value.
            int result = this.mobilePhone.hashCode();
            result = result * 31 + this.verifyCode.hashCode();
            result = result * 31 + this.nickname.hashCode();
            result = result * 31 + this.openid.hashCode();
            result = result * 31 + this.unionId.hashCode();
            result = result * 31 + this.headImgUrl.hashCode();
            result = result * 31 + this.refreshToken.hashCode();
            result = result * 31 + this.channelSource;
            return result;
        }

        @Override
        public boolean equals(@Nullable Object other) {
            if (this == other) {
                return true;
            } else if (!(other instanceof CombineAccountToWx)) {
                return false;
            } else {
                CombineAccountToWx that = (CombineAccountToWx) other;
                // Fields are compared in the same order as they are hashed, and the first
                // difference returns false.
                if (!Intrinsics.areEqual(this.mobilePhone, that.mobilePhone)) {
                    return false;
                } else if (!Intrinsics.areEqual(this.verifyCode, that.verifyCode)) {
                    return false;
                } else if (!Intrinsics.areEqual(this.nickname, that.nickname)) {
                    return false;
                } else if (!Intrinsics.areEqual(this.openid, that.openid)) {
                    return false;
                } else if (!Intrinsics.areEqual(this.unionId, that.unionId)) {
                    return false;
                } else if (!Intrinsics.areEqual(this.headImgUrl, that.headImgUrl)) {
                    return false;
                } else if (!Intrinsics.areEqual(this.refreshToken, that.refreshToken)) {
                    return false;
                } else {
                    return this.channelSource == that.channelSource;
                }
            }
        }
    }

    /**
     * 微信用户快捷登录场景-绑定其他已有手机号
     */
    public static final class CombineAnotherAccountToWx extends LoginIntent {
        /**
         * Same seven required strings as CombineAccountToWx, without channelSource. Because both
         * classes are final siblings, an instance of one is never equal to an instance of the
         * other, even with identical field values.
         */
        @NotNull
        public final String mobilePhone;
        @NotNull
        public final String verifyCode;
        @NotNull
        public final String nickname;
        @NotNull
        public final String openid;
        @NotNull
        public final String unionId;
        @NotNull
        public final String headImgUrl;
        @NotNull
        public final String refreshToken;

        /**
         * Checks all seven strings before assigning any field, in the same order as the sibling
         * class.
         */
        public CombineAnotherAccountToWx(@NotNull String mobilePhone, @NotNull String verifyCode, @NotNull String nickname, @NotNull String openid, @NotNull String unionId, @NotNull String headImgUrl, @NotNull String refreshToken) {
            super(null);
            Intrinsics.checkNotNullParameter(mobilePhone, "mobilePhone");
            Intrinsics.checkNotNullParameter(verifyCode, "verifyCode");
            Intrinsics.checkNotNullParameter(nickname, "nickname");
            Intrinsics.checkNotNullParameter(openid, "openid");
            Intrinsics.checkNotNullParameter(unionId, "unionId");
            Intrinsics.checkNotNullParameter(headImgUrl, "headImgUrl");
            Intrinsics.checkNotNullParameter(refreshToken, "refreshToken");
            this.mobilePhone = mobilePhone;
            this.verifyCode = verifyCode;
            this.nickname = nickname;
            this.openid = openid;
            this.unionId = unionId;
            this.headImgUrl = headImgUrl;
            this.refreshToken = refreshToken;
        }

        @NotNull
        public final String getMobilePhone() {
            return this.mobilePhone;
        }

        @NotNull
        public final String getVerifyCode() {
            return this.verifyCode;
        }

        @NotNull
        public final String getNickname() {
            return this.nickname;
        }

        @NotNull
        public final String getOpenid() {
            return this.openid;
        }

        @NotNull
        public final String getUnionId() {
            return this.unionId;
        }

        @NotNull
        public final String getHeadImgUrl() {
            return this.headImgUrl;
        }

        @NotNull
        public final String getRefreshToken() {
            return this.refreshToken;
        }

        /**
         * Positional accessors 1 to 7 follow constructor order.
         */
        @NotNull
        public final String component1() {
            return this.mobilePhone;
        }

        @NotNull
        public final String component2() {
            return this.verifyCode;
        }

        @NotNull
        public final String component3() {
            return this.nickname;
        }

        @NotNull
        public final String component4() {
            return this.openid;
        }

        @NotNull
        public final String component5() {
            return this.unionId;
        }

        @NotNull
        public final String component6() {
            return this.headImgUrl;
        }

        @NotNull
        public final String component7() {
            return this.refreshToken;
        }

        @NotNull
        public final CombineAnotherAccountToWx copy(@NotNull String mobilePhone, @NotNull String verifyCode, @NotNull String nickname, @NotNull String openid, @NotNull String unionId, @NotNull String headImgUrl, @NotNull String refreshToken) {
            Intrinsics.checkNotNullParameter(mobilePhone, "mobilePhone");
            Intrinsics.checkNotNullParameter(verifyCode, "verifyCode");
            Intrinsics.checkNotNullParameter(nickname, "nickname");
            Intrinsics.checkNotNullParameter(openid, "openid");
            Intrinsics.checkNotNullParameter(unionId, "unionId");
            Intrinsics.checkNotNullParameter(headImgUrl, "headImgUrl");
            Intrinsics.checkNotNullParameter(refreshToken, "refreshToken");
            return new CombineAnotherAccountToWx(mobilePhone, verifyCode, nickname, openid, unionId, headImgUrl, refreshToken);
        }

        /**
         * Mask bits 1 through 64 map to the seven parameters in order; for example, mask 3 keeps
         * the old mobilePhone and verifyCode.
         */
        public static CombineAnotherAccountToWx copy$default(CombineAnotherAccountToWx combine, String mobilePhone, String verifyCode, String nickname, String openid, String unionId, String headImgUrl, String refreshToken, int mask, Object marker) {
            if ((mask & 1) != 0) {
                mobilePhone = combine.mobilePhone;
            }

            if ((mask & 2) != 0) {
                verifyCode = combine.verifyCode;
            }

            if ((mask & 4) != 0) {
                nickname = combine.nickname;
            }

            if ((mask & 8) != 0) {
                openid = combine.openid;
            }

            if ((mask & 16) != 0) {
                unionId = combine.unionId;
            }

            if ((mask & 32) != 0) {
                headImgUrl = combine.headImgUrl;
            }

            if ((mask & 64) != 0) {
                refreshToken = combine.refreshToken;
            }

            return combine.copy(mobilePhone, verifyCode, nickname, openid, unionId, headImgUrl, refreshToken);
        }

        @Override
        @NotNull
        public String toString() {
            return "CombineAnotherAccountToWx(mobilePhone=" + this.mobilePhone + ", verifyCode=" + this.verifyCode + ", nickname=" + this.nickname + ", openid=" + this.openid + ", unionId=" + this.unionId + ", headImgUrl=" + this.headImgUrl + ", refreshToken=" + this.refreshToken + ")";
        }

        @Override
        public int hashCode() {
            // Same multiply-by-31 fold as the sibling, but it ends at refreshToken.
            int result = this.mobilePhone.hashCode();
            result = result * 31 + this.verifyCode.hashCode();
            result = result * 31 + this.nickname.hashCode();
            result = result * 31 + this.openid.hashCode();
            result = result * 31 + this.unionId.hashCode();
            result = result * 31 + this.headImgUrl.hashCode();
            return result * 31 + this.refreshToken.hashCode();
        }

        @Override
        public boolean equals(@Nullable Object other) {
            if (this == other) {
                return true;
            } else if (!(other instanceof CombineAnotherAccountToWx)) {
                return false;
            } else {
                CombineAnotherAccountToWx that = (CombineAnotherAccountToWx) other;
                // Compared in declaration order; refreshToken decides the result only when all
                // earlier fields match.
                if (!Intrinsics.areEqual(this.mobilePhone, that.mobilePhone)) {
                    return false;
                } else if (!Intrinsics.areEqual(this.verifyCode, that.verifyCode)) {
                    return false;
                } else if (!Intrinsics.areEqual(this.nickname, that.nickname)) {
                    return false;
                } else if (!Intrinsics.areEqual(this.openid, that.openid)) {
                    return false;
                } else if (!Intrinsics.areEqual(this.unionId, that.unionId)) {
                    return false;
                } else if (!Intrinsics.areEqual(this.headImgUrl, that.headImgUrl)) {
                    return false;
                } else {
                    return Intrinsics.areEqual(this.refreshToken, that.refreshToken);
                }
            }
        }
    }

    /**
     * The risk check after a login: isRegister, channel ("1" app, "2" scanner), the phone of an SMS
     * login or the openid of a WeChat login.
     */
    public static final class LoginPostRiskControl extends LoginIntent {
        /**
         * Stored as given and read by whatever consumes the intent; nothing in this class
         * interprets it.
         */
        public final boolean isRegister;
        @NotNull
        public final String channel;
        @NotNull
        public final String phone;
        /**
         * The only nullable field, so a risk check can be built without an openid.
         */
        @Nullable
        public final String openid;

        /**
         * Assigns the four values directly. The class defines no equals, hashCode or toString, so
         * it inherits Object's identity-based versions, and two instances built from the same
         * values compare unequal, unlike every other intent here.
         */
        public LoginPostRiskControl(boolean isRegister, @NotNull String channel, @NotNull String phone, @Nullable String openid) {
            super(null);
            this.isRegister = isRegister;
            this.channel = channel;
            this.phone = phone;
            this.openid = openid;
        }
    }
}
