/*
 * A bottom-sheet dialog that wraps a PickerView with a confirm button and a close icon. The
 * single-argument constructor inflates the layout, spans the screen width and picks a theme color
 * from the platform flag. setData copies the entities and preselects one by name. Confirm looks up
 * the entity at the picker's position, reports it through OnClickText and dismisses.
 */
package com.lorvato.fsyuncai.logic.widget.picker;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import app.network2.AccountHelper;

import com.dalnevio.repo.art.uitls.UIUtils;
import com.lorvato.fsyuncai.logic.R;
import com.lorvato.fsyuncai.logic.data.entity.PickerEntity;
import com.lorvato.fsyuncai.logic.databinding.DiaPickerSelectBinding;

import java.util.ArrayList;
import java.util.List;

public class DiaSelectPicker extends Dialog {


    /**
     * Copy of the last list given to setData; confirm indexes it with the picker position, so it
     * must match the picker's rows in content and order.
     */
    private List<PickerEntity> mDatas = new ArrayList<>();


    /**
     * Color resource id, not a color value, shared by the picker highlight and the confirm button
     * background.
     */
    private int themeColor = R.color.color_ff5533;

    public DiaSelectPicker(Context context) {
        super(context, R.style.ActionSheetDialogStyle);
        init();
    }

    public DiaSelectPicker(Context context, boolean cancelable, DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
    }

    private void init() {
        setTitle(null);
        setCancelable(true);
        setCanceledOnTouchOutside(true);
        // Only the single-argument constructor runs init, which creates binding; setData and the
        // click handlers rely on it.
        binding = DiaPickerSelectBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        Window dialogWindow = getWindow();
        if (dialogWindow != null) {
            dialogWindow.setGravity(Gravity.BOTTOM);
            WindowManager.LayoutParams lp = dialogWindow.getAttributes();
            lp.width = UIUtils.getScreenWidth();
            dialogWindow.setAttributes(lp);
        }
        if (AccountHelper.INSTANCE.isGongpinPlatform()){
            themeColor = R.color.color_FF0D35;
        }else {
           themeColor = R.color.color_ff5533;
        }
        // Set before any setData, so PickerView applies this color while building its rows.
        binding.picker.setSelectedColor(themeColor);
        binding.confirmButton.setBackgroundColor(UIUtils.getColor(themeColor));

        binding.confirmButton.setOnClickListener(view -> {
            if (onClickText != null){
                // The entity comes from mDatas, not the picker's own list, at the row the picker
                // last computed.
                entity = mDatas.get(binding.picker.getPosition());
                onClickText.click(binding.picker.getPosition(),entity);
            }
            // Dismisses whether or not a listener is set.
            dissDia();
        });
        ((ImageView) findViewById(R.id.ivClose)).setOnClickListener(view -> dissDia());
    }

    public void dissDia() {
        dismiss();
    }

    private PickerEntity entity;
    private DiaPickerSelectBinding binding;

    public void setData(List<PickerEntity> pickerEntities, String text) {
        if (pickerEntities != null) {
            mDatas.clear();
            mDatas.addAll(pickerEntities);
            binding.picker.setData(pickerEntities);
            // An empty text skips setPosition and keeps the picker's default first-row highlight.
            if (text.isEmpty()) return;
            // Falls back to 0 when no name matches, and the first match wins; e.g. names [A, B, B]
            // with text B select index 1.
            int position = 0;
            for (int i = 0; i < pickerEntities.size(); i++) {
                if (pickerEntities.get(i).getName().equals(text)) {
                    position = i;
                    break;
                }
            }
            binding.picker.setPosition(position);

        }
    }

    // 申明接口
    public interface OnClickText {
        void click(int position, PickerEntity text);
    }

    private OnClickText onClickText;

    // 暴露方法
    public void setOnClickText(OnClickText onClickText) {
        this.onClickText = onClickText;
    }

    public void showDia() {
        this.show();
    }

    /**
     * Sets tvTitle before showing; showDia() leaves the title as the layout defines it.
     */
    public void showDia(String title) {
        ((TextView)findViewById(R.id.tvTitle)).setText(title);
        this.show();
    }


}
