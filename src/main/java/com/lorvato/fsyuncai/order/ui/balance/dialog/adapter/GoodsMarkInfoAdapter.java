/*
 * Shows each MaterialCustomField as a label and an EditText, and keeps the list's values in step
 * with what the user types. Binding fills the row and then attaches a MarkInfoWatcher. On every
 * edit the watcher stores the trimmed text in the field and calls updateField. getFields hands
 * back the adapter's own list so a caller can read the entered values.
 */
package com.lorvato.fsyuncai.order.ui.balance.dialog.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.widget.EditText;
import android.widget.TextView;

import com.dalnevio.repo.art.view.adapter.BaseRvAdapter;
import com.lorvato.fsyuncai.order.R;
import com.lorvato.fsyuncai.order.entity.MaterialCustomField;

import java.util.ArrayList;

import app.network2.EmojiFilter;

import org.jetbrains.annotations.NotNull;

public final class GoodsMarkInfoAdapter extends BaseRvAdapter<MaterialCustomField> {
   public GoodsMarkInfoAdapter(@NotNull Context context, @NotNull ArrayList<MaterialCustomField> mData) {
      super(mData, R.layout.adapter_goods_mark_info, context);
   }


   @NotNull
   public final ArrayList<MaterialCustomField> getFields() {
      return getMDatas();
   }

   @SuppressLint({"SetTextI18n", "ClickableViewAccessibility"})
   @Override
   public void onBindView(@NotNull BaseRvAdapter.Companion.BaseRvHolder holder, @NotNull MaterialCustomField data) {
      TextView tv_key = (TextView) holder.findViewById(R.id.tv_key);
      // Each bind adds a new TextWatcher. If a holder were reused, its EditText would keep the
      // watcher from an earlier item and write into that item's field too.
      holder.setIsRecyclable(false);
      EditText tv_value = (EditText) holder.findViewById(R.id.tv_value);
      tv_key.setText(data.getKey() + "：");
      tv_value.setHint("请填写" + data.getKey());
      // An empty or null value leaves the box blank so the hint shows. The text is set before the
      // watcher is attached, so filling the row does not write back.
      if (!TextUtils.isEmpty(data.getValue())) {
         tv_value.setText(data.getValue());
      }
      // setFilters replaces any filters from the layout, so this box has only the emoji filter and
      // no length limit.
      tv_value.setFilters(new EmojiFilter[]{new EmojiFilter()});
      tv_value.addTextChangedListener(new MarkInfoWatcher(tv_value, data, this));

      // While a finger is down, the parent is told not to intercept, so a multi-line box can
      // scroll its own text. Returning false lets the EditText still handle the touch.
      tv_value.setOnTouchListener((v, event) -> {
         if (event.getAction() == MotionEvent.ACTION_DOWN) {
            v.getParent().requestDisallowInterceptTouchEvent(true);
         } else if (MotionEvent.ACTION_UP == event.getAction()) {
            v.getParent().requestDisallowInterceptTouchEvent(false);
         }
         return false;
      });

   }


   /**
    * Copies the value into the first list entry whose key matches. TextUtils.equals also matches
    * two null keys. Later entries with the same key are left alone, and a key with no match
    * changes nothing.
    */
   public final void updateField(@org.jetbrains.annotations.NotNull MaterialCustomField data) {
      ArrayList<MaterialCustomField> list = getMDatas();
      for (MaterialCustomField material : list) {
         if (TextUtils.equals(data.getKey(), material.getKey())) {
            material.setValue(data.getValue());
             break;
         }
      }

   }
}
