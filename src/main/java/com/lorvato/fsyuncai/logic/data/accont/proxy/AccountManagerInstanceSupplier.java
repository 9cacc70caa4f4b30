/*
 * A zero-argument Kotlin function that builds a new AccountManager through its
 * DefaultConstructorMarker constructor on every invoke. Only one instance results when a caller
 * wraps this function in lazy, since the function itself keeps no instance.
 */
package com.lorvato.fsyuncai.logic.data.accont.proxy;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Lambda;

import org.jetbrains.annotations.NotNull;

final class AccountManagerInstanceSupplier extends Lambda<com.lorvato.fsyuncai.logic.data.accont.proxy.AccountManager> implements Function0<AccountManager> {

    public static final AccountManagerInstanceSupplier INSTANCE = new AccountManagerInstanceSupplier();

    public AccountManagerInstanceSupplier() {
        super( 0);
    }

    @Override
    @NotNull
    public final AccountManager invoke() {
        return new AccountManager((DefaultConstructorMarker)null);
    }
}
