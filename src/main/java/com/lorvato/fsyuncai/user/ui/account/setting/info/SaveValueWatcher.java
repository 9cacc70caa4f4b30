/*
 * Turns each text change in a custom field's box into an event. afterTextChanged trims the box's
 * current text and posts a new AccountCustomField with the bound field's key on EventBus2, leaving
 * the bound field itself unchanged. For example, "  abc " is posted as "abc". The other two
 * callbacks do nothing.
 */
package com.lorvato.fsyuncai.user.ui.account.setting.info;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

import account.AccountCustomField;

import bus.EventBus2;

import kotlin.text.StringsKt;

public final class SaveValueWatcher implements TextWatcher {
    public final EditText editText;
    public final AccountCustomField field;

    public SaveValueWatcher(EditText editText, AccountCustomField field) {
        this.editText = editText;
        this.field = field;
    }

    @Override
    public void afterTextChanged(Editable editable) {
        String value = StringsKt.trim(editText.getText().toString()).toString();
        EventBus2.getInstance().post(new AccountCustomField(field.getKey(), value));
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
    }
}
