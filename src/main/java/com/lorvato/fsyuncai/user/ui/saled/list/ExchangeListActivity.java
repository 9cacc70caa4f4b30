/*
 * Shows a vertical list of order items handed in by the launching intent, with a title chosen from
 * an order-type code. init reads both extras, sets type 2 on every item, picks the title and
 * attaches an ExchangePruchaseAdapter to the recycler. logic does nothing. The same list object
 * held in listItems is the one given to the adapter.
 */
package com.lorvato.fsyuncai.user.ui.saled.list;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.gyf.immersionbar.ImmersionBar;
import com.dalnevio.repo.art.view.activity.BaseViewBindingActivity;
import com.lorvato.fsyuncai.logic.widget.recyclerview.manager.FullyLinearLayoutManager;
import com.lorvato.fsyuncai.user.data.order.repair.ListBaseAndRefundAndMaintain;
import com.lorvato.fsyuncai.user.databinding.OrderActivtiyExchangeListBinding;
import com.lorvato.fsyuncai.user.ui.saled.exchange.adapter.ExchangePruchaseAdapter;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Unit;

import kotlin.collections.CollectionsKt;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class ExchangeListActivity extends BaseViewBindingActivity<OrderActivtiyExchangeListBinding> {
   @Nullable
   public ArrayList<ListBaseAndRefundAndMaintain> listItems;
   public ExchangePruchaseAdapter exchaneAdapter;
   /**
    * Starts at 20, but init always overwrites it from the intent, and a missing extra gives 10.
    */
   public int orderType = 20;

   @Override
   @NotNull
   public OrderActivtiyExchangeListBinding initBinding() {
      OrderActivtiyExchangeListBinding binding = OrderActivtiyExchangeListBinding.inflate(this.getLayoutInflater());
      Intrinsics.checkNotNullExpressionValue(binding, "inflate(layoutInflater)");
      return binding;
   }

   @Override
   public void init() {
      // Dark status-bar icons on white, with fitsSystemWindows so content is laid out below the
      // bar.
      ImmersionBar immersionBar = ImmersionBar.with(this);
      Intrinsics.checkExpressionValueIsNotNull(immersionBar, "this");
      immersionBar.statusBarDarkFont(true);
      immersionBar.statusBarColor(com.lorvato.fsyuncai.user.R.color.white);
      immersionBar.fitsSystemWindows(true);
      immersionBar.init();
      this.orderType = this.getIntent().getIntExtra("exchange_order_type", 10);
      // Unchecked cast: a missing extra gives null, so the marking loop is skipped and the adapter
      // gets an empty list.
      this.listItems = (ArrayList)this.getIntent().getSerializableExtra("list_items");
      ArrayList items = this.listItems;
      if (items != null) {
         // Every passed item is shown with type 2
         Collection results = new ArrayList(CollectionsKt.collectionSizeOrDefault(items, 10));
         Iterator iterator = items.iterator();

         while(iterator.hasNext()) {
            ListBaseAndRefundAndMaintain item = (ListBaseAndRefundAndMaintain)iterator.next();
            // Changes each item object in place, so the adapter built below holds items that
            // already have type 2.
            item.setType(2);
            results.add(Unit.INSTANCE);
         }
      }

      // The title is read after orderType is replaced from the intent, so the extra's value
      // decides it and not the field's starting 20.
      this.getViewBinding().titleBar.setTitle(this.resolveTitle(this.orderType));
      LinearLayoutManager layoutManager = new FullyLinearLayoutManager(this.getMContext());
      layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
      this.getViewBinding().listRecycler.setLayoutManager(layoutManager);
      // A null listItems is replaced by a new empty list for the adapter only. The field itself
      // stays null.
      this.exchaneAdapter = new ExchangePruchaseAdapter(this.getMContext(), this.listItems == null ? new ArrayList<>() : this.listItems);
      RecyclerView recyclerView = this.getViewBinding().listRecycler;
      ExchangePruchaseAdapter adapter = this.exchaneAdapter;
      if (adapter == null) {
         Intrinsics.throwUninitializedPropertyAccessException("exchaneAdapter");
         adapter = null;
      }

      recyclerView.setAdapter(adapter);
   }

   @Override
   public void logic() {
   }

   /**
    * 10 and 20 each map to their own fixed title. Any other code, including 0 or a negative, falls
    * through to the default title.
    */
   public final String resolveTitle(int orderType) {
      String title;
      switch (orderType) {
         case 10:
            title = "退货清单";
            break;
         case 20:
            title = "维修清单";
            break;
         default:
            title = "申请取消清单";
      }

      return title;
   }
}
