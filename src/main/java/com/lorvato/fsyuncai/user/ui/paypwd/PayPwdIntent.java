/*
 * Defines the UI intents for this package: an abstract base implementing IUiIntent and one
 * immutable value class, SetPayPwd, holding a verification code and two password strings. Fields
 * are set once in the constructor and never changed. copy and copy$default build new instances.
 * equals and hashCode use all three fields, so two intents built from the same text are equal and
 * hash alike.
 */
package com.lorvato.fsyuncai.user.ui.paypwd;

import com.dalnevio.repo.base.mvi.IUiIntent;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * 意图处理
 **/
public abstract class PayPwdIntent implements IUiIntent {

    /**
     * Only subclasses can call this, because the class is abstract.
     */
    public PayPwdIntent() {
    }

    /**
     * The marker is ignored; it only gives a second signature, which delegates to the no-argument
     * constructor.
     */
    public PayPwdIntent(DefaultConstructorMarker marker) {
        this();
    }

    /**
     * 设置支付密码
     * @param verificationCode 验证码
     * @param oncePwd 密码
     */
    public static final class SetPayPwd extends PayPwdIntent {
        @NotNull
        public final String verificationCode;
        @NotNull
        public final String oncePwd;
        /**
         * The second password string, compared in equals and hashed like the other two fields.
         */
        @NotNull
        public final String conPwd;
        public SetPayPwd(@NotNull String verificationCode,
                         @NotNull String oncePwd,
                         @NotNull String conPwd) {
            super();
            this.verificationCode = verificationCode;
            this.oncePwd = oncePwd;
            this.conPwd = conPwd;
        }

        @NotNull
        public final String getVerificationCode() {
            return verificationCode;
        }

        @NotNull
        public final String getOncePwd() {
            return oncePwd;
        }

        @NotNull
        public final String getConPwd() {
            return conPwd;
        }

        // Each set bit in mask keeps this instance's value for that argument
        public static SetPayPwd copy$default(SetPayPwd intent, String verificationCode, String oncePwd, String conPwd, int mask, Object marker) {
            // Example: mask 5 sets bits 1 and 4, so verificationCode and conPwd come from intent
            // and only the oncePwd argument is used; mask 0 uses all three arguments.
            return intent.copy((mask & 1) != 0 ? intent.verificationCode : verificationCode,
                    (mask & 2) != 0 ? intent.oncePwd : oncePwd,
                    (mask & 4) != 0 ? intent.conPwd : conPwd);
        }

        /**
         * component1 to component3 return the fields in constructor order, which is the order
         * destructuring relies on.
         */
        @NotNull
        public final String component1() {
            return verificationCode;
        }

        @NotNull
        public final String component2() {
            return oncePwd;
        }

        @NotNull
        public final String component3() {
            return conPwd;
        }

        @NotNull
        public final SetPayPwd copy(@NotNull String verificationCode, @NotNull String oncePwd, @NotNull String conPwd) {
            return new SetPayPwd(verificationCode, oncePwd, conPwd);
        }

        @Override
        public boolean equals(@Nullable Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof SetPayPwd)) {
                return false;
            }
            SetPayPwd other = (SetPayPwd) o;
            // Intrinsics.areEqual tolerates null on either side, so the field comparison does not
            // throw; checking stops at the first differing field.
            if (!Intrinsics.areEqual(verificationCode, other.verificationCode)) {
                return false;
            }
            if (!Intrinsics.areEqual(oncePwd, other.oncePwd)) {
                return false;
            }
            return Intrinsics.areEqual(conPwd, other.conPwd);
        }

        @Override
        public int hashCode() {
            // Combines the three string hashes with multiplier 31 in int arithmetic, which wraps
            // on overflow; with hashes 1, 2 and 3 the result is (1*31+2)*31+3 = 1026.
            return (verificationCode.hashCode() * 31 + oncePwd.hashCode()) * 31 + conPwd.hashCode();
        }

        @Override
        @NotNull
        public String toString() {
            return "SetPayPwd(verificationCode=" + verificationCode + ", oncePwd=" + oncePwd + ", conPwd=" + conPwd + ")";
        }
    }
}
