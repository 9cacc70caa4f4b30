/*
 * Models the outcomes a login screen can report as immutable value classes under one abstract
 * base. Most subclasses hold only an int random, drawn from 0 to 99 when the caller passes none.
 * Their equals, hashCode and toString depend on that number alone, so two results of the same kind
 * compare equal only when their numbers match. LoginFailByPassword adds a nullable error text and
 * WeChatLoginFail a required WxUserINfoBean, and both extra fields take part in equality. Empty
 * has no fields and one shared INSTANCE. Every field-carrying subclass offers positional
 * accessors, a copy method and a static copy$default whose int mask picks which arguments are
 * taken from the source instance.
 */
package com.lorvato.fsyuncai.user.ui.login;

import com.lorvato.fsyuncai.user.data.WxUserINfoBean;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import kotlin.random.Random;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

// Login results; each carries a random value that is drawn when none is passed in.
public abstract class LoginResult {
    /**
     * Subclasses reach this only through the marker overload below, because each of them calls
     * super(null).
     */
    public LoginResult() {
    }

    /**
     * Each subclass's super(null) resolves to this overload because null matches the
     * DefaultConstructorMarker parameter. The marker is ignored and construction continues in the
     * no-argument constructor.
     */
    public LoginResult(DefaultConstructorMarker defaultConstructorMarker) {
        this();
    }

    /**
     * Value holding only random; equality, hashing and the printed form all derive from it.
     */
    public static final class CombineFail extends LoginResult {
        /**
         * Set once, in the one-argument constructor, which every other constructor funnels into.
         */
        public final int random;

        public CombineFail() {
            // Mask 1 means the placeholder 0 is discarded and a fresh number is drawn, so new
            // CombineFail() may yield random 42 rather than 0.
            this(0, 1, (DefaultConstructorMarker) null);
        }

        public CombineFail(int random, int mask, DefaultConstructorMarker defaultConstructorMarker) {
            // With bit 1 of mask set, Random.Default.nextInt(0, 100) returns 0 to 99 inclusive,
            // since its upper bound is exclusive. With the bit clear, the caller's random is kept
            // as is, including values outside that range such as -5 or 500.
            this((mask & 1) != 0 ? Random.Default.nextInt(0, 100) : random);
        }

        public final int getRandom() {
            return this.random;
        }

        public CombineFail(int random) {
            super(null);
            this.random = random;
        }

        /**
         * Positional accessor for destructuring; returns the same value as getRandom.
         */
        public final int component1() {
            return this.random;
        }

        @NotNull
        public final CombineFail copy(int random) {
            // Builds a new instance with exactly the given number and draws nothing, so copy(7)
            // always has random 7.
            return new CombineFail(random);
        }

        /**
         * Bit 1 of the mask replaces the given random with this instance's random, so copy$default(r, 0, 1, null)
         * equals r. With mask 0 the given random is used.
         */
        public static CombineFail copy$default(CombineFail combineFail, int random, int mask, Object obj) {
            if ((mask & 1) != 0) {
                random = combineFail.random;
            }
            return combineFail.copy(random);
        }

        @Override
        @NotNull
        public String toString() {
            return "CombineFail(random=" + this.random + ")";
        }

        @Override
        public int hashCode() {
            // The random itself is the hash, so default-built instances spread over only 100 hash
            // values.
            return this.random;
        }

        @Override
        public boolean equals(@Nullable Object obj) {
            if (this == obj) {
                return true;
            }
            // Because the class is final, instanceof amounts to an exact type match, and a
            // CombineSuccess with the same random is not equal. Two default-built instances are
            // equal with a chance of 1 in 100.
            return (obj instanceof CombineFail) && this.random == ((CombineFail) obj).random;
        }
    }

    /**
     * Same shape as CombineFail but a distinct type, so results of the two kinds never compare
     * equal, even with the same random.
     */
    public static final class CombineSuccess extends LoginResult {
        public final int random;

        public CombineSuccess() {
            // Mask 1 means the 0 here is ignored and a number from 0 to 99 is drawn instead.
            this(0, 1, (DefaultConstructorMarker) null);
        }

        public CombineSuccess(int random, int mask, DefaultConstructorMarker defaultConstructorMarker) {
            this((mask & 1) != 0 ? Random.Default.nextInt(0, 100) : random);
        }

        public final int getRandom() {
            return this.random;
        }

        public CombineSuccess(int random) {
            super(null);
            this.random = random;
        }

        public final int component1() {
            return this.random;
        }

        @NotNull
        public final CombineSuccess copy(int random) {
            return new CombineSuccess(random);
        }

        /**
         * Bit 1 of mask takes the random from combineSuccess, and the trailing obj is never read.
         * For example, copy$default(s, 9, 0, null) gives random 9, while mask 1 gives s.random.
         */
        public static CombineSuccess copy$default(CombineSuccess combineSuccess, int random, int mask, Object obj) {
            if ((mask & 1) != 0) {
                random = combineSuccess.random;
            }
            return combineSuccess.copy(random);
        }

        @Override
        @NotNull
        public String toString() {
            return "CombineSuccess(random=" + this.random + ")";
        }

        @Override
        public int hashCode() {
            return this.random;
        }

        @Override
        public boolean equals(@Nullable Object obj) {
            if (this == obj) {
                return true;
            }
            // Equality is decided by random alone, so new CombineSuccess(5) equals any other
            // CombineSuccess built with 5.
            return (obj instanceof CombineSuccess) && this.random == ((CombineSuccess) obj).random;
        }
    }

    /**
     * Has no random and keeps Object's equals and hashCode, so two Empty values are equal only if
     * they are the same object. INSTANCE gives callers one shared reference to compare against.
     */
    public static final class Empty extends LoginResult {
        @NotNull
        public static final Empty INSTANCE = new Empty();

        public Empty() {
            super(null);
        }
    }

    public static final class GetVerifyCodeSuccess extends LoginResult {
        public final int random;

        public GetVerifyCodeSuccess() {
            // The draw happens on every call, so two successive new GetVerifyCodeSuccess() calls
            // usually differ (for example 17 then 83) and compare unequal.
            this(0, 1, (DefaultConstructorMarker) null);
        }

        public GetVerifyCodeSuccess(int random, int mask, DefaultConstructorMarker defaultConstructorMarker) {
            // Only bit 1 of mask is consulted; the marker argument is ignored.
            this((mask & 1) != 0 ? Random.Default.nextInt(0, 100) : random);
        }

        public final int getRandom() {
            return this.random;
        }

        public GetVerifyCodeSuccess(int random) {
            super(null);
            this.random = random;
        }

        public final int component1() {
            return this.random;
        }

        @NotNull
        public final GetVerifyCodeSuccess copy(int random) {
            return new GetVerifyCodeSuccess(random);
        }

        /**
         * Mask 0 uses the passed random; mask 1 reuses getVerifyCodeSuccess.random, making the
         * result equal to the source.
         */
        public static GetVerifyCodeSuccess copy$default(GetVerifyCodeSuccess getVerifyCodeSuccess, int random, int mask, Object obj) {
            if ((mask & 1) != 0) {
                random = getVerifyCodeSuccess.random;
            }
            return getVerifyCodeSuccess.copy(random);
        }

        @Override
        @NotNull
        public String toString() {
            return "GetVerifyCodeSuccess(random=" + this.random + ")";
        }

        @Override
        public int hashCode() {
            return this.random;
        }

        @Override
        public boolean equals(@Nullable Object obj) {
            if (this == obj) {
                return true;
            }
            // Compares only random, so no other state can distinguish two results of this kind.
            return (obj instanceof GetVerifyCodeSuccess) && this.random == ((GetVerifyCodeSuccess) obj).random;
        }
    }

    /**
     * Random-only failure result that follows the same construction and equality rules as the
     * other single-field kinds.
     */
    public static final class LoginFail extends LoginResult {
        public final int random;

        public LoginFail() {
            // Placeholder 0 with mask 1 means a number from 0 to 99 is drawn.
            this(0, 1, (DefaultConstructorMarker) null);
        }

        public LoginFail(int random, int mask, DefaultConstructorMarker defaultConstructorMarker) {
            this((mask & 1) != 0 ? Random.Default.nextInt(0, 100) : random);
        }

        public final int getRandom() {
            return this.random;
        }

        public LoginFail(int random) {
            super(null);
            this.random = random;
        }

        public final int component1() {
            return this.random;
        }

        @NotNull
        public final LoginFail copy(int random) {
            return new LoginFail(random);
        }

        /**
         * Bit 1 copies the source's random; otherwise the given random is used unchanged.
         */
        public static LoginFail copy$default(LoginFail loginFail, int random, int mask, Object obj) {
            if ((mask & 1) != 0) {
                random = loginFail.random;
            }
            return loginFail.copy(random);
        }

        @Override
        @NotNull
        public String toString() {
            return "LoginFail(random=" + this.random + ")";
        }

        @Override
        public int hashCode() {
            return this.random;
        }

        @Override
        public boolean equals(@Nullable Object obj) {
            if (this == obj) {
                return true;
            }
            // Only a LoginFail with the identical random matches; a LoginSuccess with that number
            // does not.
            return (obj instanceof LoginFail) && this.random == ((LoginFail) obj).random;
        }
    }

    /**
     * Carries a nullable error text next to random; both fields take part in equality and hashing.
     */
    public static final class LoginFailByPassword extends LoginResult {

        /**
         * May be null. hashCode treats null as 0, and equals compares it null-safely through
         * Intrinsics.areEqual.
         */
        @Nullable
        public final String errorMsg;
        public final int random;

        public LoginFailByPassword(@Nullable String errorMsg) {
            // Mask 2 selects the random default only: errorMsg is kept as passed, and the 0 is a
            // placeholder replaced by a draw from 0 to 99.
            this(errorMsg, 0, 2, (DefaultConstructorMarker) null);
        }

        public LoginFailByPassword(String errorMsg, int random, int mask, DefaultConstructorMarker defaultConstructorMarker) {
            // Random is the second parameter here, so its default bit is 2 rather than 1, and bit
            // 1 is not checked in this constructor.
            this(errorMsg, (mask & 2) != 0 ? Random.Default.nextInt(0, 100) : random);
        }

        @Nullable
        public final String getErrorMsg() {
            return this.errorMsg;
        }

        public final int getRandom() {
            return this.random;
        }

        public LoginFailByPassword(@Nullable String errorMsg, int random) {
            super(null);
            this.errorMsg = errorMsg;
            this.random = random;
        }

        @Nullable
        public final String component1() {
            return this.errorMsg;
        }

        public final int component2() {
            return this.random;
        }

        /**
         * Bit 1 keeps the source's errorMsg and bit 2 keeps its random, so mask 3 reproduces both.
         * Mask 1 with random 5 keeps the text but sets random to 5.
         */
        public static LoginFailByPassword copy$default(LoginFailByPassword loginFailByPassword, String errorMsg, int random, int mask, Object obj) {
            if ((mask & 1) != 0) {
                errorMsg = loginFailByPassword.errorMsg;
            }
            if ((mask & 2) != 0) {
                random = loginFailByPassword.random;
            }
            return loginFailByPassword.copy(errorMsg, random);
        }

        @NotNull
        public final LoginFailByPassword copy(@Nullable String errorMsg, int random) {
            return new LoginFailByPassword(errorMsg, random);
        }

        @Override
        @NotNull
        public String toString() {
            return "LoginFailByPasWad(errorMsg=" + this.errorMsg + ", random=" + this.random + ")";
        }

        @Override
        public int hashCode() {
            String errorMsg = this.errorMsg;
            // With errorMsg null and random 7, the result is 0*31+7 = 7. A non-null text
            // contributes its String hash times 31, and int overflow wraps around.
            return ((errorMsg != null ? errorMsg.hashCode() : 0) * 31) + this.random;
        }

        @Override
        public boolean equals(@Nullable Object obj) {
            if (this == obj) {
                return true;
            }
            // Both the text (null equals null) and random must match.
            return (obj instanceof LoginFailByPassword) && Intrinsics.areEqual(this.errorMsg, ((LoginFailByPassword) obj).errorMsg) && this.random == ((LoginFailByPassword) obj).random;
        }
    }

    /**
     * Random-only success result; the same number always gives equal instances.
     */
    public static final class LoginSuccess extends LoginResult {
        public final int random;

        public LoginSuccess() {
            // Mask 1 discards the 0 and draws a fresh number from 0 to 99.
            this(0, 1, (DefaultConstructorMarker) null);
        }

        public LoginSuccess(int random, int mask, DefaultConstructorMarker defaultConstructorMarker) {
            this((mask & 1) != 0 ? Random.Default.nextInt(0, 100) : random);
        }

        public final int getRandom() {
            return this.random;
        }

        public LoginSuccess(int random) {
            super(null);
            this.random = random;
        }

        public final int component1() {
            return this.random;
        }

        @NotNull
        public final LoginSuccess copy(int random) {
            return new LoginSuccess(random);
        }

        /**
         * Mask bit 1 reuses loginSuccess.random; the obj parameter is not read.
         */
        public static LoginSuccess copy$default(LoginSuccess loginSuccess, int random, int mask, Object obj) {
            if ((mask & 1) != 0) {
                random = loginSuccess.random;
            }
            return loginSuccess.copy(random);
        }

        @Override
        @NotNull
        public String toString() {
            return "LoginSuccess(random=" + this.random + ")";
        }

        @Override
        public int hashCode() {
            return this.random;
        }

        @Override
        public boolean equals(@Nullable Object obj) {
            if (this == obj) {
                return true;
            }
            // Differing random values make two LoginSuccess instances unequal even though neither
            // carries other data.
            return (obj instanceof LoginSuccess) && this.random == ((LoginSuccess) obj).random;
        }
    }

    /**
     * Random-only result; equality and hash come from random alone.
     */
    public static final class PcScanLoginSuccess extends LoginResult {
        public final int random;

        public PcScanLoginSuccess() {
            this(0, 1, (DefaultConstructorMarker) null);
        }

        public PcScanLoginSuccess(int random, int mask, DefaultConstructorMarker defaultConstructorMarker) {
            // Bit 1 of mask chooses a draw from 0 to 99 over the passed random.
            this((mask & 1) != 0 ? Random.Default.nextInt(0, 100) : random);
        }

        public final int getRandom() {
            return this.random;
        }

        public PcScanLoginSuccess(int random) {
            super(null);
            this.random = random;
        }

        public final int component1() {
            return this.random;
        }

        @NotNull
        public final PcScanLoginSuccess copy(int random) {
            return new PcScanLoginSuccess(random);
        }

        /**
         * With mask 1 the copy equals pcScanLoginSuccess; with mask 0 it takes the given random.
         */
        public static PcScanLoginSuccess copy$default(PcScanLoginSuccess pcScanLoginSuccess, int random, int mask, Object obj) {
            if ((mask & 1) != 0) {
                random = pcScanLoginSuccess.random;
            }
            return pcScanLoginSuccess.copy(random);
        }

        @Override
        @NotNull
        public String toString() {
            // The printed label uses this capitalisation rather than the class's simple name, so
            // text searches on the output should use this form.
            return "PCScanLoginSuccess(random=" + this.random + ")";
        }

        @Override
        public int hashCode() {
            return this.random;
        }

        @Override
        public boolean equals(@Nullable Object obj) {
            if (this == obj) {
                return true;
            }
            return (obj instanceof PcScanLoginSuccess) && this.random == ((PcScanLoginSuccess) obj).random;
        }
    }

    /**
     * Random-only result with the same equality rules as the other single-field kinds.
     */
    public static final class SmsLoginSuccess extends LoginResult {
        public final int random;

        public SmsLoginSuccess() {
            this(0, 1, (DefaultConstructorMarker) null);
        }

        public SmsLoginSuccess(int random, int mask, DefaultConstructorMarker defaultConstructorMarker) {
            // Mask bit 1 draws a number from 0 to 99; otherwise the given random is kept.
            this((mask & 1) != 0 ? Random.Default.nextInt(0, 100) : random);
        }

        public final int getRandom() {
            return this.random;
        }

        public SmsLoginSuccess(int random) {
            super(null);
            this.random = random;
        }

        public final int component1() {
            return this.random;
        }

        @NotNull
        public final SmsLoginSuccess copy(int random) {
            return new SmsLoginSuccess(random);
        }

        /**
         * Bit 1 copies smsLoginSuccess.random; the trailing obj is ignored.
         */
        public static SmsLoginSuccess copy$default(SmsLoginSuccess smsLoginSuccess, int random, int mask, Object obj) {
            if ((mask & 1) != 0) {
                random = smsLoginSuccess.random;
            }
            return smsLoginSuccess.copy(random);
        }

        @Override
        @NotNull
        public String toString() {
            // The label is spelled with SMS in capitals, unlike the class name.
            return "SMSLoginSuccess(random=" + this.random + ")";
        }

        @Override
        public int hashCode() {
            return this.random;
        }

        @Override
        public boolean equals(@Nullable Object obj) {
            if (this == obj) {
                return true;
            }
            // Only another SmsLoginSuccess with the same random is equal.
            return (obj instanceof SmsLoginSuccess) && this.random == ((SmsLoginSuccess) obj).random;
        }
    }

    /**
     * Pairs a required WxUserINfoBean with random. The bean's own equals and hashCode decide
     * equality together with random.
     */
    public static final class WeChatLoginFail extends LoginResult {
        public final int random;
        @NotNull
        public final WxUserINfoBean wxUserInfo;

        /**
         * Mask 2 draws the random while the bean passes through unchanged.
         */
        public WeChatLoginFail(@NotNull WxUserINfoBean wxUserINfoBean) {
            this(wxUserINfoBean, 0, 2, (DefaultConstructorMarker) null);
        }

        public WeChatLoginFail(WxUserINfoBean wxUserINfoBean, int random, int mask, DefaultConstructorMarker defaultConstructorMarker) {
            // Bit 2 is the random's default bit because random is the second field; bit 1 is not
            // consulted here.
            this(wxUserINfoBean, (mask & 2) != 0 ? Random.Default.nextInt(0, 100) : random);
        }

        public WeChatLoginFail(@NotNull WxUserINfoBean wxUserINfoBean, int random) {
            super(null);
            // Throws when the bean is null, so wxUserInfo is never null afterwards and hashCode
            // can use it without a check.
            Intrinsics.checkNotNullParameter(wxUserINfoBean, "wxUserInfo");
            this.wxUserInfo = wxUserINfoBean;
            this.random = random;
        }

        @NotNull
        public final WxUserINfoBean component1() {
            return this.wxUserInfo;
        }

        @NotNull
        public final WxUserINfoBean getWxUserInfo() {
            return this.wxUserInfo;
        }

        /**
         * Second positional accessor; returns the same value as getRandom.
         */
        public final int component2$sf_user_release() {
            return this.random;
        }

        public final int getRandom() {
            return this.random;
        }

        /**
         * Bit 1 reuses the source's bean and bit 2 its random, so mask 3 copies both fields from
         * weChatLoginFail.
         */
        public static WeChatLoginFail copy$sf_user_release$default(WeChatLoginFail weChatLoginFail, WxUserINfoBean wxUserINfoBean, int random, int mask, Object obj) {
            if ((mask & 1) != 0) {
                wxUserINfoBean = weChatLoginFail.wxUserInfo;
            }
            if ((mask & 2) != 0) {
                random = weChatLoginFail.random;
            }
            return weChatLoginFail.copy$sf_user_release(wxUserINfoBean, random);
        }

        @NotNull
        public final WeChatLoginFail copy$sf_user_release(@NotNull WxUserINfoBean wxUserINfoBean, int random) {
            // A null bean fails here, before any new instance is built.
            Intrinsics.checkNotNullParameter(wxUserINfoBean, "wxUserInfo");
            return new WeChatLoginFail(wxUserINfoBean, random);
        }

        @Override
        @NotNull
        public String toString() {
            return "WeChatLoginFail(wxUserInfo=" + this.wxUserInfo + ", random=" + this.random + ")";
        }

        @Override
        public int hashCode() {
            // There is no null branch, which the constructor check allows. For example, a bean
            // hash of 10 and random 3 give 10*31+3 = 313.
            return (this.wxUserInfo.hashCode() * 31) + this.random;
        }

        @Override
        public boolean equals(@Nullable Object obj) {
            if (this == obj) {
                return true;
            }
            // Bean equality goes through Intrinsics.areEqual, then random must match too.
            return (obj instanceof WeChatLoginFail) && Intrinsics.areEqual(this.wxUserInfo, ((WeChatLoginFail) obj).wxUserInfo) && this.random == ((WeChatLoginFail) obj).random;
        }
    }

    /**
     * Random-only success result; equality and hash depend on random alone.
     */
    public static final class WeChatLoginSuccess extends LoginResult {
        public final int random;

        public WeChatLoginSuccess() {
            // Mask 1 means a number from 0 to 99 is drawn instead of the 0.
            this(0, 1, (DefaultConstructorMarker) null);
        }

        public WeChatLoginSuccess(int random, int mask, DefaultConstructorMarker defaultConstructorMarker) {
            this((mask & 1) != 0 ? Random.Default.nextInt(0, 100) : random);
        }

        public final int getRandom() {
            return this.random;
        }

        public WeChatLoginSuccess(int random) {
            super(null);
            this.random = random;
        }

        public final int component1() {
            return this.random;
        }

        @NotNull
        public final WeChatLoginSuccess copy(int random) {
            return new WeChatLoginSuccess(random);
        }

        /**
         * Mask bit 1 takes weChatLoginSuccess.random; otherwise the given random is used.
         */
        public static WeChatLoginSuccess copy$default(WeChatLoginSuccess weChatLoginSuccess, int random, int mask, Object obj) {
            if ((mask & 1) != 0) {
                random = weChatLoginSuccess.random;
            }
            return weChatLoginSuccess.copy(random);
        }

        @Override
        @NotNull
        public String toString() {
            return "WeChatLoginSuccess(random=" + this.random + ")";
        }

        @Override
        public int hashCode() {
            return this.random;
        }

        @Override
        public boolean equals(@Nullable Object obj) {
            if (this == obj) {
                return true;
            }
            // Two instances with the same random are equal regardless of when they were built.
            return (obj instanceof WeChatLoginSuccess) && this.random == ((WeChatLoginSuccess) obj).random;
        }
    }
}
