package com.dalnevio.repo.art.common.listener

import android.text.Editable
import android.text.TextWatcher

/**
 * A TextWatcher that does nothing, so a user overrides only the callbacks it needs.
 */
open class BaseTextWatcher : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

    override fun afterTextChanged(s: Editable?) {}
}
