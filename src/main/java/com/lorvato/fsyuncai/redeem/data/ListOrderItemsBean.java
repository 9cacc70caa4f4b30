package com.lorvato.fsyuncai.redeem.data;

import java.io.Serializable;

import org.jetbrains.annotations.Nullable;

/**
 * Flat, mutable holder for one order line item: ids, counts, prices, points, SKU size figures, a
 * few text fields and two flags, each behind a getter and setter that store or return the value
 * with no checks. Most numbers are int, but init_sale_price, sale_price and used_points are
 * double, so sums that mix them with the int prices come out as double. Unset fields read as 0,
 * false or null, except spu_code, which starts as an empty string, and restricted, which starts at
 * 3. Implementing Serializable lets a serialized IntegralRecordEntity carry its list of these
 * items.
 */
public final class ListOrderItemsBean  implements Serializable{
    public final int getActivity_id() {
        return this.activity_id;
    }

    /**
     * Returns the rule text exactly as stored, or null if it was never set; nothing in this class
     * parses or checks it.
     */
    @Nullable
    public final String getActivity_rule() {
        return this.activity_rule;
    }

    public final int getActivity_type() {
        return this.activity_type;
    }

    /**
     * Held as an int, while used_points is a double, so points added and points used are kept in
     * different numeric types.
     */
    public final int getAdd_points() {
        return this.add_points;
    }

    public final int getArrival_cycle() {
        return this.arrival_cycle;
    }

    public final int getBuyyer_count() {
        return this.buyyer_count;
    }

    /**
     * Nothing here ties this count to can_returned_count, have_returned_count, maintaining_count
     * or receive_count. Each is set on its own, so keeping them consistent is up to whoever fills
     * the item.
     */
    public final int getCan_maintain_count() {
        return this.can_maintain_count;
    }

    public final int getCan_returned_count() {
        return this.can_returned_count;
    }

    /**
     * Held as a whole int, so a rate with a fractional part cannot be stored in this field.
     */
    public final int getCategory_discount_rate() {
        return this.category_discount_rate;
    }

    public final int getCategory_three_id() {
        return this.category_three_id;
    }

    @Nullable
    public final String getColor() {
        return this.color;
    }

    public final int getCost_price() {
        return this.cost_price;
    }

    public final int getCoupon_value() {
        return this.coupon_value;
    }

    @Nullable
    public final String getCustomer_name() {
        return this.customer_name;
    }

    public final int getDelivery_count() {
        return this.delivery_count;
    }

    public final int getDistribution_price() {
        return this.distribution_price;
    }

    public final int getFare() {
        return this.fare;
    }

    public final int getHave_returned_count() {
        return this.have_returned_count;
    }

    /**
     * Returns 0 when unset, so a 0 here cannot tell an item that was never filled from one whose
     * id really is 0.
     */
    public final int getId() {
        return this.id;
    }

    /**
     * A double, while original_price, price and retail_price are ints, so comparing them widens
     * the int side to double.
     */
    public final double getInit_sale_price() {
        return this.init_sale_price;
    }

    public final int getMaintaining_count() {
        return this.maintaining_count;
    }

    public final int getMember_id() {
        return this.member_id;
    }

    public final int getMerchant_id() {
        return this.merchant_id;
    }

    public final int getOccupy_store() {
        return this.occupy_store;
    }

    public final int getOccupy_virtual_store() {
        return this.occupy_virtual_store;
    }

    /**
     * A string, unlike the int id, and nothing here derives one from the other or checks that they
     * match.
     */
    @Nullable
    public final String getOrder_id() {
        return this.order_id;
    }

    public final int getOriginal_price() {
        return this.original_price;
    }

    public final int getPrice() {
        return this.price;
    }

    @Nullable
    public final String getProduct_code() {
        return this.product_code;
    }

    public final int getProduct_id() {
        return this.product_id;
    }

    @Nullable
    public final String getProduct_name() {
        return this.product_name;
    }

    @Nullable
    public final String getProduct_pic() {
        return this.product_pic;
    }

    public final int getPromotion_value() {
        return this.promotion_value;
    }

    public final int getReceive_count() {
        return this.receive_count;
    }

    /**
     * Returns 3 for an item whose value was never set, because the field starts at 3; only
     * setRestricted changes it.
     */
    public final int getRestricted() {
        return this.restricted;
    }

    public final int getRetail_price() {
        return this.retail_price;
    }

    /**
     * Double, while getPrice returns an int, so a comparison widens price to double; for example,
     * price 10 and sale_price 9.5 compare as 10.0 against 9.5.
     */
    public final double getSale_price() {
        return this.sale_price;
    }

    public final int getSale_type() {
        return this.sale_type;
    }

    public final int getShop_id() {
        return this.shop_id;
    }

    public final int getShop_occupy_store() {
        return this.shop_occupy_store;
    }

    @Nullable
    public final String getSku_code() {
        return this.sku_code;
    }

    /**
     * The size getters return whole ints, and volume is stored apart rather than worked out here.
     * For long 2, width 3 and height 4, getSku_volume returns whatever was set, not 24.
     */
    public final int getSku_height() {
        return this.sku_height;
    }

    public final int getSku_id() {
        return this.sku_id;
    }

    @Nullable
    public final String getSku_info() {
        return this.sku_info;
    }

    public final int getSku_long() {
        return this.sku_long;
    }

    public final int getSku_volume() {
        return this.sku_volume;
    }

    public final int getSku_weight() {
        return this.sku_weight;
    }

    public final int getSku_width() {
        return this.sku_width;
    }

    public final int getSpecify_price() {
        return this.specify_price;
    }

    /**
     * Returns an empty string, not null, until set; after setSpu_code(null) it returns null.
     */
    @Nullable
    public final String getSpu_code() {
        return this.spu_code;
    }

    public final int getSpu_id() {
        return this.spu_id;
    }

    @Nullable
    public final String getUnit_name() {
        return this.unit_name;
    }

    /**
     * A double, so fractional points survive here even though add_points is an int.
     */
    public final double getUsed_points() {
        return this.used_points;
    }

    public final int getWarehouse_id() {
        return this.warehouse_id;
    }

    /**
     * The getter drops the get prefix and keeps the field's is prefix; it returns false until
     * setItem_maintain_flag(true) is called.
     */
    public final boolean isItem_maintain_flag() {
        return this.isItem_maintain_flag;
    }

    /**
     * Reads the isItem_return_flag field, which defaults to false; its setter is
     * setItem_return_flag, without the is prefix.
     */
    public final boolean isItem_return_flag() {
        return this.isItem_return_flag;
    }

    /**
     * Like every setter in this class, it overwrites the field with no range check, so a negative
     * or zero id is stored as given.
     */
    public final void setActivity_id(int activity_id) {
        this.activity_id = activity_id;
    }

    public final void setActivity_rule(@Nullable String activity_rule) {
        this.activity_rule = activity_rule;
    }

    public final void setActivity_type(int activity_type) {
        this.activity_type = activity_type;
    }

    public final void setAdd_points(int add_points) {
        this.add_points = add_points;
    }

    public final void setArrival_cycle(int arrival_cycle) {
        this.arrival_cycle = arrival_cycle;
    }

    public final void setBuyyer_count(int buyyer_count) {
        this.buyyer_count = buyyer_count;
    }

    public final void setCan_maintain_count(int can_maintain_count) {
        this.can_maintain_count = can_maintain_count;
    }

    public final void setCan_returned_count(int can_returned_count) {
        this.can_returned_count = can_returned_count;
    }

    public final void setCategory_discount_rate(int category_discount_rate) {
        this.category_discount_rate = category_discount_rate;
    }

    public final void setCategory_three_id(int category_three_id) {
        this.category_three_id = category_three_id;
    }

    public final void setColor(@Nullable String color) {
        this.color = color;
    }

    public final void setCost_price(int cost_price) {
        this.cost_price = cost_price;
    }

    public final void setCoupon_value(int coupon_value) {
        this.coupon_value = coupon_value;
    }

    public final void setCustomer_name(@Nullable String customer_name) {
        this.customer_name = customer_name;
    }

    public final void setDelivery_count(int delivery_count) {
        this.delivery_count = delivery_count;
    }

    public final void setDistribution_price(int distribution_price) {
        this.distribution_price = distribution_price;
    }

    public final void setFare(int fare) {
        this.fare = fare;
    }

    public final void setHave_returned_count(int have_returned_count) {
        this.have_returned_count = have_returned_count;
    }

    public final void setId(int id) {
        this.id = id;
    }

    /**
     * Accepts any double, including NaN or infinity, and stores it unchanged.
     */
    public final void setInit_sale_price(double init_sale_price) {
        this.init_sale_price = init_sale_price;
    }

    /**
     * Named without the is prefix that the getter and field keep; both the getter and this setter
     * work on isItem_maintain_flag.
     */
    public final void setItem_maintain_flag(boolean isItem_maintain_flag) {
        this.isItem_maintain_flag = isItem_maintain_flag;
    }

    public final void setItem_return_flag(boolean isItem_return_flag) {
        this.isItem_return_flag = isItem_return_flag;
    }

    public final void setMaintaining_count(int maintaining_count) {
        this.maintaining_count = maintaining_count;
    }

    public final void setMember_id(int member_id) {
        this.member_id = member_id;
    }

    public final void setMerchant_id(int merchant_id) {
        this.merchant_id = merchant_id;
    }

    public final void setOccupy_store(int occupy_store) {
        this.occupy_store = occupy_store;
    }

    public final void setOccupy_virtual_store(int occupy_virtual_store) {
        this.occupy_virtual_store = occupy_virtual_store;
    }

    /**
     * Accepts null, after which getOrder_id returns null.
     */
    public final void setOrder_id(@Nullable String order_id) {
        this.order_id = order_id;
    }

    public final void setOriginal_price(int original_price) {
        this.original_price = original_price;
    }

    public final void setPrice(int price) {
        this.price = price;
    }

    public final void setProduct_code(@Nullable String product_code) {
        this.product_code = product_code;
    }

    public final void setProduct_id(int product_id) {
        this.product_id = product_id;
    }

    public final void setProduct_name(@Nullable String product_name) {
        this.product_name = product_name;
    }

    public final void setProduct_pic(@Nullable String product_pic) {
        this.product_pic = product_pic;
    }

    public final void setPromotion_value(int promotion_value) {
        this.promotion_value = promotion_value;
    }

    public final void setReceive_count(int receive_count) {
        this.receive_count = receive_count;
    }

    /**
     * Replaces the starting value of 3; a 0 passed here is kept as 0 and is not reset to 3.
     */
    public final void setRestricted(int restricted) {
        this.restricted = restricted;
    }

    public final void setRetail_price(int retail_price) {
        this.retail_price = retail_price;
    }

    public final void setSale_price(double sale_price) {
        this.sale_price = sale_price;
    }

    public final void setSale_type(int sale_type) {
        this.sale_type = sale_type;
    }

    public final void setShop_id(int shop_id) {
        this.shop_id = shop_id;
    }

    public final void setShop_occupy_store(int shop_occupy_store) {
        this.shop_occupy_store = shop_occupy_store;
    }

    public final void setSku_code(@Nullable String sku_code) {
        this.sku_code = sku_code;
    }

    public final void setSku_height(int sku_height) {
        this.sku_height = sku_height;
    }

    public final void setSku_id(int sku_id) {
        this.sku_id = sku_id;
    }

    public final void setSku_info(@Nullable String sku_info) {
        this.sku_info = sku_info;
    }

    public final void setSku_long(int sku_long) {
        this.sku_long = sku_long;
    }

    public final void setSku_volume(int sku_volume) {
        this.sku_volume = sku_volume;
    }

    public final void setSku_weight(int sku_weight) {
        this.sku_weight = sku_weight;
    }

    public final void setSku_width(int sku_width) {
        this.sku_width = sku_width;
    }

    public final void setSpecify_price(int specify_price) {
        this.specify_price = specify_price;
    }

    /**
     * Passing null replaces the empty-string default with null, so callers of getSpu_code must
     * handle both an empty string and null.
     */
    public final void setSpu_code(@Nullable String spu_code) {
        this.spu_code = spu_code;
    }

    public final void setSpu_id(int spu_id) {
        this.spu_id = spu_id;
    }

    public final void setUnit_name(@Nullable String unit_name) {
        this.unit_name = unit_name;
    }

    /**
     * Stores any double unchanged; for example, 2.5 stays 2.5 rather than being rounded to an int
     * as add_points would require.
     */
    public final void setUsed_points(double used_points) {
        this.used_points = used_points;
    }

    public final void setWarehouse_id(int warehouse_id) {
        this.warehouse_id = warehouse_id;
    }

    /**
     * The fields are declared after the accessors. Their int, double and boolean defaults of 0,
     * 0.0 and false apply to any item whose setters were never called.
     */
    private int activity_id;
    @Nullable
    private String activity_rule;
    private int activity_type;
    private int add_points;
    private int arrival_cycle;
    private int buyyer_count;
    private int can_maintain_count;
    private int can_returned_count;
    private int category_discount_rate;
    private int category_three_id;
    @Nullable
    private String color;
    private int cost_price;
    private int coupon_value;
    @Nullable
    private String customer_name;
    private int delivery_count;
    private int distribution_price;
    private int fare;
    private int have_returned_count;
    private int id;
    private double init_sale_price;
    /**
     * The field names keep the is prefix, while their setters do not.
     */
    private boolean isItem_maintain_flag;
    private boolean isItem_return_flag;
    private int maintaining_count;
    private int member_id;
    private int merchant_id;
    private int occupy_store;
    private int occupy_virtual_store;
    @Nullable
    private String order_id;
    private int original_price;
    private int price;
    @Nullable
    private String product_code;
    private int product_id;
    @Nullable
    private String product_name;
    @Nullable
    private String product_pic;
    private int promotion_value;
    private int receive_count;
    private int retail_price;
    private double sale_price;
    private int sale_type;
    private int shop_id;
    private int shop_occupy_store;
    @Nullable
    private String sku_code;
    private int sku_height;
    private int sku_id;
    @Nullable
    private String sku_info;
    private int sku_long;
    private int sku_volume;
    private int sku_weight;
    private int sku_width;
    private int specify_price;
    private int spu_id;
    @Nullable
    private String unit_name;
    private double used_points;
    private int warehouse_id;
    /**
     * One of only two fields with an initializer, so a new item reads an empty string here rather
     * than null.
     */
    @Nullable
    private String spu_code = "";
    /**
     * Starts at 3, the only non-zero numeric starting value in the class.
     */
    private int restricted = 3;
}
