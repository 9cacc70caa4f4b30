/*
 * Supplies the lazy value for AccountInfoAdapter. invoke builds an ApproveAdapter over that
 * adapter's live flowGroups list, so it reflects whichever row last filled the groups.
 */
package com.lorvato.fsyuncai.user.ui.account.setting.info;

import android.content.Context;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ApproveAdapterProvider extends Lambda<ApproveAdapter> implements Function0<ApproveAdapter> {
    public final Context context;
    public final AccountInfoAdapter adapter;

    public ApproveAdapterProvider(Context context, AccountInfoAdapter accountInfoAdapter) {
        super(0);
        this.context = context;
        this.adapter = accountInfoAdapter;
    }

    @Override
    public final ApproveAdapter invoke() {
        return new ApproveAdapter(context, adapter.flowGroups);
    }
}
