/*
 * Variant of the lottery dialog whose draw button opens a Flutter page in place of the base
 * class's web URL and then dismisses at once.
 */
package com.lorvato.fsyuncai.logic.widget.lottery;

import com.lorvato.fsyuncai.logic.databinding.DialogOtherLotteryDrawBinding;

import app.common.callback.AppNavigator;

public final class LotteryOtherDrawDialog extends AbsLotteryDrawDialog<DialogOtherLotteryDrawBinding> {

    public LotteryOtherDrawDialog(int lotteryId, String title) {
        super(lotteryId,title);
    }

    @Override
    public DialogOtherLotteryDrawBinding initBinding() {
        DialogOtherLotteryDrawBinding inflate = DialogOtherLotteryDrawBinding.inflate(getLayoutInflater());
        return inflate;
    }

    @Override
    public void init() {
        getViewBinding().mBtnDraw.setOnClickListener(view -> {
            toLotteryDraw();
        });
    }

    @Override
    public void toLotteryDraw() {
        AppNavigator.openFlutterPage(getActivity(), false, null, "myActivityPage", false, true, 0);
        dismissAllowingStateLoss();
    }

    @Override
    public void logic() {

    }

}
