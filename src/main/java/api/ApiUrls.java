/*
 * Holds the relative paths of the server endpoints the app calls, as static string constants
 * grouped by service prefix. They cover trade settle and submit with pre variants, store order
 * queries and delete-status updates, the DaiNa order lookups, materiel saving, order setup and
 * delivery and pickup time lookups. The paths carry no host or leading slash, so whatever builds a
 * request must supply the base and separator.
 */
package api;

import org.jetbrains.annotations.NotNull;

public final class ApiUrls {

    @NotNull
    public static final ApiUrls INSTANCE = new ApiUrls();

    @NotNull
    public static final String settleOrderPath = "trade/settleOrder";

    @NotNull
    public static final String submitOrderPath = "trade/submitOrder";

    @NotNull
    public static final String preSettleOrderPath = "trade/pre/settleOrder";

    @NotNull
    public static final String preSubmitOrderPath = "trade/pre/submitOrder";

    @NotNull
    public static final String queryStoreOrdersPath = "order/orderstore/queryStoreOrders";

    @NotNull
    public static final String orderDeleteStatusUpdatePath = "order/orderstore/orderDeleteStatusUpdate";

    @NotNull
    public static final String daiNaContractsPath = "order/DaiNa/contracts";

    @NotNull
    public static final String daiNaPurchaseMajorPath = "order/DaiNa/purchaseMajor";

    @NotNull
    public static final String daiNaApplicationFormsPath = "order/DaiNa/applicationForms";

    @NotNull
    public static final String daiNaStoreyPath = "order/DaiNa/storey";

    @NotNull
    public static final String daiNaStoreyMajorPath = "order/DaiNa/storeyMajor";

    @NotNull
    public static final String saveMaterielPath = "aproduct/materiel/saveMateriel";

    @NotNull
    public static final String queryOrderSetupPath = "membership/mainCustomer/queryOrderSetup";

    @NotNull
    public static final String expectedDeliveryTimePath = "baseservice/common/getExpectedDeliveryTime";

    @NotNull
    public static final String selfPickupTimePath = "baseservice/common/getSelfPickupTime";


}
