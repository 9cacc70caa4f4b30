/*
 * Footer that lists enquiry categories with their counts in a horizontal RecyclerView and routes a
 * tap on a category to a CategoryClickListener. categoryList is shared with the adapter:
 * updateCategories refills it and refreshes the adapter, and the click handler reads the tapped
 * entry from it by position. Taps are matched on the category label, so the labels written in
 * updateCategories must stay identical to those tested in the click switch.
 */
package com.lorvato.fsyuncai.order.widget.enquiry;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dalnevio.repo.art.uitls.UIUtils;
import com.lorvato.fsyuncai.logic.widget.recyclerview.divider.HorizontalItemDecoration;
import com.lorvato.fsyuncai.order.databinding.LayoutInquiryDetailFooterBinding;
import com.lorvato.fsyuncai.order.entity.InquiryCategoryEntity;

import kotlin.jvm.JvmOverloads;

import java.util.ArrayList;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class EnquiryDetailFooter extends LinearLayout {
   @NotNull
   public final ArrayList<InquiryCategoryEntity> categoryList;
   public InquiryCategoryAdapter inquiryCategoryAdapter;
   @NotNull
   public LayoutInquiryDetailFooterBinding binding;
   @Nullable
   public EnquiryDetailFooter.CategoryClickListener listener;

   @JvmOverloads
   public EnquiryDetailFooter(@NotNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
      super(context, attrs, defStyleAttr);
      // Created before setupRecyclerView runs, because the adapter is constructed around this
      // list.
      this.categoryList = new ArrayList<>();
      this.binding = LayoutInquiryDetailFooterBinding.inflate(LayoutInflater.from(context), this, true);
      this.setupRecyclerView();
   }

   @JvmOverloads
   public EnquiryDetailFooter(@NotNull Context context, int defStyleRes) {
      this(context, (AttributeSet)null, 0, defStyleRes);
   }

   @JvmOverloads
   public EnquiryDetailFooter(@NotNull Context context, @Nullable AttributeSet attrs, int defStyleRes) {
      this(context, attrs, 0, defStyleRes);
   }

   /**
    * Builds the adapter over categoryList and lays items out horizontally (orientation 0). A
    * spacing decoration is added only when none exists, so a repeated call does not stack spacing.
    */
   public final void setupRecyclerView() {
      this.inquiryCategoryAdapter = new InquiryCategoryAdapter(this.categoryList);
      RecyclerView recyclerView = this.binding.inquiryRv;
      recyclerView.setLayoutManager(new LinearLayoutManager(recyclerView.getContext(), 0, false));
      recyclerView.setAdapter(this.inquiryCategoryAdapter);
      if (recyclerView.getItemDecorationCount() <= 0) {
         recyclerView.addItemDecoration(new HorizontalItemDecoration(UIUtils.dip2px(8), UIUtils.dip2px(16)));
      }

      // Maps the tapped label to one listener method; a null label, an unknown label or a null
      // listener means nothing happens.
      this.inquiryCategoryAdapter.setOnItemClickListener((adapter, view, position) -> {
         String categoryName = categoryList.get(position).getCategoryName();
         if (categoryName == null) {
            return;
         }
         CategoryClickListener currentListener = listener;
         switch (categoryName) {
            case "全部":
               if (currentListener != null) {
                  currentListener.onClickAll();
               }
               break;
            case "已下单":
               if (currentListener != null) {
                  currentListener.onClickOrdered();
               }
               break;
            case "已关闭":
               if (currentListener != null) {
                  currentListener.onClickCloseOrder();
               }
               break;
            case "已报价":
               if (currentListener != null) {
                  currentListener.onClickQuoted();
               }
               break;
            case "未报价":
               if (currentListener != null) {
                  currentListener.onClickNotQuoted();
               }
               break;
            default:
               break;
         }
      });
   }

   /**
    * Replaces the list with five entries in a fixed order: all, ordered, quoted, not quoted,
    * closed. Each entry takes its sub count before its total, and the last two get a sub count of
    * 0. Example: (10, 2, 4, 1, 3, 0, 3, 0) gives all 10 with sub 2, ordered 4 with sub 1, quoted 3
    * with sub 0, not quoted 3 and closed 0.
    */
   public final void updateCategories(int allCount, int allSubCount, int orderedCount, int orderedSubCount, int quotedCount, int quotedSubCount, int notQuotedCount, int closedCount) {
      this.categoryList.clear();
      this.categoryList.add(new InquiryCategoryEntity("全部", allSubCount, allCount));
      this.categoryList.add(new InquiryCategoryEntity("已下单", orderedSubCount, orderedCount));
      this.categoryList.add(new InquiryCategoryEntity("已报价", quotedSubCount, quotedCount));
      this.categoryList.add(new InquiryCategoryEntity("未报价", 0, notQuotedCount));
      this.categoryList.add(new InquiryCategoryEntity("已关闭", 0, closedCount));
      // Hands the same list back to the adapter and forces a full redraw, since the entries were
      // changed in place.
      this.inquiryCategoryAdapter.setNewInstance(this.categoryList);
      this.inquiryCategoryAdapter.notifyDataSetChanged();
   }

   /**
    * Can be set at any time, because the click handler reads the listener on each tap.
    */
   public final void setOnClickBtnListener(@NotNull EnquiryDetailFooter.CategoryClickListener onClickBtnListener) {
      this.listener = onClickBtnListener;
   }

   public interface CategoryClickListener {
      void onClickAll();

      void onClickOrdered();

      void onClickQuoted();

      void onClickNotQuoted();

      void onClickCloseOrder();
   }
}
