/*
 * Drives an invoice choice screen: logic binds the views, restores the choice held in an
 * InfoUserChangeEntity, and wires every button to handlers that switch layouts and rewrite
 * invoiceInfo's flag, type, title and display text. Choosing company or added-tax invoices asks
 * the presenter to load saved data with "10" or "20", and showInvoice fills the matching fields
 * with it. The two confirm buttons check the visible fields, copy them into invoiceData and
 * invoiceInfo, and pass one shared InvoiceEntity to presenter.saveInvoice. finishWithResult hands
 * invoiceInfo back to the host activity. bindPresenter, and setInvoiceInfo if used, should run
 * before logic, since logic reads both.
 */
package com.lorvato.fsyuncai.order.ui.balance.invoice;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dalnevio.repo.art.uitls.StringUtils;
import com.dalnevio.repo.art.uitls.ToastUtil;
import com.dalnevio.repo.art.uitls.UIUtils;
import com.dalnevio.repo.art.view.fragment.BaseFragment;
import com.trello.rxlifecycle2.components.support.RxAppCompatActivity;
import com.lorvato.fsyuncai.logic.data.accont.proxy.AccountManager;
import com.lorvato.fsyuncai.logic.widget.XEditText;
import com.lorvato.fsyuncai.logic.widget.input.InputFilterCharNumEng;
import com.lorvato.fsyuncai.order.R;
import com.lorvato.fsyuncai.order.entity.InfoUserChangeEntity;
import com.lorvato.fsyuncai.order.entity.InvoiceEntity;
import com.lorvato.fsyuncai.order.ui.balance.EditTextUtils;
import router.RouterHelper;

import kotlin.Unit;

/**
 * Implements the presenter's View2 side: showInvoice receives loaded company data and
 * finishWithResult ends the screen.
 */
public class VerifiedInvoiceFragment extends BaseFragment implements InvoiceContract.View2 {

    private TextView generalInvoiceView, valueAddedView, personalView, companyView;
    private TextView noInvoiceView, goodsDetailView, confirmButton;
    private XEditText companyName, taxpayerNum, regAddress, regPhone, openBank, bankAccount;
    private LinearLayout companyLayout, addTaxLayout, ordinaryLayout;
    private ImageView backIcon;
    private InvoiceContract.Presenter presenter;
    private EditText remarkEdit;
    private CheckBox agreeCheckBox;
    private TextView companyNameAdd, companyNumAdd;
    /**
     * Created once in logic and reused by both confirm handlers, so values written by one confirm
     * stay in it for the next.
     */
    private InvoiceEntity.DataBean invoiceData;
    /**
     * Shared selection state; the handlers keep its flag and type in pairs such as flag 20 with
     * type 20 for the ordinary layout and flag 20 with type 10 for the added-tax layout.
     */
    private InfoUserChangeEntity invoiceInfo;

    /**
     * Must be called before logic to restore a prior choice; otherwise logic puts a new entity in
     * its place.
     */
    public void setInvoiceInfo(InfoUserChangeEntity invoiceInfo) {
        this.invoiceInfo = invoiceInfo;
    }

    @Override
    public void setPresenter(Object presenter) {
        bindPresenter((InvoiceContract.Presenter) presenter);
    }

    @Override
    public int layoutResId() {
        return R.layout.fragment_verified_invoice;
    }

    @Override
    public void logic() {
        // Local, but captured by both confirm lambdas, so every confirm click sends this same
        // instance.
        InvoiceEntity invoiceEntity = new InvoiceEntity();
        invoiceData = new InvoiceEntity.DataBean();
        if (null == invoiceInfo) {
            invoiceInfo = new InfoUserChangeEntity();
        }
        TextView tvTitle = getViewById(R.id.tvTitle);
        remarkEdit = getViewById(R.id.etInvoiceBz);
        backIcon = getViewById(R.id.ivBack);
        companyName = getViewById(R.id.company_name);
        companyLayout = getViewById(R.id.commany_ll);
        taxpayerNum = getViewById(R.id.taxpayer_identification_number);
        generalInvoiceView = getViewById(R.id.general_invoice);
        valueAddedView = getViewById(R.id.value_added_invoice);
        personalView = getViewById(R.id.personal);
        companyView = getViewById(R.id.company);
        noInvoiceView = getViewById(R.id.no_yao_invoice);
        goodsDetailView = getViewById(R.id.goods_details);
        addTaxLayout = getViewById(R.id.layout_verified_add_tax);
        ordinaryLayout = getViewById(R.id.layout_ordinary_verified_orgin_invoice);
        tvTitle.setText(R.string.invoice);
        companyNameAdd = getViewById(R.id.company_name_add);
        companyNumAdd = getViewById(R.id.company_num_add);
        regAddress = getViewById(R.id.company_regist_address);
        regPhone = getViewById(R.id.company_regist_num_phnone);
        openBank = getViewById(R.id.openning_bank);
        bankAccount = getViewById(R.id.bank_num);
        confirmButton = getViewById(R.id.tvAddConfirm);
        agreeCheckBox = getViewById(R.id.chcked);
        // Caps the remark at 200 characters; the lambda returns null because the callback is a
        // Kotlin function that returns Unit.
        UIUtils.INSTANCE.limitEditTextLength(remarkEdit, 200, () -> {
            showLimitToast();
            return null;
        });
        remarkEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Looks at the character just before the cursor, which is the one just typed or
                // pasted last.
                int selectionStart = remarkEdit.getSelectionStart();
                // Runs only when the cursor is at index 2 or later; for a cursor at 5 the
                // character at index 4 is checked.
                if (selectionStart - 1 > 0) {
                    char updateAfterChar = s.charAt(selectionStart - 1);
                    // 输入后检查光标前的字符，不允许的字符直接删掉
                    if (EditTextUtils.InvoiceCharFilter.isBlockedChar(updateAfterChar)) {
                        // Removes exactly that one character; editing inside afterTextChanged
                        // calls this watcher again for the shortened text.
                        remarkEdit.getText().delete(selectionStart - 1, selectionStart - 1 + 1);
                    }
                }
            }
        });
        backIcon.setOnClickListener(v -> onBackClick(v));
        generalInvoiceView.setOnClickListener(v -> onGeneralClick(v));
        valueAddedView.setOnClickListener(v -> onValueAddedClick(v));
        getViewById(R.id.company_confirm).setOnClickListener(v -> openMemberPage(v));
        getViewById(R.id.detail_add_shui).setOnClickListener(v -> openInvoiceH5(v));
        personalView.setOnClickListener(v -> onPersonalClick(v));
        companyView.setOnClickListener(v -> onCompanyClick(v));
        noInvoiceView.setOnClickListener(v -> onNoInvoiceClick(v));
        goodsDetailView.setOnClickListener(v -> onGoodsClick(v));
        // The ordinary confirm button and the added-tax confirm button get the same invoiceEntity.
        getViewById(R.id.tvConfirm).setOnClickListener(v -> onConfirmCommon(invoiceEntity, v));
        confirmButton.setOnClickListener(v -> onConfirmAddTax(invoiceEntity, v));
        agreeCheckBox.setOnClickListener(v -> onAgreeClick(v));

        // A flag 20, type 20 entity whose title is neither the personal nor the company string is
        // treated as a saved company, e.g. title "X Ltd" takes this branch and reloads company
        // data with "10".
        if (!getString(R.string.personal_one).equals(invoiceInfo.getInvoiceTitle())
                && !getString(R.string.comapny).equals(invoiceInfo.getInvoiceTitle())
                && (invoiceInfo.getInvoiceFlag() == 20) && (invoiceInfo.getInvoicetype() == 20)) {
            // 公司
            presenter.loadInvoice("10");
            selectCompany();
            selectInvoiceType(true);
        } else if (getString(R.string.personal_one).equals(invoiceInfo.getInvoiceTitle())
                && (invoiceInfo.getInvoiceFlag() == 20) && (invoiceInfo.getInvoicetype() == 20)) {
            // 个人
            selectPersonal();
            // Personal branch: only the title matching the personal string reaches here, with the
            // goods-detail option marked.
            selectInvoiceType(true);
        } else if ((invoiceInfo.getInvoiceFlag() == 20) && (invoiceInfo.getInvoicetype() == 10)) {
            // 增值税发票
            presenter.loadInvoice("20");
            // Added-tax branch restores the saved remark, then replaces the title with the
            // added-tax string before selectAddTax sets the views.
            remarkEdit.setText(invoiceInfo.getInvoice_remark());
            invoiceInfo.setInvoiceTitle(getString(R.string.add_tax_invoice));
            selectAddTax();
            agreeCheckBox.setChecked(true);
        } else {
            // Any other state falls back to type 20, flag 10 and personal display values, without
            // changing any view.
            invoiceInfo.setInvoicetype(20);
            invoiceInfo.setInvoiceFlag(10);
            invoiceInfo.setGoodsDetail(getString(R.string.personal_one));
            invoiceInfo.setShowInvoice(getString(R.string.personal_one));
            remarkEdit.setText("");
        }
        // Syncs invoiceInfo and the confirm button with the checkbox; only the added-tax branch
        // checks it, so the button starts enabled only there.
        updateAgreement(agreeCheckBox.isChecked());
    }

    @Override
    public void init() {

    }

    /**
     * Static helper for the length-limit callback; returns null in place of Unit.
     */
    private static Unit showLimitToast() {
        ToastUtil.INSTANCE.showToast("最多可输入200字");
        return null;
    }

    private void onAgreeClick(View v){
        updateAgreement(agreeCheckBox.isChecked());
    }

    private void onBackClick(View v) {
        requireActivity().finish();
    }

    /**
     * Shows the ordinary layout and rewrites flag and type; the display text depends on the
     * current title.
     */
    private void onGeneralClick(View v) {
        // 普通发票
        ordinaryLayout.setVisibility(View.VISIBLE);
        addTaxLayout.setVisibility(View.GONE);
        generalInvoiceView.setTextColor(Color.parseColor(this.getString(R.string.color_FF9514)));
        generalInvoiceView.setBackgroundResource(R.drawable.bg_invoice_select_true);
        // The added-tax text is greyed only when the account type is not 20; otherwise its colour
        // is left as it was.
        if (20 != AccountManager.getUserInfo().accountType()) {
            valueAddedView.setTextColor(UIUtils.getColor(R.color.text_color_light));
        }
        valueAddedView.setBackgroundResource(R.drawable.bg_invoice_select_false);
        invoiceInfo.setInvoiceFlag(20);
        // 普通发票类型
        invoiceInfo.setInvoicetype(20);
        // Title equal to the personal string keeps flag 20 and shows it; a company string does the
        // same; any other title, such as a restored company name, drops the flag to 10 and clears
        // the display text.
        if (getString(R.string.personal_one).equals(invoiceInfo.getInvoiceTitle())) {
            invoiceInfo.setShowInvoice(getString(R.string.personal_one));
        } else if (getString(R.string.comapny).equals(invoiceInfo.getInvoiceTitle())) {
            invoiceInfo.setShowInvoice(getString(R.string.comapny));
        } else {
            invoiceInfo.setInvoiceFlag(10);
            // 显示发票类型为空
            invoiceInfo.setShowInvoice("");
        }
    }

    private void onValueAddedClick(View v) {
        // 抵扣发票
        if (addTaxLayout.getVisibility() != View.VISIBLE) {
            presenter.loadInvoice("20");
            selectAddTax();
        }
    }

    /**
     * Opens a web page through the router path with empty title and type values.
     */
    private static void openMemberPage(View v) {
        RouterHelper.getInstance().build("/web/webUrl").
                withString("h5_url", "https://www.mall.example/h5/orderlist/upMember.html").
                withString("h5_title", "").
                withString("h5_type", "").
                navigation();
    }

    /**
     * Same router path, but with a page title and type "1".
     */
    private void openInvoiceH5(View v) {
        RouterHelper.getInstance().build("/web/webUrl").
                withString("h5_url", "https://www.mall.example/h5/orderlist/invoice/invoice.html").
                withString("h5_title", getString(R.string.add_tax_confirm_page)).
                withString("h5_type", "1").
                navigation();
    }

    private void onPersonalClick(View v) {
        // 个人
        selectPersonal();
    }

    private void onCompanyClick(View v) {
        // The layout check keeps a second tap from reloading company data.
        if (companyLayout.getVisibility() != View.VISIBLE) {
            presenter.loadInvoice("10");
            selectCompany();
        }
    }

    private void onNoInvoiceClick(View v) {
        selectInvoiceType(false);
    }

    private void onGoodsClick(View v) {
        selectInvoiceType(true);
    }

    /**
     * Only a flag 20, type 20 choice shown as company needs both name and tax number; any other
     * state saves invoiceData as it stands.
     */
    private void onConfirmCommon(InvoiceEntity invoiceEntity, View v) {
        if ((invoiceInfo.getInvoiceFlag() == 20) && (invoiceInfo.getInvoicetype() == 20) &&
                getString(R.string.comapny).equals(invoiceInfo.getShowInvoice())) {
            // 开具公司普通发票
            if (companyName.getText().toString().trim().isEmpty()) {
                // 请输入公司名称
                ToastUtil.INSTANCE.showToast(getString(R.string.place_has_company_name));
            } else {
                if (taxpayerNum.getText().toString().trim().isEmpty()) {
                    // 请输入纳税人识别号
                    ToastUtil.INSTANCE.showToast(getString(R.string.place_has_tax_person_num));
                } else {
                    // Trimmed values go to both invoiceData, which is sent, and invoiceInfo, which
                    // is returned to the activity.
                    invoiceData.setCompany_name(companyName.getText().toString().trim());
                    invoiceInfo.setInvoiceTitle(companyName.getText().toString().trim());
                    invoiceData.setTaxpayer_code(taxpayerNum.getText().toString().trim());
                    invoiceInfo.setInvoiceNum(taxpayerNum.getText().toString().trim());
                    invoiceEntity.setSaveData(invoiceData);
                    presenter.saveInvoice("10", invoiceEntity);
                }
            }
        } else {
            // 个人普通或者无需开发票
            invoiceEntity.setSaveData(invoiceData);
            // Personal or no-invoice choice: invoiceData may still hold fields written by an
            // earlier confirm, since the same DataBean is reused.
            presenter.saveInvoice("10", invoiceEntity);
        }
    }


    /**
     * Acts only in the added-tax state; in any other state the click does nothing.
     */
    private void onConfirmAddTax(InvoiceEntity invoiceEntity, View v) {
        if ((invoiceInfo.getInvoiceFlag() == 20) && (invoiceInfo.getInvoicetype() == 10)) {
            // isYesOrNot mirrors the checkbox through updateAgreement.
            if (invoiceInfo.isYesOrNot()) {
                // Stores the remark after trimming and filtering with StringUtils.
                invoiceInfo.setInvoice_remark(StringUtils.filteSpecialCharacters(remarkEdit.getText().toString().trim()));
                // 增值税发票
                invoiceData.setCompany_name(companyNameAdd.getText().toString().trim());
                invoiceInfo.setInvoiceTitle(companyNameAdd.getText().toString().trim());
                invoiceData.setTaxpayer_code(companyNumAdd.getText().toString().trim());
                invoiceInfo.setInvoiceNum(companyNumAdd.getText().toString().trim());

                // Each later field is checked in turn and the first empty one shows a toast and
                // stops; fields that passed earlier are already written into invoiceData and
                // invoiceInfo.
                if (regAddress.getText().toString().trim().isEmpty()) {
                    // 请输入公司注册地址
                    ToastUtil.INSTANCE.showToast(getString(R.string.palce_has_reg_address));
                } else {
                    invoiceData.setReg_address(regAddress.getText().toString().trim());
                    invoiceInfo.setRegisterAddress(regAddress.getText().toString().trim());

                    if (regPhone.getText().toString().trim().isEmpty()) {
                        // 请输入公司注册电话
                        ToastUtil.INSTANCE.showToast(getString(R.string.place_has_reg_tel));
                    } else {
                        invoiceData.setReg_telephone(regPhone.getText().toString().trim());
                        invoiceInfo.setRegisterPhone(regPhone.getText().toString().trim());
                        if (openBank.getText().toString().trim().isEmpty()) {
                            // 请输入开户银行
                            ToastUtil.INSTANCE.showToast(getString(R.string.place_has_open_bank));
                        } else {
                            invoiceData.setOpen_account_bank(openBank.getText().toString().trim());
                            invoiceInfo.setOpenBank(openBank.getText().toString().trim());

                            if (bankAccount.getText().toString().trim().isEmpty()) {
                                // 请输入银行账户
                                ToastUtil.INSTANCE.showToast(getString(R.string.palce_has_bank_account));
                            } else {
                                invoiceData.setBank_account(bankAccount.getText().toString().trim());
                                invoiceInfo.setBankAccount(bankAccount.getText().toString().trim());
                                invoiceEntity.setSaveData(invoiceData);
                                // Saves with "20" only after all four fields are filled.
                                presenter.saveInvoice("20", invoiceEntity);
                            }
                        }
                    }
                }
            } else {
                ToastUtil.INSTANCE.showToast(getString(R.string.palce_agreen_invoice_confirm_page));
            }
        }
    }

    /**
     * Arguments are an empty Bundle; state comes in through setInvoiceInfo and bindPresenter.
     */
    static VerifiedInvoiceFragment newInstance() {
        VerifiedInvoiceFragment fragment = new VerifiedInvoiceFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public RxAppCompatActivity getHostActivity() {
        // Casts the host; returns null while the fragment is not attached.
        return (RxAppCompatActivity) getActivity();
    }

    public void bindPresenter(InvoiceContract.Presenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void showInvoice(InvoiceEntity invoice) {
        // "10" fills the company fields of the ordinary layout; any other value fills the
        // added-tax views.
        String invoiceType = invoice.getInvoiceType();
       // 获取后台返回的公司名称和注册纳税人识别号
        InvoiceEntity.DataBean companyInfo = invoice.getData().get(0);
        if (companyInfo == null) {
            return;
        }
        if (companyInfo.getCompany_name() != null) {
            if (!("10").equals(invoiceType)) {
                companyNameAdd.setText(companyInfo.getCompany_name());
            } else {
                companyName.setText(companyInfo.getCompany_name());
                // Moves the cursor to the end, using the trimmed length.
                companyName.setSelection(companyName.getText().toString().trim().length());
            }
        }
        if (companyInfo.getTaxpayer_code() != null) {
            if (!("10").equals(invoiceType)) {
                companyNumAdd.setText(companyInfo.getTaxpayer_code());
            } else {
                taxpayerNum.setText(companyInfo.getTaxpayer_code());
                taxpayerNum.setSelection(taxpayerNum.getText().toString().trim().length());
            }
        }
        // Copied whether or not the record carries an id.
        invoiceInfo.setCrmInvoiceId(companyInfo.getCrm_invoice_id());
        if (companyInfo.getReg_address() != null) {
            regAddress.setText(companyInfo.getReg_address());
        }
          // Runs even when no address came back, placing the cursor at the end of the current
          // text.
          regAddress.setSelection(regAddress.getText().toString().trim().length());
        if (companyInfo.getReg_telephone() != null) {
            regPhone.setText(companyInfo.getReg_telephone());
        }
        if (companyInfo.getOpen_account_bank() != null) {
            openBank.setText(companyInfo.getOpen_account_bank());
        }
        if (companyInfo.getBank_account() != null) {
            bankAccount.setText(companyInfo.getBank_account());
        }

        // Filters and length limits are set here, so they apply only after showInvoice has run and
        // are set again on each call.
        EditTextUtils.InvoiceCharFilter.setupInputs(companyName, taxpayerNum, regAddress,
                regPhone, openBank, bankAccount);
        InputFilter inputFilter = new InputFilterCharNumEng();
        InputFilter[] inputFilters = new InputFilter[]{inputFilter};
        companyName.setFilters(inputFilters);
        regAddress.setFilters(inputFilters);
        openBank.setFilters(inputFilters);
        companyName.setMaxLength(50);
        taxpayerNum.setMaxLength(50);
        regAddress.setMaxLength(50);
        // The phone field is capped at 11 characters; the others at 50.
        regPhone.setMaxLength(11);
        openBank.setMaxLength(50);
        bankAccount.setMaxLength(50);

    }

    @Override
    public void finishWithResult() {
        // Returns invoiceInfo under "INVOICE_PARAM" with result code 6, then closes the activity.
        Intent intent = new Intent();
        intent.putExtra("INVOICE_PARAM", invoiceInfo);
        requireActivity().setResult(6, intent);
        requireActivity().finish();
    }

    /**
     * Keeps checkbox, invoiceInfo.yesOrNot and the added-tax confirm button in step.
     */
    private void updateAgreement(boolean updateAgreeValue){
        agreeCheckBox.setChecked(updateAgreeValue);
        invoiceInfo.setYesOrNot(updateAgreeValue);
        // Unclickable when not agreed, with a plain grey background instead of the button
        // drawable.
        confirmButton.setClickable(updateAgreeValue);
        if (updateAgreeValue) {
            confirmButton.setBackgroundResource(R.drawable.background_btn_common);
        } else {
            confirmButton.setBackgroundColor(UIUtils.getColor(R.color.text_color_dark));
        }
    }

    /**
     * Overwrites both title and display text with the company string, so a restored company name
     * becomes the company string here and the name field is filled later by showInvoice.
     */
    private void selectCompany(){
        companyLayout.setVisibility(View.VISIBLE);
        companyView.setTextColor(Color.parseColor(getString(R.string.color_FF9514)));
        companyView.setBackgroundResource(R.drawable.bg_invoice_select_true);
        personalView.setTextColor(UIUtils.getColor(R.color.text_color_light));
        personalView.setBackgroundResource(R.drawable.bg_invoice_select_false);
        // 公司
        invoiceInfo.setShowInvoice(getString(R.string.comapny));
        invoiceInfo.setInvoiceTitle(getString(R.string.comapny));
    }

    /**
     * Hides the company fields and sets title and display text to the personal string.
     */
    private void selectPersonal() {
        companyLayout.setVisibility(View.GONE);
        personalView.setTextColor(Color.parseColor(getString(R.string.color_FF9514)));
        personalView.setBackgroundResource(R.drawable.bg_invoice_select_true);
        companyView.setTextColor(UIUtils.getColor(R.color.text_color_light));
        companyView.setBackgroundResource(R.drawable.bg_invoice_select_false);
        invoiceInfo.setInvoiceTitle(getString(R.string.personal_one));
        invoiceInfo.setShowInvoice(getString(R.string.personal_one));
    }

    /**
     * Sets flag 20 and type 10, the pair onConfirmAddTax requires, and swaps the two layouts.
     */
    private void selectAddTax(){
        ordinaryLayout.setVisibility(View.GONE);
        addTaxLayout.setVisibility(View.VISIBLE);
        generalInvoiceView.setTextColor(UIUtils.getColor(R.color.text_color_light));
        generalInvoiceView.setBackgroundResource(R.drawable.bg_invoice_select_false);
        invoiceInfo.setInvoiceFlag(20);
        invoiceInfo.setShowInvoice(getString(R.string.add_tax_invoice));
        invoiceInfo.setInvoicetype(10);
        valueAddedView.setTextColor(Color.parseColor(getString(R.string.color_FF9514)));
        valueAddedView.setBackgroundResource(R.drawable.bg_invoice_select_true);
    }

    /**
     * Always clears the remark and sets type 20; true picks goods detail with flag 20, false picks
     * no invoice with flag 10.
     */
    private void selectInvoiceType(boolean update){
        remarkEdit.setText("");
        invoiceInfo.setInvoicetype(20);
        if(update){
            goodsDetailView.setTextColor(Color.parseColor(getString(R.string.color_FF9514)));
            goodsDetailView.setBackgroundResource(R.drawable.bg_invoice_select_true);
            noInvoiceView.setTextColor(UIUtils.getColor(R.color.text_color_light));
            noInvoiceView.setBackgroundResource(R.drawable.bg_invoice_select_false);
            invoiceInfo.setInvoiceFlag(20);
            invoiceInfo.setGoodsDetail(getString(R.string.goods_detail));
        }else{
            noInvoiceView.setTextColor(Color.parseColor(getString(R.string.color_FF9514)));
            noInvoiceView.setBackgroundResource(R.drawable.bg_invoice_select_true);
            goodsDetailView.setTextColor(UIUtils.getColor(R.color.text_color_light));
            goodsDetailView.setBackgroundResource(R.drawable.bg_invoice_select_false);
            invoiceInfo.setInvoiceFlag(10);
            invoiceInfo.setGoodsDetail(getString(R.string.no_open_invoice));
        }
    }
}
