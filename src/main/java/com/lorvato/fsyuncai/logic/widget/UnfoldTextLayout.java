/*
 * Shows a text that folds to one line or unfolds to all lines through a check box, which appears
 * only when the text is too wide for one row. The constructor inflates the bound layout into this
 * view and gives the box its unfold label. setText then sets the text, measures it, picks the
 * box's visibility and wires its toggle, and it can run again for new text.
 */
package com.lorvato.fsyuncai.logic.widget;

import android.content.Context;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import com.dalnevio.repo.art.uitls.UIUtils;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.lorvato.fsyuncai.logic.R;
import com.lorvato.fsyuncai.logic.databinding.CommonTextLayoutUnfoldBinding;

import app.network2.AccountHelper;

public final class UnfoldTextLayout extends RelativeLayout {

    private final CommonTextLayoutUnfoldBinding viewBinding;

    public UnfoldTextLayout(Context context) {
        this(context, null, 0);
    }

    public UnfoldTextLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public UnfoldTextLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        viewBinding = CommonTextLayoutUnfoldBinding.inflate(LayoutInflater.from(context), this, true);
        viewBinding.unfoldCheckBox.setText("展开");
    }

    public final void setText(String text) {
        viewBinding.contentText.setText(text);
        // The paint takes the view's text size, so the measured width matches the drawn text.
        TextPaint paint = viewBinding.contentText.getPaint();
        paint.setTextSize(viewBinding.contentText.getTextSize());
        // The measured width is of the text on one line, compared with the screen width less 20
        // dp. For example, on a 1080 px screen where dip2px(20) returns 60, a text 1020 px or
        // wider gets the toggle.
        if (paint.measureText(viewBinding.contentText.getText().toString()) >= UIUtils.getScreenWidth() - UIUtils.dip2px(20)) {
            //加载展开更多按钮
            viewBinding.unfoldCheckBox.setVisibility(View.VISIBLE);
        } else {
            viewBinding.unfoldCheckBox.setVisibility(View.GONE);
        }
        // Each setText call replaces the earlier listener. Checked lifts the line limit and shows
        // the collapse label; unchecked goes back to one line and the unfold label.
        viewBinding.unfoldCheckBox.setOnCheckedChangeListener(
                (button, isChecked) -> {
                    if (isChecked) {
                        viewBinding.contentText.setMaxLines(Integer.MAX_VALUE);
                        viewBinding.unfoldCheckBox.setText("收起");
                    } else {
                        viewBinding.contentText.setMaxLines(1);
                        viewBinding.unfoldCheckBox.setText("展开");
                    }
                    SensorsDataAutoTrackHelper.trackViewOnClick(button);
                });
        // On the Gongpin platform both the text color and the box's right-hand drawable are
        // replaced.
        if (AccountHelper.INSTANCE.isGongpinPlatform()) {
            viewBinding.contentText.setTextColor(UIUtils.getColor(R.color.color_FF0D35));
            viewBinding.unfoldCheckBox.setCompoundDrawablesWithIntrinsicBounds(null, null, UIUtils.getResDrawable(R.drawable.common_selector_check_unfold_gp), null);
        }
    }
}
