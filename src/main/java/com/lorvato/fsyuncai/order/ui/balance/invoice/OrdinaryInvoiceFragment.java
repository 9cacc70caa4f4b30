/*
 * Lets the user choose a personal or company title, and either a goods-detail invoice or none,
 * keeping the choices in a shared InfoUserChangeEntity. logic rebuilds the form from that entity,
 * and the tab handlers update both the highlighting and the entity. The presenter loads saved
 * company details back into the edits through showInvoiceData. On confirm the company fields are
 * checked, copied into the entity and the save payload, and handed to the presenter;
 * finishWithResult returns the entity to the host with result code 6. The presenter is used by
 * logic and the click handlers, so it must be bound first.
 */
package com.lorvato.fsyuncai.order.ui.balance.invoice;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.InputFilter;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dalnevio.repo.art.uitls.ToastUtil;
import com.dalnevio.repo.art.uitls.UIUtils;
import com.dalnevio.repo.art.view.fragment.BaseFragment;
import com.trello.rxlifecycle2.components.support.RxAppCompatActivity;
import com.lorvato.fsyuncai.logic.widget.XEditText;
import com.lorvato.fsyuncai.logic.widget.input.InputFilterCharNumEng;
import com.lorvato.fsyuncai.order.R;
import com.lorvato.fsyuncai.order.entity.InfoUserChangeEntity;
import com.lorvato.fsyuncai.order.entity.InvoiceEntity;
import com.lorvato.fsyuncai.order.ui.balance.EditTextUtils;

import router.RouterHelper;

public class OrdinaryInvoiceFragment extends BaseFragment implements InvoiceContract.View2{
    private LinearLayout companyLayout;//公司名称根布局
    private TextView personalText;//个人选项
    private TextView companyText;//公司选项
    private TextView noInvoiceText;//不需要发票选项
    private TextView goodsDetailText;//商品明细选项
    private ImageView backIcon;//返回按钮
    /**
     * Set only through setPresenter or bindPresenter; it is never created here.
     */
    private InvoiceContract.Presenter presenter;
    private XEditText companyNameEdit;
    private XEditText taxpayerNumEdit;
    /**
     * Save payload, created fresh on every logic call and filled only by a company confirm, so
     * other confirms send it unfilled.
     */
    private InvoiceEntity.DataBean invoiceData;
    /**
     * Same object the host passed in, so edits made here change the caller's entity too. logic
     * replaces a null one with a new empty entity.
     */
    private InfoUserChangeEntity userChangeInfo;


    @Override
    public void setPresenter(Object presenter) {
        bindPresenter((InvoiceContract.Presenter) presenter);
    }

    @Override
    public int layoutResId() {
        return R.layout.fragment_ordinary_invoice;
    }

    @Override
    public void init() {

    }

    @Override
    public void logic() {
        // Created once per logic call and captured by the confirm listener, which overwrites its
        // save data on each confirm.
        InvoiceEntity invoiceEntity = new InvoiceEntity();
        invoiceData = new InvoiceEntity.DataBean();
        if(userChangeInfo == null){
            userChangeInfo = new InfoUserChangeEntity();
        }

        TextView titleText = getViewById(R.id.tvTitle);
        backIcon = getViewById(R.id.ivBack);
        companyNameEdit = getViewById(R.id.company_name);
        companyLayout = getViewById(R.id.commany_ll);
        taxpayerNumEdit = getViewById(R.id.taxpayer_identification_number);
        personalText = getViewById(R.id.personal);
        companyText = getViewById(R.id.company);
        noInvoiceText = getViewById(R.id.no_yao_invoice);
        goodsDetailText = getViewById(R.id.goods_details);
        titleText.setText(R.string.invoice);

        bindClicks(invoiceEntity);

        // After a company confirm, the title holds the typed company name rather than the company
        // or personal label, with flag 20 and type 20. Reopening the form lands here, reloads the
        // saved company info with "10" and resets the title to the company label.
        if (!getString(R.string.personal_one).equals(userChangeInfo.getInvoiceTitle()) && !getString(R.string.comapny).equals(userChangeInfo.getInvoiceTitle()) && userChangeInfo.getInvoiceFlag() == 20 && userChangeInfo.getInvoicetype() == 20) {

            presenter.loadInvoiceInfo("10");
            companyLayout.setVisibility(View.VISIBLE);
            companyText.setTextColor(Color.parseColor(getString(R.string.color_FF9514)));
            companyText.setBackgroundResource(R.drawable.bg_invoice_select_true);
            personalText.setTextColor(UIUtils.getColor(R.color.text_color_light));
            personalText.setBackgroundResource(R.drawable.bg_invoice_select_false);
            userChangeInfo.setShowInvoice(getString(R.string.comapny));
            userChangeInfo.setInvoiceTitle(getString(R.string.comapny));

            goodsDetailText.setTextColor(Color.parseColor(getString(R.string.color_FF9514)));
            goodsDetailText.setBackgroundResource(R.drawable.bg_invoice_select_true);
            noInvoiceText.setTextColor(UIUtils.getColor(R.color.text_color_light));
            noInvoiceText.setBackgroundResource(R.drawable.bg_invoice_select_false);
            userChangeInfo.setInvoiceFlag(20);
            userChangeInfo.setInvoicetype(20);
            userChangeInfo.setGoodsDetail(getString(R.string.goods_detail));
        } else if (getString(R.string.personal_one).equals(userChangeInfo.getInvoiceTitle())  && userChangeInfo.getInvoiceFlag() == 20 && userChangeInfo.getInvoicetype() == 20) {

            companyLayout.setVisibility(View.GONE);
            personalText.setTextColor(Color.parseColor(getString(R.string.color_FF9514)));
            personalText.setBackgroundResource(R.drawable.bg_invoice_select_true);
            companyText.setTextColor(UIUtils.getColor(R.color.text_color_light));
            companyText.setBackgroundResource(R.drawable.bg_invoice_select_false);
            userChangeInfo.setInvoiceTitle(getString(R.string.personal_one));
            userChangeInfo.setShowInvoice(getString(R.string.personal_one));
            goodsDetailText.setTextColor(Color.parseColor(getString(R.string.color_FF9514)));
            goodsDetailText.setBackgroundResource(R.drawable.bg_invoice_select_true);
            noInvoiceText.setTextColor(UIUtils.getColor(R.color.text_color_light));
            noInvoiceText.setBackgroundResource(R.drawable.bg_invoice_select_false);
            userChangeInfo.setInvoiceFlag(20);
            userChangeInfo.setInvoicetype(20);
            userChangeInfo.setGoodsDetail(getString(R.string.goods_detail));
        } else {
            userChangeInfo.setInvoicetype(20);
            userChangeInfo.setInvoiceFlag(10);
            userChangeInfo.setGoodsDetail(getString(R.string.no_open_invoice));
            userChangeInfo.setShowInvoice(getString(R.string.personal_one));
        }
    }

    private void bindClicks(InvoiceEntity invoiceEntity) {
        backIcon.setOnClickListener(this::onBackClick);
        // The company_confirm view opens a web page through the router, with empty title and type
        // extras.
        getViewById(R.id.company_confirm).setOnClickListener(OrdinaryInvoiceFragment::openUpgradeMember);
        personalText.setOnClickListener(this::onPersonalClick);
        companyText.setOnClickListener(this::onCompanyClick);
        noInvoiceText.setOnClickListener(this::onNoInvoiceClick);
        goodsDetailText.setOnClickListener(this::onGoodsDetailClick);
        getViewById(R.id.tvConfirm).setOnClickListener(v -> onConfirmClick(invoiceEntity, v));
    }

    private void onBackClick(View v) {
        requireActivity().finish();
    }

    private static void openUpgradeMember(View v) {
        RouterHelper.getInstance().build("/web/webUrl")
                    .withString("h5_url", "https://mall.example/h5/orderlist/upMember.html")
                    .withString("h5_title", "")
                    .withString("h5_type", "")
                    .navigation();
    }

    /**
     * Switches only the title tab and the entity's title and shown label. The invoice flag and
     * type stay as they were, and the company edits keep their text.
     */
    private void onPersonalClick(View v) {
        companyLayout.setVisibility(View.GONE);
        personalText.setTextColor(Color.parseColor(getString(R.string.color_FF9514)));
        personalText.setBackgroundResource(R.drawable.bg_invoice_select_true);
        companyText.setTextColor(UIUtils.getColor(R.color.text_color_light));
        companyText.setBackgroundResource(R.drawable.bg_invoice_select_false);
        userChangeInfo.setInvoiceTitle(getString(R.string.personal_one));
        userChangeInfo.setShowInvoice(getString(R.string.personal_one));
    }

    private void onCompanyClick(View v) {
        // Skipped while the company panel is already visible, so repeated taps do not reload the
        // saved company info.
        if (companyLayout.getVisibility() != View.VISIBLE) {
            presenter.loadInvoiceInfo("10");
            selectCompanyTab();
        }
    }

    private void onNoInvoiceClick(View v) {
        noInvoiceText.setTextColor(Color.parseColor(getString(R.string.color_FF9514)));
        noInvoiceText.setBackgroundResource(R.drawable.bg_invoice_select_true);
        goodsDetailText.setTextColor(UIUtils.getColor(R.color.text_color_light));
        goodsDetailText.setBackgroundResource(R.drawable.bg_invoice_select_false);
        userChangeInfo.setInvoiceFlag(10);
        userChangeInfo.setInvoicetype(20);
        userChangeInfo.setGoodsDetail(getString(R.string.no_open_invoice));
    }

    private void onGoodsDetailClick(View v) {
        goodsDetailText.setTextColor(Color.parseColor(getString(R.string.color_FF9514)));
        goodsDetailText.setBackgroundResource(R.drawable.bg_invoice_select_true);
        noInvoiceText.setTextColor(UIUtils.getColor(R.color.text_color_light));
        noInvoiceText.setBackgroundResource(R.drawable.bg_invoice_select_false);
        userChangeInfo.setInvoiceFlag(20);
        userChangeInfo.setInvoicetype(20);
        userChangeInfo.setGoodsDetail(getString(R.string.goods_detail));
    }

    private void onConfirmClick(InvoiceEntity invoiceEntity, View v) {
        // The fields are checked only for flag 20, type 20 with the company label shown. Personal
        // or no-invoice confirms go straight to saving.
        if (userChangeInfo.getInvoiceFlag() == 20 && userChangeInfo.getInvoicetype() == 20 && getString(R.string.comapny).equals(userChangeInfo.getShowInvoice())) {
            // Trimmed text is tested, so input of only spaces counts as empty and shows the prompt
            // without saving.
            if (companyNameEdit.getText().toString().trim().isEmpty()) {
                ToastUtil.INSTANCE.showToast(getString(R.string.place_has_company_name));
                return;

            } else if (taxpayerNumEdit.getText().toString().trim().isEmpty()) {

                ToastUtil.INSTANCE.showToast(getString(R.string.place_has_tax_person_num));
                return;
            } else {

                invoiceData.setCompany_name(companyNameEdit.getText().toString().trim());
                // The typed name replaces the company label as the title, which is what later
                // sends logic into its first branch.
                userChangeInfo.setInvoiceTitle(companyNameEdit.getText().toString().trim());
                invoiceData.setTaxpayer_code(taxpayerNumEdit.getText().toString().trim());
                userChangeInfo.setInvoiceNum(taxpayerNumEdit.getText().toString().trim());

                // The address, phone, bank and account fields are blanked, so only the name and
                // taxpayer code carry over from this form.
                userChangeInfo.setRegisterAddress("");
                userChangeInfo.setRegisterPhone("");
                userChangeInfo.setOpenBank("");
                userChangeInfo.setBankAccount("");
            }
        }
        invoiceEntity.setSaveData(invoiceData);
        // "10" is the same type code that logic and onCompanyClick pass to loadInvoiceInfo.
        presenter.saveInvoiceInfo("10", invoiceEntity);
    }

    static OrdinaryInvoiceFragment newInstance() {
        OrdinaryInvoiceFragment fragment = new OrdinaryInvoiceFragment();
        Bundle bundle = new Bundle();
        // The arguments are an empty Bundle; the entity is supplied afterwards through
        // setUserChangeInfo.
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public RxAppCompatActivity getHostActivity() {
        return (RxAppCompatActivity) getActivity();
    }


    public void bindPresenter(InvoiceContract.Presenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void showInvoiceData(InvoiceEntity invoiceEntity) {
        try {
            // Only the first data entry is used. An empty or null list, or an entry of another
            // type, throws and is swallowed below, leaving the edits untouched.
            InvoiceEntity.DataBean dataBean = (InvoiceEntity.DataBean) invoiceEntity.getData().get(0);
            if (dataBean == null)
                return;

            if (dataBean.getCompany_name() != null) {
                companyNameEdit.setText(dataBean.getCompany_name());
                // The cursor goes to the trimmed length, e.g. the text "ab  " of length 4 puts it
                // at 2, before the trailing spaces.
                companyNameEdit.setSelection(companyNameEdit.getText().toString().trim().length());//设置光标所在位置 末尾
            }
            if (dataBean.getTaxpayer_code() != null) {
                taxpayerNumEdit.setText(dataBean.getTaxpayer_code());
                taxpayerNumEdit.setSelection(taxpayerNumEdit.getText().toString().trim().length());
            }

            // The input checks, the character filter and the 50-character limits are installed
            // only after a successful load, so a failed load leaves them unapplied.
            EditTextUtils.INSTANCE.initInputCheck(new XEditText[]{companyNameEdit});
            EditTextUtils.INSTANCE.initInputCheck(new XEditText[]{taxpayerNumEdit});

            InputFilter[] inputFilter = {new InputFilterCharNumEng()};
            companyNameEdit.setFilters(inputFilter);
            companyNameEdit.setMaxLength(50);
            taxpayerNumEdit.setMaxLength(50);

        } catch (Exception ignore) {
        }
    }

    @Override
    public void finishWithResult() {
        // The result carries the whole shared entity under INVOICE_PARAM, and code 6 matches the
        // request code used when the activity is started.
        Intent intent = new Intent();
        intent.putExtra("INVOICE_PARAM", this.userChangeInfo);
        requireActivity().setResult(6, intent);
        requireActivity().finish();
    }

    /**
     * Call this before logic runs; a null here makes logic create a new empty entity.
     */
    public void setUserChangeInfo(InfoUserChangeEntity userChangeInfo) {
        this.userChangeInfo = userChangeInfo;
    }

    /**
     * 选中公司标签页
     */
    private void selectCompanyTab() {
       // Sets both the shown label and the title to the company label; the typed company name
       // replaces the title only on confirm.
       companyLayout.setVisibility(View.VISIBLE);
        companyText.setTextColor(Color.parseColor(getString(R.string.color_FF9514)));
        companyText.setBackgroundResource(R.drawable.bg_invoice_select_true);
        personalText.setTextColor(UIUtils.getColor(R.color.text_color_light));
        personalText.setBackgroundResource(R.drawable.bg_invoice_select_false);
        userChangeInfo.setShowInvoice(getString(R.string.comapny));
        userChangeInfo.setInvoiceTitle(getString(R.string.comapny));
    }


}
