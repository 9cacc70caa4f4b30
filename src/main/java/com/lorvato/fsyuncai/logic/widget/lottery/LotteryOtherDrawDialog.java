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
        getViewBinding().drawButton.setOnClickListener(view -> {
            toLotteryDraw();
        });
    }

    /**
     * Opens the activity page through the navigator instead of the web page. There is no click
     * throttle, and the dialog is dismissed at once rather than after a delay.
     */
    @Override
    public void toLotteryDraw() {
        AppNavigator.openActivityPage$default(
                AppNavigator.Companion,
                getActivity(),
                false, null,
                "myActivityPage",
                false,
                false,
                0, 116, null
        );
        dismissDia(true);
    }

    @Override
    public void logic() {

    }

}
