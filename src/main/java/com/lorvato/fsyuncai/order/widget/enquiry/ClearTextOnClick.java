/*
 * Kotlin-style one-argument callback that empties the given XEditText. The generic invoke casts
 * its argument to View, ignores it, and returns Unit.
 */
package com.lorvato.fsyuncai.order.widget.enquiry;

import android.view.View;

import com.lorvato.fsyuncai.logic.widget.XEditText;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

public final class ClearTextOnClick extends Lambda implements Function1 {
   public final XEditText editText;

   public ClearTextOnClick(XEditText editText) {
      super(1);
      this.editText = editText;
   }

   @Override
   public Object invoke(Object view) {
      // The View is never read, so a null argument is harmless; the layout invokes it that way.
      invoke((View) view);
      return Unit.INSTANCE;
   }

   public final void invoke(View it) {
      editText.setText("");
   }
}
