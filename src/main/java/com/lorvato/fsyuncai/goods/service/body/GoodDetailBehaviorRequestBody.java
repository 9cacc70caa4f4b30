package com.lorvato.fsyuncai.goods.service.body;

import clock.TimeUtil;

import com.lorvato.fsyuncai.logic.FsyuncaiApp;

import java.util.ArrayList;

import nullness.NotNull2;
import nullness.Nullable2;

/**
 * Body for a behavior event. The no-arg constructor copies warehouse, time and login state when
 * the object is built, not when it is sent.
 */
public final class GoodDetailBehaviorRequestBody {
    private long bhvTime;
    @NotNull2
    private String bhvType;
    @Nullable2
    private ArrayList<DataCollection> dataCollection;
    @Nullable2
    private ArrayList<ExtProductDetails> extProductDetails;
    private int login;
    private int warehouse_code;

    /**
     * Integer division truncates the time to whole seconds, so 12999 ms becomes 12 s.
     */
    public GoodDetailBehaviorRequestBody() {
        FsyuncaiApp.Companion  companion = FsyuncaiApp.Companion;
        this.warehouse_code = companion.getWarehouseId();
        // Every new body is a "click" until setBhvType replaces it.
        this.bhvType = "click";
        // seconds
        this.bhvTime =  TimeUtil.currentTimeMillis() / 1000;
        // Login state is sent as 1 or 0 rather than as a boolean.
        this.login = companion.isSpLogin2() ? 1 : 0;
    }

    public final long getBhvTime() {
        return this.bhvTime;
    }

    @NotNull2
    public final String getBhvType() {
        return this.bhvType;
    }

    @Nullable2
    public final ArrayList<DataCollection> getDataCollection() {
        return this.dataCollection;
    }

    @Nullable2
    public final ArrayList<ExtProductDetails> getExtProductDetails() {
        return this.extProductDetails;
    }

    public final int getLogin() {
        return this.login;
    }

    public final int getWarehouse_code() {
        return this.warehouse_code;
    }

    public final void setBhvTime(long bhvTime) {
        this.bhvTime = bhvTime;
    }

    public final void setBhvType(@NotNull2 String bhvType) {
        this.bhvType = bhvType;
    }

    public final void setDataCollection(@Nullable2 ArrayList<DataCollection> dataCollection) {
        this.dataCollection = dataCollection;
    }

    public final void setExtProductDetails(@Nullable2 ArrayList<ExtProductDetails> extProductDetails) {
        this.extProductDetails = extProductDetails;
    }

    public final void setLogin(int login) {
        this.login = login;
    }

    public final void setWarehouse_code(int warehouse_code) {
        this.warehouse_code = warehouse_code;
    }
}
