/*
 * Shows an order's self-pickup section: a display-only Baidu map with a click-catching mask over
 * it, the pickup point's name and address with distance, the contact name and phone, and the
 * pickup time. bindAddress fills the text and calls showRouteOrMarker, which draws either a single
 * destination marker or a driving route starting from the coordinates stored by setCoordinates, so
 * setCoordinates must run before bindAddress for a route to appear. bindOrderEntity wires the
 * click handlers that open the address picker, query or open the time picker, and open a Flutter
 * map page. Pickup-time state lives in selfTakeTime, set by setSelfTakeTimeData and by
 * TimeSelectCallback, which also forwards results to reGetSelfTakeTimeCallback.
 */
package com.lorvato.fsyuncai.order.widget.order;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import overlay.DrivingRouteOverlay;

import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BaiduMapOptions;
import com.baidu.mapapi.map.BitmapDescriptor;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.MapStatusUpdate;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.MarkerOptions;
import com.baidu.mapapi.map.UiSettings;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.route.BikingRouteResult;
import com.baidu.mapapi.search.route.DrivingRouteLine;
import com.baidu.mapapi.search.route.DrivingRoutePlanOption;
import com.baidu.mapapi.search.route.DrivingRouteResult;
import com.baidu.mapapi.search.route.IndoorRouteResult;
import com.baidu.mapapi.search.route.MassTransitRouteResult;
import com.baidu.mapapi.search.route.OnGetRoutePlanResultListener;
import com.baidu.mapapi.search.route.PlanNode;
import com.baidu.mapapi.search.route.RoutePlanSearch;
import com.baidu.mapapi.search.route.TransitRouteResult;
import com.baidu.mapapi.search.route.WalkingRouteResult;
import com.dalnevio.repo.art.uitls.ToastUtil;
import com.lorvato.fsyuncai.logic.data.AccountAddress;
import com.lorvato.fsyuncai.order.databinding.LayoutOrderZtBinding;
import com.lorvato.fsyuncai.order.entity.ConfirmOrderEntity;
import com.lorvato.fsyuncai.order.entity.InfoUserChangeEntity;
import com.lorvato.fsyuncai.order.entity.SelfTakeTimeData;
import com.lorvato.fsyuncai.order.ui.balance.SelfTakeTimeHelper;
import com.lorvato.fsyuncai.order.ui.balance.payandsendtype.SelfRaiseTimeActivity;
import com.lorvato.fsyuncai.order.ui.balance.payandsendtype.address.SelfRaiseAddressActivity;

import app.common.callback.AppNavigator;
import app.ext.StringExtKt2;
import app.network2.ClickThrottle;

import dimen.DimenConvert;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.text.StringsKt;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * 订单自提信息布局：展示自提点地图、地址、联系人与自提时间，并处理相关点击交互。
 */
public final class OrderZTLayout extends LinearLayout {

    /**
     * Inflated and attached to this layout in the constructor; all text updates and click wiring
     * go through its views.
     */
    @NotNull
    public final LayoutOrderZtBinding viewBinding;

    /**
     * Last pickup time passed to setSelfTakeTimeData; the time row's click reads its
     * selfPickupTime to decide whether to query the time first or open the picker directly.
     */
    @Nullable
    public SelfTakeTimeData selfTakeTime;

    /**
     * Created in initMapView and added into rlMap; every map call null-checks it and its BaiduMap.
     */
    @Nullable
    public MapView mapView;

    /**
     * Plain view stacked over mapView inside rlMap so taps reach a click listener, since the map
     * itself has all gestures turned off.
     */
    @Nullable
    public View mapMask;

    /**
     * Route start coordinates set by setCoordinates; a value of 0 means unset and makes
     * showRouteOrMarker fall back to a marker.
     */
    public double latitude;
    public double longitude;

    /**
     * Notified by TimeSelectCallback each time a queried pickup time arrives.
     */
    @Nullable
    public SelfTakeTimeCallback reGetSelfTakeTimeCallback;

    /**
     * Address from the last non-null bindAddress call; passed to the picker as the current
     * selection and read by the map mask for its page parameters. A null bindAddress leaves it
     * unchanged.
     */
    @Nullable
    public AccountAddress selectedAddress;

    /**
     * @param context 上下文
     */
    public OrderZTLayout(@NotNull Context context) {
        // Both shorter constructors delegate down to the three-argument one.
        this(context, null);
    }

    public OrderZTLayout(@NotNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Uses vertical orientation and full-width, wrap-content params with a 1dp top margin, then
     * inflates the binding attached to this view. initMapView must come after inflation because it
     * adds views into viewBinding.rlMap.
     */
    public OrderZTLayout(@NotNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(VERTICAL);
        LayoutParams params = new LayoutParams(
                LayoutParams.MATCH_PARENT,
                LayoutParams.WRAP_CONTENT
        );
        params.topMargin = DimenConvert.dp2px(1f);
        setLayoutParams(params);
        viewBinding = LayoutOrderZtBinding.inflate(
                LayoutInflater.from(context),
                this,
                true
        );
        initMapView();
    }

    /**
     * Receives pickup time data after it is re-fetched; registered through
     * setReGetSelfTakeTimeCallback.
     */
    public interface SelfTakeTimeCallback {
        void onTimeSelected(@NotNull SelfTakeTimeData data);
    }

    /**
     * 仅展示地图与选择提示文案。
     */
    public final void showMapOnly() {
        // Used when no address is bound; showInfoPanel sets the opposite visibilities.
        viewBinding.tvSelectTip.setVisibility(VISIBLE);
        viewBinding.tvStoreName.setVisibility(GONE);
        viewBinding.tvStoreAddress.setVisibility(GONE);
    }

    /**
     * 设置路线起点坐标。
     *
     * @param pickLng 起点经度
     * @param pickLat 起点纬度
     */
    public final void setCoordinates(@Nullable Object pickLng, @Nullable Object pickLat) {
        try {
            // Values are stringified and parsed, with 0 for null or unparsable input; for example
            // "113.26" becomes 113.26 and null becomes 0, which showRouteOrMarker treats as no
            // start point.
            longitude = StringExtKt2.parseDoubleOr(pickLng == null ? null : pickLng.toString(), 0d);
            latitude = StringExtKt2.parseDoubleOr(pickLat == null ? null : pickLat.toString(), 0d);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Centers the map on the destination, then replaces every overlay with one flat,
     * half-transparent marker. Clearing first keeps an earlier marker or route from staying on the
     * map. moveMapCenter takes latitude first, so the arguments are swapped here.
     */
    public final void showEndMarker(double dstLng, double dstLat) {
        moveMapCenter(dstLat, dstLng);
        LatLng point = new LatLng(dstLat, dstLng);
        BitmapDescriptor bitmap = BitmapDescriptorFactory.fromAssetWithDpi("Icon_end.png");
        MarkerOptions option = new MarkerOptions()
                .position(point)
                .icon(bitmap)
                .draggable(true)
                .flat(true)
                .alpha(0.5f);
        if (mapView != null) {
            BaiduMap map = mapView.getMap();
            if (map != null) {
                map.clear();
            }
        }
        if (mapView != null) {
            BaiduMap map = mapView.getMap();
            if (map != null) {
                map.addOverlay(option);
            }
        }
    }

    /**
     * The search runs asynchronously: the request is sent at the end of this method, and only the
     * driving-result callback acts on the reply; the other route types are ignored.
     */
    public final void drawDrivingRoute(double dstLng, double dstLat) {
        moveMapCenter(dstLat, dstLng);
        RoutePlanSearch routePlanSearch = RoutePlanSearch.newInstance();
        routePlanSearch.setOnGetRoutePlanResultListener(new OnGetRoutePlanResultListener() {
            @Override
            public void onGetWalkingRouteResult(WalkingRouteResult walkingRouteResult) {

            }

            @Override
            public void onGetTransitRouteResult(TransitRouteResult transitRouteResult) {

            }

            @Override
            public void onGetMassTransitRouteResult(MassTransitRouteResult massTransitRouteResult) {

            }

            @Override
            public void onGetDrivingRouteResult(DrivingRouteResult drivingRouteResult) {
                // The map is cleared before drawing so a previous marker or route does not remain
                // under the new one.
                BaiduMap map = mapView != null ? mapView.getMap() : null;
                if (mapView != null) {
                    BaiduMap mapClear = mapView.getMap();
                    if (mapClear != null) {
                        mapClear.clear();
                    }
                }
                DrivingRouteOverlay drivingRouteOverlay = new DrivingRouteOverlay(map);
                // Only the first returned route line is drawn; when the result or its lines are
                // missing, the map stays cleared with nothing on it.
                if (drivingRouteResult != null && drivingRouteResult.getRouteLines() != null) {
                    Integer size = drivingRouteResult.getRouteLines() != null ? drivingRouteResult.getRouteLines().size() : null;
                    if (size > 0) {
                        DrivingRouteLine routeLine = drivingRouteResult.getRouteLines().get(0);
                        // 为BaiduMap对象设置路线数据
                        drivingRouteOverlay.setData(routeLine);
                        // 在地图上绘制DrivingRouteOverlay
                        drivingRouteOverlay.addToMap();
                        // 设置与地图边缘的间隔
                        drivingRouteOverlay.zoomToSpanPaddingBounds(10, 130, 10, 10);
                    }
                }
            }

            @Override
            public void onGetIndoorRouteResult(IndoorRouteResult indoorRouteResult) {

            }

            @Override
            public void onGetBikingRouteResult(BikingRouteResult bikingRouteResult) {

            }
        });
        // The start point comes from the latitude and longitude fields, so it reflects whatever
        // setCoordinates stored last.
        PlanNode stNode = PlanNode.withLocation(new LatLng(latitude, longitude));
        PlanNode enNode = PlanNode.withLocation(new LatLng(dstLat, dstLng));
        routePlanSearch.drivingSearch(new DrivingRoutePlanOption().from(stNode).to(enNode));
    }

    /**
     * 展示自提点名称与地址。
     */
    public final void showInfoPanel() {
        viewBinding.tvSelectTip.setVisibility(GONE);
        viewBinding.tvStoreName.setVisibility(VISIBLE);
        viewBinding.tvStoreAddress.setVisibility(VISIBLE);
    }

    /**
     * Stores the data and shows formatText exactly as given; both may be null.
     */
    public final void setSelfTakeTimeData(
            @Nullable SelfTakeTimeData value,
            @Nullable String formatText
    ) {
        selfTakeTime = value;
        viewBinding.tvTakeTime.setText(formatText);
    }

    /**
     * Bit 2 of page replaces the text with an empty string before delegating; for example, page 2
     * or 3 shows "", while page 1 shows formatStr.
     */
    public static void setSelfTakeTimeDataDefault(
            OrderZTLayout orderZTLayout,
            SelfTakeTimeData value,
            String formatStr,
            int page,
            Object o
    ) {
        if ((page & 2) != 0) {
            formatStr = "";
        }
        orderZTLayout.setSelfTakeTimeData(value, formatStr);
    }

    @Nullable
    public final MapView getMap() {
        return mapView;
    }

    /**
     * 绑定自提地址并更新地图展示。
     *
     * @param billAddress 地址对象
     * @param name        联系人姓名
     * @param mobile      联系电话
     */
    @SuppressLint("SetTextI18n")
    public final void bindAddress(
            @Nullable AccountAddress billAddress,
            @NotNull String name,
            @NotNull String mobile
    ) {
        // The null path clears all five text views and switches to the map-only layout, but leaves
        // selectedAddress and rlMap visibility as they were.
        if (billAddress == null) {
            viewBinding.tvStoreName.setText("");
            viewBinding.tvStoreAddress.setText("");
            viewBinding.tvTakeTime.setText("");
            viewBinding.tvPersonName.setText("");
            viewBinding.tvMobile.setText("");
            showMapOnly();
        } else {
            selectedAddress = billAddress;
            // Missing or unparsable coordinates become 0, and the map is shown only when both are
            // non-zero; for example, lng "113.3" with an empty lat gives lat 0, so neither the map
            // nor a route is shown.
            double lng = StringExtKt2.parseDoubleOr(billAddress.getLng(), 0d);
            double lat = StringExtKt2.parseDoubleOr(billAddress.getLat(), 0d);
            if (StringExtKt2.parseDoubleOr(billAddress.getLng(), 0d) != 0d &&
                    StringExtKt2.parseDoubleOr(billAddress.getLat(), 0d) != 0d) {
                viewBinding.rlMap.setVisibility(VISIBLE);
                showRouteOrMarker(lng, lat);
            }
            viewBinding.tvStoreName.setText(billAddress.getAdd_alias());
            // Joins province, city, area, street and detail with no separators, skipping any null
            // part.
            StringBuffer sb = new StringBuffer();
            if (billAddress.getProvinceName() != null) {
                sb.append(billAddress.getProvinceName());
            }
            if (billAddress.getCityName() != null) {
                sb.append(billAddress.getCityName());
            }

            if (billAddress.getAreaName() != null) {
                sb.append(billAddress.getAreaName());
            }
            if (billAddress.getStreetName() != null) {
                sb.append(billAddress.getStreetName());
            }
            if (billAddress.getDetail_address() != null) {
                sb.append(billAddress.getDetail_address());
            }
            try {
                // Distance is in meters. From 1 to 999 it is truncated, so 850.7 shows ", 850m".
                // At 0, below 0 or unparsable, the bare address is shown. From 1000 up it shows
                // kilometers to one decimal, so 2360 becomes ", 2.4km".
                double distance = StringExtKt2.parseDoubleOr(billAddress.getDistance(), 0d);
                if (distance < 1000) {
                    if (distance > 0) {
                        viewBinding.tvStoreAddress.setText(sb + ", " + ((int) distance) + "m");
                    } else {
                        viewBinding.tvStoreAddress.setText(sb);
                    }

                } else {
                    DecimalFormat df = new DecimalFormat("0.0");
                    viewBinding.tvStoreAddress.setText(sb + ", " + df.format(distance / 1000) + "km");
                }
            } catch (Exception e) {
                // If parsing or formatting throws, the raw distance string is shown with an "m"
                // suffix.
                viewBinding.tvStoreAddress.setText(sb + ", " + billAddress.getDistance() + "m");
            }

            // Name and mobile are set only on the non-null path; a null address clears them
            // instead.
            viewBinding.tvPersonName.setText(name);
            viewBinding.tvMobile.setText(mobile);
        }
    }

    /**
     * A zero on either start coordinate counts as no start point, so only the destination marker
     * is shown; otherwise a driving route is drawn from the stored start.
     */
    public final void showRouteOrMarker(double pickLng, double pickLat) {
        if (latitude == 0d || longitude == 0d) {
            showEndMarker(pickLng, pickLat);
        } else {
            drawDrivingRoute(pickLng, pickLat);
        }
    }

    /**
     * 根据订单信息初始化自提区域的交互逻辑。
     */
    public final void bindOrderEntity(
            @Nullable ConfirmOrderEntity orderEntity,
            @Nullable String payType,
            @NotNull InfoUserChangeEntity infoUserChangeEntity
    ) {
        // A null entity returns early, keeping any listeners from an earlier call.
        if (orderEntity == null) {
            return;
        }
        // The lists are copied so the click lambdas capture this snapshot of the entity's
        // addresses.
        ArrayList<AccountAddress> selfTakeAddressList = new ArrayList<>();
        ArrayList<AccountAddress> logisticsCenterAddressList = new ArrayList<>();
        selfTakeAddressList.addAll(orderEntity.getSelfTakeAddressList());
        logisticsCenterAddressList.addAll(orderEntity.getLogisticsCenterAddressList());
        // The address row, person name and mobile views all launch the same picker with the same
        // arguments; ClickThrottle drops rapid repeated taps.
        viewBinding.rlTakeAddress.setOnClickListener(v -> {
            if (ClickThrottle.isRapidClickNoReset()) {
                return;
            }
            SelfRaiseAddressActivity.Companion.launch(
                    getContext(),
                    selfTakeAddressList,
                    logisticsCenterAddressList,
                    selectedAddress,
                    payType,
                    orderEntity.getShippingAddressModel(),
                    infoUserChangeEntity.getSelfTakePerson(),
                    infoUserChangeEntity.getSelfTakePhoneNum(),
                    infoUserChangeEntity.getOnlinePay()
            );
        });
        // The time row needs a non-blank store name, so bindAddress must have set a pickup point
        // first; otherwise a toast asks the user to choose one. This handler has no click
        // throttle.
        viewBinding.rlTakeTime.setOnClickListener(v -> {
            CharSequence address = viewBinding.tvStoreName.getText();
            if (StringsKt.trim(address).length() == 0) {
                ToastUtil.INSTANCE.showToast("请先选择自提点");
                return;
            }
            CharSequence selfPickupTime = selfTakeTime != null ? selfTakeTime.getSelfPickupTime() : null;
            // With no pickup time yet, the time is queried and handled by TimeSelectCallback;
            // otherwise the picker opens with the current time.
            if (selfPickupTime == null || selfPickupTime.length() == 0) {
                SelfTakeTimeHelper.companion.getInstance().querySelfTakeTime(orderEntity, true,
                        new TimeSelectCallback(this));
            } else {
                openSelfRaiseTime(selfTakeTime != null ? selfTakeTime.getSelfPickupTime() : null);
            }
        });
        viewBinding.tvPersonName.setOnClickListener(v -> {
            if (ClickThrottle.isRapidClickNoReset()) {
                return;
            }
            SelfRaiseAddressActivity.Companion.launch(
                    getContext(),
                    selfTakeAddressList,
                    logisticsCenterAddressList,
                    selectedAddress,
                    payType,
                    orderEntity.getShippingAddressModel(),
                    infoUserChangeEntity.getSelfTakePerson(),
                    infoUserChangeEntity.getSelfTakePhoneNum(),
                    infoUserChangeEntity.getOnlinePay()
            );
        });
        viewBinding.tvMobile.setOnClickListener(v -> {
            if (ClickThrottle.isRapidClickNoReset()) {
                return;
            }
            SelfRaiseAddressActivity.Companion.launch(
                    getContext(),
                    selfTakeAddressList,
                    logisticsCenterAddressList,
                    selectedAddress,
                    payType,
                    orderEntity.getShippingAddressModel(),
                    infoUserChangeEntity.getSelfTakePerson(),
                    infoUserChangeEntity.getSelfTakePhoneNum(),
                    infoUserChangeEntity.getOnlinePay()
            );
        });
        // initMapView always sets mapMask in the constructor, so this listener is attached. It
        // passes selfTakeId and selfTakeType as strings, which become "null" when no address is
        // selected.
        if (mapMask != null) {
            mapMask.setOnClickListener(v -> {
                Map<String, String> data = new HashMap<>();
                data.put("selfTakeId", String.valueOf(selectedAddress != null ? selectedAddress.getShip_add_id() : null));
                data.put("selfTakeType", String.valueOf(selectedAddress != null ? selectedAddress.getSelfTakeType() : null));
                AppNavigator.INSTANCE.openFlutterPage(null, false, data, "storeMapPage", false, false, 0);
            });
        }
    }

    /**
     * 设置重新获取自提时间后的回调。
     */
    public final void setReGetSelfTakeTimeCallback(@NotNull SelfTakeTimeCallback reGetSelfTakeTimeCallback) {
        this.reGetSelfTakeTimeCallback = reGetSelfTakeTimeCallback;
    }

    /**
     * Updates only the displayed text; selfTakeTime is not changed.
     */
    public final void setSelfTakeTime(@NotNull String showTime) {
        viewBinding.tvTakeTime.setText(showTime);
    }

    /**
     * Opens the time-picker activity, preselecting the given time string, which may be null.
     */
    public final void openSelfRaiseTime(String selfPickupTime) {
        SelfRaiseTimeActivity.Companion.start(getContext(), selfPickupTime);
    }


    /**
     * Function1 handed to querySelfTakeTime; it keeps a reference to the layout and applies the
     * queried result to it.
     */
    private static final class TimeSelectCallback extends Lambda implements Function1 {

        private final OrderZTLayout owner;

        public TimeSelectCallback(OrderZTLayout owner) {
            super(1);
            this.owner = owner;
        }

        @Override
        public Object invoke(Object o) {
            // Casts the generic argument and returns Unit, as Function1 requires.
            invoke((SelfTakeTimeData) o);
            return Unit.INSTANCE;
        }

        public final void invoke(@Nullable SelfTakeTimeData selfTakeTimeData) {
            // A null result is ignored. A modifyFlag of 20 enables the time row, and after the
            // data is stored and the callback notified, it opens the picker. Any other value,
            // including null, disables the row and hides its arrow.
            if (selfTakeTimeData != null) {
                owner.setTimeSelectEnable(selfTakeTimeData.getModifyFlag() != null && selfTakeTimeData.getModifyFlag() == 20);
                String formatText = SelfTakeTimeHelper.companion.getInstance().formatTimeText(selfTakeTimeData.getSelfPickupDate(), selfTakeTimeData.getWeekStr(), selfTakeTimeData.getAmPm(), selfTakeTimeData.getSelfRequested());
                owner.setSelfTakeTimeData(selfTakeTimeData, formatText);
                SelfTakeTimeCallback callback = owner.reGetSelfTakeTimeCallback;
                if (callback != null) {
                    callback.onTimeSelected(selfTakeTimeData);
                }
                if (selfTakeTimeData.getModifyFlag() != null && selfTakeTimeData.getModifyFlag() == 20) {
                    owner.openSelfRaiseTime(selfTakeTimeData.getSelfPickupTime());
                }
            }
        }
    }

    /**
     * INVISIBLE keeps the arrow's space, so the row layout does not shift when editing is toggled.
     */
    public final void setTimeSelectEnable(boolean enable) {
        viewBinding.rlTakeTime.setEnabled(enable);
        viewBinding.arrowRight2.setVisibility(enable ? VISIBLE : INVISIBLE);
    }

    public final void initMapView() {
        // Every gesture is turned off through both the options and the UiSettings, so the map only
        // displays; taps are handled by mapMask.
        BaiduMapOptions options = new BaiduMapOptions();
        options.scaleControlEnabled(false);
        options.zoomControlsEnabled(false);
        options.zoomGesturesEnabled(false);
        options.scrollGesturesEnabled(false);
        options.rotateGesturesEnabled(false);
        mapView = new MapView(getContext(), options);
        if (mapView != null) {
            BaiduMap map = mapView.getMap();
            if (map != null) {
                UiSettings uiSettings = map.getUiSettings();
                if (uiSettings != null) {
                    uiSettings.setAllGesturesEnabled(false);
                }
            }
        }
        LinearLayout.LayoutParams mapParams = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.MATCH_PARENT
        );
        mapView.setLayoutParams(mapParams);
        viewBinding.rlMap.addView(mapView);

        // 覆盖在地图上的视图，用于接收点击
        mapMask = new View(getContext());
        mapMask.setLayoutParams(mapParams);
        viewBinding.rlMap.addView(mapMask);
    }

    /**
     * Only the center changes; the zoom level stays as it was.
     */
    public final void moveMapCenter(double dstLat, double dstLng) {
        MapStatusUpdate update = MapStatusUpdateFactory.newLatLng(new LatLng(dstLat, dstLng));
        if (mapView != null) {
            BaiduMap map = mapView.getMap();
            if (map != null) {
                map.setMapStatus(update);
            }
        }
    }

    /**
     * Gives callers direct access to the pickup-time text view.
     */
    @NotNull
    public final TextView getSelfTakeTimeView() {
        return viewBinding.tvTakeTime;
    }

}
