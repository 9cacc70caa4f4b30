/*
 * Serializable message for the ordinary purchase cart: requestType holds one of the constants 0 to
 * 15, and the remaining fields carry optional payload, namely a flag, a ShoppingCartEntity, a
 * string map, a list of JionPromotionBody.UpdateCartListBean items and a list position. The int
 * constructor pre-allocates the map and list and sets position to -1, while shoppingCartEntity
 * stays null until its setter runs.
 */
package com.lorvato.fsyuncai.logic.data.event;

import com.lorvato.fsyuncai.logic.data.ShoppingCartEntity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;

/**
 * 普通采购车消息
 */
public final class ShoppingCartEvent implements Serializable {

    /**
     * 刷新购物车列表
     */
    public static final int HTTP_SHOPPING_CART_LIST = 0;

    /**
     * 修改购物车商品数量
     */
    public static final int HTTP_UPDATE_CART_COUNT = 1;

    public static final int HTTP_SHOPPING_JOIN_PROMOTION = 2;

    /**
     * 购物车商品刷新
     */
    public static final int HTTP_SHOPPING_CART_REFRESH = 3;

    public static final int HTTP_SHOPPING_CART_LIST_FAILD = 4;

    /**
     * 刷新购物车数量
     */
    public static final int REFRESH_COUNT = 5;

    /**
     * 删除购物车商品
     */
    public static final int DELETE_SHOPPING_CART = 6;

    public static final int UPDATE_SHOPPING_CART = 7;

    /**
     * 从需求采购车跳转编辑采购需求页面
     */
    public static final int EDIT_DEMAND_DESC = 8;

    /**
     * 从采购车去选择优惠券
     */
    public static final int TO_SELECT_COUPON = 9;

    /**
     * 调用采购车接口(不显示loading)
     */
    public static final int UPDATE_CART_NO_LOADING = 10;

    /**
     * 删除采购车异常商品
     */
    public static final int DELETE_ABNORMAL_GOOD = 11;

    /**
     * 收藏购物车
     */
    public static final int COLLECT_SHOPPING_CART = 12;

    /**
     * 刷新购物车
     */
    public static final int COLLECT_SHOPPING_CART_REFRESH = 13;

    /**
     * 全部加入询价车
     */
    public static final int ADD_ALL_TO_ENQUIRY_BASKET = 14;

    /**
     * 加入询价车
     */
    public static final int ADD_TO_ENQUIRY_BASKET = 15;

    /**
     * Only the collections are allocated here; isShow starts false and shoppingCartEntity null, so
     * receivers of events that carry no entity must expect null.
     */
    public ShoppingCartEvent(int requestType) {
        this.requestType = requestType;
        maps = new HashMap<>();
        updateCartListBean = new ArrayList<>();
        // -1 marks that no list position was supplied.
        position = -1;
    }

    /**
     * 请求类型
     */
    private int requestType;

    private boolean isShow;

    private ShoppingCartEntity shoppingCartEntity;

    private HashMap<String,String> maps;

    /**
     * Items are of the nested UpdateCartListBean type of JionPromotionBody; the list starts empty,
     * not null.
     */
    private ArrayList<JionPromotionBody.UpdateCartListBean> updateCartListBean;

    private int position;

    /**
     * Unlike EnquiryBasketEvent, the default type is 0, which equals HTTP_SHOPPING_CART_LIST, so
     * an event built without arguments reads as a cart-list refresh request.
     */
    public ShoppingCartEvent() {
        this(0);
    }
    public int getRequestType() {
        return requestType;
    }

    public void setRequestType(int requestType) {
        this.requestType = requestType;
    }

    public boolean isShow() {
        return isShow;
    }

    public void setShow(boolean show) {
        isShow = show;
    }

    public ShoppingCartEntity getShoppingCartEntity() {
        return shoppingCartEntity;
    }

    public void setShoppingCartEntity(ShoppingCartEntity shoppingCartEntity) {
        this.shoppingCartEntity = shoppingCartEntity;
    }

    public HashMap<String, String> getMaps() {
        return maps;
    }

    public void setMaps(HashMap<String, String> maps) {
        this.maps = maps;
    }

    public ArrayList<JionPromotionBody.UpdateCartListBean> getUpdateCartListBean() {
        return updateCartListBean;
    }

    public void setUpdateCartListBean(ArrayList<JionPromotionBody.UpdateCartListBean> updateCartListBean) {
        this.updateCartListBean = updateCartListBean;
    }

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }
}
