/*
 * Decides from one cart entry's sku, sale, shield, price and stock fields whether the entry is
 * invalid or selectable, and sets a list row's quantity control, select box and status label to
 * match. Stock is always the parsed actual stock plus the parsed virtual stock. isInvalid,
 * isSelectable and updateSoldOutState parse both strings on every call, so a non-numeric value
 * makes them throw. One shared instance is built on first use by the synchronized lazy holder and
 * reached through getInstance or the companion.
 */
package com.lorvato.fsyuncai.main.ui.purchasing;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lorvato.fsyuncai.logic.data.ShoppingCartEntity;
import com.lorvato.fsyuncai.logic.data.accont.proxy.AccountManager;
import com.lorvato.fsyuncai.main.R;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import org.jetbrains.annotations.NotNull;

public final class CartItemHelper {

    @NotNull
    public static final Companion companion = new Companion(null);
    @NotNull
    public static final Lazy<CartItemHelper> lazyInstance;

    static {
        Lazy<CartItemHelper> lazy;
        // SYNCHRONIZED mode makes concurrent first callers wait, so CartLazyInitializer runs once
        // and every caller gets the same instance.
        lazy = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, CartLazyInitializer.INSTANCE);
        lazyInstance = lazy;
    }

    /**
     * Any one failing check returns true. For example, actual stock "3" and virtual stock "-3" sum
     * to 0, so the entry is invalid even when sale status is 1. Only is_exist_sku 0 and sale
     * status 0 or 2 are rejected here, so other codes pass those two checks.
     */
    public final boolean isInvalid(@NotNull ShoppingCartEntity shoppingCartEntity) {
        Intrinsics.checkNotNullParameter(shoppingCartEntity, "shoppingCartEntity");
        double actualStock = Double.parseDouble(shoppingCartEntity.getActual_stock());
        double virtualStock = Double.parseDouble(shoppingCartEntity.getVirtualStock());
        double stock = actualStock + virtualStock;
        if (shoppingCartEntity.is_exist_sku() == 0) {
            return true;
        }
        if (shoppingCartEntity.getSaleStatus() == 0) {
            return true;
        }
        if (shoppingCartEntity.getSaleStatus() == 2) {
            return true;
        }
        if (shoppingCartEntity.getShield()) {
            return true;
        }
        if (shoppingCartEntity.getSalePrice() <= 0) {
            return true;
        }
        if(stock <= 0){
            return true;
        }
        return false;
    }

    // Bit 2 of the mask means ignorePriceValid takes its default, false.
    public static boolean isSelectable$default(CartItemHelper helper, ShoppingCartEntity shoppingCartEntity, boolean ignorePriceValid, int mask, Object marker) {
        return helper.isSelectable(shoppingCartEntity, (mask & 2) != 0 ? false : ignorePriceValid);
    }

    public final boolean isSelectable(@NotNull ShoppingCartEntity shoppingCartEntity) {
        return isSelectable(shoppingCartEntity, false);
    }

    /**
     * Returns true only when is_exist_sku is 1, sale status is 1, the entry is not shielded, and
     * both price and summed stock are above zero. Unless ignorePriceValid is set, an account of
     * type 10 also needs priceValid equal to 1. Any other sku or status code returns false.
     */
    public final boolean isSelectable(@NotNull ShoppingCartEntity shoppingCartEntity , boolean ignorePriceValid) {
        Intrinsics.checkNotNullParameter(shoppingCartEntity, "shoppingCartEntity");
        double actualStock = Double.parseDouble(shoppingCartEntity.getActual_stock());
        double virtualStock = Double.parseDouble(shoppingCartEntity.getVirtualStock());
        double stock = actualStock + virtualStock;
        if (shoppingCartEntity.is_exist_sku() == 1) {
            if (shoppingCartEntity.getSaleStatus() == 1) {
                if (shoppingCartEntity.getShield()) {
                    return false;
                }
                if (shoppingCartEntity.getSalePrice() <=0) {
                    return false;
                }
                if(stock <= 0){
                    return false;
                }

                if(!ignorePriceValid){
                    if (AccountManager.Companion.getUserInfo().accountType() == 10) {
                        Integer priceValid = shoppingCartEntity.getPriceValid();
                        // The null test must come first, because comparing the Integer with 1
                        // unboxes it. A missing priceValid blocks selection the same way as any
                        // value other than 1.
                        if (priceValid == null || priceValid != 1)
                            return false;
                    }

                }

                return true;
            }
        }
        return false;
    }


    /**
     * Abnormal entries always lose the quantity control and show the select box only in edit type
     * 20. Other entries may lose the control, then get their stock label from updateSoldOutState.
     */
    public final void bindView(@NotNull ShoppingCartEntity shoppingCartEntity, @NotNull BaseViewHolder holder) {
        Intrinsics.checkNotNullParameter(shoppingCartEntity, "shoppingCartEntity");
        Intrinsics.checkNotNullParameter(holder, "holder");
        if (!shoppingCartEntity.isAbnormal()) {
            Integer priceValid = shoppingCartEntity.getPriceValid();
            if (priceValid == null || priceValid != 1) {
                if (AccountManager.Companion.getUserInfo().accountType() == 10) {
                    holder.setGone(R.id.addReduceView, true);
                }
            }
            updateSoldOutState(shoppingCartEntity, holder);
        } else {
            holder.setGone(R.id.addReduceView, true);
            if (shoppingCartEntity.getEditType() == 20) {
                holder.setVisible(R.id.cbSelect, true);
            } else {
                holder.setVisible(R.id.cbSelect, false);
            }
            //商品状态
            if (shoppingCartEntity.is_exist_sku() == 0) {
                // The first matching case sets the label, so an entry with is_exist_sku 0 and sale
                // status 2 shows this text, not the removed-from-shelf one.
                holder.setText(R.id.tvSoldOut, "不支持销售");
                holder.setVisible(R.id.tvSoldOut, true);
            } else if (shoppingCartEntity.getSaleStatus() == 0) {
                holder.setText(R.id.tvSoldOut, "未上架");
                holder.setVisible(R.id.tvSoldOut, true);
            } else if (shoppingCartEntity.getSaleStatus() == 2) {
                holder.setText(R.id.tvSoldOut, "已下架");
                holder.setVisible(R.id.tvSoldOut, true);
            } else if (shoppingCartEntity.getShield()
                    || shoppingCartEntity.getSalePrice() <= 0
                  ) {
                holder.setText(R.id.tvSoldOut, "失效");
                holder.setVisible(R.id.tvSoldOut, true);
            } else {
                // Entries that pass every check above still go through the stock comparison.
                updateSoldOutState(shoppingCartEntity, holder);
            }
        }

    }

    /**
     * Shows the insufficient-stock label for an existing, on-sale sku whose count exceeds summed
     * stock. Count "5" against "3" plus "1" gives 5 > 4 and shows it, while count "4" hides it.
     * The count is parsed only after the first two conditions hold.
     */
    public final void updateSoldOutState(ShoppingCartEntity shoppingCartEntity, BaseViewHolder holder) {
        double actualStock = Double.parseDouble(shoppingCartEntity.getActual_stock());
        double virtualStock = Double.parseDouble(shoppingCartEntity.getVirtualStock());
        double stock = actualStock + virtualStock;
        if (shoppingCartEntity.is_exist_sku() == 1
                && shoppingCartEntity.getSaleStatus() == 1
                && Double.parseDouble(shoppingCartEntity.getProductCount()) > stock) {
            holder.setVisible(R.id.tvSoldOut, true);
            holder.setText(R.id.tvSoldOut, "库存不足");
        } else {
            holder.setGone(R.id.tvSoldOut, true);
        }
    }

    public static CartItemHelper getInstance() {
        return lazyInstance.getValue();
    }

    public static final Lazy<CartItemHelper> getLazyInstance() {
        return lazyInstance;
    }

    public static final class Companion {
        public Companion() {
        }

        @NotNull
        public final CartItemHelper getInstance() {
            return getLazyInstance().getValue();
        }

        public /* synthetic */ Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }
}
