/*
 * Supplies the lazy value for WorkFlowAdapter. On first use, invoke builds an AccountInfoAdapter
 * over that adapter's own approveAccounts list rather than a copy, so later changes to that list
 * show through it.
 */
package com.lorvato.fsyuncai.user.ui.account.setting.info;

import android.content.Context;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class AccountInfoAdapterProvider extends Lambda<AccountInfoAdapter> implements Function0<AccountInfoAdapter> {
    public final Context context;
    public final WorkFlowAdapter adapter;

    public AccountInfoAdapterProvider(Context context, WorkFlowAdapter workFlowAdapter) {
        super(0);
        this.context = context;
        this.adapter = workFlowAdapter;
    }

    @Override
    public final AccountInfoAdapter invoke() {
        return new AccountInfoAdapter(context, adapter.approveAccounts);
    }
}
