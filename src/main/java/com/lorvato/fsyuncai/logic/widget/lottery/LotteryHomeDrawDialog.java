/*
 * Home-screen variant of the lottery dialog whose buttons report to an optional OnClickToJoin
 * listener instead of opening the page itself. It also exposes a checkbox state through isNoTip.
 */
package com.lorvato.fsyuncai.logic.widget.lottery;

import com.lorvato.fsyuncai.logic.databinding.DialogHomeLotteryDrawBinding;

public final class LotteryHomeDrawDialog extends AbsLotteryDrawDialog<DialogHomeLotteryDrawBinding> {

    private OnClickToJoin mOnClickToJoin;

    public LotteryHomeDrawDialog(int lotteryId, String title) {
        super(lotteryId,title);
    }

    @Override
    public DialogHomeLotteryDrawBinding initBinding() {
        DialogHomeLotteryDrawBinding inflate = DialogHomeLotteryDrawBinding.inflate(getLayoutInflater());
        return inflate;
    }

    @Override
    public void init() {
        // Close dismisses first and only then tells the listener.
        getViewBinding().closeImage.setOnClickListener(view -> {
            dismissAllowingStateLoss();
            if (mOnClickToJoin!=null)
                mOnClickToJoin.close();
        });
        // The draw button neither dismisses nor calls toLotteryDraw; the listener decides what
        // happens.
        getViewBinding().drawButton.setOnClickListener(view -> {
            if (mOnClickToJoin!=null)
                mOnClickToJoin.toJoin();
        });
    }

    @Override
    public void logic() {

    }

    public final boolean isNoTip(){
        return getViewBinding().isCheckedCheck.isChecked();
    }

    public final void setOnClickToJoin(OnClickToJoin onClickToJoin) {
        mOnClickToJoin = onClickToJoin;
    }


    /**
     * Callbacks for the draw and close buttons; both are skipped when no listener is set.
     */
    public interface OnClickToJoin{
        void toJoin();
        void close();
    }



}
