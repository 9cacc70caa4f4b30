/*
 * Binds delivery-way choices for the order confirmation screen with BaseQuickAdapter, using the
 * item_order_send_type layout. The pay type name fixed at construction decides whether express
 * delivery is offered. Under delivery_pay, an express item is drawn disabled and made unclickable;
 * otherwise the item's chosen flag picks the highlight. Style fields are set once in the
 * constructor, and the alternate platform replaces the selected drawable and text color.
 */
package com.lorvato.fsyuncai.order.ui.balance.payandsendtype;

import android.widget.TextView;

import dimen.DimenConvert;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dalnevio.repo.art.uitls.UIUtils;
import com.lorvato.fsyuncai.order.R;
import com.lorvato.fsyuncai.order.entity.ConfirmOrderEntity;
import com.lorvato.fsyuncai.paysdk.data.enums.PayType;

import java.util.ArrayList;

import kotlin.jvm.internal.DefaultConstructorMarker;

import app.balance.BalanceHelper;

import app.network2.AccountHelper;

import org.jetbrains.annotations.NotNull;

public final class OrderSendTypeAdapter extends BaseQuickAdapter<ConfirmOrderEntity.DeliverWayBean, BaseViewHolder> {
	public final boolean showLabel;
	@NotNull
	public final String payTypeName;
	public int selectedBackground;
	public int selectedTextColor;
	public int unselectedBackground;
	public int unselectedTextColor;
	public int disabledBackground;
	public int disabledTextColor;
	public boolean isGp;

	@Override
	public void convert(@NotNull BaseViewHolder holder, @NotNull ConfirmOrderEntity.DeliverWayBean item) {
		TextView tvHint = (TextView) holder.getView(R.id.item_pay);
		int paddingHorizontal = DimenConvert.dp2px(10.0F);
		// -2 is ViewGroup.LayoutParams.WRAP_CONTENT, so each chip sizes to its label plus 10 dp of
		// padding on each side.
		tvHint.getLayoutParams().width = -2;
		tvHint.setPadding(paddingHorizontal, 0, paddingHorizontal, 0);
		BalanceHelper balanceHelper = BalanceHelper.INSTANCE;
		String code = item.getCode();
		// Rows start enabled on every bind, so a recycled holder does not keep the disabled state
		// of an earlier express item.
		holder.itemView.setEnabled(true);
		holder.itemView.setClickable(true);
		// Express delivery is not available when paying on delivery
		if (balanceHelper.isExpressDeliveryType(code) && PayType.delivery_pay.getPayTypeName().equals(this.payTypeName)) {
			tvHint.setBackgroundResource(this.disabledBackground);
			tvHint.setTextColor(this.disabledTextColor);
			holder.itemView.setEnabled(false);
			holder.itemView.setClickable(false);
		} else if (item.isChoossen()) {
			tvHint.setBackgroundResource(this.selectedBackground);
			tvHint.setTextColor(this.selectedTextColor);
		} else {
			tvHint.setBackgroundResource(this.unselectedBackground);
			tvHint.setTextColor(this.unselectedTextColor);
		}

		// The label comes from BalanceHelper.getSendTypeName, using the item code and the
		// showLabel flag fixed at construction.
		tvHint.setText(balanceHelper.getSendTypeName(item.getCode(), this.showLabel));
	}

	public OrderSendTypeAdapter(@NotNull ArrayList<ConfirmOrderEntity.DeliverWayBean> sendTypeList, boolean showLabel, @NotNull String payTypeName) {
		super(R.layout.item_order_send_type, sendTypeList);
		this.showLabel = showLabel;
		this.payTypeName = payTypeName;
		this.selectedBackground = R.drawable.payway;
		this.selectedTextColor = UIUtils.getColor(R.color.color_ff5533);
		this.unselectedBackground = R.drawable.shape_radius_4_f9_solid;
		this.unselectedTextColor = UIUtils.getColor(R.color.color_222);
		this.disabledBackground = R.drawable.shape_radius_4_ef_solid;
		this.disabledTextColor = UIUtils.getColor(R.color.color_aaa);
		this.isGp = AccountHelper.INSTANCE.isGongpinPlatform();
		// Gongpin platform uses its own selection colors
		if (this.isGp) {
			this.selectedBackground = R.drawable.payway_gp;
			this.selectedTextColor = UIUtils.getColor(R.color.color_FF0D35);
		}

	}

	// Default-argument constructor: bits in mask select the defaults for showLabel and payTypeName
	public OrderSendTypeAdapter(ArrayList sendTypeList, boolean showLabel, String payTypeName, int mask, DefaultConstructorMarker constructorMarker) {
		// Only bits 2 and 4 of the mask are read. For example, mask 6 passes false and an empty
		// payTypeName, while mask 0 passes both arguments through unchanged.
		this(sendTypeList, (mask & 2) != 0 ? false : showLabel, (mask & 4) != 0 ? "" : payTypeName);
	}
}
