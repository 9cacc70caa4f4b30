/*
 * Response body for the shopping cart, built on BaseResponse. It holds cart lines in three groups
 * (abnormal, need-inquiry and promotion), the coupon list, a minimum order value and the overall
 * selected and reduced totals. The two list groups hold arrays of ShoppingCartEntity, so one list
 * element can carry several lines. promotionProducts holds PromotionProductEntity objects, which
 * in turn hold their own lines.
 */
package com.lorvato.fsyuncai.logic.data;

import h5.BaseResponse;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.Nullable;

public final class ShoppingCart  extends BaseResponse {

    /**
     * Each element is an array of lines, and both the list and any element may be null.
     */
    @Nullable
    private ArrayList<ShoppingCartEntity[]> abnormalProducts;
    @Nullable
    private List<CouponsBean> coupons;
    /**
     * Primitive fields read 0 when nothing sets them, so a zero coupon price or total cannot be
     * told apart from a missing value.
     */
    private double fxCouponPrice;
    private int minOrderChange;
    @Nullable
    private ArrayList<ShoppingCartEntity[]> needInquiryProducts;//询价产品
    @Nullable
    private PromotionProductEntity[] promotionProducts;//营销活动
    private double reduceTotalPrice;//优惠价
    /**
     * Stored as a double, unlike the string selectedTotalPrice in PromotionProductEntity. Doubles
     * carry binary rounding error, so round before display or equality checks.
     */
    private double selectedTotalPrice;//总价

    @Nullable
    public final ArrayList<ShoppingCartEntity[]> getAbnormalProducts() {
        return abnormalProducts;
    }

    @Nullable
    public final List<CouponsBean> getCoupons() {
        return coupons;
    }

    public final double getFxCouponPrice() {
        return fxCouponPrice;
    }

    public final int getMinOrderChange() {
        return minOrderChange;
    }

    @Nullable
    public final ArrayList<ShoppingCartEntity[]> getNeedInquiryProducts() {
        return needInquiryProducts;
    }

    @Nullable
    public final PromotionProductEntity[] getPromotionProducts() {
        return promotionProducts;
    }

    public final double getReduceTotalPrice() {
        return reduceTotalPrice;
    }

    public final double getSelectedTotalPrice() {
        return selectedTotalPrice;
    }


    public final void setAbnormalProducts(@Nullable ArrayList<ShoppingCartEntity[]> abnormalProducts) {
        this.abnormalProducts = abnormalProducts;
    }

    public final void setCoupons(@Nullable List<CouponsBean> coupons) {
        this.coupons = coupons;
    }

    public final void setFxCouponPrice(double fxCouponPrice) {
        this.fxCouponPrice = fxCouponPrice;
    }

    public final void setMinOrderChange(int minOrderChange) {
        this.minOrderChange = minOrderChange;
    }

    public final void setNeedInquiryProducts(@Nullable ArrayList<ShoppingCartEntity[]> needInquiryProducts) {
        this.needInquiryProducts = needInquiryProducts;
    }

    public final void setPromotionProducts(@Nullable PromotionProductEntity[] promotionProducts) {
        this.promotionProducts = promotionProducts;
    }

    public final void setReduceTotalPrice(double reduceTotalPrice) {
        this.reduceTotalPrice = reduceTotalPrice;
    }

    public final void setSelectedTotalPrice(double selectedTotalPrice) {
        this.selectedTotalPrice = selectedTotalPrice;
    }

}
