/*
 * Shows a bottom dialog that fetches the logged-in customer's consignees over HTTP, lists their
 * names in a scroll picker, and hands the chosen entry back through ResultCallBack. onCreate
 * inflates the view and wires the listeners before it calls getPersonList, so the binding exists
 * when the asynchronous response reaches setData. The consignees list and currentIndex are shared
 * by setData, the scroll listener and the select button, and the picker's row index is used
 * directly as the index into consignees.
 */
package com.lorvato.fsyuncai.logic.widget;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.gson.Gson;
import com.dalnevio.repo.art.common.listener.BaseCommonInterface;
import com.dalnevio.repo.art.uitls.ToastUtil;
import com.dalnevio.repo.art.uitls.UIUtils;
import com.lorvato.fsyuncai.logic.R;
import com.lorvato.fsyuncai.logic.data.accont.proxy.AccountManager;
import com.lorvato.fsyuncai.logic.data.entity.address.ConsigneeEntity;
import com.lorvato.fsyuncai.logic.databinding.DialogPersonSelectorBinding;
import com.lorvato.fsyuncai.logic.service.options.ThinkAddressPersonOptions;

import app.network2.AccountHelper;

import callback.HttpCallback;

import error.ApiErrorModel;

import cookie.CookieListener;

import java.util.ArrayList;
import java.util.List;

import http.HttpManager;

public class PersonSelectDialog extends Dialog {
    private DialogPersonSelectorBinding viewBinding;
    private ResultCallBack resultCallBack;
    /**
     * Holds the full entries in the same order as the names given to the picker, so picker
     * position i always maps to consignees.get(i).
     */
    private List<ConsigneeEntity.ConsigneeBean> consignees = new ArrayList<>();
    /**
     * Last settled picker position; it stays 0 until a scroll finishes, so pressing select without
     * scrolling returns the first consignee.
     */
    private int currentIndex = 0;

    public PersonSelectDialog(Context context, ResultCallBack resultCallBack) {
        super(context, R.style.bottom_dialog);
        this.resultCallBack = resultCallBack;
    }

    /**
     * Requests the consignees for the current user's customer code; any transport or API error
     * closes the dialog.
     */
    private void getPersonList() {
        String userId = AccountManager.getUserInfo().customerCode();
        HttpManager.Companion
                .getInstance()
                .request(new ThinkAddressPersonOptions(userId, ""), new HttpCallback<String>(new BaseCommonInterface()) {
                    @Override
                    public void onError(@Nullable ApiErrorModel errorModel) {
                        // Also reached from the non-zero errorCode branch below, so both failure
                        // paths run the base handler and then dismiss.
                        super.onError(errorModel);
                        PersonSelectDialog.this.dismiss();
                    }

                    @Override
                    public void onSuccess(String text, @NonNull CookieListener response) {
                        ConsigneeEntity consigneeEntity = new Gson().fromJson(text, ConsigneeEntity.class);
                        // A null parse result returns silently, leaving the dialog open with an
                        // empty picker.
                        if (consigneeEntity == null) {
                            return;
                        }
                        // A null errorCode counts as success; only a present non-zero code is
                        // treated as failure, e.g. null or 0 continues, while 5 dismisses through
                        // onError.
                        if (consigneeEntity.getErrorCode() != null && consigneeEntity.getErrorCode() != 0) {
                            onError(new ApiErrorModel(consigneeEntity.getErrorCode(), consigneeEntity.getErrorMessage()));
                            return;
                        }
                        // An empty or missing list shows a toast and keeps the dialog open with
                        // nothing to pick, so select then only dismisses.
                        if (consigneeEntity.getConsignee() == null
                                || consigneeEntity.getConsignee().size() == 0) {
                            ToastUtil.INSTANCE.showToast("关联收货人为空");
                        } else {
                            setData(consigneeEntity.getConsignee());
                        }
                    }
                });
    }

    private void setData(List<ConsigneeEntity.ConsigneeBean> checkmanList) {
        // Appends rather than replaces, and the name list is built from the same input in the same
        // order to keep the index mapping aligned.
        consignees.addAll(checkmanList);
        ArrayList<String> str = new ArrayList<>();
        for (ConsigneeEntity.ConsigneeBean consigneeBean : checkmanList) {
            str.add(consigneeBean.getConsignee_name());
        }
        viewBinding.peoplePerView.setDataList(str);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        viewBinding = DialogPersonSelectorBinding.inflate(getLayoutInflater());
        setContentView(viewBinding.getRoot());
        setCancelable(true);//设置是否可以取消点消失。
        setCanceledOnTouchOutside(true);//设置点击对话框外部是否可以消失,此方法必须设置 cancelable（true），当 cancelable 为 false 时，点击外部也不会消失。
        //设置Dialog的尺寸和位置
        Window w = getWindow();
        // Bottom gravity, together with MATCH_PARENT width and WRAP_CONTENT height, makes the
        // dialog a full-width sheet pinned to the screen bottom.
        w.setGravity(Gravity.BOTTOM);
        /*此处可以设置dialog显示的位置*/
        WindowManager.LayoutParams lParams = w.getAttributes();
        lParams.width = WindowManager.LayoutParams.MATCH_PARENT; // 宽度
        lParams.height = WindowManager.LayoutParams.WRAP_CONTENT; // 高度
        w.setAttributes(lParams);

        // Platform-specific theming; otherwise the layout's default colours remain.
        if (AccountHelper.INSTANCE.isGongpinPlatform()) {
            viewBinding.peoplePerView.setTextColor(UIUtils.getColor(R.color.color_FF0D35));
            viewBinding.select.setBackgroundResource(R.drawable.background_btn_common_gp);
        }
        viewBinding.ivClose.setOnClickListener(view -> {
            dismiss();
        });
        viewBinding.peoplePerView.setOnScrollChangedListener(new EasyPickerView.OnScrollChangedListener() {
            @Override
            public void onScrollChanged(int curIndex) {
            }

            @Override
            public void onScrollFinished(int curIndex) {
                // Only the settled position is stored; intermediate positions from onScrollChanged
                // are ignored.
                currentIndex = curIndex;
            }
        });
        viewBinding.select.setOnClickListener(view -> {
            // The size check covers a tap before the response arrives or after an empty result;
            // the dialog dismisses either way.
            if (resultCallBack != null && consignees.size() > 0) {
                resultCallBack.onResult(consignees.get(currentIndex));
            }
            dismiss();
        });
        // Called last so the request starts only after viewBinding is assigned, because setData
        // writes to it.
        getPersonList();
    }

    public interface ResultCallBack {
        void onResult(ConsigneeEntity.ConsigneeBean bean);
    }
}
