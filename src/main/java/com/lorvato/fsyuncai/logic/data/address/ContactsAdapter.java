/*
 * Lists an address's contacts, showing each name and a phone number with its middle digits masked;
 * the row count is capped according to whereCode.
 */
package com.lorvato.fsyuncai.logic.data.address;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lorvato.fsyuncai.logic.R;
import com.lorvato.fsyuncai.logic.data.AccountAddress;

import kotlin.jvm.internal.Intrinsics;

import kotlin.text.Regex;

import org.jetbrains.annotations.NotNull;

public final class ContactsAdapter extends BaseQuickAdapter<AccountAddress.AddressPersonListBean, BaseViewHolder> {

    /**
     * Fixed at construction; only the value 1 lifts the two-row cap.
     */
    private final int whereCode;

    public ContactsAdapter(int whereCode) {
        // Starts with no data; callers such as AddressAdapter supply contacts later through
        // setNewInstance.
        super(R.layout.item_contants, null);
        this.whereCode = whereCode;
    }

    /**
     * whereCode 为 1 时显示全部联系人，否则最多显示两个
     */
    @Override
    public int getItemCount() {
        if (this.whereCode == 1) {
            return getData().size();
        }
        // For example, five contacts give 2, one gives 1, and none gives 0.
        if (getData().size() > 1) {
            return 2;
        }
        return getData().size();
    }

    @Override
    public void convert(@NotNull BaseViewHolder helper, @NotNull AccountAddress.AddressPersonListBean item) {
        Intrinsics.checkNotNullParameter(helper, "holder");
        Intrinsics.checkNotNullParameter(item, "item");
        helper.setText(R.id.tv_contants_item_name, item.getReceiverName() == null ? "" : item.getReceiverName());
        String phone = item.getMobile();
        if (item.getMobile() != null && phone != null) {
            // Each run of 11 digits is masked: "12345678901" splits as 123, 4567, 8901 and becomes
            // "123****8901". Shorter digit runs stay unchanged.
            String tempPhone = new Regex("(\\d{3})\\d{4}(\\d{4})").replace(phone, "$1****$2");
            helper.setText(R.id.tv_contants_item_num, tempPhone);
        }
    }
}
