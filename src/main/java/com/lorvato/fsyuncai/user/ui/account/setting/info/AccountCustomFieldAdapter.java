/*
 * Binds each custom account field as a key label plus a value box, where the delete icon and
 * editability follow the editMode flag. Each bound row attaches a SaveValueWatcher, so every edit
 * posts the field's key with the trimmed text on EventBus2, and so does a clear through the delete
 * icon. setEditMode only stores the flag, so the views change at the next bind.
 */
package com.lorvato.fsyuncai.user.ui.account.setting.info;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.InputType;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.dalnevio.repo.art.view.adapter.BaseRvAdapter;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.lorvato.fsyuncai.user.R;

import account.AccountCustomField;

import java.util.ArrayList;

public final class AccountCustomFieldAdapter extends BaseRvAdapter<AccountCustomField> {
    public boolean editMode;

    public AccountCustomFieldAdapter(Context context, ArrayList<AccountCustomField> mData) {
        super(mData, R.layout.item_account_custom_field, context);
    }

    @Override
    @SuppressLint("SetTextI18n")
    public void onBindView(BaseRvAdapter.Companion.BaseRvHolder holder, AccountCustomField data) {
        try {
            // Keeping the holder out of reuse stops the watcher attached below from staying on a
            // view that is later bound to another field.
            holder.setIsRecyclable(false);
            TextView mTvKey = (TextView) holder.findViewById(R.id.tv_custom_key);
            EditText editText = (EditText) holder.findViewById(R.id.et_custom_value);
            ImageView iv_delete = (ImageView) holder.findViewById(R.id.iv_custom_delete);
            mTvKey.setText(data.getKey() + "：");
            // The value is set before the watcher is attached, so filling the box here does not
            // post an event.
            editText.setText(data.getValue());
            if (editMode) {
                iv_delete.setVisibility(View.VISIBLE);
            } else {
                iv_delete.setVisibility(View.GONE);
            }
            //设置可编辑
            if (editMode) {
                editText.setInputType(InputType.TYPE_CLASS_TEXT);
            } else {
                // TYPE_NULL shows the text but gives no soft-keyboard input, so the box is
                // read-only outside edit mode.
                editText.setInputType(InputType.TYPE_NULL);
            }
            editText.setTag(holder.getAdapterPosition());
            editText.addTextChangedListener(new SaveValueWatcher(editText, data));
            iv_delete.setOnClickListener(view -> {
                // Clearing the text fires the attached watcher, which posts this key with an empty
                // value.
                editText.setText("");
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public final void setEditMode(boolean editMode) {
        this.editMode = editMode;
    }

}
