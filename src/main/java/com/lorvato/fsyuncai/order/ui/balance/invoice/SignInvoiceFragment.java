/*
 * Shows an invoice-choice screen where the user picks a general invoice with a buyer company or an
 * add-tax invoice, then hands the choice back to the calling activity. logic() finds the views,
 * picks a starting state from the invoice flag and type codes in the InfoUserChangeEntity given
 * through setUserChangeInfo, and asks the presenter for both invoice types. The presenter answers
 * through showInvoiceData, which routes each response by its invoice type into fillCompanyInfo.
 * Click handlers, the company-picker result and the package-level methods used by
 * SignAddTaxadapter all write into the shared userChangeInfo, which returnInvoiceResult sends
 * back. setPresenter must be called before logic() runs, because every branch there calls the
 * presenter.
 */
package com.lorvato.fsyuncai.order.ui.balance.invoice;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dalnevio.repo.art.uitls.StringUtils;
import com.dalnevio.repo.art.uitls.ToastUtil;
import com.dalnevio.repo.art.uitls.UIUtils;
import com.dalnevio.repo.art.view.fragment.BaseFragment;
import com.trello.rxlifecycle2.components.support.RxAppCompatActivity;
import com.lorvato.fsyuncai.order.R;
import com.lorvato.fsyuncai.order.entity.InfoUserChangeEntity;
import com.lorvato.fsyuncai.order.entity.InvoiceEntity;
import com.lorvato.fsyuncai.order.ui.balance.EditTextUtils;

import app.ext.LoginGuardKt;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import router.RouterHelper;

public class SignInvoiceFragment extends BaseFragment implements InvoiceContract.View2 {

    private InvoiceContract.Presenter presenter;
    /**
     * Backing list of the add-tax adapter. The same instance is filled once from the first type
     * "20" response and is never replaced, so later responses only change the selection flags of
     * its items.
     */
    private List<InvoiceEntity.DataBean> addTaxList;
    private SignAddTaxadapter addTaxAdapter;
    private RecyclerView addTaxRecyclerView;
    private TextView companyNameText;
    private ImageView arrowIcon;
    private LinearLayout companyChoiceLayout;
    private TextView generalInvoiceText;
    private TextView goodsDetailsText;
    private LinearLayout originInvoiceLayout;
    private LinearLayout addTaxLayout;
    private ImageView backIcon;
    private TextView taxpayerNumberText;
    private TextView companyNameAddText;
    private TextView companyNumAddText;
    private TextView registAddressText;
    private TextView registPhoneText;
    private TextView openingBankText;
    private TextView bankNumText;
    private TextView noOpenInvoiceText;
    private CheckBox agreeCheckBox;
    private TextView confirmText;
    private InfoUserChangeEntity userChangeInfo;
    private EditText remarkEditText;
    private InvoiceEntity invoiceEntity;
    private LinearLayout companyLayout;//展示购方信息
    private LinearLayout goChoiceLayout;
    private TextView companyNameChoiceText;
    /**
     * Index into the general-type response data of the chosen buyer company. It is seeded from
     * userChangeInfo on first load, updated by the picker result and copied back on confirm.
     */
    private int selectedTaxPosition = 0;
    /**
     * Stays true until the first type "10" response or a picker result. It decides whether
     * showInvoiceData reads the position from userChangeInfo or from selectedTaxPosition.
     */
    private boolean firstLoad = true;


    @Override
    public void logic() {
        // When no entity was passed in, a new one is made so every later setter has a target.
        if (userChangeInfo == null) {
            userChangeInfo = new InfoUserChangeEntity();
        }
        TextView pageTitle = (TextView) getViewById(R.id.tvTitle);
        remarkEditText = (EditText) getViewById(R.id.etInvoiceBz);
        backIcon = (ImageView) getViewById(R.id.ivBack);
        companyNameText = (TextView) getViewById(R.id.company_name);
        companyNameChoiceText = (TextView) getViewById(R.id.company_name_choice);
        arrowIcon = (ImageView) getViewById(R.id.arrow_in);
        companyLayout = (LinearLayout) getViewById(R.id.commany_ll);
        taxpayerNumberText = (TextView) getViewById(R.id.taxpayer_identification_number);

        generalInvoiceText = (TextView) getViewById(R.id.general_invoice);
        noOpenInvoiceText = (TextView) getViewById(R.id.no_yao_invoice);
        goodsDetailsText = (TextView) getViewById(R.id.goods_details);

        addTaxLayout = (LinearLayout) getViewById(R.id.layout_sign_add_tax);
        originInvoiceLayout = (LinearLayout) getViewById(R.id.layout_sign_orgin_invoice);
        companyChoiceLayout = (LinearLayout) getViewById(R.id.commany_choice);
        pageTitle.setText(R.string.invoice);
        goChoiceLayout = (LinearLayout) getViewById(R.id.go_choice_name);
        addTaxRecyclerView = (RecyclerView) getViewById(R.id.recycler_view_add_tax);
        addTaxRecyclerView.setLayoutManager(new LinearLayoutManager(getHostActivity(), RecyclerView.HORIZONTAL, false));
        DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(getHostActivity(), DividerItemDecoration.HORIZONTAL);
        // requireNonNull throws here if the divider drawable cannot be loaded, instead of passing
        // null to setDrawable.
        dividerItemDecoration.setDrawable(Objects.requireNonNull(ContextCompat.getDrawable(getHostActivity(), R.drawable.divider_hot_topic_content)));
        addTaxRecyclerView.addItemDecoration(dividerItemDecoration);
        addTaxList = new ArrayList<>();
        // The adapter gets this fragment and the very list that showInvoiceData later fills. That
        // addAll, followed by notifyDataSetChanged, is what populates the row.
        addTaxAdapter = new SignAddTaxadapter(this, getHostActivity(), addTaxList);
        addTaxRecyclerView.setAdapter(addTaxAdapter);
        companyNameAddText = (TextView) getViewById(R.id.company_name_add);
        companyNumAddText = (TextView) getViewById(R.id.company_num_add);
        registAddressText = (TextView) getViewById(R.id.company_regist_address);
        registPhoneText = (TextView) getViewById(R.id.company_regist_num_phnone);
        openingBankText = (TextView) getViewById(R.id.openning_bank);
        bankNumText = (TextView) getViewById(R.id.bank_num);
        confirmText = (TextView) getViewById(R.id.tvAddConfirm);
        agreeCheckBox = (CheckBox) getViewById(R.id.chcked);
        // Listeners are wired only after every view they touch has been found.
        initListeners();
        addTaxRecyclerView.setVisibility(View.VISIBLE);
        goChoiceLayout.setVisibility(View.VISIBLE);

        //判断是否是普通发票
        if (!getString(R.string.comapny).equals(userChangeInfo.getInvoiceTitle()) && userChangeInfo.getInvoiceFlag() == 20 && userChangeInfo.getInvoicetype() == 20) {
            //是普通发票
            //先后请求两种类型的发票数据
            presenter.setInvoiceType("20");
            // Both types are requested one after the other, with a 300 ms pause on the calling
            // thread between them. An interrupt still sends the second request. Each response
            // comes back separately through showInvoiceData.
            try {
                Thread.sleep(300);
                presenter.setInvoiceType("10");
            } catch (InterruptedException e) {
                presenter.setInvoiceType("10");
            }
            //进来显示单位信息
            companyNameChoiceText.setVisibility(View.VISIBLE);
            arrowIcon.setVisibility(View.VISIBLE);
            companyLayout.setVisibility(View.VISIBLE);
            //设置通用和单位都数据返回
            userChangeInfo.setShowInvoice(getString(R.string.comapny));
            userChangeInfo.setInvoiceTitle(getString(R.string.comapny));
            selectGoodsDetails();
            // The "修改 " label marks a company as already chosen. onConfirmClick blocks only while
            // the label still reads the "请选择单位名称" prompt.
            companyNameChoiceText.setText("修改 ");
            goChoiceLayout.setVisibility(View.GONE);
        } else if (userChangeInfo.getInvoiceFlag() == 20 && userChangeInfo.getInvoicetype() == 10) {
            // Restores the add-tax state. The remark is reloaded, the add-tax panel is shown and
            // the agreement is pre-checked, so the add-tax confirm button is enabled at once.
            presenter.setInvoiceType("10");
            try {
                Thread.sleep(300);
                presenter.setInvoiceType("20");
            } catch (InterruptedException e) {
                presenter.setInvoiceType("20");
            }
            remarkEditText.setText(userChangeInfo.getInvoice_remark());
            userChangeInfo.setInvoiceTitle(getString(R.string.add_tax_invoice));
            showAddTaxInvoice();
            agreeCheckBox.setChecked(true);
        } else {
            // Any other flag/type combination is reset to flag 10 with type 20, the same codes
            // onNoOpenInvoiceClick sets.
            userChangeInfo.setInvoicetype(20);
            userChangeInfo.setInvoiceFlag(10);
            presenter.setInvoiceType("20");
            try {
                Thread.sleep(300);
                presenter.setInvoiceType("10");
            } catch (InterruptedException e) {
                presenter.setInvoiceType("10");
            }
            userChangeInfo.setGoodsDetail(getString(R.string.comapny));
            userChangeInfo.setShowInvoice(getString(R.string.comapny));
            remarkEditText.setText("");
        }
        // Syncs the entity's agreement flag and the confirm button with whatever the checkbox
        // currently shows.
        updateAgreement(agreeCheckBox.isChecked());

    }

    /**
     * Highlights the goods-detail option and sets flag 20 with type 20. Unlike
     * onGoodsDetailsClick, it also clears the remark and leaves showInvoice alone.
     */
    private void selectGoodsDetails() {
        remarkEditText.setText("");
        goodsDetailsText.setTextColor(Color.parseColor(getString(R.string.color_FF9514)));
        goodsDetailsText.setBackgroundResource(R.drawable.bg_invoice_select_true);
        noOpenInvoiceText.setTextColor(UIUtils.getColor(R.color.text_color_light));
        noOpenInvoiceText.setBackgroundResource(R.drawable.bg_invoice_select_false);
        userChangeInfo.setInvoiceFlag(20);
        userChangeInfo.setInvoicetype(20);
        userChangeInfo.setGoodsDetail(getString(R.string.goods_detail));
    }

    //初始化所有的监听
    private void initListeners() {
        // Caps the remark at 200 characters and shows a toast on overflow. The lambda returns null
        // because the callback must return a value.
        UIUtils.INSTANCE.limitEditTextLength(remarkEditText, 200, () -> {
            ToastUtil.INSTANCE.showToast("最多可输入200字");
            return null;
        });
        remarkEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // 实时清除特殊字符
                int cursorPos = remarkEditText.getSelectionStart();
                if (cursorPos - 1 > 0) {
                    char lastChar = s.charAt(cursorPos - 1);
                    if (EditTextUtils.InvoiceCharFilter.isFilteredChar(lastChar)) {
                        remarkEditText.getText().delete(cursorPos - 1, cursorPos);
                    }
                }
            }
        });
        // This is a click listener, so it reads the box's state after the click has already
        // toggled it.
        agreeCheckBox.setOnClickListener(this::onAgreeCheckChanged);
        backIcon.setOnClickListener(this::onBackClick);
        generalInvoiceText.setOnClickListener(this::onGeneralInvoiceClick);
        getViewById(R.id.detail_add_shui).setOnClickListener(this::onAddTaxDetailClick);
        noOpenInvoiceText.setOnClickListener(this::onNoOpenInvoiceClick);
        goodsDetailsText.setOnClickListener(this::onGoodsDetailsClick);
        getViewById(R.id.tvConfirm).setOnClickListener(this::onConfirmClick);
        confirmText.setOnClickListener(this::onAddTaxConfirmClick);
    }

    private void onAgreeCheckChanged(View view) {
        updateAgreement(agreeCheckBox.isChecked());
    }

    private void onBackClick(View view) {
        requireActivity().finish();
    }

    private void onGeneralInvoiceClick(View view) {
        // Requesting type "10" makes the next showInvoiceData take its non-first-load path, which
        // clears the add-tax selections and scrolls the add-tax row back to the start.
        presenter.setInvoiceType("10");
        originInvoiceLayout.setVisibility(View.VISIBLE);
        addTaxLayout.setVisibility(View.GONE);
        generalInvoiceText.setTextColor(Color.parseColor(getString(R.string.color_FF9514)));
        generalInvoiceText.setBackgroundResource(R.drawable.bg_invoice_select_true);
        userChangeInfo.setInvoicetype(20);
        // The flag follows the earlier goods-detail choice. The comparison is against the literal
        // text "商品明细", and a match sets flag 20 with showInvoice "单位"; any other value sets flag
        // 10 with an empty showInvoice.
        if ("商品明细".equals(userChangeInfo.getGoodsDetail())) {
            userChangeInfo.setInvoiceFlag(20);
            userChangeInfo.setShowInvoice("单位");
        } else {
            userChangeInfo.setInvoiceFlag(10);
            userChangeInfo.setShowInvoice("");
        }
    }

    private void onAddTaxDetailClick(View view) {
        // Opens the add-tax confirmation page in the router's web screen, with the page title
        // taken from resources.
        RouterHelper.getInstance().build("/web/webUrl").withString("h5_url", "https://www.mall.example/h5/orderlist/invoice/invoice.html").withString("h5_title", getString(R.string.add_tax_confirm_page)).withString("h5_type", "1").navigation();
    }

    /**
     * Sets flag 10 with type 20. showInvoice is not touched, and because the flag is not 20,
     * onConfirmClick skips its company check.
     */
    private void onNoOpenInvoiceClick(View view) {
        noOpenInvoiceText.setTextColor(Color.parseColor(getString(R.string.color_FF9514)));
        noOpenInvoiceText.setBackgroundResource(R.drawable.bg_invoice_select_true);
        goodsDetailsText.setTextColor(UIUtils.getColor(R.color.text_color_light));
        goodsDetailsText.setBackgroundResource(R.drawable.bg_invoice_select_false);
        userChangeInfo.setInvoiceFlag(10);
        userChangeInfo.setInvoicetype(20);
        userChangeInfo.setGoodsDetail(getString(R.string.no_open_invoice));
    }

    private void onGoodsDetailsClick(View view) {
        goodsDetailsText.setTextColor(Color.parseColor(getString(R.string.color_FF9514)));
        goodsDetailsText.setBackgroundResource(R.drawable.bg_invoice_select_true);
        noOpenInvoiceText.setTextColor(UIUtils.getColor(R.color.text_color_light));
        noOpenInvoiceText.setBackgroundResource(R.drawable.bg_invoice_select_false);
        // Writes the literal "单位" into showInvoice. onConfirmClick compares showInvoice with the
        // R.string.comapny text before copying company fields.
        userChangeInfo.setShowInvoice("单位");
        userChangeInfo.setInvoiceFlag(20);
        userChangeInfo.setInvoicetype(20);
        userChangeInfo.setGoodsDetail(getString(R.string.goods_detail));
    }

    private void onConfirmClick(View view) {
        // Company title, taxpayer number and position are copied only for flag 20, type 20 and the
        // company showInvoice. In every other state the entity is returned unchanged.
        if (userChangeInfo.getInvoiceFlag() == 20 && userChangeInfo.getInvoicetype() == 20 && getString(R.string.comapny).equals(userChangeInfo.getShowInvoice())) {
            if ("请选择单位名称".equals(companyNameChoiceText.getText().toString().trim())) {
                ToastUtil.INSTANCE.showToast("请选择单位名称");
                return;
            }
            userChangeInfo.setInvoiceTitle(companyNameText.getText().toString().trim());
            userChangeInfo.setInvoiceNum(taxpayerNumberText.getText().toString().trim());
            userChangeInfo.setSelectTaxPosition(selectedTaxPosition);
        }
        returnInvoiceResult();
    }

    private void onAddTaxConfirmClick(View view) {
        // Acts only in the add-tax state (flag 20, type 10); in any other state a click does
        // nothing. isYesOrNot is kept in step with the checkbox by updateAgreement.
        if (userChangeInfo.getInvoiceFlag() == 20 && userChangeInfo.getInvoicetype() == 10) {
            if (userChangeInfo.isYesOrNot()) {
                // The remark is stored only on this path, after filteSpecialCharacters has run on
                // the trimmed text.
                userChangeInfo.setInvoice_remark(StringUtils.filteSpecialCharacters(remarkEditText.getText().toString().trim()));
                userChangeInfo.setInvoiceTitle(companyNameAddText.getText().toString().trim());
                userChangeInfo.setInvoiceNum(companyNumAddText.getText().toString().trim());
                userChangeInfo.setRegisterAddress(registAddressText.getText().toString().trim());
                userChangeInfo.setRegisterPhone(registPhoneText.getText().toString().trim());
                userChangeInfo.setOpenBank(openingBankText.getText().toString().trim());
                userChangeInfo.setBankAccount(bankNumText.getText().toString().trim());
                returnInvoiceResult();
            } else {
                ToastUtil.INSTANCE.showToast(getString(R.string.palce_agreen_invoice_confirm_page));
            }
        }
    }

    private void returnInvoiceResult() {
        Intent intent = new Intent();
        // The caller reads the result under key "INVOICE_PARAM" with result code 6. The activity
        // finishes straight after.
        intent.putExtra("INVOICE_PARAM", userChangeInfo);
        requireActivity().setResult(6, intent);
        requireActivity().finish();
    }


    @Override
    public int layoutResId() {
        return R.layout.fragment_sign_invoice;
    }

    @Override
    public void init() {

    }

    @Override
    public void onViewDetached() {

    }

    static SignInvoiceFragment newInstance() {
        SignInvoiceFragment fragment = new SignInvoiceFragment();
        // The arguments bundle stays empty; the presenter and the entity arrive through the
        // setters instead.
        Bundle arguments = new Bundle();
        fragment.setArguments(arguments);
        return fragment;
    }


    @Override
    public RxAppCompatActivity getHostActivity() {
        // Throws ClassCastException if the host activity is not an RxAppCompatActivity.
        return (RxAppCompatActivity) getActivity();
    }

    @Override
    public void setPresenter(InvoiceContract.Presenter presenter) {
        this.presenter = presenter;
    }


    @Override
    public void showInvoiceData(InvoiceEntity invoiceEntity) {
        // The latest response is kept for onActivityResult and for the null check in
        // fillCompanyInfo. Both listeners capture the response passed in, so the picker opens with
        // whichever response arrived last, of either type.
        this.invoiceEntity = invoiceEntity;
        companyChoiceLayout.setOnClickListener(view -> onCompanyChoiceClick(invoiceEntity, view));
        goChoiceLayout.setOnClickListener(view -> onCompanyChoiceClick(invoiceEntity, view));
        // In the special-invoice state, the stored add-tax position must be a valid index into
        // the add-tax response's data, or get() throws.
        if (userChangeInfo.getInvoiceFlag() == 20 && userChangeInfo.getInvoicetype() == 10 && "20".equals(invoiceEntity.getInvoiceType())) {
            invoiceEntity.getData().get(userChangeInfo.getSelectAddTaxPosition()).setSelect(true);
        }
        // Type "20" feeds the add-tax list. addAll runs only while the list is empty, so the
        // select flag set above reaches the adapter only when this response is the one copied in.
        if (invoiceEntity.getInvoiceType().equals("20")) {
            //展示专票逻辑
            if (addTaxList.isEmpty()) {
                addTaxList.addAll(invoiceEntity.getData());
            }
            addTaxRecyclerView.scrollToPosition(userChangeInfo.getSelectAddTaxPosition());
            // A type other than "10" fills both the add-tax fields and the general company name
            // and number.
            fillCompanyInfo(addTaxList, userChangeInfo.getSelectAddTaxPosition(), "20");
        } else {
            // Example: if the first type "10" response arrives with a stored select position of 2,
            // it fills from index 2 and remembers 2. Later type "10" responses reuse
            // selectedTaxPosition and clear the add-tax highlights.
            if (firstLoad) {
                //如果只是第一次加载，应该取参数里面的值
                fillCompanyInfo(invoiceEntity.getData(), userChangeInfo.getSelectTaxPosition(), "10");
                selectedTaxPosition = userChangeInfo.getSelectTaxPosition();
                firstLoad = false;
            } else {
                fillCompanyInfo(invoiceEntity.getData(), selectedTaxPosition, "10");
                addTaxRecyclerView.scrollToPosition(0);
                //清除专票的选中状态
                for (InvoiceEntity.DataBean data : addTaxList) {
                    data.setSelect(false);
                }
            }
        }
        addTaxAdapter.notifyDataSetChanged();
    }


    private void onCompanyChoiceClick(InvoiceEntity invoiceEntity, View view) {
        //去公司发票选择
        openCompanyNameList(new ArrayList<>(invoiceEntity.getData()));
    }

    /**
     * An empty list returns early. Otherwise position must be a valid index, or get() throws. Null
     * fields are skipped, so the old text stays on screen. Type "10" writes only the general name
     * and taxpayer number; any other type also writes the add-tax copies. The address, phone and
     * bank fields are written for either type. crmInvoiceId is always overwritten, even with null.
     */
    void fillCompanyInfo(List<InvoiceEntity.DataBean> dataBeans, int position, String type) {
        //获取数据用于填充
        if (dataBeans.isEmpty()) {
            return;
        }
        InvoiceEntity.DataBean dataBean = dataBeans.get(position);
        if (invoiceEntity != null && dataBean != null) {
            if (dataBean.getCompany_name() != null) {
                if (!"10".equals(type)) {
                    companyNameAddText.setText(dataBean.getCompany_name());
                }
                companyNameText.setText(dataBean.getCompany_name());
            }
            if (dataBean.getTaxpayer_code() != null) {
                if (!"10".equals(type)) {
                    companyNumAddText.setText(dataBean.getTaxpayer_code());
                }
                taxpayerNumberText.setText(dataBean.getTaxpayer_code());
            }
            userChangeInfo.setCrmInvoiceId(dataBean.getCrm_invoice_id());
            if (dataBean.getReg_address() != null) {
                registAddressText.setText(dataBean.getReg_address());
            }
            if (dataBean.getReg_telephone() != null) {
                registPhoneText.setText(dataBean.getReg_telephone());
            }
            if (dataBean.getOpen_account_bank() != null) {
                openingBankText.setText(dataBean.getOpen_account_bank());
            }
            if (dataBean.getBank_account() != null) {
                bankNumText.setText(dataBean.getBank_account());
            }
        }
    }


    /**
     * Hands in the caller's state. Without this call, logic() starts from a new entity.
     */
    public void setUserChangeInfo(InfoUserChangeEntity userChangeInfo) {
        this.userChangeInfo = userChangeInfo;
    }

    private void openCompanyNameList(ArrayList<InvoiceEntity.DataBean> invoicelist) {
        // When the user is not logged in, the click is ignored. Request code 101 is matched in
        // onActivityResult.
        if (LoginGuardKt.isLoggedIn()) {
            Intent intent = new Intent(mActivity, CommpanyNameAcitvity.class);
            Bundle bundle = new Bundle();
            bundle.putSerializable("INVOICE_COMPANY_LIST", invoicelist);
            intent.putExtras(bundle);
            startActivityForResult(intent, 101);
        }
    }

    /**
     * Stores the add-tax index in the entity. The general selectedTaxPosition field is left alone.
     */
    void setSelectedTaxPosition(int position) {
        userChangeInfo.setSelectAddTaxPosition(position);
    }

    private void showCompanyChosen() {
        // Shows the company block and writes the R.string.comapny text into both showInvoice and
        // invoiceTitle.
        companyLayout.setVisibility(View.VISIBLE);
        userChangeInfo.setShowInvoice(getString(R.string.comapny));
        userChangeInfo.setInvoiceTitle(getString(R.string.comapny));
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        //选择完公司名称
        if (requestCode == 101 && resultCode == 101) {
            // The picker must reply with code 101 as well. selectDataBean's id is dereferenced
            // directly, so it must not be null.
            InvoiceEntity.DataBean selectDataBean = (InvoiceEntity.DataBean) data.getSerializableExtra("INVOICE_COMPANY_NAME_RESULT");
            // The last entry with a matching id wins. Example: ids [a, b, c] with b chosen give
            // position 1. If nothing matches, the previous position is kept.
            for (int i = 0; i < invoiceEntity.getData().size(); i++) {
                if (selectDataBean.getCrm_invoice_id().equals(invoiceEntity.getData().get(i).getCrm_invoice_id())) {
                    selectedTaxPosition = i;
                }
            }
            //第一次加载已经不是最初的状态了
            firstLoad = false;
            companyNameChoiceText.setText("修改 ");
            companyNameChoiceText.setVisibility(View.VISIBLE);
            arrowIcon.setVisibility(View.VISIBLE);
            goChoiceLayout.setVisibility(View.GONE);
            // Type "10" refreshes only the general company name and number.
            fillCompanyInfo(invoiceEntity.getData(), selectedTaxPosition, "10");
            showCompanyChosen();
        }
    }

    /**
     * Same button styling as updateAgreement, but it does not write the entity's agreement flag.
     */
    void refreshConfirmButton() {
        if (agreeCheckBox.isChecked()) {
            confirmText.setBackgroundResource(R.drawable.background_btn_common);
            confirmText.setClickable(true);
        } else {
            confirmText.setBackgroundColor(UIUtils.getColor(R.color.text_color_dark));
            confirmText.setClickable(false);
        }
    }

    private void updateAgreement(boolean checked) {
        // Keeps the checkbox, the entity's yesOrNot and the confirm button's clickability in
        // agreement. onAddTaxConfirmClick reads yesOrNot.
        agreeCheckBox.setChecked(checked);
        userChangeInfo.setYesOrNot(checked);
        confirmText.setClickable(checked);
        if (checked) {
            confirmText.setBackgroundResource(R.drawable.background_btn_common);
        } else {
            confirmText.setBackgroundColor(UIUtils.getColor(R.color.text_color_dark));
        }
    }

    void scrollToAddTaxPosition(int position) {
        // Scrolls the add-tax row so the item at the given index is visible.
        addTaxRecyclerView.scrollToPosition(position);
    }

    void showAddTaxInvoice() {
        // Switches to the add-tax panel and sets flag 20 with type 10, the only state
        // onAddTaxConfirmClick acts on. No data is requested here.
        originInvoiceLayout.setVisibility(View.GONE);
        addTaxLayout.setVisibility(View.VISIBLE);
        generalInvoiceText.setTextColor(UIUtils.getColor(R.color.text_color_light));
        generalInvoiceText.setBackgroundResource(R.drawable.bg_invoice_select_false);
        userChangeInfo.setInvoiceFlag(20);
        userChangeInfo.setShowInvoice(getString(R.string.add_tax_invoice));
        userChangeInfo.setInvoicetype(10);
    }
}
