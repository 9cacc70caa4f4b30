/*
 * A TextWatcher that, after each change to one row's EditText, stores the trimmed text in that
 * row's MaterialCustomField. It then asks GoodsMaterialInfoAdapter to copy it into the list entry
 * with the same key. Any setText after the watcher is attached triggers this as well.
 */
package com.lorvato.fsyuncai.order.ui.balance.dialog.adapter;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

import com.lorvato.fsyuncai.order.entity.MaterialCustomField;

import kotlin.text.StringsKt;

import org.jetbrains.annotations.Nullable;

public final class MaterialInfoWatcher implements TextWatcher {

    public final EditText text;

    public final MaterialCustomField field;

    public final GoodsMaterialInfoAdapter adapter;

    public MaterialInfoWatcher(EditText text, MaterialCustomField field, GoodsMaterialInfoAdapter adapter) {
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
        // The text comes from the EditText rather than the nullable argument. Only the stored
        // value is trimmed, so "  5 " is saved as "5" while the box keeps the spaces.
        String valueStr=text.getText().toString();
        String result=StringsKt.trim(valueStr).toString();
        field.setValue(result);
        adapter.updateField(field);
    }
}
