/*
 * Renders child-city tiles for one province. Each tile shows the entry's name, and its background
 * is set by whether the app's current city name contains that name.
 */
package com.lorvato.fsyuncai.main.ui.location.adapter;

import android.content.Context;
import android.widget.TextView;

import com.dalnevio.repo.art.view.adapter.BaseRvAdapter;
import com.lorvato.fsyuncai.logic.FsyuncaiApp;
import com.lorvato.fsyuncai.main.R;

import java.util.ArrayList;

import app.model.AddressBook;

import org.jetbrains.annotations.NotNull;

import kotlin.text.StringsKt;

public final class GPChildCityListAdapter extends BaseRvAdapter<AddressBook.AddressEntry> {
    public GPChildCityListAdapter(@NotNull Context context,@NotNull ArrayList<AddressBook.AddressEntry> cityList) {
        super(cityList,R.layout.gp_item_city_child,context);
    }

    @Override
    public void onBindView(@NotNull Companion.BaseRvHolder holder, @NotNull AddressBook.AddressEntry data) {
        TextView tv_city_name=(TextView)holder.findViewById(R.id.tv_city_name);
        tv_city_name.setText(data.getName());
        String currentCity= FsyuncaiApp.Companion.cityName();
        // With ignoreCase false the match is a case-sensitive substring test. For example, a
        // current name "AB" highlights the entries named "A" and "AB" but not "b".
        if(StringsKt.contains(currentCity, data.getName()==null?"":data.getName(), false)){
            holder.itemView.setBackgroundResource(R.drawable.shape_radius_4_ff0d35_stroke);
        }else{
            // Both branches set a background, so a recycled tile drops any highlight it had
            // before.
            holder.itemView.setBackgroundResource(R.drawable.shape_radius_4_f9_solid);

        }
    }
}
