/*
 * Binds one activity record into the active-item row. The base class looks the views up first;
 * this adapter then picks a cover icon by the remaining draw count and fills two lines whose label
 * prefix is bold.
 */
package com.lorvato.fsyuncai.user.ui.active;

import android.content.Context;

import com.dalnevio.repo.art.view.adapter.BaseRvAdapter;
import com.lorvato.fsyuncai.user.R;
import com.lorvato.fsyuncai.user.data.ActiveEntity;

import java.util.ArrayList;

import org.jetbrains.annotations.NotNull;

public final class AdapterActive extends BaseActiveAdapter<ActiveEntity.Data.Result> {

    public AdapterActive(@NotNull ArrayList<ActiveEntity.Data.Result> mDatas, @NotNull Context context) {
        super(mDatas, context);
    }

    @Override
    public void onBindView(@NotNull BaseRvAdapter.Companion.BaseRvHolder holder, @NotNull ActiveEntity.Data.Result data) {
        // super must run first because it stores the row's views; without it, getCoverView and
        // getTv1 throw.
        super.onBindView(holder, data);
        Integer surplusDrawQuantity = data.getSurplusDrawQuantity();
        // A null count counts as 0 and shows the dark icon; a count of 1 or more shows the normal
        // one.
        if ((surplusDrawQuantity != null ? surplusDrawQuantity.intValue() : 0) > 0) {
            getCoverView().setImageResource(R.drawable.user_icon_lottery_draw);
        } else {
            getCoverView().setImageResource(R.drawable.user_icon_lottery_draw_dark);
        }
        // The label before the value is five characters long, four plus the colon, so index 5
        // makes exactly the label bold; the same holds on the next line.
        setHighlightText(getTv1(), "活动名称:" + data.getLotteryBeforeName(), 5);
        setHighlightText(getTv2(), "活动时间:" + data.getStartTime() + "-" + data.getEndTime(), 5);
    }
}
