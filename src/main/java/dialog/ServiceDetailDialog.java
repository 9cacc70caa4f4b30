/*
 * Shows service-detail tips in a bottom sheet two thirds of the screen tall, which closes through
 * its close icon, the back key or a tap outside. When isGongpinPlatform is true, each of the four
 * tip strings has one brand name swapped for another before it is shown. Otherwise the texts set
 * in the layout are left unchanged.
 */
package dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;

import com.dalnevio.repo.art.uitls.ScreenUtils;
import com.dalnevio.repo.art.uitls.UIUtils;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.lorvato.fsyuncai.goods.R;
import com.lorvato.fsyuncai.goods.databinding.DialogServiceDetailBinding;

import app.network2.AccountHelper;

/**
 * 服务详情弹窗
 */
public final class ServiceDetailDialog extends Dialog {

    public ServiceDetailDialog(Context context) {
        super(context, R.style.bottom_dialog);
        DialogServiceDetailBinding binding = DialogServiceDetailBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setCancelable(true);
        setCanceledOnTouchOutside(true);
        Window window = getWindow();
        window.setGravity(Gravity.BOTTOM);
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        // For example, a 1920-pixel screen gives a sheet 1280 pixels tall.
        lp.height = ScreenUtils.getScreenHeight(context) * 2 / 3;
        window.setAttributes(lp);
        binding.closeImage.setOnClickListener(v -> {
            this.dismiss();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        // String.replace swaps every occurrence within each tip, and a tip that lacks the name is
        // shown unchanged.
        if (AccountHelper.INSTANCE.isGongpinPlatform()) {
            binding.text1.setText(UIUtils.getText(R.string.detail_service_tip1)
                    .replace("远山采购", "青禾商贸"));
            binding.text2.setText(UIUtils.getText(R.string.detail_service_tip2)
                    .replace("远山采购", "青禾商贸"));
            binding.text3.setText(UIUtils.getText(R.string.detail_service_tip3)
                    .replace("远山采购", "青禾商贸"));
            binding.text4.setText(UIUtils.getText(R.string.detail_service_tip4)
                    .replace("远山采购", "青禾商贸"));
        }
    }
}
