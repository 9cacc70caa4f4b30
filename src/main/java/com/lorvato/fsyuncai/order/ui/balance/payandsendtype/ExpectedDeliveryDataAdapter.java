/*
 * Binds delivery-date rows for a RecyclerView list of SelectDate items and draws the chosen date
 * highlighted with a visible tip marker. The constructor picks the highlight drawable and text
 * color once, switching to the alternate set when AccountHelper reports that platform. convert
 * reads those fields again on every bind.
 */
package com.lorvato.fsyuncai.order.ui.balance.payandsendtype;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.dalnevio.repo.art.uitls.UIUtils;
import com.dalnevio.repo.base.adapter.recycler.absrecyclerview.CommonAdapter;
import com.dalnevio.repo.base.adapter.recycler.absrecyclerview.ViewHolder;
import com.lorvato.fsyuncai.order.R;
import com.lorvato.fsyuncai.order.entity.SelectDate;

import java.util.List;

import app.network2.AccountHelper;

import app.balance.BalanceHelper;

import org.jetbrains.annotations.NotNull;

public final class ExpectedDeliveryDataAdapter extends CommonAdapter<SelectDate> {
	public int selectTipBackground;
	public int selectTextColor;

	@Override
	@SuppressLint({"SetTextI18n"})
	public void convert(@NotNull ViewHolder holder, @NotNull SelectDate t, int position) {
		TextView tvText = (TextView) holder.getView(R.id.tv_time);
		View viewTip = holder.getView(R.id.view_select);
		BalanceHelper balanceHelper = BalanceHelper.INSTANCE;
		String dateStr = t.getDateStr();
		// The label is the date string passed through BalanceHelper.formatDateToChinese, followed
		// by the week string in 【】 brackets.
		String dateText = balanceHelper.formatDateToChinese(dateStr) + '【' + t.getWeekStr() + '】';
		tvText.setText((CharSequence)dateText);
		viewTip.setBackgroundResource(this.selectTipBackground);
		// Every date row is re-enabled on bind because holders are recycled. Only the selection
		// flag changes the row's look: a white versus F9F9F9 background, the select color versus
		// 222 text, and a visible versus gone tip.
		holder.itemView.setEnabled(true);
		holder.itemView.setClickable(true);
		tvText.setBackgroundColor(t.isSelect() ? UIUtils.getColor(R.color.white) : UIUtils.getColor(R.color.color_F9F9F9));
		tvText.setTextColor(t.isSelect() ? this.selectTextColor : UIUtils.getColor(R.color.color_222));
		viewTip.setVisibility(t.isSelect() ? View.VISIBLE : View.GONE);
	}

	public ExpectedDeliveryDataAdapter(@NotNull Context context, int layoutId, @NotNull List<SelectDate> selectDateList) {
		super(context, layoutId, selectDateList);
		this.selectTipBackground = R.drawable.bg_item_select_tip;
		this.selectTextColor = UIUtils.getColor(R.color.color_ff5533);
		// Gongpin platform uses its own selection colors
		if (AccountHelper.INSTANCE.isGongpinPlatform()) {
			this.selectTipBackground = R.drawable.gp_bg_item_select_tip;
			this.selectTextColor = UIUtils.getColor(R.color.color_FF0D35);
		}

	}
}
