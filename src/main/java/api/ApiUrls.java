package api;

import zk.d;

/**
 * Endpoint paths have no leading slash, so they are taken relative to whatever base they are
 * joined to. All of them are static constants, so INSTANCE is not needed to read them.
 */
public final class ApiUrls {

    @d
    public static final ApiUrls INSTANCE = new ApiUrls();

    @d
    public static final String settleOrderPath = "trade/settleOrder";

    @d
    public static final String submitOrderPath = "trade/submitOrder";

    /**
     * The pre/ paths pair with settleOrder and submitOrder above.
     */
    @d
    public static final String preSettleOrderPath = "trade/pre/settleOrder";

    @d
    public static final String preSubmitOrderPath = "trade/pre/submitOrder";

    @d
    public static final String queryStoreOrdersPath = "order/orderstore/queryStoreOrders";

    @d
    public static final String orderDeleteStatusUpdatePath = "order/orderstore/orderDeleteStatusUpdate";

    @d
    public static final String daiNaContractsPath = "order/DaiNa/contracts";

    @d
    public static final String daiNaPurchaseMajorPath = "order/DaiNa/purchaseMajor";

    @d
    public static final String daiNaApplicationFormsPath = "order/DaiNa/applicationForms";

    @d
    public static final String daiNaStoreyPath = "order/DaiNa/storey";

    @d
    public static final String daiNaStoreyMajorPath = "order/DaiNa/storeyMajor";

    @d
    public static final String saveMaterielPath = "aproduct/materiel/saveMateriel";

    @d
    public static final String queryOrderSetupPath = "membership/mainCustomer/queryOrderSetup";

    @d
    public static final String expectedDeliveryTimePath = "baseservice/common/getExpectedDeliveryTime";

    @d
    public static final String selfPickupTimePath = "baseservice/common/getSelfPickupTime";


}
