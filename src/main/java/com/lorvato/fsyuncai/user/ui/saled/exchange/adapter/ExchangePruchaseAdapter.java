/*
 * Builds a multi-type list adapter for exchange-purchase items by registering four item-view
 * delegates with its base adapter. Each delegate is constructed with the same context and the same
 * list object that the adapter itself receives. Beyond this registration the class adds no
 * behaviour of its own.
 */
package com.lorvato.fsyuncai.user.ui.saled.exchange.adapter;

import android.content.Context;

import com.dalnevio.repo.base.adapter.recycler.absrecyclerview.MultiItemTypeAdapter;
import com.lorvato.fsyuncai.user.data.order.repair.ListBaseAndRefundAndMaintain;

import order.exchange.adapter.ExchangePurchaseCompactDelegate;
import order.exchange.adapter.ExchangePurchaseDelegate;
import order.exchange.adapter.ExchangePurchaseListDelegate;
import order.exchange.adapter.ExchangePurchaseMoreDelegate;

import java.util.List;

import org.jetbrains.annotations.NotNull;

/**
 * 描述　:换购
 */
public final class ExchangePruchaseAdapter extends MultiItemTypeAdapter<ListBaseAndRefundAndMaintain> {
    /**
     * super runs first so the base adapter holds the list before any delegate is added; the four
     * delegates are then added one after another in a fixed order, all sharing the constructor's
     * list object.
     */
    public ExchangePruchaseAdapter(@NotNull Context mContext, @NotNull List<? extends ListBaseAndRefundAndMaintain> datas) {
        super(mContext, datas);
        ExchangePurchaseDelegate exchangePurchaseDelegate;
        ExchangePurchaseMoreDelegate exchangePurchaseMoreDelegate;
        ExchangePurchaseCompactDelegate exchangePurchaseCompactDelegate;
        ExchangePurchaseListDelegate exchangePurchaseListDelegate;
        exchangePurchaseDelegate = new ExchangePurchaseDelegate(mContext, datas);
        addItemViewDelegate(exchangePurchaseDelegate);
        exchangePurchaseMoreDelegate = new ExchangePurchaseMoreDelegate(mContext, datas);
        addItemViewDelegate(exchangePurchaseMoreDelegate);
        exchangePurchaseCompactDelegate = new ExchangePurchaseCompactDelegate(mContext, datas);
        addItemViewDelegate(exchangePurchaseCompactDelegate);
        exchangePurchaseListDelegate = new ExchangePurchaseListDelegate(mContext, datas);
        addItemViewDelegate(exchangePurchaseListDelegate);
    }
}
