/*
 * Binds AddressBook.AddressEntry items to the history row layout, showing only each entry's name
 * in tvText.
 */
package com.lorvato.fsyuncai.main.ui.location.adapter;

import android.content.Context;

import com.dalnevio.repo.art.view.adapter.BaseRvAdapter;
import com.lorvato.fsyuncai.main.R;

import java.util.ArrayList;

import app.model.AddressBook;

import org.jetbrains.annotations.NotNull;

public final class HistoryCityAdapter extends BaseRvAdapter<AddressBook.AddressEntry> {
    public HistoryCityAdapter(@NotNull ArrayList<AddressBook.AddressEntry> list,
                              @NotNull Context context) {
        super(list, R.layout.gp_item_city_history, context);
    }

    @Override
    public void onBindView(@NotNull BaseRvAdapter.Companion.BaseRvHolder baseRvHolder,
                           @NotNull AddressBook.AddressEntry addressEntry) {
        // Unlike the root city list, no alias fallback or empty-string substitution is applied
        // here; the name is passed through exactly as returned.
        baseRvHolder.setText(R.id.tvText,addressEntry.getName());
    }
}
