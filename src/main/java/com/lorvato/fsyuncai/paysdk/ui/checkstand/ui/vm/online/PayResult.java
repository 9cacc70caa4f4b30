/*
 * Defines the outcomes a checkout view model can report back to the screen, each as a subclass of
 * PayResult. Most data-carrying results include a random int that takes part in equals and
 * hashCode. When a caller leaves it out, the mask constructor draws it from Random.Default, so two
 * results with the same payload still differ unless their draws collide. Ready is a data-free
 * singleton. SavePaySuccess has no random field and compares purely by its two payload values.
 * Every class is immutable: copy and copy$default build new objects and never change existing
 * ones.
 */
package com.lorvato.fsyuncai.paysdk.ui.checkstand.ui.vm.online;

import com.lorvato.fsyuncai.paysdk.data.TitleBarInfo;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.random.Random;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Abstract root, so observers can branch on the concrete result type.
 */
public abstract class PayResult {
    public PayResult() {
    }

    /**
     * Ignores the marker and delegates to the no-argument constructor.
     */
    public PayResult(DefaultConstructorMarker marker) {
        this();
    }

    /**
     * 部分退款间隔时间已结束，刷新校验接口
     * @param random Int
     */
    public final static class RefreshCheckPayResult extends PayResult {
        /**
         * Its only field, so it alone decides equals and hashCode; results built with the same
         * number are equal.
         */
        public final int random;

        public RefreshCheckPayResult(int random) {
            this.random = random;
        }

        public final int getRandom() {
            return this.random;
        }

        /**
         * Mask bit 1 discards the passed number and draws a new one from Random.Default.nextInt(),
         * which can be any int, including negatives.
         */
        public /* synthetic */ RefreshCheckPayResult(int random, int mask, DefaultConstructorMarker marker) {
            this((mask & 1) != 0 ? Random.Default.nextInt() : random);
        }

        /**
         * Passes 0 with mask 1, so the 0 is thrown away and each call gets a freshly drawn random.
         */
        public RefreshCheckPayResult() {
            this(0, 1, (DefaultConstructorMarker)null);
        }

        /**
         * Bit 1 keeps result's own random, so mask 1 yields an equal copy and mask 0 takes the
         * argument.
         */
        public static RefreshCheckPayResult copy$default(RefreshCheckPayResult result, int random, int mask, Object unused) {
            return result.copy((mask & 1) != 0 ? result.random : random);
        }

        public final int component1() {
            return this.random;
        }

        @NotNull
        public final RefreshCheckPayResult copy(int random) {
            return new RefreshCheckPayResult(random);
        }

        @NotNull
        public String toString() {
            return "RefreshCheckPayResult(random=" + this.random + ")";
        }

        /**
         * The random value itself serves as the hash, so a random of 42 hashes to 42.
         */
        public int hashCode() {
            return this.random;
        }

        /**
         * Equal only to another RefreshCheckPayResult with the same random; the other result types
         * with the same random are never equal to it.
         */
        public boolean equals(@Nullable Object other) {
            if (this == other) {
                return true;
            } else if (!(other instanceof RefreshCheckPayResult)) {
                return false;
            } else {
                RefreshCheckPayResult that = (RefreshCheckPayResult)other;
                return this.random == that.random;
            }
        }
    }

    /**
     * 部分退款间隔时间未结束，刷新支付接口
     * @param random Int
     */
    public final static class FinishRefreshPayResult extends PayResult {
        /**
         * The sole field, which drives equals and hashCode exactly as in RefreshCheckPayResult.
         */
        public final int random;

        public FinishRefreshPayResult(int random) {
            this.random = random;
        }

        public final int getRandom() {
            return this.random;
        }

        /**
         * When mask bit 1 is set, the supplied number is replaced by a new Random.Default draw.
         */
        public /* synthetic */ FinishRefreshPayResult(int random, int mask, DefaultConstructorMarker marker) {
            this((mask & 1) != 0 ? Random.Default.nextInt() : random);
        }

        /**
         * Always produces a random draw, because the constant 0 is passed together with mask bit
         * 1.
         */
        public FinishRefreshPayResult() {
            this(0, 1, (DefaultConstructorMarker)null);
        }

        /**
         * With mask bit 1, the copy keeps result's random and is equal to result; without it, the
         * copy takes the new argument.
         */
        public static PayResult.FinishRefreshPayResult copy$default(PayResult.FinishRefreshPayResult result, int random, int mask, Object unused) {
            return result.copy((mask & 1) != 0 ? result.random : random);
        }

        public final int component1() {
            return this.random;
        }

        @NotNull
        public final PayResult.FinishRefreshPayResult copy(int random) {
            return new PayResult.FinishRefreshPayResult(random);
        }

        @NotNull
        public String toString() {
            return "FinishRefreshPayResult(random=" + this.random + ")";
        }

        /**
         * Returns random unchanged, so equal instances hash alike.
         */
        public int hashCode() {
            return this.random;
        }

        /**
         * Matches on the exact subtype, so RefreshCheckPayResult and FinishRefreshPayResult are
         * never equal even with the same random.
         */
        public boolean equals(@Nullable Object other) {
            if (this == other) {
                return true;
            } else if (!(other instanceof PayResult.FinishRefreshPayResult)) {
                return false;
            } else {
                PayResult.FinishRefreshPayResult that = (PayResult.FinishRefreshPayResult)other;
                return this.random == that.random;
            }
        }
    }

    /**
     * UI 就绪
     */
    public static final class Ready extends PayResult {
        /**
         * Carries no random value and does not override equals, so the shared INSTANCE always
         * equals itself but separately constructed instances differ.
         */
        @NotNull
        public static final Ready INSTANCE = new Ready();

        public Ready() {
        }
    }

    /**
     * 获取数据异常
     * @param code
     * @param random
     */
    public final static class PayError extends PayResult {
        /**
         * Caller-supplied value with no range check. No constructor provides a default for it, so
         * every PayError must be given one.
         */
        public final int code;
        public final int random;

        public PayError(int code, int random) {
            this.code = code;
            this.random = random;
        }

        public final int getCode() {
            return this.code;
        }

        public final int getRandom() {
            return this.random;
        }

        /**
         * Only mask bit 2 is tested, which replaces random with a Random.Default draw; code always
         * keeps the passed value.
         */
        public /* synthetic */ PayError(int code, int random, int mask, DefaultConstructorMarker marker) {
            this(code, (mask & 2) != 0 ? Random.Default.nextInt() : random);
        }

        /**
         * Bit 1 keeps error's code and bit 2 keeps its random, so mask 3 reproduces error exactly.
         */
        public static PayError copy$default(PayError error, int code, int random, int mask, Object unused) {
            return error.copy((mask & 1) != 0 ? error.code : code, (mask & 2) != 0 ? error.random : random);
        }

        public final int component1() {
            return this.code;
        }

        public final int component2() {
            return this.random;
        }

        @NotNull
        public final PayError copy(int code, int random) {
            return new PayError(code, random);
        }

        @NotNull
        public String toString() {
            return "PayError(code=" + code + ", random=" + random + ')';
        }

        /**
         * For code 3 and random 5, this gives 3 * 31 + 5 = 98.
         */
        public int hashCode() {
            return ((code * 31) + random);
        }

        public boolean equals(@Nullable Object other) {
            if (this == other) return true;
            if (!(other instanceof PayError)) return false;
            PayError that = (PayError) other;
            if (code != that.code) return false;
            if (random != that.random) return false;
            return true;
        }
    }

    /**
     * 锁定
     */
    public static final class PayLock extends PayResult {
        /**
         * Only field, compared and hashed directly; PayLock has no payload apart from this value.
         */
        public final int random;

        public PayLock(int random) {
            this.random = random;
        }

        public final int getRandom() {
            return this.random;
        }

        /**
         * Mask bit 1 swaps the passed number for Random.Default.nextInt().
         */
        public /* synthetic */ PayLock(int random, int mask, DefaultConstructorMarker marker) {
            this((mask & 1) != 0 ? Random.Default.nextInt() : random);
        }

        /**
         * Always draws a new random, since mask 1 overrides the 0 passed alongside it.
         */
        public PayLock() {
            this(0, 1, (DefaultConstructorMarker)null);
        }

        /**
         * Bit 1 keeps lock's own random, giving a copy equal to lock.
         */
        public static PayLock copy$default(PayLock lock, int random, int mask, Object unused) {
            return lock.copy((mask & 1) != 0 ? lock.random : random);
        }

        public final int component1() {
            return this.random;
        }

        @NotNull
        public final PayLock copy(int random) {
            return new PayLock(random);
        }

        @NotNull
        public String toString() {
            return "PayLock(random=" + random + ')';
        }

        public int hashCode() {
            return random;
        }

        public boolean equals(@Nullable Object other) {
            if (this == other) return true;
            if (!(other instanceof PayLock)) return false;
            PayLock payLock = (PayLock) other;
            if (random != payLock.random) return false;
            return true;
        }
    }

    /**
     * 支付
     * @param needPayAmount Double?
     * @param random Int
     */
    public final static class PaySuccess extends PayResult {
        /**
         * Boxed and nullable, so a result can report no amount; null hashes as 0 and equals only
         * another null.
         */
        @Nullable
        public final Double needPayAmount;
        public final int random;

        public PaySuccess(@Nullable Double needPayAmount, int random) {
            this.needPayAmount = needPayAmount;
            this.random = random;
        }

        @Nullable
        public final Double getNeedPayAmount() {
            return this.needPayAmount;
        }

        public final int getRandom() {
            return this.random;
        }

        /**
         * Mask bit 2 replaces random with a fresh draw; needPayAmount is always taken as passed,
         * null included.
         */
        public /* synthetic */ PaySuccess(Double needPayAmount, int random, int mask, DefaultConstructorMarker marker) {
            this(needPayAmount, (mask & 2) != 0 ? Random.Default.nextInt() : random);
        }

        /**
         * Bit 1 keeps the old amount and bit 2 keeps the old random.
         */
        public static PaySuccess copy$default(PaySuccess success, Double needPayAmount, int random, int mask, Object unused) {
            return success.copy((mask & 1) != 0 ? success.needPayAmount : needPayAmount, (mask & 2) != 0 ? success.random : random);
        }

        @Nullable
        public final Double component1() {
            return this.needPayAmount;
        }

        public final int component2() {
            return this.random;
        }

        @NotNull
        public final PaySuccess copy(@Nullable Double needPayAmount, int random) {
            return new PaySuccess(needPayAmount, random);
        }

        @NotNull
        public String toString() {
            return "PaySuccess(needPayAmount=" + needPayAmount + ", random=" + random + ')';
        }

        /**
         * With a null amount and random 7, the hash is 0 * 31 + 7 = 7.
         */
        public int hashCode() {
            return (((needPayAmount == null ? 0 : needPayAmount.hashCode()) * 31) + random);
        }

        public boolean equals(@Nullable Object other) {
            if (this == other) return true;
            if (!(other instanceof PaySuccess)) return false;
            PaySuccess that = (PaySuccess) other;
            // Compares the boxed amounts with Double.equals semantics, after handling null on
            // either side.
            if (!Intrinsics.areEqual(needPayAmount, that.needPayAmount)) return false;
            if (random != that.random) return false;
            return true;
        }
    }


    /**
     * 获取验证码
     * @param uuid String
     * @param random Int
     */
    public final static class PayVerifyCodeSuccess extends PayResult {
        @NotNull
        public final String uuid;
        public final int random;

        public PayVerifyCodeSuccess(@NotNull String uuid, int random) {
            this.uuid = uuid;
            this.random = random;
        }

        public final int getRandom() {
            return this.random;
        }

        @NotNull
        public final String getUuid() {
            return this.uuid;
        }

        /**
         * Mask bit 2 draws a new random; uuid is never defaulted.
         */
        public /* synthetic */ PayVerifyCodeSuccess(String uuid, int random, int mask, DefaultConstructorMarker marker) {
            this(uuid, (mask & 2) != 0 ? Random.Default.nextInt() : random);
        }

        /**
         * Bit 1 keeps success's uuid and bit 2 keeps its random.
         */
        public static PayVerifyCodeSuccess copy$default(PayVerifyCodeSuccess success, String uuid, int random, int mask, Object unused) {
            return success.copy((mask & 1) != 0 ? success.uuid : uuid, (mask & 2) != 0 ? success.random : random);
        }

        @NotNull
        public final String component1() {
            return this.uuid;
        }

        public final int component2() {
            return this.random;
        }

        @NotNull
        public final PayVerifyCodeSuccess copy(@NotNull String uuid, int random) {
            return new PayVerifyCodeSuccess(uuid, random);
        }

        @NotNull
        public String toString() {
            return "PayVerifyCodeSuccess(uuid=" + uuid + ", random=" + random + ')';
        }

        /**
         * uuid.hashCode() * 31 + random, with no null guard on uuid.
         */
        public int hashCode() {
            return ((uuid.hashCode() * 31) + random);
        }

        public boolean equals(@Nullable Object other) {
            if (this == other) return true;
            if (!(other instanceof PayVerifyCodeSuccess)) return false;
            PayVerifyCodeSuccess that = (PayVerifyCodeSuccess) other;
            if (!Intrinsics.areEqual(uuid, that.uuid)) return false;
            if (random != that.random) return false;
            return true;
        }
    }


    /**
     * 密码输入成功
     * @param isShowPwd Boolean
     * @param random Int
     */
    public final static class PayPwdSuccess extends PayResult {
        /**
         * Stored as a primitive boolean; it is read through isShowPwd() rather than a get-prefixed
         * getter.
         */
        public final boolean isShowPwd;
        public final int random;

        public PayPwdSuccess(boolean isShowPwd, int random) {
            this.isShowPwd = isShowPwd;
            this.random = random;
        }

        public final int getRandom() {
            return this.random;
        }

        public final boolean isShowPwd() {
            return this.isShowPwd;
        }

        /**
         * Mask bit 2 replaces random with a Random.Default draw; isShowPwd is kept as passed.
         */
        public /* synthetic */ PayPwdSuccess(boolean isShowPwd, int random, int mask, DefaultConstructorMarker marker) {
            this(isShowPwd, (mask & 2) != 0 ? Random.Default.nextInt() : random);
        }

        /**
         * Bit 1 keeps the old flag and bit 2 keeps the old random.
         */
        public static PayPwdSuccess copy$default(PayPwdSuccess success, boolean isShowPwd, int random, int mask, Object unused) {
            return success.copy((mask & 1) != 0 ? success.isShowPwd : isShowPwd, (mask & 2) != 0 ? success.random : random);
        }

        public final boolean component1() {
            return this.isShowPwd;
        }

        public final int component2() {
            return this.random;
        }

        @NotNull
        public final PayPwdSuccess copy(boolean isShowPwd, int random) {
            return new PayPwdSuccess(isShowPwd, random);
        }

        @NotNull
        public String toString() {
            return "PayPwdSuccess(isShowPwd=" + isShowPwd + ", random=" + random + ')';
        }

        /**
         * true counts as 1 and false as 0, so isShowPwd true with random 7 hashes to 1 * 31 + 7 =
         * 38.
         */
        public int hashCode() {
            return (((((isShowPwd ? 1 : 0) * 31) + random)));
        }

        public boolean equals(@Nullable Object other) {
            if (this == other) return true;
            if (!(other instanceof PayPwdSuccess)) return false;
            PayPwdSuccess that = (PayPwdSuccess) other;
            if (isShowPwd != that.isShowPwd) return false;
            if (random != that.random) return false;
            return true;
        }
    }
    /**
     * Unlike the other data-carrying results, it has no random field, so two instances with equal
     * titleBarInfo and isQueryCredit are equal and hash alike.
     */
    public final static class SavePaySuccess extends PayResult {
        @Nullable
        public final TitleBarInfo titleBarInfo;
        /**
         * Nullable Boolean, so null, FALSE and TRUE are three distinct values for equals.
         */
        @Nullable
        public final Boolean isQueryCredit;

        public SavePaySuccess(@Nullable TitleBarInfo titleBarInfo, @Nullable Boolean isQueryCredit) {
            this.titleBarInfo = titleBarInfo;
            this.isQueryCredit = isQueryCredit;
        }

        @Nullable
        public final TitleBarInfo getTitleBarInfo() {
            return this.titleBarInfo;
        }

        @Nullable
        public final Boolean isQueryCredit() {
            return this.isQueryCredit;
        }

        /**
         * Mask bit 2 sets isQueryCredit to Boolean.FALSE rather than null. Bit 1 is not tested, so
         * titleBarInfo always keeps the passed value, even null.
         */
        public /* synthetic */ SavePaySuccess(TitleBarInfo titleBarInfo, Boolean isQueryCredit, int mask, DefaultConstructorMarker marker) {
            this(titleBarInfo, (mask & 2) != 0 ? Boolean.FALSE : isQueryCredit);
        }

        /**
         * Bit 1 keeps success's titleBarInfo and bit 2 keeps its isQueryCredit.
         */
        public static SavePaySuccess copy$default(SavePaySuccess success, TitleBarInfo titleBarInfo, Boolean isQueryCredit, int mask, Object unused) {
            return success.copy((mask & 1) != 0 ? success.titleBarInfo : titleBarInfo, (mask & 2) != 0 ? success.isQueryCredit : isQueryCredit);
        }

        @Nullable
        public final TitleBarInfo component1() {
            return this.titleBarInfo;
        }

        @Nullable
        public final Boolean component2() {
            return this.isQueryCredit;
        }

        @NotNull
        public final SavePaySuccess copy(@Nullable TitleBarInfo titleBarInfo, @Nullable Boolean isQueryCredit) {
            return new SavePaySuccess(titleBarInfo, isQueryCredit);
        }

        @NotNull
        public String toString() {
            return "SavePaySuccess(titleBarInfo=" + titleBarInfo + ", isQueryCredit=" + isQueryCredit + ')';
        }

        /**
         * Null fields contribute 0, so with both fields null the hash is 0.
         */
        public int hashCode() {
            return ((((titleBarInfo == null ? 0 : titleBarInfo.hashCode())) * 31 + (isQueryCredit == null ? 0 : isQueryCredit.hashCode())));
        }

        /**
         * Relies on TitleBarInfo's own equals, compared null-safely through Intrinsics.areEqual.
         */
        public boolean equals(@Nullable Object other) {
            if (this == other) return true;
            if (!(other instanceof SavePaySuccess)) return false;
            SavePaySuccess that = (SavePaySuccess) other;
            if (!Intrinsics.areEqual(titleBarInfo, that.titleBarInfo)) return false;
            if (!Intrinsics.areEqual(isQueryCredit, that.isQueryCredit)) return false;
            return true;
        }
    }
}
