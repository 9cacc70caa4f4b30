/*
 * Builds a bottom sheet, one third of the screen tall, that offers consultation choices: an online
 * consultation row for every user and, for accounts of type 40, a row showing the current
 * project's sales supervisor name and phone. A click on either row reports the choice to the
 * registered Listener and then dismisses the dialog, while the close icon only dismisses. Every
 * click is also passed to the analytics auto-track helper. The listener is read when the click
 * happens, so it can be set after construction as long as that is before the user taps.
 */
package dialog;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.dalnevio.repo.art.uitls.ScreenUtils;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.lorvato.fsyuncai.goods.R;
import com.lorvato.fsyuncai.goods.databinding.DialogGoodsConsultDetailBinding;
import com.lorvato.fsyuncai.logic.data.accont.proxy.AccountManager;
import com.lorvato.fsyuncai.logic.data.entity.CrmCustomerInfo;

/**
 * 咨询详情弹窗
 */
@SuppressLint("SetTextI18n")
public final class ConsultDetailDialog extends Dialog {

    /**
     * Inflated once in the constructor; bindSupervisor later rewrites the supervisor text through
     * it.
     */
    public final DialogGoodsConsultDetailBinding binding;

    /**
     * Receives the user's choice; while it is null, row clicks only dismiss the dialog.
     */
    public Listener listener;

    public interface Listener {
        /**
         * The supervisor row passes its phone, empty when unknown, with isOnline false; the online
         * row passes an empty string with isOnline true.
         */
        void onSelected(String phone, boolean isOnline);
    }

    public ConsultDetailDialog(Context context) {
        super(context, R.style.bottom_dialog);
        DialogGoodsConsultDetailBinding inflate = DialogGoodsConsultDetailBinding.inflate(getLayoutInflater());
        this.binding = inflate;
        setContentView(inflate.getRoot());
        setCancelable(true);
        setCanceledOnTouchOutside(true);
        Window window = getWindow();
        window.setGravity(Gravity.BOTTOM);
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        // Integer division: on a 2400-pixel-tall screen the sheet is 800 pixels high.
        lp.height = ScreenUtils.getScreenHeight(context) / 3;
        window.setAttributes(lp);
        // Only this account type gets the supervisor row, its divider and its click handler; for
        // other accounts those views keep the visibility set in the layout.
        if (AccountManager.Companion.getUserInfo().accountType() == 40) {
            inflate.llExclusiveConsultant.setVisibility(View.VISIBLE);
            inflate.line.setVisibility(View.VISIBLE);
            CrmCustomerInfo customerInfo = AccountManager.Companion.getUserInfo().currentProject();
            String userName = null;
            if (null != customerInfo) {
                userName = customerInfo.getSalesSupervisorName();
            }
            // A missing project and a missing name both fall back to an empty string, so the
            // concatenation below never prints null.
            if (null == userName) {
                userName = "";
            }
            // The project is fetched again for the phone, with the same fallback: an empty phone
            // when the project or its number is absent.
            CrmCustomerInfo customerInfoPhone = AccountManager.Companion.getUserInfo().currentProject();
            String userPhone = "";
            if (null != customerInfoPhone) {
                String salesSupervisorPhone = customerInfoPhone.getSalesSupervisorPhone();
                if (null != salesSupervisorPhone) {
                    userPhone = salesSupervisorPhone;
                }
            }
            // Two spaces separate name and phone, so "Wang" and "555" give "Wang  555"; with both
            // missing the text is just two spaces.
            inflate.tvConsultantNamePhone.setText(userName + "  " + userPhone);
            // The phone is captured here at construction, so a later bindSupervisor call changes
            // only the visible text and not the number passed to the listener.
            final String phone = userPhone;
            inflate.llExclusiveConsultant.setOnClickListener(v -> {
                if (null != listener) {
                    listener.onSelected(phone, false);
                }
                this.dismiss();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            });
        }
        inflate.ivClose.setOnClickListener(v -> {
            this.dismiss();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        // The online row is wired for every account type.
        inflate.llDetailOnline.setOnClickListener(v -> {
            if (null != listener) {
                listener.onSelected("", true);
            }
            this.dismiss();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
    }

    /**
     * Overwrites the text in the same two-space format; it does not change row visibility or the
     * phone reported on click.
     */
    public final void bindSupervisor(String userName, String userPhone) {
        this.binding.tvConsultantNamePhone.setText(userName + "  " + userPhone);
    }

    /**
     * Replaces any earlier listener; passing null turns the callbacks off.
     */
    public final void setOnClickListener(Listener listener) {
        this.listener = listener;
    }
}
