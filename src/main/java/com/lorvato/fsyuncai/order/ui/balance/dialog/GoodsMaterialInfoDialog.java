/*
 * Bottom dialog that shows a SKU's material fields and, when editable, saves them to the server.
 * The constructor mirrors data, customMaterialList and editable into the arguments bundle, and
 * onCreate restores them from it. When editable is false, confirm only closes the dialog.
 * Otherwise confirm passes the adapter's rows to saveCustomMaterials. That method validates the
 * rows and maps six fixed keys onto named fields of a MaterialCustomFieldSaveBody, sending any
 * other key as a custom key/value entry. It then posts the body with HttpManager. When the
 * response parses with error code 0, the OnSaveListener gets the submitted list and the dialog
 * closes; otherwise the server message is shown as a toast.
 */
package com.lorvato.fsyuncai.order.ui.balance.dialog;

import android.annotation.SuppressLint;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.hjq.toast.ToastUtils;
import com.dalnevio.repo.art.common.listener.BaseCommonInterface;
import com.dalnevio.repo.art.uitls.GsonUtil;
import com.dalnevio.repo.art.uitls.ToastUtil;
import com.dalnevio.repo.art.view.dialog.BaseBottomDialogFragment;
import com.lorvato.fsyuncai.logic.data.accont.proxy.AccountManager;
import com.lorvato.fsyuncai.logic.data.entity.BaseEntity;
import com.lorvato.fsyuncai.order.databinding.DialogGoodsMarkInfoBinding;
import com.lorvato.fsyuncai.order.entity.MaterialCustomField;
import com.lorvato.fsyuncai.order.entity.SkuModelListBean;
import com.lorvato.fsyuncai.order.service.body.MaterialCustomFieldSaveBody;
import com.lorvato.fsyuncai.order.service.body.MaterielCustomize;
import com.lorvato.fsyuncai.order.ui.balance.dialog.adapter.GoodsMaterialInfoAdapter;

import check.NumberChecker;

import cookie.CookieListener;

import http.HttpManager;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import callback.HttpCallback;

import app.order.network.SaveMaterialCustomFieldRequest;

/**
 * description: 查看物料信息信息
 */
public final class GoodsMaterialInfoDialog extends BaseBottomDialogFragment<DialogGoodsMarkInfoBinding> {
    /**
     * Supplies the product type and SKU code written into every save body.
     */
    @NonNull
    public SkuModelListBean data;
    @NonNull
    public ArrayList<MaterialCustomField> customMaterialList;
    /**
     * When false, the confirm button closes the dialog without validating or sending anything.
     */
    public boolean editable;
    @Nullable
    public GoodsMaterialInfoDialog.OnSaveListener callback;
    
    @Nullable
    public GoodsMaterialInfoAdapter adapter;
    
    /**
     * Used by the system when it re-creates the dialog; the fields come back from the arguments in
     * onCreate.
     */
    public GoodsMaterialInfoDialog() {
        super();
    }

    public GoodsMaterialInfoDialog(@NonNull
    SkuModelListBean data, @NonNull
    ArrayList<MaterialCustomField> customMaterialList, boolean editable) {
        super();
        this.data = data;
        this.customMaterialList = customMaterialList;
        this.editable = editable;
        Bundle arguments = new Bundle();
        arguments.putSerializable("data", data);
        arguments.putSerializable("customMaterialList", customMaterialList);
        arguments.putBoolean("editable", editable);
        setArguments(arguments);
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle arguments = requireArguments();
        // Unchecked casts; the values are exactly what the constructor put under these keys.
        data = (SkuModelListBean) arguments.getSerializable("data");
        customMaterialList = (ArrayList<MaterialCustomField>) arguments.getSerializable("customMaterialList");
        editable = arguments.getBoolean("editable");
    }
    
    @NonNull
    public final SkuModelListBean getData() {
        return data;
    }
    
    @Override
    @SuppressLint("NotifyDataSetChanged")
    public void init() {
        // The adapter displays customMaterialList, and its rows are what confirm later submits.
        adapter = new GoodsMaterialInfoAdapter(requireContext(), customMaterialList);
        getViewBinding().customRecycler.setLayoutManager(new LinearLayoutManager(requireContext()));
        getViewBinding().customRecycler.setAdapter(adapter);
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }
    
    @Override
    public void logic() {
        getViewBinding().closeImage.setOnClickListener(view -> dismiss());
        getViewBinding().confirmButton.setOnClickListener(view -> {
            if (!editable) {
                dismiss();
                return;
            }
            // A missing adapter is treated like an empty list.
            List<? extends MaterialCustomField> dataList = adapter != null ? adapter.getMDatas() : null;
            // With no rows nothing is sent and the dialog stays open; this also keeps
            // saveCustomMaterials from receiving an empty list.
            if (dataList == null || dataList.isEmpty()) {
                return;
            }
            saveCustomMaterials(dataList);
        });
    }
    
    @NonNull
    @Override
    public DialogGoodsMarkInfoBinding initBinding() {
        return DialogGoodsMarkInfoBinding.inflate(getLayoutInflater());
    }
    
    public final boolean getEditable() {
        return editable;
    }
    
    /**
     * Walks the rows in order and stops at the first failed check with a toast, before any request
     * is made. Passing rows are folded into one body, and the body is sent once after the loop.
     */
    public final void saveCustomMaterials(List<? extends MaterialCustomField> list) {
        // Collects every row whose key is not one of the six fixed keys; the same list object is
        // attached to the body.
        List<MaterielCustomize> customizeList = new ArrayList<>();
        // Created on the first row that passes validation, so it stays null only when the list is
        // empty.
        MaterialCustomFieldSaveBody body = null;
        for (MaterialCustomField field : list) {
            // edit type "10" marks a required field
            if ("10".equals(field.getEdit())) {
                CharSequence value = field.getValue();
                if (value == null || value.length() == 0) {
                    ToastUtils.show(field.getKey() + "\u4e3a\u5fc5\u586b");
                    return;
                }
            }
            // This key's value must be numeric even when the row is not marked required.
            if ("\u5355\u4f4d\u8f6c\u5316\u7387".equals(field.getKey()) && !NumberChecker.isNumber(field.getValue())) {
                ToastUtils.show(field.getKey() + "\u683c\u5f0f\u9519\u8bef");
                return;
            }
            if (body == null) {
                body = new MaterialCustomFieldSaveBody();
            }
            String key = field.getKey();
            // known keys fill the body directly, any other key is sent as a custom entry
            switch (key == null ? "" : key) {
                case "\u5355\u4f4d\u8f6c\u5316\u7387":
                    body.setConversionRate(field.getValue());
                    break;
                case "\u7269\u6599\u522b\u540d":
                    body.setMaterielNameAlias(field.getValue());
                    break;
                case "\u7269\u6599\u5355\u4f4d":
                    body.setUnitName(field.getValue());
                    break;
                case "\u7269\u6599\u540d\u79f0":
                    body.setMaterielName(field.getValue());
                    break;
                case "\u7269\u6599\u7f16\u7801":
                    body.setMaterielNumber(field.getValue());
                    break;
                case "\u7269\u6599\u89c4\u683c":
                    body.setMaterielSpecifications(field.getValue());
                    break;
                default:
                    MaterielCustomize customize = new MaterielCustomize();
                    customize.setCustomizeKey(field.getKey());
                    customize.setCustomizeValue(field.getValue());
                    customizeList.add(customize);
                    break;
            }
            // Re-set on every pass, but it is always the same list, so after the loop the body
            // holds every custom entry.
            body.setMaterielCustomizeList(customizeList);
        }
        // Product type, SKU and operator fields are added once, after all rows are mapped.
        if (body != null) {
            body.setProductType(data.getProductType());
            body.setSkuCode(data.getSkuCode());
            // Operator id and name come from the currently logged-in account.
            body.setOperateUserId(String.valueOf(AccountManager.Companion.getUserInfo().memberId()));
            body.setOperateUserName(AccountManager.Companion.getUserInfo().loginAccount());
        }
        HttpManager httpManager = HttpManager.Companion.getInstance();
        // requireNonNull throws NullPointerException if the body was never created, which only
        // happens for an empty list.
        httpManager.request(new SaveMaterialCustomFieldRequest(Objects.requireNonNull(body)),
                new HttpCallback<String>(new BaseCommonInterface()) {
                    @Override
                    public void onSuccess(@NonNull String obj, @NonNull CookieListener cookieListener) {
                        // The response string is parsed into a BaseEntity; the token supplies the
                        // generic type to Gson.
                        BaseEntity entity = GsonUtil.INSTANCE.gson().fromJson(obj, new BaseEntityTypeToken().getType());
                        // Error code 0 marks a successful save.
                        if (entity != null && entity.getErrorCode() == 0) {
                            OnSaveListener listener = GoodsMaterialInfoDialog.this.callback;
                            if (listener != null) {
                                listener.onSelected(list);
                                GoodsMaterialInfoDialog.this.dismiss();
                            }
                        } else {
                            // Any other error code shows the message returned in the response, and
                            // the dialog stays open.
                            ToastUtil.INSTANCE.showToast(String.valueOf(entity != null ? entity.getMsg() : null));
                        }
                    }
                });
    }
    
    /**
     * 设置事件监听
     */
    public final void setCallback(@NonNull
    GoodsMaterialInfoDialog.OnSaveListener callback) {
        this.callback = callback;
    }
    
    /**
     * Receives the rows that were submitted once the server reports success.
     */
    public static abstract interface OnSaveListener {
        
        public abstract void onSelected(@Nullable
        List<? extends MaterialCustomField> list);
    }
}
