/*
 * Shows each MaterialCustomField as a label and an EditText, set up from the field's editable
 * flag, maximum length and numeric flag. Binding fills the row and then attaches a
 * MaterialInfoWatcher. On every edit the watcher stores the trimmed text in the field and calls
 * updateField. getFields exposes the adapter's own list so a caller can collect the values.
 */
package com.lorvato.fsyuncai.order.ui.balance.dialog.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.widget.EditText;
import android.widget.TextView;

import com.dalnevio.repo.art.view.adapter.BaseRvAdapter;
import com.lorvato.fsyuncai.logic.widget.input.InputFilterNumPoint;
import com.lorvato.fsyuncai.order.R;
import com.lorvato.fsyuncai.order.entity.MaterialCustomField;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import app.network2.EmojiFilter;

import org.jetbrains.annotations.NotNull;

public final class GoodsMaterialInfoAdapter extends BaseRvAdapter<MaterialCustomField> {

    public GoodsMaterialInfoAdapter(@NotNull Context context, @NotNull ArrayList<MaterialCustomField> mData) {
        super(mData, R.layout.adapter_material_custom_info, context);
    }

    @SuppressLint({"SetTextI18n", "ClickableViewAccessibility"})
    @Override
    public void onBindView(@NotNull BaseRvAdapter.Companion.BaseRvHolder holder, @NotNull MaterialCustomField data) {
        TextView tv_key = (TextView) holder.findViewById(R.id.tv_key);
        EditText mEtValue = (EditText) holder.findViewById(R.id.et_value);
        // Each bind adds a TextWatcher and listeners. Without this, a reused holder's EditText
        // would keep the watcher of an earlier item and update both fields.
        holder.setIsRecyclable(false);
        tv_key.setText(data.getKey() + "：");
        mEtValue.setHint("请填写" + data.getKey());
        // A null value is shown as empty text. This runs before the watcher is attached, so
        // loading the value does not write back into the field.
        mEtValue.setText(Editable.Factory.getInstance().newEditable(data.getValue() == null ? "" : data.getValue()));
        // When the field is not editable the box is disabled. It still shows its value.
        mEtValue.setEnabled(data.getEditable());
        // Filters run in array order. For a numeric field the text must pass the length limit and
        // the emoji filter before InputFilterNumPoint sees it. setFilters also drops any filters
        // from the layout.
        if (data.getInputNum()){
            mEtValue.setFilters(new InputFilter[]{new InputFilter.LengthFilter(data.getMaxLength()), new EmojiFilter(),
                    new InputFilterNumPoint()});
        }else{
            mEtValue.setFilters(new InputFilter[]{new InputFilter.LengthFilter(data.getMaxLength()), new EmojiFilter()});
        }
        mEtValue.addTextChangedListener(new MaterialInfoWatcher(mEtValue, data, this));
        mEtValue.setOnFocusChangeListener((view, b) -> {
            if(b){
                // Only for the field with this exact key, the keyboard becomes the phone type when
                // the box gains focus. Nothing sets it back when focus is lost.
                if(Intrinsics.areEqual(data.getKey(),"单位转化率")){
                    mEtValue.setInputType(InputType.TYPE_CLASS_PHONE);
                }
            }
        });

        // While a finger is down, the parent is told not to intercept, so the box can scroll its
        // own text. Returning false leaves normal EditText touch handling in place.
        mEtValue.setOnTouchListener((v, event) -> {
            if (event.getAction() == MotionEvent.ACTION_DOWN) {
                v.getParent().requestDisallowInterceptTouchEvent(true);
            } else if (MotionEvent.ACTION_UP == event.getAction()) {
                v.getParent().requestDisallowInterceptTouchEvent(false);
            }
            return false;
        });
    }


    /**
     * Writes the value into the first entry with an equal key, with two null keys counting as
     * equal. It stops there, so duplicate keys after it are not updated, and an unknown key does
     * nothing.
     */
    public final void updateField(@NotNull MaterialCustomField data) {
        List<MaterialCustomField> list = getMDatas();
        Iterator iterator = list.iterator();
        while (iterator.hasNext()) {
            MaterialCustomField material = (MaterialCustomField) iterator.next();
            if (TextUtils.equals(data.getKey(), material.getKey())) {
                material.setValue(data.getValue());
                break;
            }
        }

    }


    @NotNull
    public final ArrayList<MaterialCustomField> getFields() {
        return this.getMDatas();
    }
}
