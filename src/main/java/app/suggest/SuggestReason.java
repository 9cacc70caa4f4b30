/*
 * Turns feedback codes into display labels: a feedback type string picks one of two labels, and an
 * integer reason code picks one of thirteen labels or a fallback. One shared instance is created
 * lazily under a lock on the first getInstance call and is then reused. Neither lookup throws on
 * null; a null input gets the fallback label.
 */
package app.suggest;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class SuggestReason {

    @NotNull
    public static final SuggestReason.Companion companion = new SuggestReason.Companion(null);
    /**
     * SYNCHRONIZED mode runs Factory.invoke at most once, even when several threads call
     * getInstance together, and then hands every caller the same object.
     */
    @NotNull
    public static final Lazy<SuggestReason> instanceLazy$delegate = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, SuggestReason.Factory.INSTANCE);

    public static final Lazy getInstanceLazy() {
        return instanceLazy$delegate;
    }

    @NotNull
    public final String getFeedbackType(@Nullable String feedbackType) {
        // Only the exact string "20" selects the first label; null, "020" or any other text gets
        // the second.
        return Intrinsics.areEqual(feedbackType, "20")?"我要投诉":"意见反馈";
    }

    @NotNull
    public final String getReasonText(@Nullable Integer reason) {
        String text;
        // Each branch tests for null first, so a null reason skips every branch and ends at the
        // fallback.
        if(reason != null && reason.intValue() == 10) {
            text = "功能问题";
        } else if(reason != null && reason.intValue() == 20) {
            text = "商品问题";
        } else if(reason != null && reason.intValue() == 30) {
            text = "物流问题";
        } else if(reason != null && reason.intValue() == 40) {
            text = "服务问题";
        } else if(reason != null && reason.intValue() == 50) {
            text = "其他问题";
        } else if(reason != null && reason.intValue() == 60) {
            text = "服务态度";
        } else if(reason != null && reason.intValue() == 70) {
            text = "业务处理不及时";
        } else if(reason != null && reason.intValue() == 80) {
            text = "开错票";
        } else if(reason != null && reason.intValue() == 90) {
            text = "提错货";
        } else if(reason != null && reason.intValue() == 100) {
            text = "漏装货";
        } else if(reason != null && reason.intValue() == 110) {
            text = "发错货";
        } else if(reason != null && reason.intValue() == 120) {
            text = "沟通不到位";
        } else {
            // Codes are matched exactly, so 15 or 0 also get the fallback "未知问题".
            text = reason != null && reason.intValue() == 130?"其他原因":"未知问题";
        }

        return text;
    }

    public static final class Companion {
        public Companion() {
        }

        @NotNull
        public static final SuggestReason getInstance() {
            // The first call triggers construction through the lazy delegate; later calls return
            // the cached instance.
            return (SuggestReason)SuggestReason.instanceLazy$delegate.getValue();
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }

    public static final class Factory extends Lambda<SuggestReason> implements Function0<SuggestReason> {
        public static final SuggestReason.Factory INSTANCE = new SuggestReason.Factory();

      @Override
      @NotNull
        public final SuggestReason invoke() {
            return new SuggestReason();
        }

        public Factory() {
            super(0);
        }
    }
}
