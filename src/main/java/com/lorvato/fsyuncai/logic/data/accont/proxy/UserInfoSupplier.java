/*
 * A zero-argument Kotlin function that creates a new UserInfo on each invoke, with its entity left
 * to the constructor's default. IProxyAccountData passes it to lazy.
 */
package com.lorvato.fsyuncai.logic.data.accont.proxy;

import com.lorvato.fsyuncai.logic.data.accont.strategy.UserInfo;
import com.lorvato.fsyuncai.logic.data.entity.AccountEntity;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Lambda;

import org.jetbrains.annotations.NotNull;

final class UserInfoSupplier extends Lambda<com.lorvato.fsyuncai.logic.data.accont.strategy.UserInfo> implements Function0<UserInfo> {

    public static final UserInfoSupplier INSTANCE = new UserInfoSupplier();

    public UserInfoSupplier() {
        super( 0);
    }

    @Override
    @NotNull
    public final UserInfo invoke() {
        // The mask value 1 marks the first argument to take its default value, so the null passed
        // for the entity is ignored.
        return new UserInfo((AccountEntity)null, 1, (DefaultConstructorMarker)null);
    }
}
