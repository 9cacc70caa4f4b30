/*
 * Binds address entries to the rows of a city list. The entry whose isSelect() is true gets a
 * white background and a leading tip drawable, and every other row gets the common background and
 * no drawable.
 */
package com.lorvato.fsyuncai.main.ui.location.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.widget.TextView;

import com.dalnevio.repo.art.uitls.UIUtils;
import com.dalnevio.repo.art.view.adapter.BaseRvAdapter;
import com.lorvato.fsyuncai.main.R;

import java.util.ArrayList;

import app.model.AddressBook;

import org.jetbrains.annotations.NotNull;

public final class GPRootCityListAdapter extends BaseRvAdapter<AddressBook.AddressEntry> {
    public GPRootCityListAdapter(@NotNull Context context, @NotNull ArrayList<AddressBook.AddressEntry> cityList) {
        super(cityList, R.layout.gp_item_root_city, context);
    }

    @Override
    public void onBindView(@NotNull BaseRvAdapter.Companion.BaseRvHolder baseRvHolder, @NotNull AddressBook.AddressEntry addressEntry) {
        TextView textView = baseRvHolder.findViewById(R.id.tv_city_name);
        // The label falls back in order: a non-empty alias name, then the name, then an empty
        // string. For example, alias "" with name "Foo" shows "Foo", and alias and name both null
        // show "".
        textView.setText(!TextUtils.isEmpty(addressEntry.getAlias_name())?addressEntry.getAlias_name():(addressEntry.getName() != null ? addressEntry.getName() : ""));

        // Both branches set the background and the start drawable, so a view bound again never
        // keeps an earlier entry's highlight.
        if (addressEntry.isSelect()){
            textView.setBackgroundColor(UIUtils.getColor(R.color.white));
            textView.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.gp_bg_item_select_tip,0,0,0);
        }else {
            textView.setBackgroundColor(UIUtils.getColor(R.color.common_background));
            textView.setCompoundDrawablesRelativeWithIntrinsicBounds(0,0,0,0);
        }

    }
}
