/*
 * Bottom dialog that lets the user choose between joining a promotion and not joining it. Callers
 * build it through instance(), which stores the promotion text and a selection code in the
 * fragment arguments. init reads them back, shows the text on the join option and marks the option
 * matching the code, and logic wires the three clicks. Choosing join reports 10 and choosing not
 * to join reports 20 to the listener set through setOnCheckPromotionListener, and every click then
 * dismisses the dialog.
 */
package com.lorvato.fsyuncai.main.weigets;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dalnevio.repo.art.view.dialog.BaseBottomDialogFragment;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.lorvato.fsyuncai.main.R;
import com.lorvato.fsyuncai.main.databinding.DialogSelectPromotionBinding;

public final class DialogSelectPromotionFragment extends BaseBottomDialogFragment<DialogSelectPromotionBinding> {

    @NonNull
    public static final Companion Companion = new Companion();

    public static DialogSelectPromotionFragment instance(@NonNull String promotionStr, int num) {
        return Companion.instance(promotionStr, num);
    }
    /**
     * Stays null when no listener is set, and the option clicks then only dismiss.
     */
    @Nullable
    private OnCheckPromotionListener onCheckPromotionListener;
    /**
     * Overwritten by init from the arguments; it is null only if the fragment has no arguments.
     */
    @Nullable
    private Integer num = 0;
    @Nullable
    private String mPromotionStr;

    /**
     * Close button: dismisses without telling the listener.
     */
    @SensorsDataInstrumented
    private static final void logic$lambda$0(DialogSelectPromotionFragment this$0, View view) {
        this$0.dismiss();
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    @SensorsDataInstrumented
    private static final void logic$lambda$1(DialogSelectPromotionFragment this$0, View view) {
        OnCheckPromotionListener listener = this$0.onCheckPromotionListener;
        if (listener != null) {
            // 10 is the same code that init uses to mark the join option as selected.
            listener.checked(10);
        }
        this$0.dismiss();
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    @SensorsDataInstrumented
    private static final void logic$lambda$2(DialogSelectPromotionFragment this$0, View view) {
        OnCheckPromotionListener listener = this$0.onCheckPromotionListener;
        if (listener != null) {
            // 20 likewise matches the code that marks the not-join option.
            listener.checked(20);
        }
        this$0.dismiss();
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    @Override
    public void init() {
        Bundle arguments = getArguments();
        mPromotionStr = arguments != null ? arguments.getString("SHOPPING_SELECT_FRAGMENT") : null;
        Bundle numArguments = getArguments();
        // getInt yields 0 when the key is absent, so a missing code marks neither option.
        num = numArguments != null ? Integer.valueOf(numArguments.getInt("SHOPPING_SELECT_NUM")) : null;
        getViewBinding().joinPromotion.setText(mPromotionStr);
        // For example, instance(text, 20) puts the select icon at the left of the not-join option
        // and instance(text, 10) puts it at the left of join. Any other code leaves both unmarked.
        if (num != null && num == 20) {
            getViewBinding().noJoinPromotion.setCompoundDrawablesWithIntrinsicBounds(
                    R.drawable.icon_oval_select,
                    0,
                    0,
                    0
            );

        } else if (num != null && num == 10) {
            getViewBinding().joinPromotion.setCompoundDrawablesWithIntrinsicBounds(
                    R.drawable.icon_oval_select,
                    0,
                    0,
                    0
            );
        }

    }

    @Override
    public void logic() {
        getViewBinding().closeImage.setOnClickListener(view -> logic$lambda$0(this, view));

        getViewBinding().joinPromotion.setOnClickListener(view -> logic$lambda$1(this, view));
        getViewBinding().noJoinPromotion.setOnClickListener(view -> logic$lambda$2(this, view));

    }

    /**
     * Replaces any earlier listener; only the latest one is called.
     */
    public final void setOnCheckPromotionListener(@NonNull final OnCheckPromotionListener lister) {
        onCheckPromotionListener = lister;
    }

    @NonNull
    @Override
    public DialogSelectPromotionBinding initBinding() {
        return DialogSelectPromotionBinding.inflate(getLayoutInflater());
    }

    public interface OnCheckPromotionListener {
        void checked(int type);
    }


    public static final class Companion {
        private Companion() {
        }

        @NonNull
        public final DialogSelectPromotionFragment instance(@NonNull final String promotionStr, final int num) {
            final DialogSelectPromotionFragment fragment = new DialogSelectPromotionFragment();
            final Bundle bundle = new Bundle();
            bundle.putString("SHOPPING_SELECT_FRAGMENT", promotionStr);
            bundle.putInt("SHOPPING_SELECT_NUM", num);
            fragment.setArguments(bundle);
            return fragment;
        }
    }
}
