/*
 * A TextWatcher that, after each change to one row's EditText, stores the trimmed text in that
 * row's MaterialCustomField. It then asks GoodsMarkInfoAdapter to copy the value into the list
 * entry with the same key. It fires for programmatic setText too, once it is attached.
 */
package com.lorvato.fsyuncai.order.ui.balance.dialog.adapter;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

import com.lorvato.fsyuncai.order.entity.MaterialCustomField;

import kotlin.text.StringsKt;

import org.jetbrains.annotations.Nullable;

public final class MarkInfoWatcher implements TextWatcher {

    public final EditText text;

    public final MaterialCustomField field;

    public final GoodsMarkInfoAdapter adapter;

    public MarkInfoWatcher(EditText text, MaterialCustomField field, GoodsMarkInfoAdapter adapter) {
        this.text = text;
        this.field = field;
        this.adapter = adapter;
    }

    @Override
    public void beforeTextChanged(@Nullable CharSequence charSequence, int i, int i1, int i2) {

    }

    @Override
    public void onTextChanged(@Nullable CharSequence charSequence, int i, int i1, int i2) {

    }

    @Override
    public void afterTextChanged(@Nullable Editable editable) {
        // The text is read from the EditText, not from the argument, which may be null. Trimming "
        // 12 " stores "12", but the box still shows the spaces.
        String valueStr=text.getText().toString();
        String result=StringsKt.trim(valueStr).toString();
        field.setValue(result);
        adapter.updateField(field);
    }
}
