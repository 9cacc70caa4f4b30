/*
 * Adapts a Kotlin one-argument function to OnClickConfirmListener, so that confirming a
 * SystemDialogAddView calls the function with that dialog and discards its Unit result.
 */
package com.lorvato.fsyuncai.logic.widget;

import kotlin.jvm.functions.Function1;

import kotlin.Unit;

import org.jetbrains.annotations.NotNull;

final class ActionOnConfirmListener implements SystemDialogAddView.OnClickConfirmListener {
    private final Function1<SystemDialogAddView, Unit> action;

    @SuppressWarnings("unchecked")
    public ActionOnConfirmListener(@NotNull Function1<? super SystemDialogAddView, Unit> action) {
        // The cast only narrows the wildcard, because a function that accepts any supertype of the
        // dialog also accepts the dialog itself.
        this.action = (Function1<SystemDialogAddView, Unit>) action;
    }

    @Override
    public void onConfirm(@NotNull SystemDialogAddView dialog) {
        action.invoke(dialog);
    }
}
