/*
 * Binds each account address into a list row. It picks platform-specific tag and radio drawables,
 * joins the address parts into two text lines, and toggles the default and limit-line tags. It
 * also fills a nested list with the address's contacts. Each bind builds a fresh layout manager
 * and a fresh ContactsAdapter that shows every contact of that address.
 */
package com.lorvato.fsyuncai.logic.data.address;

import android.annotation.SuppressLint;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lorvato.fsyuncai.logic.R;
import com.lorvato.fsyuncai.logic.data.AccountAddress;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import kotlin.collections.CollectionsKt;

import app.network2.AccountHelper;

import org.jetbrains.annotations.NotNull;

public final class AddressAdapter extends BaseQuickAdapter<AccountAddress, BaseViewHolder> {

    /**
     * The list becomes the base adapter's data. The null check runs after the super call because
     * Java requires super to come first.
     */
    public AddressAdapter(@NotNull List<AccountAddress> mDatas) {
        super(R.layout.item_address_show, mDatas);
        Intrinsics.checkNotNullParameter(mDatas, "mDatas");
    }

    @Override
    @SuppressLint("ClickableViewAccessibility")
    public void convert(@NotNull BaseViewHolder holder, @NotNull AccountAddress item) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        Intrinsics.checkNotNullParameter(item, "item");
        // Tag styles follow isGongpinPlatform: the ff0d35 drawables when it is true, otherwise the
        // ff5533 ones.
        holder.setBackgroundResource(R.id.tv_address_default, AccountHelper.INSTANCE.isGongpinPlatform() ? R.drawable.shape_radius_4_ff0d35_solid : R.drawable.shape_radius_4_ff5533_solid);
        holder.setBackgroundResource(R.id.tv_address_xian_x, AccountHelper.INSTANCE.isGongpinPlatform() ?R.drawable.shape_radius_4_ff0d35_stroke: R.drawable.shape_radius_4_ff5533_stroke);

        // Both branches set the root background because rows are recycled. Without the else, a
        // reused row would keep a previous item's selected outline.
        if (item.isSelected()) {
            holder.setBackgroundResource(R.id.rl_root, AccountHelper.INSTANCE.isGongpinPlatform() ?R.drawable.shape_radius_4_ff0d35_stroke: R.drawable.shape_radius_4_ff5533_stroke);
        } else {
            holder.setBackgroundResource(R.id.rl_root, R.drawable.background_radius_white);
        }
        // Province, city and area are joined with no separator, and null parts are skipped. For
        // example, province "P", city null and area "A" give "PA".
        StringBuilder address = new StringBuilder();
        if (item.getProvinceName() != null) {
            address.append(item.getProvinceName());
        }
        if (item.getCityName() != null) {
            address.append(item.getCityName());
        }
        if (item.getAreaName() != null) {
            address.append(item.getAreaName());
        }
        // Street and detail form the second line in the same way, so both null yields an empty
        // string.
        StringBuilder addressDetail = new StringBuilder();
        if (item.getStreetName() != null) {
            addressDetail.append(item.getStreetName());
        }
        if (item.getDetail_address() != null) {
            addressDetail.append(item.getDetail_address());
        }
        holder.setText(R.id.address_city, address.toString());
        holder.setText(R.id.tv_address_path, addressDetail.toString());
        // areEqual is null-safe, so a null limit line simply hides the tag; only the exact string
        // "10" shows it.
        holder.setGone(R.id.tv_address_xian_x, !Intrinsics.areEqual("10", item.getLimitLine()));
        if (AccountHelper.INSTANCE.isGongpinPlatform()) {
            // The radio icon follows is_default equal to "1", not isSelected, which only drives
            // the row outline.
            holder.setBackgroundResource(R.id.iv_address_selectable, Intrinsics.areEqual("1", item.is_default()) ? R.drawable.icon_select_oval_gp : R.drawable.icon_unselect_oval_gp);
        } else {
            holder.setBackgroundResource(R.id.iv_address_selectable, Intrinsics.areEqual("1", item.is_default()) ? R.drawable.icon_oval_select : R.drawable.oval_unselect);
        }
        // The default tag shows only for is_default "1"; any other value, null included, hides it.
        holder.setGone(R.id.tv_address_default, !Intrinsics.areEqual("1", item.is_default()));


        RecyclerView rvContactsData = holder.getView(R.id.rv_contacts_data);
        // Forward touches on the nested list to the item view so the whole row stays clickable
        rvContactsData.setOnTouchListener((v, event) -> holder.itemView.onTouchEvent(event));
        // A new layout manager and adapter are made on every bind, so nothing carries over between
        // recycled rows. whereCode 1 removes the two-contact cap.
        rvContactsData.setLayoutManager(new LinearLayoutManager(getContext()));
        ContactsAdapter contactsAdapter = new ContactsAdapter(1);
        // When the contact list is null, the adapter keeps the data it was built with. Otherwise
        // it gets a new mutable list holding the same contacts, so changes to that list don't
        // touch the item's list.
        if (item.getAddressPersonList() != null) {
            ArrayList<AccountAddress.AddressPersonListBean> addressPersonList = item.getAddressPersonList();
            contactsAdapter.setNewInstance(addressPersonList != null?CollectionsKt.toMutableList(addressPersonList):null);
        }
        rvContactsData.setAdapter(contactsAdapter);

    }
}
