/*
 * Supplies new SelfTakeTimeHelper instances to the helper's synchronized lazy holder, which calls
 * invoke at most once, so one helper is shared.
 */
package com.lorvato.fsyuncai.order.ui.balance;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import org.jetbrains.annotations.NotNull;

public final class SelfTakeTimeHelperFactory extends Lambda<SelfTakeTimeHelper> implements Function0<SelfTakeTimeHelper> {
    public static final SelfTakeTimeHelperFactory INSTANCE = new SelfTakeTimeHelperFactory();

    public SelfTakeTimeHelperFactory() {
        super(0);
    }

    @Override // kotlin.jvm.functions.Function0
    @NotNull
    public final SelfTakeTimeHelper invoke() {
        return new SelfTakeTimeHelper();
    }
}
