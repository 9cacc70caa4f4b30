/*
 * Binds customer entries into the login project list rows. Each row shows the customer name and a
 * selected or unselected circle icon, depending on the entry's checked flag. A tag is shown only
 * on the row whose customer id matches the account's current project.
 */
package com.lorvato.fsyuncai.user.ui.selectproject;

import android.app.Activity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.dalnevio.repo.art.view.adapter.BaseRvAdapter;
import com.lorvato.fsyuncai.logic.data.accont.proxy.AccountManager;
import com.lorvato.fsyuncai.logic.data.entity.CrmCustomerInfo;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public final class ProjectLoginNameAdapter extends BaseRvAdapter<CrmCustomerInfo> {

    @NotNull
    public final Activity activity;

    /**
     * Passes the list and the row layout to BaseRvAdapter, which keeps the list and inflates rows
     * with the activity.
     */
    public ProjectLoginNameAdapter(@NotNull Activity activity, @NotNull ArrayList<CrmCustomerInfo> projectNameList) {
        super(projectNameList, com.lorvato.fsyuncai.logic.R.layout.item_login_project_list, activity);

        this.activity = activity;
    }

    @NotNull
    public final Activity getActivity() {
        return this.activity;
    }

    @Override
    public void onBindView(@NotNull BaseRvAdapter.Companion.BaseRvHolder holder, @NotNull CrmCustomerInfo data) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        Intrinsics.checkNotNullParameter(data, "data");
        ImageView selectView = (ImageView) holder.findViewById(com.lorvato.fsyuncai.logic.R.id.cbSelect);
        TextView nameView = (TextView) holder.findViewById(com.lorvato.fsyuncai.logic.R.id.tvName);
        TextView tagView = (TextView) holder.findViewById(com.lorvato.fsyuncai.logic.R.id.tvTag);
        nameView.setText(data.getCustomerName());

        // isChecked is a nullable Boolean, so both null and false show the unselected icon.
        selectView.setImageResource(Intrinsics.areEqual(data.isChecked(), Boolean.TRUE) ?
                com.lorvato.fsyuncai.logic.R.drawable.icon_oval_select :
                com.lorvato.fsyuncai.logic.R.drawable.icon_oval_unselect);

        // The tag is set visible or gone on every bind, so a recycled row never keeps the previous
        // row's tag; when there is no current project, every tag stays hidden.
        CrmCustomerInfo userInfo = AccountManager.Companion.getUserInfo().currentProject();
        if (userInfo != null && Intrinsics.areEqual(userInfo.getCustomerId(), data.getCustomerId())) {
            tagView.setVisibility(View.VISIBLE);
        } else {
            tagView.setVisibility(View.GONE);
        }

    }
}
