/*
 * Binds delivery time-slot rows and styles each one as selected, unselected or disabled. The
 * constructor fills six style fields with defaults and, on the alternate platform, replaces only
 * the selected background and text color. convert then chooses among these fields for each item on
 * every bind.
 */
package com.lorvato.fsyuncai.order.ui.balance.payandsendtype;

import android.content.Context;
import android.widget.TextView;

import com.dalnevio.repo.art.uitls.UIUtils;
import com.dalnevio.repo.base.adapter.recycler.absrecyclerview.CommonAdapter;
import com.dalnevio.repo.base.adapter.recycler.absrecyclerview.ViewHolder;
import com.lorvato.fsyuncai.order.R;
import com.lorvato.fsyuncai.order.entity.TimeSlotArray;

import java.util.List;

import app.network2.AccountHelper;

import org.jetbrains.annotations.NotNull;

public final class ExpectedDeliveryTimeAdapter extends CommonAdapter<TimeSlotArray> {
	/**
	 * These hold drawable resource ids and resolved color ints. They are public and read on each
	 * bind, so changing them after construction affects rows bound afterwards.
	 */
	public int selectedBackground;
	public int selectedTextColor;
	public int unselectedBackground;
	public int unselectedTextColor;
	public int disabledBackground;
	public int disabledTextColor;

	@Override
	public void convert(@NotNull ViewHolder holder, @NotNull TimeSlotArray t, int position) {
		TextView tvText = (TextView) holder.getView(R.id.tv_time);
		tvText.setText((CharSequence)t.getTimeSlotStr());
		// Only an enable value of exactly 1 makes a slot usable; any other value disables it. The
		// selection flag is ignored for a disabled slot, so one that is selected but disabled
		// still looks disabled.
		if (t.getEnable() == 1) {
			holder.itemView.setEnabled(true);
			holder.itemView.setClickable(true);
			tvText.setBackgroundResource(t.isSelect() ? this.selectedBackground : this.unselectedBackground);
			tvText.setTextColor(t.isSelect() ? this.selectedTextColor : this.unselectedTextColor);
		} else {
			// Enabled and clickable are set in both branches because a recycled holder keeps the
			// state of the item it showed before.
			holder.itemView.setEnabled(false);
			holder.itemView.setClickable(false);
			tvText.setBackgroundResource(this.disabledBackground);
			tvText.setTextColor(this.disabledTextColor);
		}

	}

	public ExpectedDeliveryTimeAdapter(@NotNull Context context, int layoutId, @NotNull List<TimeSlotArray> selectDateList) {
		super(context, layoutId, selectDateList);
		this.selectedBackground = R.drawable.payway;
		this.selectedTextColor = UIUtils.getColor(R.color.color_ff5533);
		this.unselectedBackground = R.drawable.shape_radius_4_e2_stroke;
		this.unselectedTextColor = UIUtils.getColor(R.color.color_222);
		this.disabledBackground = R.drawable.shape_radius_4_ef_solid;
		this.disabledTextColor = UIUtils.getColor(R.color.color_aaa);
		// Gongpin platform uses its own selection colors
		if (AccountHelper.INSTANCE.isGongpinPlatform()) {
			this.selectedBackground = R.drawable.payway_gp;
			this.selectedTextColor = UIUtils.getColor(R.color.color_FF0D35);
		}

	}
}
