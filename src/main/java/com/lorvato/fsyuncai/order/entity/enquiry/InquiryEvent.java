package com.lorvato.fsyuncai.order.entity.enquiry;

import com.lorvato.fsyuncai.order.service.body.InquiryListBody;

import java.io.Serializable;
import java.util.ArrayList;

import ji.l0_2;

import zk.d;
import zk.e;

/**
 * Serialization writes every field, so a non-null inquiry must itself be Serializable or writing
 * this event fails.
 */
public final class InquiryEvent implements Serializable {
    private int type;
    private boolean isClear;
    /**
     * Starts at -1 so an event whose position was never set can be told apart from one set to 0.
     */
    private int position=-1;
    @e
    private InquiryListBody inquiry;
    /**
     * Starts empty rather than null, so readers always get a list.
     */
    @d
    private ArrayList<String> inquirySelected=new ArrayList<>();



    @e
    public final InquiryListBody getInquiry() {
        return inquiry;
    }

    /**
     * Returns the stored list itself, so changes made through it change this event.
     */
    @d
    public final ArrayList<String> getInquirySelected() {
        return inquirySelected;
    }

    public final int getPosition() {
        return position;
    }

    public final int getType() {
        return type;
    }

    public final boolean isClear() {
        return isClear;
    }

    public final void setClear(boolean isClear) {
        this.isClear = isClear;
    }

    public final void setInquiry(@e InquiryListBody inquiry) {
        this.inquiry = inquiry;
    }

    /**
     * Keeps the caller's list, not a copy, so later edits to it show up here.
     */
    public final void setInquirySelected(@d ArrayList<String> inquirySelected) {
        l0_2.p(inquirySelected, "<set-?>");
        this.inquirySelected = inquirySelected;
    }

    public final void setPosition(int position) {
        this.position = position;
    }

    public final void setType(int type) {
        this.type = type;
    }
}
