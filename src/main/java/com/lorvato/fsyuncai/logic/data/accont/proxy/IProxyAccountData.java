/*
 * An abstract store for the signed-in account, with methods to get, save, update and delete it. It
 * also provides a user-info strategy backed by one lazily created UserInfo. Each call to
 * getUserInfoStrategy loads the current user through getUser, which may read storage, and then
 * returns that same UserInfo.
 */
package com.lorvato.fsyuncai.logic.data.accont.proxy;

import com.lorvato.fsyuncai.logic.data.accont.strategy.UserInfo;
import com.lorvato.fsyuncai.logic.data.accont.strategy.UserInfoStrategy;
import com.lorvato.fsyuncai.logic.data.entity.AccountEntity;

import kotlin.Lazy;
import kotlin.LazyKt;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public abstract class IProxyAccountData {

    private @Nullable
    UserInfoStrategy mUserInfoStrategy;
    private final Lazy mUserInfo$delegate;

    private UserInfo getMUserInfo() {
        Lazy lazy = this.mUserInfo$delegate;
        return (UserInfo)lazy.getValue();
    }

    @Nullable
    public abstract AccountEntity getUser();

    public abstract void saveUser(@NotNull String jsonStr);

    public abstract void updateUser(@NotNull AccountEntity entity);

    public abstract void deleteUser();

    @NotNull
    public final UserInfoStrategy getUserInfoStrategy() {
        // The entity is refreshed on every call so the strategy matches what is stored now. For
        // AccessDataLocal this can block on a database read.
        this.getMUserInfo().setEntity(this.getUser());
        UserInfo info = this.getMUserInfo();
        // This overwrites any strategy passed to setUserInfoStrategy, so the next call to this
        // getter replaces it with the UserInfo.
        this.mUserInfoStrategy = info;
        return info;
    }

    public final void setUserInfoStrategy(@NotNull UserInfoStrategy strategy) {
        this.mUserInfoStrategy = strategy;
    }

    public IProxyAccountData() {
        // The UserInfo is built only when first needed and then shared by every later call on this
        // object.
        Lazy lazy = LazyKt.lazy(UserInfoSupplier.INSTANCE);
        this.mUserInfo$delegate = lazy;
    }
}
