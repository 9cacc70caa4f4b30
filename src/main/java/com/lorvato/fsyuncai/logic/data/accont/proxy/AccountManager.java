package com.lorvato.fsyuncai.logic.data.accont.proxy;

import com.lorvato.fsyuncai.logic.data.accont.strategy.UserInfoStrategy;
import com.lorvato.fsyuncai.logic.data.entity.AccountEntity;

import kotlin.jvm.internal.DefaultConstructorMarker;

import kotlin.Lazy;
import kotlin.LazyKt;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Singleton that forwards account operations to one data source, which the constructor sets to the
 * shared local source.
 */
public final class AccountManager extends IProxyAccountData {
    @NotNull
    public static final AccountManager.Companion Companion = new AccountManager.Companion((DefaultConstructorMarker)null);
    @NotNull
    private static final Lazy mAccessLocal$delegate;
    @NotNull
    private static final Lazy instance$delegate;
    private @Nullable IProxyAccountData mAccessDataResource;

    private final IProxyAccountData getDataResource() {
        return this.mAccessDataResource;
    }

    private final void setDataResource(IProxyAccountData mAccessDataResource) {
        this.mAccessDataResource = mAccessDataResource;
    }

    @Nullable
    public AccountEntity getUser() {
        // Each operation returns null, or does nothing, when no source is set.
        return this.mAccessDataResource != null ? this.mAccessDataResource.getUser() : null;
    }

    public void saveUser(@NotNull String jsonStr) {
        if (this.mAccessDataResource != null) {
            this.mAccessDataResource.saveUser(jsonStr);
        }

    }

    public void updateUser(@NotNull AccountEntity entity) {
        if (this.mAccessDataResource != null) {
            this.mAccessDataResource.updateUser(entity);
        }

    }

    public void deleteUser() {
        if (this.mAccessDataResource != null) {
            this.mAccessDataResource.deleteUser();
        }

    }

    private AccountManager() {
        // The same lazily created AccessDataLocal is used here and in getUseLocalData, so both
        // share one in-memory cache.
        this.mAccessDataResource = Companion.getMAccessLocal();
    }

    public AccountManager(DefaultConstructorMarker constructorMarker) {
        this();
    }

    private static final AccountManager getInstance() {
        return Companion.getInstance();
    }

    @NotNull
    public static final AccountManager getUseLocalData() {
        return Companion.getUseLocalData();
    }

    @NotNull
    public static final UserInfoStrategy getUserInfo() {
        return Companion.getUserInfo();
    }

    static {
        // Both values are created on first access. The default Kotlin lazy synchronizes that first
        // creation.
        Lazy lazy = LazyKt.lazy(AccessDataLocalSupplier.INSTANCE);
        mAccessLocal$delegate = lazy;
        lazy = LazyKt.lazy(AccountManagerInstanceSupplier.INSTANCE);
        instance$delegate = lazy;
    }

    public static final class Companion {
        private Companion() {
        }

        private final AccessDataLocal getMAccessLocal() {
            Lazy lazy = AccountManager.mAccessLocal$delegate;
            return (AccessDataLocal)lazy.getValue();
        }

        private final AccountManager getInstance() {
            Lazy lazy = AccountManager.instance$delegate;
            return (AccountManager)lazy.getValue();
        }

        @NotNull
        public final AccountManager getUseLocalData() {
            // Restores the shared local source if a different one was set, and always returns the
            // same singleton.
            if (!(getInstance().getDataResource() instanceof AccessDataLocal)) {
                getInstance().setDataResource(getMAccessLocal());
            }

            return getInstance();
        }

        @NotNull
        public final UserInfoStrategy getUserInfo() {
            // A fresh strategy is built from the currently stored user on every call.
            return getUseLocalData().getUserInfoStrategy();
        }

        public Companion(DefaultConstructorMarker constructorMarker) {
            this();
        }
    }

}
