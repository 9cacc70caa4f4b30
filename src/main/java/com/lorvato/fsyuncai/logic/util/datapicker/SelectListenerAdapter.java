/*
 * Adapts a Kotlin function to DatePickerView.OnSelectListener: each onSelect call forwards the
 * selected string to the stored function and ignores its Unit result.
 */
package com.lorvato.fsyuncai.logic.util.datapicker;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Unit;

import org.jetbrains.annotations.NotNull;

public final class SelectListenerAdapter implements DatePickerView.OnSelectListener {
   public final Function1<String, Unit> action;

   public SelectListenerAdapter(Function1<? super String, Unit> action) {
      // Unchecked cast; a function accepting any supertype of String accepts every String that
      // onSelect passes.
      this.action = (Function1<String, Unit>) action;
   }

   @Override
   public void onSelect(@NotNull String text) {
      Intrinsics.checkNotNullParameter(text, "text");
      this.action.invoke(text);
   }
}
