/*
 * Builds the request body for the expected-delivery-time query from the confirm-order data and
 * sends it through the shared HttpManager; ExpectedDeliveryTimeCallback then delivers the parsed
 * result. buildRequestBody uses selectDeliverWay to pick the deliver way whose code matches the
 * order's chosen code, converts the shipping address with toAddressModel and fills missing values
 * with defaults. Both the selection and the body build write back into the order's own
 * DeliverWayBean, setting its chosen flag and its prescription. One instance is created lazily and
 * reached through Companion.getInstance, and formatShowTime renders a returned date and time for
 * display.
 */
package com.lorvato.fsyuncai.order.ui.balance;

import app.agreement.DebugLog;

import app.order.network.ExpectedDeliveryTimeRequest;

import app.agreement.DateUtils;

import com.dalnevio.repo.art.common.listener.BaseCommonInterfaceWithDialog;
import com.lorvato.fsyuncai.logic.data.AccountAddress;
import com.lorvato.fsyuncai.order.entity.ConfirmOrderEntity;
import com.lorvato.fsyuncai.order.entity.ExpectedDeliveryTimeBean;
import com.lorvato.fsyuncai.order.entity.ExpectedDeliveryTimeData;
import com.lorvato.fsyuncai.order.service.body.AddressModel;
import com.lorvato.fsyuncai.order.service.body.GetExpectedDeliveryTimeBody;

import http.HttpManager;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * 查询期望送达时间的辅助类
 * 主要用于确认订单页面查询期望送达时间
 */
public final class ExpectedDeliveryTimeHelper {

    public static final Companion companion = new Companion(null);
    /**
     * SYNCHRONIZED mode runs the factory at most once, even when several threads ask for the
     * instance at the same time.
     */
    public static final Lazy<ExpectedDeliveryTimeHelper> lazyInstance = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, ExpectedDeliveryTimeHelperFactory.INSTANCE);

    /**
     * 查询期望送达时间
     * @param confirmOrderEntity 确认订单数据
     * @param showError 是否显示错误信息
     * @param returnData 期望送达时间数据
     */
    public void queryExpectedDeliveryTime(@NotNull ConfirmOrderEntity confirmOrderEntity, boolean showError, @NotNull Function1<? super ExpectedDeliveryTimeBean, Unit> returnData) {
        // When no deliver way matches, this returns without calling returnData, so the caller gets
        // no callback at all.
        GetExpectedDeliveryTimeBody body = buildRequestBody(confirmOrderEntity);
        if (body == null) return;
        ExpectedDeliveryTimeRequest request = new ExpectedDeliveryTimeRequest(body);
        BaseCommonInterfaceWithDialog dialog = new BaseCommonInterfaceWithDialog(null, null);
        HttpManager.Companion.getInstance().request(request, new ExpectedDeliveryTimeCallback(returnData, showError, dialog));
    }

    /**
     * Returns null only when the order's chosen deliver code matches no entry in its deliver way
     * list; every other missing value is replaced by a default.
     */
    public GetExpectedDeliveryTimeBody buildRequestBody(ConfirmOrderEntity confirmOrderEntity) {
        // 配送限制
        String limitLine = "20";
        if (confirmOrderEntity.getShippingAddressModel() != null) {
            AccountAddress accountAddress = confirmOrderEntity.getShippingAddressModel();
            // Falls back to "20" when there is no shipping address or its limit line is null.
            limitLine = accountAddress.getLimitLine() == null ? limitLine : accountAddress.getLimitLine();
        }
        // 获取选中的配送方式
        String defaultDeliverCode = confirmOrderEntity.getDeliverWay();
        ArrayList<ConfirmOrderEntity.DeliverWayBean> deliverWayBeanList = confirmOrderEntity.getDeliverWayList();
        ConfirmOrderEntity.DeliverWayBean deliverWayBean = selectDeliverWay(defaultDeliverCode, deliverWayBeanList);
        if (deliverWayBean == null) return null;
        // 配送类型
        String limitType = "20";
        if (deliverWayBean.getSpecialLineCode() == null || deliverWayBean.getSpecialLineCode().length() == 0) {
            limitType = "10";
        }
        // 专线编码和专线 prescription 都不为空时，使用专线的 prescription
        if (!(deliverWayBean.getSpecialLineCode() == null || deliverWayBean.getSpecialLineCode().length() == 0 || deliverWayBean.getSpecialLinePrescription() == null || deliverWayBean.getSpecialLinePrescription().length() == 0)) {
            // This overwrites the prescription stored on the order's own bean, so later reads of
            // getPrescription on that bean also return the special line value.
            deliverWayBean.setPrescription(deliverWayBean.getSpecialLinePrescription());
        }
        String prescriptionType = deliverWayBean.getPrescription();

        // 收货地址信息
        AddressModel addressModel = confirmOrderEntity.getShippingAddressModel() == null ? new AddressModel() : toAddressModel(confirmOrderEntity.getShippingAddressModel());
        // 配送方式编码
        String limitCode = deliverWayBean.getCode();
        // 总体积
        String volume = confirmOrderEntity.getGoodTotalVolume();
        // Null volume, weight, length and arrival cycle are sent as "0", and a null truck shift or
        // last delivery date below becomes an empty string.
        volume = volume == null ? "0" : volume;
        // 总重量
        String weight = confirmOrderEntity.getGoodTotalWeight();
        weight = weight == null ? "0" : weight;
        // 最大长度
        String length = confirmOrderEntity.getMaxLength();
        length = length == null ? "0" : length;
        // 最大到货周期
        String arrivalCycle = confirmOrderEntity.getMaxArrivalCycle();
        arrivalCycle = arrivalCycle == null ? "0" : arrivalCycle;
        // 班次
        String truckShift = deliverWayBean.getTruckShift();
        truckShift = truckShift == null ? "" : truckShift;
        // 最后配送日期
        String lastDeliveryDate = deliverWayBean.getLastDeliveryDate();
        lastDeliveryDate = lastDeliveryDate == null ? "" : lastDeliveryDate;

        // 最后一个参数使用默认值
        return new GetExpectedDeliveryTimeBody(
                limitLine,
                prescriptionType,
                limitCode,
                volume,
                weight,
                length,
                arrivalCycle,
                limitType,
                truckShift,
                lastDeliveryDate,
                addressModel);
    }

    /**
     * 选中默认配送方式
     * @param defaultDeliverCode 默认配送方式编码
     * @param beanList 配送方式列表
     * @return 选中的配送方式
     */
    @Nullable
    public ConfirmOrderEntity.DeliverWayBean selectDeliverWay(@NotNull String defaultDeliverCode, @NotNull List<? extends ConfirmOrderEntity.DeliverWayBean> beanList) {
        // Returns the first bean whose code equals defaultDeliverCode and marks it chosen. Beans
        // before it keep their flags, so an earlier choice can stay marked. An empty list or no
        // match gives null.
        for (ConfirmOrderEntity.DeliverWayBean deliverWayBean : beanList) {
            if (Intrinsics.areEqual(deliverWayBean.getCode(), defaultDeliverCode)) {
                deliverWayBean.setChoossen(true);
                return deliverWayBean;
            }
        }
        return null;
    }

    @NotNull
    public AddressModel toAddressModel(@NotNull AccountAddress accountAddress) {
        // District maps to the area fields and street maps to the town fields.
        AddressModel addressModel = new AddressModel();
        addressModel.setProvinceId(accountAddress.getProvince_id());
        addressModel.setProvinceCode(accountAddress.getProvince_code());
        addressModel.setProvinceName(accountAddress.getProvinceName());
        addressModel.setCityId(accountAddress.getCity_id());
        addressModel.setCityCode(accountAddress.getCity_code());
        addressModel.setCityName(accountAddress.getCityName());
        addressModel.setAreaId(accountAddress.getDistrict_id());
        addressModel.setAreaCode(accountAddress.getDistrict_code());
        addressModel.setAreaName(accountAddress.getAreaName());
        addressModel.setTownId(accountAddress.getStreet_id());
        addressModel.setTownCode(accountAddress.getStreet_code());
        addressModel.setTownName(accountAddress.getStreetName());
        return addressModel;
    }

    @NotNull
    public String formatShowTime(@Nullable ExpectedDeliveryTimeData data) {
        // Formats the delivery date as year年month月day日 in the device locale and appends a space
        // and the delivery time. Any parse or format failure is logged, and the raw date and time
        // are joined instead. Null data gives an empty string.
        try {
            if (data == null) return "";
            SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy年MM月dd日", Locale.getDefault());
            return dateFormat.format(DateUtils.parseCalendar(data.getDeliveryDate()).getTime()) + " " + data.getDeliveryTime();
        } catch (Exception e) {
            DebugLog.logDebug("getShowTime" + e);
            return data.getDeliveryDate() + " " + data.getDeliveryTime();
        }
    }

    /**
     * Static access point for the lazily created singleton.
     */
    public static final class Companion {
        public Companion() {
        }

        @NotNull
        public final ExpectedDeliveryTimeHelper getInstance() {
            return ExpectedDeliveryTimeHelper.lazyInstance.getValue();
        }

        /**
         * Delegates to the no-argument constructor and ignores the marker.
         */
        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }

    /**
     * Exposes the lazy holder itself, whose value is created on first access.
     */
    public static final Lazy<ExpectedDeliveryTimeHelper> getLazyInstance() {
        return lazyInstance;
    }
}
