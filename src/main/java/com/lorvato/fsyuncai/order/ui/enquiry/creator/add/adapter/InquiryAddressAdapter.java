/*
 * Renders each AccountAddress row of a recycler list: it joins the address parts into one label,
 * mirrors the item's selected flag on the cbSelect checkbox, and swaps the checkbox drawable when
 * AccountHelper reports the Gongpin platform. The selection state lives on the AccountAddress
 * items, so this adapter only reflects it and never changes it.
 */
package com.lorvato.fsyuncai.order.ui.enquiry.creator.add.adapter;

import android.content.Context;
import android.widget.CheckBox;

import com.dalnevio.repo.base.adapter.recycler.absrecyclerview.CommonAdapter;
import com.dalnevio.repo.base.adapter.recycler.absrecyclerview.ViewHolder;
import com.lorvato.fsyuncai.logic.data.AccountAddress;
import com.lorvato.fsyuncai.order.R;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import app.network2.AccountHelper;

import org.jetbrains.annotations.NotNull;

public final class InquiryAddressAdapter extends CommonAdapter<AccountAddress> {

    public InquiryAddressAdapter(@NotNull Context context, int layoutId, @NotNull List<AccountAddress> mlistBeans) {
        super(context, layoutId, mlistBeans);
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(mlistBeans, "mlistBeans");
    }

    @Override
    public void convert(@NotNull ViewHolder holder, @NotNull AccountAddress listBean, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        Intrinsics.checkNotNullParameter(listBean, "listBean");
        CheckBox checkBox = holder.getView(R.id.cbSelect);

        // Parts are appended in order with no separator, and null parts are skipped. For example,
        // province "A", a null city and area "B" give "AB". If every part is null the label is
        // empty.
        StringBuffer content = new StringBuffer();
        if (null != listBean.getProvinceName()) {
            content.append(listBean.getProvinceName());
        }
        if (null != listBean.getCityName()) {
            content.append(listBean.getCityName());
        }
        if (null != listBean.getAreaName()) {
            content.append(listBean.getAreaName());
        }
        if (null != listBean.getStreetName()) {
            content.append(listBean.getStreetName());
        }
        if (null != listBean.getDetail_address()) {
            content.append(listBean.getDetail_address());
        }
        holder.setText(R.id.tv_inquiry_address, content.toString());

        // Set on every bind, so a reused holder shows this item's state and not the state of the
        // row it last held.
        checkBox.setChecked(listBean.isSelected());

        // The drawable is changed only inside this branch; off that platform the checkbox keeps
        // whatever background it already has.
        if (AccountHelper.INSTANCE.isGongpinPlatform()) {
            checkBox.setBackgroundResource(R.drawable.cb_selector_gp_red);
        }
    }
}
