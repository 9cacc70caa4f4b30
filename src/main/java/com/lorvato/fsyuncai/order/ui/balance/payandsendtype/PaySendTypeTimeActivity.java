/*
 * Lets the user choose a payment method, a delivery way and either a delivery time or a
 * self-pickup point and time for an order being confirmed, then hands the choices back as one
 * SelectTimeEntity. init reads the ConfirmOrderEntity, sendTime, jsonData and InfoUserChangeEntity
 * extras, rewrites the payment list, marks the preselected delivery way and fills sendPayParam.
 * The two grid adapters receive this activity together with sendPayParam, and the public methods
 * switch between the delivery and self-pickup panels and update freight and times. Commit checks
 * the self-pickup fields and may show a promotion warning before returnResult puts sendPayParam
 * into the result Intent with code 5.
 */
package com.lorvato.fsyuncai.order.ui.balance.payandsendtype;

import android.content.Intent;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dalnevio.repo.art.uitls.StringUtils;
import com.dalnevio.repo.art.uitls.ToastUtil;
import com.dalnevio.repo.art.view.activity.BaseActivity;
import com.lorvato.fsyuncai.logic.data.accont.proxy.AccountManager;
import com.lorvato.fsyuncai.logic.data.AccountAddress;
import com.lorvato.fsyuncai.logic.widget.SystemDialog;
import com.lorvato.fsyuncai.order.R;
import com.lorvato.fsyuncai.order.entity.ConfirmOrderEntity;
import com.lorvato.fsyuncai.order.entity.ErrorGoodsInfo;
import com.lorvato.fsyuncai.order.entity.InfoUserChangeEntity;
import com.lorvato.fsyuncai.order.entity.RaiseBean;
import com.lorvato.fsyuncai.order.entity.SelectTimeEntity;
import com.lorvato.fsyuncai.order.ui.balance.payandsendtype.address.SelfRaiseAddressActivity;
import com.lorvato.fsyuncai.order.widget.SelfRaiseTimeView;
import com.lorvato.fsyuncai.order.widget.XfsSendTimeView;
import com.lorvato.fsyuncai.paysdk.data.enums.PayType;
import com.lorvato.fsyuncai.paysdk.data.enums.SendType;

import java.util.ArrayList;
import java.util.List;

/**
 * Most fields are assigned in init and later changed by click, dialog and activity-result
 * callbacks, so the public methods expect init to have run past its early return.
 */
public class PaySendTypeTimeActivity extends BaseActivity {
    private TextView selfRaisingAddress;
    private TextView selfRaisingTime;
    private RelativeLayout rlSelfRaisingAddress;
    private RelativeLayout rlSelfRaisingTime;
    private TextView timeWill;
    private TextView numSend;
    private XfsSendTimeView xfsSendTimeView;
    private TextView timeSendChosen;
    private RelativeLayout timeRl;
    private LinearLayout addressTimeRaise;
    private LinearLayout sendFreightNum;
    private DeliverWayAdapter deliverWayAdapter;
    private TextView accountToast;
    private TextView accountPayNum;
    private SelfRaiseTimeView selfRaiseTimeView;
    private AccountAddress selfAddress;
    /**
     * Default freight used when the order has no delivery ways; it is parsed as a float at each
     * freight update.
     */
    private String freightText = "0.0";
    private ConfirmOrderEntity.PayModelChoosenBean payModelChoosen;
    private String freight;
    /**
     * Starts empty, takes the shipping address limit line, and is replaced by "20" when
     * checkVolumeLimit finds the goods within its bounds.
     */
    private String limitLine = "";
    private String sendTime;
    private String formatSendTime;
    private long serverTime;
    private ConfirmOrderEntity.DeliverWayBean selectedDeliverWay;
    /**
     * Set only by onTimeSelected; when present it seeds the time dialog instead of sendTime.
     */
    private String selectedSendTime;
    private List<ErrorGoodsInfo> errorGoodsList;
    private String onlinePayName;
    /**
     * True when the order reports getStoreSufficient() == 0 or when an address result lists error
     * goods; it is passed to the helper that builds the self-pickup date.
     */
    private Boolean storeSufficient = true;
    private ArrayList<RaiseBean> raiseBeans;
    private ArrayList<String> raiseAddresses;
    private String maxLength;
    private String totalVolume;
    private String totalWeight;
    private String jsonData;
    private ConfirmOrderEntity confirmOrder;
    private InfoUserChangeEntity infoUserChange;
    private ImageView rightArrow;
    /**
     * Cleared in init when the order already has a delivery way other than xfs_send;
     * refreshSendTimeView then always shows the helper's default time.
     */
    private boolean xfsSendEnabled = true;
    private PayModelAdapter payModelAdapter;
    /**
     * Cleared once the user confirms the promotion warning, so it is not shown again for the rest
     * of this screen's life.
     */
    private boolean allowSaleDialog = true;
    /**
     * Becomes false when cash on delivery is split into cash and POS entries; returnResult then
     * rejects the unsplit name.
     */
    private Boolean payChoiceValid = true;
    /**
     * The single result object: adapters, dialogs and callbacks all write into it, and
     * returnResult sends it back under "SEND_PAY_PARAM".
     */
    private SelectTimeEntity sendPayParam;

    public PaySendTypeTimeActivity() {
    }

    @Override
    public int resLayout() {
        // Touches outside the window do not finish the activity; only back, close, commit or an
        // error-goods address result do.
        setFinishOnTouchOutside(false);
        return R.layout.pay_send_time_type;
    }

    @Override
    public void init() {
        findViewById(R.id.ivBack).setOnClickListener(this::onBackClicked);
        TextView tv_title = (TextView) findViewById(R.id.tvTitle);
        accountPayNum = (TextView) findViewById(R.id.account_pay_num);
        tv_title.setText(getString(R.string.choince_send_pay_type));
        sendPayParam = new SelectTimeEntity();
        confirmOrder = (ConfirmOrderEntity) getIntent().getSerializableExtra(getString(R.string.confirmOrderentity));
        // Without the order entity init stops here, leaving the other views unbound and only the
        // back button wired.
        if (confirmOrder == null) {
            return;
        }
        // When this flag is true the self-pickup (zt) option is removed from the delivery list
        // below and the single-option auto-selection is skipped.
        Boolean isXStyleRights = confirmOrder.getInquery();
        sendTime = getIntent().getStringExtra(getString(R.string.sendTime));
        jsonData = getIntent().getStringExtra("jsonData");

        // A null order delivery way keeps xfs_send enabled.
        if (confirmOrder.getDeliverWay() != null && !confirmOrder.getDeliverWay().equals(SendType.xfs_send.getType())) {
            xfsSendEnabled = false;
        }
        List<ConfirmOrderEntity.PayModelListBean> payModelList = confirmOrder.getPayModelList();
        // Looks for a delivery_pay entry that carries sub types; only then is the list rewritten.
        if (payModelList != null && payModelList.size() >= 1) {
            boolean mBoolean = false;
            for (ConfirmOrderEntity.PayModelListBean payModelListBean : payModelList) {
                if ((PayType.delivery_pay.getPayType().equals(payModelListBean.getPayType())) && (!payModelListBean.getPaySubType().isEmpty())) {
                    mBoolean = true;
                    break;
                }
            }
            // Cash on delivery with sub types is split into its POS and cash variants
            if (mBoolean) {
                ConfirmOrderEntity.PayModelListBean pay_now = new ConfirmOrderEntity.PayModelListBean();
                pay_now.setPayName(PayType.delivery_pay_cash.getPayTypeName());
                pay_now.setPayType(PayType.delivery_pay_cash.getPayType());
                ConfirmOrderEntity.PayModelListBean pay_later = new ConfirmOrderEntity.PayModelListBean();
                pay_later.setPayName(PayType.delivery_pay_pos.getPayTypeName());
                pay_later.setPayType(PayType.delivery_pay_pos.getPayType());
                // The delivery_pay entry is removed and the POS entry then the cash entry are
                // appended at the end of the list; the break ends the for-each right after the
                // list changes.
                for (ConfirmOrderEntity.PayModelListBean payModelListBean : payModelList) {
                    if ((PayType.delivery_pay.getPayType().equals(payModelListBean.getPayType()))) {
                        payModelList.remove(payModelListBean);
                        payModelList.add(pay_later);
                        payModelList.add(pay_now);
                        payChoiceValid = false;
                        break;

                    }
                }
            }
        }

        timeWill = (TextView) findViewById(R.id.time_will);
        numSend = (TextView) findViewById(R.id.num_send);
        TextView close = (TextView) findViewById(R.id.close);
        close.setOnClickListener(this::onCloseClicked);
        accountToast = (TextView) findViewById(R.id.account_toast);
        sendFreightNum = (LinearLayout) findViewById(R.id.ll_send_freight_num);
        payModelChoosen = confirmOrder.getPayModelChoosen();
        // Self-pickup name and phone are prefilled from the previous choices the caller passed in.
        infoUserChange = (InfoUserChangeEntity) getIntent().getSerializableExtra("INFO_USER_CHANGE_ENTITY");
        sendPayParam.setSelfRaisePhone(infoUserChange.getSelfTakePhoneNum());
        sendPayParam.setSelfRaiseName(infoUserChange.getSelfTakePerson());
        String deliverWay = confirmOrder.getDeliverWay();
        if (confirmOrder.getShippingAddressModel() != null) {
            limitLine = confirmOrder.getShippingAddressModel().getLimitLine();
        }
        serverTime = confirmOrder.getServerTime();
        if (payModelChoosen != null && payModelChoosen.getPayName() != null) {
            sendPayParam.setOnlinePay(payModelChoosen.getPayName());
            onlinePayName = payModelChoosen.getPayName();
        }
        // The send type is set here from the order's way and again later, after a single-option
        // auto-selection may have changed deliverWay.
        sendPayParam.setSendType(DeliveryTimeHelper.INSTANCE.toSendType(deliverWay));
        List<ConfirmOrderEntity.DeliverWayBean> deliverWayList = confirmOrder.getDeliverWayList();
        // Both variables hold the result of the same getter, so the removal loop below reads and
        // edits that one list.
        List<ConfirmOrderEntity.DeliverWayBean> deliverWayList1 = confirmOrder.getDeliverWayList();


        if (isXStyleRights) {
            for (int i = 0; i < deliverWayList1.size(); i++) {
                if (SendType.zt.getType().equals(deliverWayList1.get(i).getCode())) {
                    deliverWayList.remove(deliverWayList1.get(i));
                }
            }
            for (int i = 0; i < deliverWayList.size(); i++) {
                if (deliverWay != null && deliverWay.equals(deliverWayList.get(i).getCode())) {
                    deliverWayList.get(i).setChoossen(true);
                    selectedDeliverWay = deliverWayList.get(i);
                }
            }
        } else {
            // With exactly one delivery way it is chosen automatically and written to the order
            // and to sendPayParam.
            if (deliverWayList.size() == 1) {
                confirmOrder.setDeliverWay(deliverWayList.get(0).getCode());
                sendPayParam.setDeliverWay(deliverWayList.get(0).getCode());
                deliverWay = deliverWayList.get(0).getCode();
            }
            // Marks each entry whose code equals deliverWay as chosen; if several match, the last
            // one becomes selectedDeliverWay.
            for (int i = 0; i < deliverWayList.size(); i++) {
                if (deliverWay != null && deliverWay.equals(deliverWayList.get(i).getCode())) {
                    deliverWayList.get(i).setChoossen(true);
                    selectedDeliverWay = deliverWayList.get(i);
                }
            }
        }


        GridView gridView = (GridView) findViewById(R.id.gridview_list);
        // Both adapters receive the same sendPayParam, so a pick in either grid lands in the
        // object returned on commit.
        payModelAdapter = new PayModelAdapter(this, payModelList, sendPayParam, payModelChoosen);
        gridView.setAdapter(payModelAdapter);
        gridView.setVisibility(View.VISIBLE);
        GridView gridViewSend = (GridView) findViewById(R.id.gridview_send_list);
        deliverWayAdapter = new DeliverWayAdapter(this, deliverWayList, sendPayParam, confirmOrder);
        gridViewSend.setAdapter(deliverWayAdapter);
        gridViewSend.setVisibility(View.VISIBLE);
        timeSendChosen = (TextView) findViewById(R.id.time_send_choseed);
        TextView commit = (TextView) findViewById(R.id.pay_send_time_commit);
        rightArrow = (ImageView) findViewById(R.id.right_in);
        TextView textView = (TextView) findViewById(R.id.text);
        timeRl = (RelativeLayout) findViewById(R.id.time_rl);
        // Max length is scaled down by 100 and rounded to two places, e.g. a value of 350 becomes
        // 3.5 before rounding; volume below is scaled down by 1000000.
        maxLength = StringUtils.roundByScale(Float.valueOf(confirmOrder.getMaxLength()) / 100, 2);
        String shortStr = getString(R.string.max_length) + maxLength;
        totalVolume = StringUtils.roundByScale(Float.valueOf(confirmOrder.getGoodTotalVolume()) / 1000000, 2);
        // Any volume that rounds to "0.00", including zero, is both shown and checked in
        // checkVolumeLimit as "0.01".
        if (totalVolume != null && totalVolume.equals("0.00"))
            totalVolume = "0.01";
        String midStr = getString(R.string.total_volume) + totalVolume + getString(R.string.mi_mi_mi);
        totalWeight = StringUtils.roundByScale(Float.valueOf(confirmOrder.getGoodTotalWeight()), 2);
        String tailStr = getString(R.string.total_weight) + totalWeight + getString(R.string.kg);
        textView.setText(shortStr + midStr + tailStr);

        // A non-"0" arrival cycle means a fixed estimated arrival: the time row is made
        // unclickable and its arrow hidden; "0" lets the user pick a time.
        if (confirmOrder != null && confirmOrder.getMaxArrivalCycle() != null) {
            if (!("0".equals(confirmOrder.getMaxArrivalCycle()))) {
                timeRl.setClickable(false);
                rightArrow.setVisibility(View.INVISIBLE);
                timeWill.setText("预计送达时间");
            } else {
                timeRl.setClickable(true);
                rightArrow.setVisibility(View.VISIBLE);
                timeWill.setText("送货时间");
            }
        }

        // The freight first shown is taken from the first delivery way, not from the selected one.
        if (!deliverWayList.isEmpty()) {
            freightText = deliverWayList.get(0).getFreight() + "";
        }
        freight = StringUtils.roundByScale(Float.valueOf(freightText), 2);
        numSend.setText("¥" + freight);
        sendPayParam.setSendType(DeliveryTimeHelper.INSTANCE.toSendType(deliverWay));
        sendPayParam.setDeliverWay(deliverWay);

        sendPayParam.setTotalFreight(freight);
        // When the caller passes earlier choices, the pay name, delivery way, freight of the
        // selected way and formatted send time are restored; this runs after sendPayParam's
        // deliver way was set, so the restored deliverWay only steers the time display below.
        if (infoUserChange != null
                && payModelChoosen != null
                && infoUserChange.getOnlinePay() != null
                && infoUserChange.getDeliverWay() != null
        ) {
            payModelChoosen.setPayName(infoUserChange.getOnlinePay());
            deliverWay = infoUserChange.getDeliverWay();
            if (selectedDeliverWay != null) {
                freightText = selectedDeliverWay.getFreight() + "";
            }
            freight = StringUtils.roundByScale(Float.valueOf(freightText), 2);
            numSend.setText("¥" + freight);
            formatSendTime = infoUserChange.getFormatSendTime() == null ? sendTime : infoUserChange.getFormatSendTime();
        }
        // For xfs_send the raw sendTime is shown instead of any formatted time.
        if (SendType.xfs_send.getType().equals(deliverWay)) {
            formatSendTime = null;
        }
        // An empty or null sendTime shows the "choose a time" prompt; otherwise the time is
        // wrapped in the will/arriving strings.
        timeSendChosen.setText(sendTime == null || sendTime.equals("")
                ? getString(R.string.palce_choice_send_time)
                : getString(R.string.will) + (formatSendTime == null ? sendTime : formatSendTime) + getString(R.string.arriving));
        xfsSendTimeView = (XfsSendTimeView) findViewById(R.id.xfs_view_time);

        // Must run after maxLength, totalVolume and totalWeight are computed and before limitLine
        // is handed to the xfs time view.
        checkVolumeLimit();

        // Picks the xfs time view mode: xfs_send with a time longer than 11 chars passes true;
        // xfs_send with a shorter time passes false; xfs_send with no time passes an empty time
        // and true; other ways hide the view but still configure it.
        if (sendTime != null && sendTime.length() > 11 && SendType.xfs_send.getType().equals(deliverWay)) {
            xfsSendTimeView.setChoiceMode(formatSendTime == null ? sendTime : formatSendTime, true, limitLine, serverTime);
        } else {
            if (SendType.xfs_send.getType().equals(deliverWay) && sendTime != null) {
                xfsSendTimeView.setChoiceMode(sendTime == null || sendTime.equals("") ? "" : (formatSendTime == null ? sendTime : formatSendTime), false, limitLine, serverTime);
            } else if (SendType.xfs_send.getType().equals(deliverWay) && sendTime == null) {
                xfsSendTimeView.setChoiceMode("", true, limitLine, serverTime);
            } else {
                xfsSendTimeView.setVisibility(View.GONE);
                xfsSendTimeView.setChoiceMode(sendTime == null || sendTime.equals("") ? "" : (formatSendTime == null ? sendTime : formatSendTime), false, limitLine, serverTime);
            }
        }

        // Splits the incoming time into sendPayParam's date and period fields so an unchanged time
        // is still returned.
        parseSendTime(sendTime);
        addressTimeRaise = (LinearLayout) findViewById(R.id.address_time_raise);
        selfRaisingAddress = (TextView) findViewById(R.id.self_raising_address);
        rlSelfRaisingAddress = (RelativeLayout) findViewById(R.id.rl_self_raising_address);
        selfRaiseTimeView = (SelfRaiseTimeView) findViewById(R.id.self_raise_time_view);
        selfRaisingTime = (TextView) findViewById(R.id.self_raising_time);
        rlSelfRaisingTime = (RelativeLayout) findViewById(R.id.rl_self_raising_time);

        // Listeners are attached last so no click can reach half-initialised fields.
        storeSufficient = confirmOrder.getStoreSufficient() == 0;
        timeRl.setOnClickListener(this::showSendTimeDialog);
        commit.setOnClickListener(this::onCommitClicked);
    }

    private void onCloseClicked(View v) {
        finish();
    }

    /**
     * The dialog opens only for users without a shop customer address and only when the arrival
     * cycle is null or "0"; otherwise the click does nothing.
     */
    private void showSendTimeDialog(View v) {
        if (!AccountManager.getUserInfo().isHasShopCustomerAddress()) {
            if (confirmOrder == null || confirmOrder.getMaxArrivalCycle() == null || "0".equals(confirmOrder.getMaxArrivalCycle())
            ) {
                assert confirmOrder != null;
                AddressTimeDialog sendTimeDialog = new AddressTimeDialog(PaySendTypeTimeActivity.this,
                        limitLine, serverTime, selectedSendTime == null ? sendTime : (selectedSendTime), confirmOrder.getShippingAddressModel()
                );
                // The listener must return a value, so null is returned after the selection is
                // handled.
                sendTimeDialog.setOnTimeSelectedListener(entity -> {
                    onTimeSelected(entity);
                    return null;
                });
                sendTimeDialog.show(PaySendTypeTimeActivity.this);
            }


        }
    }

    /**
     * Copies the dialog's choice into sendPayParam; a year_month_day longer than 14 chars is shown
     * as is and leaves sendTime unchanged, while a shorter one is rebuilt from today plus am,
     * formatted, and stored in both selectedSendTime and sendTime.
     */
    private void onTimeSelected(SelectTimeEntity entity) {
        sendPayParam.setAm(entity.getAm());
        sendPayParam.setToday(entity.getToday());
        sendPayParam.setYear_month_day(entity.getYear_month_day());
        sendPayParam.setCheckBox(entity.isCheckBox());
        if (entity.getYear_month_day().length() > 14) {
            timeSendChosen.setText(getString(R.string.will) + entity.getYear_month_day() + getString(R.string.arriving));
        } else {
            selectedSendTime = sendPayParam.getToday() + " " + sendPayParam.getAm();
            selectedSendTime = DeliveryTimeHelper.INSTANCE.formatTime(selectedSendTime);
            sendTime = selectedSendTime;
            timeSendChosen.setText(getString(R.string.will) + selectedSendTime + getString(R.string.arriving));
        }
    }

    /**
     * For self-pickup (zt) a pickup address must exist and the picked period must be exactly "上午"
     * or "下午" (morning or afternoon); any failure shows a toast and keeps the screen open.
     */
    private void onCommitClicked(View v) {

        if (SendType.zt.getType().equals(sendPayParam.getDeliverWay())) {
            if (SendType.zt.getType().equals(sendPayParam.getDeliverWay())) {
                if (confirmOrder.getSelfAddressModel() == null) {
                    ToastUtil.INSTANCE.showToast(getString(R.string.palce_choice_raise_address));
                    return;
                }

            }

            RaiseBean raisBean = selfRaiseTimeView.getRaisBean();
            if (!"上午".equals(raisBean.getTimeStringNoonOrAfter()) && !"下午".equals(raisBean.getTimeStringNoonOrAfter())) {
                ToastUtil.INSTANCE.showToast(
                        getString(R.string.palce_choice_right_raise_time)
                );
                return;
            }
        }

        // The promotion warning appears only when the order has sale goods, the pay name differs
        // from the one the screen opened with, and the user has not already confirmed; cancelling
        // leaves the user on this screen.
        if (infoUserChange.getHasSaleGoods() && !sendPayParam.getOnlinePay().equals(onlinePayName) && allowSaleDialog) {
            SystemDialog dialog = new SystemDialog.Builder(this)
                    .setCancelAble(false)
                    .setMessage("部分活动商品可能不适用于" + sendPayParam.getOnlinePay() + "，如选择，将不享受促销活动！")
                    .setCancelBtn(getString(R.string.cancel_change), PaySendTypeTimeActivity::ignoreClick)
                    .setConfirmBtn(getString(R.string.confirm_change), PaySendTypeTimeActivity.this::onConfirmChangeClicked)
                    .build();
            dialog.show();
        } else {
            returnResult();
        }
    }

    private static void ignoreClick(View it) {
    }

    private void onConfirmChangeClicked(View view) {
        allowSaleDialog = false;
        returnResult();
    }

    /**
     * For self-pickup the name must be non-empty, must not be flagged by isContainNumAndChar, must
     * pass stringMatches, and the phone must be non-empty; errorGoodsList is null unless an
     * address result set it, while other ways send an empty list.
     */
    private void returnResult() {
        Intent intent = new Intent();

        if (SendType.zt.getType().equals(sendPayParam.getDeliverWay())) {
            if (sendPayParam.getSelfRaiseName() == null || sendPayParam.getSelfRaiseName().equals("")) {
                ToastUtil.INSTANCE.showToast(getString(R.string.please_edit_self_person));
                return;
            }
            if (StringUtils.isContainNumAndChar(sendPayParam.getSelfRaiseName())) {
                ToastUtil.INSTANCE.showToast("收货人不支持特殊字符");
                return;
            }
            if (!StringUtils.stringMatches(sendPayParam.getSelfRaiseName())) {
                ToastUtil.INSTANCE.showToast("收货人不支持特殊字符");
                return;
            }
            if (sendPayParam.getSelfRaisePhone() == null || sendPayParam.getSelfRaisePhone().equals("")) {
                ToastUtil.INSTANCE.showToast(getString(R.string.pleas_edit_self_num));
                return;
            }
            sendPayParam.setErrorGoodsInfoList(errorGoodsList);
        } else {
            sendPayParam.setErrorGoodsInfoList(new ArrayList<>());
        }
        // After the cash on delivery split the user must pick the cash or POS entry; the generic
        // name is rejected.
        if (!payChoiceValid) {
            if (sendPayParam.getOnlinePay().equals("货到付款")) {
                ToastUtil.INSTANCE.showToast("请选择付款方式");
                return;
            }
        }
        intent.putExtra("SEND_PAY_PARAM", sendPayParam);
        // The caller receives result code 5 with sendPayParam under "SEND_PAY_PARAM".
        setResult(5, intent);
        finish();
    }

    /**
     * Splits by length: 23 chars or more gives am from chars 12–22 and today from chars 0–10; a
     * 22-char value gives am from chars 11–21 and today from chars 0–9; exactly 11 chars sets only
     * today; null or shorter values change nothing.
     */
    private void parseSendTime(String sendTime) {
        if (sendTime != null) {
            if (sendTime.length() > 22) {
                sendPayParam.setAm(sendTime.substring(12, 23));
                sendPayParam.setToday(sendTime.substring(0, 11));
                sendPayParam.setYear_month_day(sendTime);
            } else if (sendTime.length() > 11) {
                sendPayParam.setAm(sendTime.substring(11, 22));
                sendPayParam.setToday(sendTime.substring(0, 10));
                sendPayParam.setYear_month_day(sendTime);
            } else if (sendTime.length() == 11) {
                sendPayParam.setToday(sendTime);
            }
        }
    }


    /**
     * Only the true branch disables the time row and hides its arrow; false just relabels the row.
     */
    public void setArrivalMode(boolean isArrivalMode) {
        if (isArrivalMode) {
            timeRl.setClickable(false);
            rightArrow.setVisibility(View.INVISIBLE);
            timeWill.setText("预计送达时间");
        } else {
            timeWill.setText("送货时间");
        }
    }

    /**
     * The pickup time row stays hidden while the address text still shows the "choose a pickup
     * address" placeholder.
     */
    public void updateRaiseAddressVisibility() {
        if(selfRaisingAddress.getText().toString().equals(getString(R.string.palce_choice_raise_address))){
            rlSelfRaisingTime.setVisibility(View.GONE);
        }else{
            rlSelfRaisingTime.setVisibility(View.VISIBLE);
        }
    }

    public void hideXfsTimeView(boolean shouldHide) {
        if (shouldHide) {
            xfsSendTimeView.setVisibility(View.GONE);
        }
    }

    public void disableTimeClick() {
        timeRl.setClickable(false);
    }

    public void showArrivalTime(String arriveText) {
        timeSendChosen.setText(getString(R.string.will) + arriveText + getString(R.string.arriving));
        rightArrow.setVisibility(View.INVISIBLE);
    }

    /**
     * Switches back to the delivery panel; the helper's default time is shown when xfs_send is
     * disabled or sendTime is empty, otherwise sendTime is shown and parsed again into
     * sendPayParam.
     */
    public void refreshSendTimeView() {
        sendFreightNum.setVisibility(View.VISIBLE);
        timeRl.setClickable(true);
        rightArrow.setVisibility(View.VISIBLE);
        if (!xfsSendEnabled) {
            timeSendChosen.setText(getString(R.string.will) +
                    DeliveryTimeHelper.INSTANCE.getDefaultSendTime(sendTime, PaySendTypeTimeActivity.this, confirmOrder)
                    + getString(R.string.arriving));
        } else {
            timeSendChosen.setText(sendTime == null || sendTime.equals("")
                    ? getString(R.string.will) + DeliveryTimeHelper.INSTANCE.getDefaultSendTime(sendTime, PaySendTypeTimeActivity.this, confirmOrder)
                    + getString(R.string.arriving) :
                    getString(R.string.will) + sendTime + getString(R.string.arriving));
            parseSendTime(sendTime);

        }
        // A non-"0" arrival cycle hides the arrow again after it was shown above and hands
        // sendTime to the xfs view with mode false.
        if (confirmOrder != null && confirmOrder.getMaxArrivalCycle() != null
                && !("0".equals(confirmOrder.getMaxArrivalCycle()))) {
            rightArrow.setVisibility(View.INVISIBLE);
            xfsSendTimeView.setChoiceMode(sendTime, false, limitLine, serverTime);
            timeWill.setText("预计送达时间");
        } else {
            timeWill.setText("送货时间");
        }


        addressTimeRaise.setVisibility(View.GONE);
        timeRl.setVisibility(View.VISIBLE);
        payModelAdapter.notifyDataSetChanged();
    }

    /**
     * The pickup time row is shown only for self-pickup once an address has been chosen.
     */
    public void onDeliverWaySelected(ConfirmOrderEntity.DeliverWayBean it) {
        if (SendType.zt.getType().equals(it.getCode()) && !selfRaisingAddress.getText().toString().equals(getString(R.string.palce_choice_raise_address))) {
            rlSelfRaisingTime.setVisibility(View.VISIBLE);
        } else {
            rlSelfRaisingTime.setVisibility(View.GONE);
        }

        if (it != null) {
            // The freight value is turned into text and rounded again, e.g. a freight of 12
            // becomes "12.0" and then two-place text; sendPayParam receives the same rounded
            // value.
            freightText = it.getFreight() + "";
        }
        freight = StringUtils.roundByScale(Float.valueOf(freightText), 2);
        numSend.setText("¥" + freight);
        sendPayParam.setDeliverWay(it.getCode());
        sendPayParam.setSendType(DeliveryTimeHelper.INSTANCE.toSendType(it.getCode()));
        sendPayParam.setTotalFreight(freight);
    }

    /**
     * Both the request code and the result code must equal the same helper value for each branch
     * to run.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == DeliveryTimeHelper.INSTANCE.getRaiseTimeRequestCode() &&
                resultCode == DeliveryTimeHelper.INSTANCE.getRaiseTimeRequestCode()) {
            RaiseBean resultRaiseBean = (RaiseBean) data.getSerializableExtra(DeliveryTimeHelper.INSTANCE.getRaiseBeanExtraKey());
            // The stored pickup time is the shown text, time string plus period separated by a
            // space.
            selfRaisingTime.setText(resultRaiseBean.getTimeString() + " " + resultRaiseBean.getTimeStringNoonOrAfter());
            sendPayParam.setSelfRaiseTime(selfRaisingTime.getText().toString());
            sendPayParam.setSelfYear(resultRaiseBean.getYearTime());
        } else if (requestCode == DeliveryTimeHelper.INSTANCE.getSelfAddressRequestCode() &&
                resultCode == DeliveryTimeHelper.INSTANCE.getSelfAddressRequestCode()) {
            onAddressResult(data);
        }
    }

    /**
     * Any exception, for example from a missing extra, is caught and ignored, so fields set before
     * it keep their new values.
     */
    private void onAddressResult(Intent data) {
        try {
            selfAddress = (AccountAddress) data.getSerializableExtra("SELF_ADDRESS");
            String selfName = data.getStringExtra("SELF_ADDRESS_NAME");
            String selfPhone = data.getStringExtra("SELF_ADDRESS_PHONE");
            String add_alias = selfAddress.getAdd_alias();
            selfRaisingAddress.setText(add_alias + getString(R.string.self_raise_point));
            sendPayParam.setSelfRaiseName(selfName);
            sendPayParam.setSelfRaisePhone(selfPhone);
            sendPayParam.setSelfRaiseAddress(selfAddress);
            // The address screen returns a refreshed order entity, which replaces the one read in
            // init.
            confirmOrder = (ConfirmOrderEntity) data.getSerializableExtra(getString(R.string.confirmOrderentity));
            errorGoodsList = (List<ErrorGoodsInfo>) data.getSerializableExtra(("NO_GOODS_LIST"));
            // 校验是否卖光了
            storeSufficient = confirmOrder.getStoreSufficient() == 0;
            // A non-empty error goods list forces storeSufficient to true regardless of the order
            // flag.
            if (!errorGoodsList.isEmpty()) {
                storeSufficient = true;
            }

            // The old pickup year and time are cleared so initRaiseTime with covert false computes
            // a fresh default for the new address.
            sendPayParam.setSelfYear("");
            sendPayParam.setSelfRaiseTime(null);
            initRaiseTime(storeSufficient, false);
            rlSelfRaisingTime.setVisibility(View.VISIBLE);
            // When goods are unavailable at the chosen point, the result is returned at once
            // through the usual self-pickup checks.
            if (!errorGoodsList.isEmpty()) {
                returnResult();
            }

        } catch (Exception e) {
        }
    }

    private void onBackClicked(View it) {
        finish();
    }

    /**
     * limitLine becomes "20" only when all three values are within bounds, e.g. 3.50, 2.00 and
     * 1500.00; any value above its bound keeps the shipping address limit line.
     */
    private void checkVolumeLimit() {
        if (Double.valueOf(maxLength) <= 4 && Double.valueOf(totalVolume) <= 5 && Double.valueOf(totalWeight) <= 2000) {
            limitLine = "20";
        }
    }

    /**
     * Account pay shows the quota lines; the new pay name goes into payModelChoosen and
     * sendPayParam, and the delivery grid is redrawn with it.
     */
    public void onPayModelSelected(ConfirmOrderEntity.PayModelListBean it) {
        if (PayType.account_pay.getPayType().equals(it.getPayType())) {
            setPayToastVisibility(View.VISIBLE);
        } else {
            setPayToastVisibility(View.GONE);
        }
        if (payModelChoosen != null) {
            payModelChoosen.setPayName(it.getPayName());
        }
        sendPayParam.setOnlinePay(it.getPayName());
        deliverWayAdapter.notifyDataSetChanged();
    }

    public void setPayToastVisibility(int visible) {
        accountToast.setVisibility(visible);
        accountPayNum.setVisibility(visible);
        if (visible == View.VISIBLE && confirmOrder != null
                && confirmOrder.getShowQuota() != null && !confirmOrder.getShowQuota().isEmpty()
        ) {
            // The quota is shown only when the order provides a non-empty value, rounded to two
            // places.
            accountPayNum.setText("可用额度：" + StringUtils.roundByScale(Double.valueOf(confirmOrder.getShowQuota()), 2) + "元");
        }
    }

    /**
     * arrived true shows the self-pickup panel, hides freight and rebuilds the pickup time with
     * covert true; b true also redraws the pay grid.
     */
    public void switchSendMode(boolean arrived, boolean b) {
        if (arrived) {
            addressTimeRaise.setVisibility(View.VISIBLE);
            timeRl.setVisibility(View.GONE);
            sendFreightNum.setVisibility(View.GONE);
            initRaiseTime(storeSufficient, true);
        } else {
            sendFreightNum.setVisibility(View.VISIBLE);
            addressTimeRaise.setVisibility(View.GONE);
            timeRl.setVisibility(View.VISIBLE);
        }
        if (b) {
            payModelAdapter.notifyDataSetChanged();
        }
    }

    void initRaiseTime(Boolean isCurrent, Boolean covert) {
        // Builds the default pickup date from storeSufficient and server time; raiseBeans and
        // raiseAddresses are then read from the helper.
        String year = DeliveryTimeHelper.INSTANCE.getRaiseDate(isCurrent, serverTime, PaySendTypeTimeActivity.this);
        raiseBeans = DeliveryTimeHelper.INSTANCE.getRaiseBeans();

        if (confirmOrder.getSelfAddressModel() == null) {
            infoUserChange.setZtTime("");
        }
        // Text priority: with no address and covert, the year is cleared and the text left as is;
        // with covert and a stored non-placeholder time, that time is reused; otherwise the date
        // plus "上午" or "下午" is used, depending on the first raise bean's current-day-noon flag.
        if (confirmOrder.getSelfAddressModel() == null && covert) {
            sendPayParam.setSelfYear("");
        } else if (sendPayParam.getSelfRaiseTime() != null && !getString(R.string.place_choice_raise_time).equals(sendPayParam.getSelfRaiseTime()) && covert) {
            selfRaisingTime.setText(sendPayParam.getSelfRaiseTime());
        } else {
            if (raiseBeans != null && raiseBeans.get(0) != null && raiseBeans.get(0).isChoiceCurrentDayNoon()) {
                selfRaisingTime.setText(year + " 上午");
            } else {
                selfRaisingTime.setText(year + " 下午");
            }
        }
        // A previous pickup time passed in by the caller wins when covert is true; it was emptied
        // above if there is no pickup address.
        if (infoUserChange.getZtTime() != null && !infoUserChange.getZtTime().equals("") && covert) {
            selfRaisingTime.setText(infoUserChange.getZtTime());
        }
        // Whatever text ends up shown becomes sendPayParam's pickup time.
        sendPayParam.setSelfRaiseTime(selfRaisingTime.getText().toString());

        // Address setup and listeners run only when the order has a self-take address list; the
        // list is copied for the address picker.
        if (confirmOrder != null && confirmOrder.getSelfTakeAddressList() != null) {
            ArrayList<AccountAddress> raiseAddress = new ArrayList<>(confirmOrder.getSelfTakeAddressList());
            selfAddress = null;
            if (confirmOrder.getSelfAddressModel() == null) {
                sendPayParam.setSelfRaiseAddress(confirmOrder.getSelfAddressModel());
            } else {
                selfRaisingAddress.setText("".equals(confirmOrder.getSelfAddressModel().getAdd_alias()) ? "" : confirmOrder.getSelfAddressModel().getAdd_alias() + "自提点");
                sendPayParam.setSelfRaiseAddress(confirmOrder.getSelfAddressModel());
            }
            if (confirmOrder.getSelfAddressModel() != null) {

                selfAddress = confirmOrder.getSelfAddressModel();
            }
            if (infoUserChange.getSelfYear() != null) {
                sendPayParam.setSelfYear(infoUserChange.getSelfYear());
            }

            RaiseBean raiseBean = null;
            // With covert true the time view's current selection feeds the view again; otherwise
            // the shown text does.
            if (covert) {
                raiseBean = selfRaiseTimeView.getRaisBean();
            }
            String timeStr = null;
            if (raiseBean != null && raiseBean.getTimeStringNoonOrAfter() == null && raiseBean.getTimeString() != null) {
                timeStr = raiseBean.getTimeString();
            } else if (raiseBean != null && raiseBean.getTimeStringNoonOrAfter() != null && raiseBean.getTimeString() != null) {
                timeStr = raiseBean.getTimeString() + raiseBean.getTimeStringNoonOrAfter();
            } else {
                timeStr = selfRaisingTime.getText().toString();
            }

            raiseAddresses = DeliveryTimeHelper.INSTANCE.getRaiseAddresses();

            selfRaiseTimeView.bind(this, timeStr, serverTime, raiseBeans, raiseAddresses);
            // Each call replaces the previous click listeners, so they always use the current
            // fields; exceptions while starting the picker are ignored.
            rlSelfRaisingAddress.setOnClickListener(it -> {
                try {
                    SelfRaiseAddressActivity.Companion.start(this,
                            raiseAddress,
                            selfAddress,
                            jsonData,
                            confirmOrder.getShippingAddressModel(),
                            sendPayParam
                    );
                } catch (Exception e) {
                }

            });
            rlSelfRaisingTime.setOnClickListener(it -> {
                // The time picker opens only after a pickup address exists; otherwise a toast asks
                // for the address first.
                if (confirmOrder.getSelfAddressModel() != null) {
                    SelfRaiseTimeActivity.start(this,
                            selfRaisingTime.getText().toString(),
                            serverTime, raiseBeans, raiseAddresses);
                } else {
                    ToastUtil.INSTANCE.showToast(
                            getString(R.string.place_first_choice_raise_address)
                    );
                }
            });
        }
    }

    /**
     * Unlike parseSendTime there is no 12–22 char branch, so such values only update sendTime; the
     * value is always stored.
     */
    public void setSendTime(String time) {
        if (time.length() > 22) {
            sendPayParam.setAm(time.substring(12, 23));
            sendPayParam.setToday(time.substring(0, 11));
            sendPayParam.setYear_month_day(time);
        } else if (time.length() == 11) {
            sendPayParam.setToday(time);
        }
        sendTime = time;
    }

    /**
     * Keeps a pickup year already chosen and fills only a null or empty one.
     */
    public void setSelfYearIfEmpty(String yearTime) {
        if (sendPayParam.getSelfYear() == null || "".equals(sendPayParam.getSelfYear())) {
            sendPayParam.setSelfYear(yearTime);
        }
    }

    public void setXfsSendEnabled(Boolean xfsSendEnabled) {
        this.xfsSendEnabled = xfsSendEnabled;
    }

    public void hideCommitArrow() {
        rightArrow.setVisibility(View.INVISIBLE);
    }

    /**
     * Passes the current limitLine and serverTime, so later calls see any value set by
     * checkVolumeLimit or setLimitLine.
     */
    public void setSendTimeView(String goodsDetailSendTimeRestriction, boolean isXfs) {
        xfsSendTimeView.setChoiceMode(goodsDetailSendTimeRestriction, isXfs, limitLine, serverTime);
    }

    public void setLimitLine(String limitLine) {
        this.limitLine = limitLine;
    }

    @Override
    public void logic() {
    }
}
