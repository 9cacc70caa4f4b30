/*
 * Builds a behaviour record for a product and stamps it at construction. The constructor reads the
 * warehouse id and login state from FsyuncaiApp.Companion, sets the type to "click" and takes the
 * time from TimeUtil. The ExtProductDetails and DataCollection lists start null and are attached
 * afterwards through their setters. All values are captured once, so a body kept for later still
 * holds its first time, warehouse and login state unless the setters replace them.
 */
package com.lorvato.fsyuncai.goods.service.body;

import utils.TimeUtil;

import com.lorvato.fsyuncai.logic.FsyuncaiApp;

import java.util.ArrayList;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class GoodDetailBehaviorRequestBody {
    /**
     * Whole seconds: TimeUtil.currentTimeMillis() is divided by 1000 with integer division, so
     * 1700000000999 becomes 1700000000.
     */
    private long bhvTime;
    @NotNull
    private String bhvType;
    @Nullable
    private ArrayList<DataCollection> dataCollection;
    @Nullable
    private ArrayList<ExtProductDetails> extProductDetails;
    /**
     * Login flag as an int, set to 1 when FsyuncaiApp.Companion.isSpLogin() is true and 0
     * otherwise; setLogin accepts any int.
     */
    private int login;
    private int warehouse_code;

    public GoodDetailBehaviorRequestBody() {
        FsyuncaiApp.Companion  companion = FsyuncaiApp.Companion;
        this.warehouse_code = companion.warehouseId();
        this.bhvType = "click";
        // seconds
        this.bhvTime =  TimeUtil.currentTimeMillis() / 1000;
        this.login = companion.isSpLogin() ? 1 : 0;
    }

    public final long getBhvTime() {
        return this.bhvTime;
    }

    @NotNull
    public final String getBhvType() {
        return this.bhvType;
    }

    @Nullable
    public final ArrayList<DataCollection> getDataCollection() {
        return this.dataCollection;
    }

    @Nullable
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

    public final void setBhvType(@NotNull String bhvType) {
        this.bhvType = bhvType;
    }

    public final void setDataCollection(@Nullable ArrayList<DataCollection> dataCollection) {
        this.dataCollection = dataCollection;
    }

    public final void setExtProductDetails(@Nullable ArrayList<ExtProductDetails> extProductDetails) {
        this.extProductDetails = extProductDetails;
    }

    public final void setLogin(int login) {
        this.login = login;
    }

    public final void setWarehouse_code(int warehouse_code) {
        this.warehouse_code = warehouse_code;
    }
}
