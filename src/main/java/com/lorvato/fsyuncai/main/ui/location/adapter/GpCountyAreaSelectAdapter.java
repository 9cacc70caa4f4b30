/*
 * Shows the name of each AddressBook.AddressEntry in the tvAreaName view of one fixed row layout;
 * the constructor takes no list, so entries reach the adapter after it is built.
 */
package com.lorvato.fsyuncai.main.ui.location.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lorvato.fsyuncai.main.R;

import app.model.AddressBook;

import org.jetbrains.annotations.NotNull;

public final class GpCountyAreaSelectAdapter extends BaseQuickAdapter<AddressBook.AddressEntry,BaseViewHolder> {
    public GpCountyAreaSelectAdapter() {
        super( R.layout.gp_item_select_location_county_area);
    }

    @Override
    public void convert(@NotNull BaseViewHolder baseViewHolder,
                           @NotNull AddressBook.AddressEntry addressEntry) {
        baseViewHolder.setText(R.id.tvAreaName,addressEntry.getName());
    }
}
