/*
 * Mutable, serializable holder for one inquiry event: an int type, a clear flag, a position, an
 * optional InquiryListBody and a list of selected strings. Each value is set and read back through
 * plain accessors with no further logic.
 */
package com.lorvato.fsyuncai.order.entity.enquiry;

import com.lorvato.fsyuncai.order.service.body.InquiryListBody;

import java.io.Serializable;
import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class InquiryEvent implements Serializable {
    private int type;
    private boolean isClear;
    /**
     * Defaults to -1, not 0, so an event whose position was never set does not refer to the first
     * index.
     */
    private int position=-1;
    @Nullable
    private InquiryListBody inquiry;
    @NotNull
    private ArrayList<String> inquirySelected=new ArrayList<>();



    @Nullable
    public final InquiryListBody getInquiry() {
        return inquiry;
    }

    @NotNull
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

    public final void setInquiry(@Nullable InquiryListBody inquiry) {
        this.inquiry = inquiry;
    }

    public final void setInquirySelected(@NotNull ArrayList<String> inquirySelected) {
        // Throws NullPointerException on null, so inquirySelected stays non-null; the list is kept
        // as passed, not copied.
        Intrinsics.checkNotNullParameter(inquirySelected, "<set-?>");
        this.inquirySelected = inquirySelected;
    }

    public final void setPosition(int position) {
        this.position = position;
    }

    public final void setType(int type) {
        this.type = type;
    }
}
