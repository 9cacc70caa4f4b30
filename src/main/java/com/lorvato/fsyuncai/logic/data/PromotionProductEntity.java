/*
 * Holds one promotion group of a shopping cart: the activity's id, type, title and end time, its
 * display texts, the selected and reduced prices as strings, and the cart lines in the group as a
 * two-level array of ShoppingCartEntity. Every field starts null and may stay null. Getters return
 * the stored reference, and setters keep the reference passed in. Changing a list or array after
 * handing it over therefore changes what this object holds.
 */
package com.lorvato.fsyuncai.logic.data;

import java.io.Serializable;
import java.util.List;

import org.jetbrains.annotations.Nullable;

public final class PromotionProductEntity implements Serializable {

    @Nullable
    private String activityEndTime;     //满减赠 活动结束时间
    @Nullable
    private Integer activityFullType;   //满减赠 套餐类型
    @Nullable
    private Integer activityId;         //满减赠 活动ID
    @Nullable
    private String activityTitle;       //满减赠 活动标题
    @Nullable
    private Integer activityType;       //满减赠 类型
    @Nullable
    private List<String> promotionText;
    @Nullable
    private String selectedReducePrice;
    @Nullable
    private String selectedTotalPrice;  //满减赠 选中商品总价
    /**
     * An array of arrays. Code reading it must check for null both at the outer array and at each
     * inner array, since nothing here forbids null rows or an empty outer array.
     */
    @Nullable
    private ShoppingCartEntity[][] shoppingCartList;

    @Nullable
    public final String getActivityEndTime() {
        return activityEndTime;
    }

    @Nullable
    public final Integer getActivityFullType() {
        return activityFullType;
    }

    @Nullable
    public final Integer getActivityId() {
        return activityId;
    }

    @Nullable
    public final String getActivityTitle() {
        return activityTitle;
    }

    @Nullable
    public final Integer getActivityType() {
        return activityType;
    }

    @Nullable
    public final List<String> getPromotionText() {
        return promotionText;
    }

    @Nullable
    public final String getSelectedReducePrice() {
        return selectedReducePrice;
    }

    @Nullable
    public final String getSelectedTotalPrice() {
        return selectedTotalPrice;
    }

    @Nullable
    public final ShoppingCartEntity[][] getShoppingCartList() {
        return shoppingCartList;
    }

    public final void setActivityFullType(@Nullable Integer activityFullType) {
        this.activityFullType = activityFullType;
    }

    public final void setActivityId(@Nullable Integer activityId) {
        this.activityId = activityId;
    }

    public final void setActivityTitle(@Nullable String activityTitle) {
        this.activityTitle = activityTitle;
    }

    public final void setActivityType(@Nullable Integer activityType) {
        this.activityType = activityType;
    }

    public final void setPromotionText(@Nullable List<String> promotionText) {
        this.promotionText = promotionText;
    }

    public final void setSelectedReducePrice(@Nullable String selectedReducePrice) {
        this.selectedReducePrice = selectedReducePrice;
    }

    public final void setSelectedTotalPrice(@Nullable String selectedTotalPrice) {
        this.selectedTotalPrice = selectedTotalPrice;
    }

    public final void setShoppingCartList(@Nullable ShoppingCartEntity[][] shoppingCartList) {
        this.shoppingCartList = shoppingCartList;
    }

}
