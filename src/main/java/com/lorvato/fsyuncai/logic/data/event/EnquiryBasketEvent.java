/*
 * Serializable message describing one enquiry-basket action: eventType holds one of the constants
 * 1 to 7, and the other fields carry optional payload (a flag, a string map, IDs to delete, a list
 * of UpdateSelectStatueBody items and a list position). The int constructor pre-allocates empty
 * collections, so receivers can read them without null checks unless a setter later stores null.
 */
package com.lorvato.fsyuncai.logic.data.event;

import com.lorvato.fsyuncai.logic.data.enquiry.UpdateSelectStatueBody;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;

/**
 * 询价车通讯
 */
public final class EnquiryBasketEvent implements Serializable {

    /**
     * 询价车商品引导数据刷新
     */
    public static final int WAIT_ENQUIRY_GOODS_REFRESH = 1;

    /**
     * 询价车商品更新
     */
    public static final int UPDATE_GOOD_COUNT = 2;

    /**
     * 更新询价车商品选中状态
     */
    public static final int UPDATE_SELECT_STATUE = 3;

    /**
     * 删除询价车商品
     */
    public static final int DELETE_GOODS = 4;

    /**
     * 删除询价车异常商品
     */
    public static final int DELETE_ABNORMAL_GOODS = 5;

    /**
     * 询价车商品收藏状态更新
     */
    public static final int UPDATE_COLLECT_STATUE = 6;

    /**
     * 询价车商品刷新（不显示loading）
     */
    public static final int WAIT_ENQUIRY_GOODS_REFRESH_NO_LOADING = 7;

    public EnquiryBasketEvent(int eventType) {
        this.eventType = eventType;
        maps = new HashMap<>();
        deleteIds = new ArrayList<>();
        updateListBean = new ArrayList<>();
        // -1 is the unset default, below any valid list index, so a receiver can tell whether a
        // position was supplied.
        position = -1;
    }

    private int eventType;

    private boolean isShow;

    private HashMap<String,String> maps;

    private ArrayList<String> deleteIds;

    private ArrayList<UpdateSelectStatueBody> updateListBean;

    private int position;

    /**
     * Defaults the type to -1, which matches none of the declared constants; setEventType supplies
     * the real action afterwards.
     */
    public EnquiryBasketEvent() {
        this(-1);
    }
    public int getEventType() {
        return eventType;
    }

    public void setEventType(int eventType) {
        this.eventType = eventType;
    }

    public HashMap<String, String> getMaps() {
        return maps;
    }

    public void setMaps(HashMap<String, String> maps) {
        this.maps = maps;
    }

    public boolean isShow() {
        return isShow;
    }

    public void setShow(boolean show) {
        isShow = show;
    }

    public ArrayList<String> getDeleteIds() {
        return deleteIds;
    }

    public void setDeleteIds(ArrayList<String> deleteIds) {
        this.deleteIds = deleteIds;
    }

    public ArrayList<UpdateSelectStatueBody> getUpdateListBean() {
        return updateListBean;
    }

    public void setUpdateListBean(ArrayList<UpdateSelectStatueBody> updateListBean) {
        this.updateListBean = updateListBean;
    }

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }
}
