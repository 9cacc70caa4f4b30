/*
 * Receives the fetched full-gift activity tag and combines it with the tag requested at
 * construction. From that pair it writes a tab index into the shared IntRef, then either opens the
 * full-gift web route with that index or shows a toast. The IntRef comes from the caller, so its
 * starting value decides the outcome whenever no branch assigns it.
 */
package app.common.callback;

import router.RouterHelper;

import com.dalnevio.repo.art.uitls.ToastUtil;
import com.lorvato.fsyuncai.logic.data.enums.MZTabIndexEnum;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref;

import org.jetbrains.annotations.Nullable;

public final class OpenManZengTabAction extends Lambda<Unit> implements Function1<Integer, Unit> {
    public final Integer $tag;
    public final Ref.IntRef $jumpTab;

    public OpenManZengTabAction(Integer tag, Ref.IntRef jumpTab) {
        super(1);
        this.$tag = tag;
        this.$jumpTab = jumpTab;
    }

    // Picks the tab from the loaded activity tag and the requested tag; -1 means no tab fits
    public final void onTagLoaded(@Nullable Integer fullGiftTag) {
        Integer tag = this.$tag;
        // A branch whose requested tag does not match leaves the element untouched; for example,
        // fetched tag 1 with requested tag 2 keeps the caller's -1.
        if (fullGiftTag != null && fullGiftTag.intValue() == 1) {
            if (tag != null && (tag.intValue() == 1 || tag.intValue() == 3)) {
                this.$jumpTab.element = MZTabIndexEnum.ONLY_MZ.getJumpTabType();
            }
        } else if (fullGiftTag != null && fullGiftTag.intValue() == 2) {
            if (tag != null && (tag.intValue() == 2 || tag.intValue() == 3)) {
                this.$jumpTab.element = MZTabIndexEnum.ONLY_MF.getJumpTabType();
            }
        } else if (fullGiftTag != null && fullGiftTag.intValue() == 3) {
            if (tag != null && (tag.intValue() == 1 || tag.intValue() == 3)) {
                this.$jumpTab.element = MZTabIndexEnum.MZ.getJumpTabType();
            } else if (tag != null && tag.intValue() == 2) {
                this.$jumpTab.element = MZTabIndexEnum.MF.getJumpTabType();
            }
        } else {
            // A null or unrecognised fetched tag forces -1 whatever tag was requested.
            this.$jumpTab.element = -1;
        }
        // For example, fetched tag 3 with requested tag 2 stores the MF jump type, and the route
        // opens only when the stored value is non-negative.
        if (this.$jumpTab.element < 0) {
            ToastUtil.INSTANCE.showToast("活动已结束");
        } else {
            RouterHelper.getInstance().build("/web/manZeng/webview").withInt("fullGiftActivityTag", this.$jumpTab.element).navigation();
        }
    }

    @Override
    public Unit invoke(Integer fullGiftTag) {
        onTagLoaded(fullGiftTag);
        return Unit.INSTANCE;
    }
}
