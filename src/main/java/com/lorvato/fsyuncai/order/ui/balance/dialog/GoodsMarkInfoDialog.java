/*
 * Bottom dialog for viewing and filling in the mark fields of one SKU, then handing the completed
 * list back to the caller. The constructor stores skuCode and productFields in the arguments
 * bundle, and onCreate reads them back, so a dialog re-created by the system gets the same inputs.
 * When init runs, it prefers the fields saved in SaveGoodsMarkHelper for this SKU. Only if none
 * are saved does it build blank fields from the product's custom keys. On confirm, logic checks
 * every required field, then passes the adapter's fields to the OnSelectListener and closes.
 */
package com.lorvato.fsyuncai.order.ui.balance.dialog;

import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.hjq.toast.ToastUtils;
import com.dalnevio.repo.art.view.dialog.BaseBottomDialogFragment;
import com.lorvato.fsyuncai.logic.data.entity.ProductCustom;
import com.lorvato.fsyuncai.order.databinding.DialogGoodsMarkInfoBinding;
import com.lorvato.fsyuncai.order.entity.MaterialCustomField;
import com.lorvato.fsyuncai.order.ui.balance.SaveGoodsMarkHelper;
import com.lorvato.fsyuncai.order.ui.balance.dialog.adapter.GoodsMarkInfoAdapter;

import java.util.ArrayList;
import java.util.Collection;

/**
 * description: 查看商品标记信息
 */
public final class GoodsMarkInfoDialog extends BaseBottomDialogFragment<DialogGoodsMarkInfoBinding> {
    /**
     * Key used to look up previously saved mark fields in SaveGoodsMarkHelper.
     */
    @NonNull
    public String skuCode;
    @NonNull
    public ArrayList<ProductCustom> productFields;
    @Nullable
    public GoodsMarkInfoDialog.OnSelectListener callback;
    
    /**
     * Starts at -1 so the pre-increment in init numbers the first built field 0; three product
     * keys get sorts 0, 1 and 2.
     */
    public int sortIndex;

    /**
     * Built fresh in init and handed to the adapter as the list it displays and edits.
     */
    @Nullable
    public ArrayList<MaterialCustomField> fieldList;
    @Nullable
    public GoodsMarkInfoAdapter adapter;
    
    /**
     * Used by the system when it re-creates the dialog; the fields come back from the arguments in
     * onCreate.
     */
    public GoodsMarkInfoDialog() {
        super();
        this.sortIndex = -1;
    }

    /**
     * Besides setting the fields directly, this copies them into the arguments bundle, which is
     * the only source onCreate reads from.
     */
    public GoodsMarkInfoDialog(@NonNull
    String skuCode, @NonNull
    ArrayList<ProductCustom> productFieldKeys) {
        super();
        this.skuCode = skuCode;
        this.productFields = productFieldKeys;
        this.sortIndex = -1;
        Bundle arguments = new Bundle();
        arguments.putString("skuCode", skuCode);
        arguments.putSerializable("productFields", productFieldKeys);
        setArguments(arguments);
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // requireArguments throws IllegalStateException if no arguments were set, which happens
        // when the no-argument constructor is used without setArguments.
        Bundle arguments = requireArguments();
        skuCode = arguments.getString("skuCode");
        // Unchecked cast; the value is the ArrayList the constructor put under this key.
        productFields = (ArrayList<ProductCustom>) arguments.getSerializable("productFields");
    }
    
    @Override
    public void init() {
        fieldList = new ArrayList<>();
        getViewBinding().customRecycler.setLayoutManager(new LinearLayoutManager(requireContext()));
        Collection<MaterialCustomField> savedFields =
                SaveGoodsMarkHelper.Companion.getInstance().getMarkCustomFields(skuCode);
        // Saved fields win over product keys, so values the user entered earlier reappear instead
        // of blank fields.
        if (savedFields != null && !savedFields.isEmpty()) {
            fieldList.addAll(savedFields);
        } else {
            // nothing saved for this sku yet: build empty fields from the product's custom keys
            for (ProductCustom custom : productFields) {
                MaterialCustomField field = new MaterialCustomField();
                field.setKey(custom.getCustomName());
                // The custom config becomes the field's edit type, which the confirm check reads
                // to find required fields.
                field.setEdit(custom.getCustomConfig());
                field.setSort(++sortIndex);
                fieldList.add(field);
            }
        }
        // Must exist before logic attaches it to the recycler; otherwise confirm skips validation
        // and the callback.
        adapter = new GoodsMarkInfoAdapter(requireContext(), fieldList);
        getViewBinding().closeImage.setOnClickListener(view -> dismiss());
    }
    
    @Override
    public void logic() {
        getViewBinding().customRecycler.setAdapter(adapter);
        getViewBinding().confirmButton.setOnClickListener(view -> {
            if (adapter != null) {
                ArrayList<MaterialCustomField> list = adapter.getFields();
                if (list != null) {
                    for (MaterialCustomField field : list) {
                        // edit type "30" marks a required field
                        if ("30".equals(field.getEdit())) {
                            CharSequence value = field.getValue();
                            if (value == null || value.length() == 0) {
                                ToastUtils.show(field.getKey() + "\u4e3a\u5fc5\u586b");
                                // Returning here keeps the dialog open and does not call the
                                // callback, so the user can fill the field named in the toast.
                                return;
                            }
                        }
                    }
                }
            }
            // The callback gets the adapter's current fields, not fieldList directly; without a
            // callback the dialog still closes.
            if (callback != null && adapter != null) {
                callback.onSelected(adapter.getFields());
            }
            dismiss();
        });
    }
    
    @NonNull
    @Override
    public DialogGoodsMarkInfoBinding initBinding() {
        return DialogGoodsMarkInfoBinding.inflate(LayoutInflater.from(getContext()));
    }
    
    /**
     * 设置事件监听
     */
    public final void setCallback(@NonNull
    GoodsMarkInfoDialog.OnSelectListener callback) {
        this.callback = callback;
    }
    
    /**
     * Receives the validated mark fields when the user confirms.
     */
    public static abstract interface OnSelectListener {
        
        public abstract void onSelected(@NonNull
        ArrayList<MaterialCustomField> list);
    }
}
