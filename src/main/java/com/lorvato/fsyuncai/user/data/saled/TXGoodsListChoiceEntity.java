package com.lorvato.fsyuncai.user.data.saled;

import com.lorvato.fsyuncai.user.data.order.repair.ListBaseAndRefundAndMaintain;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * The lines of one order that may be returned or repaired (applicationForAppReturn).
 */
public class TXGoodsListChoiceEntity implements Serializable {
    public String order_id;
    public ArrayList<ListBaseAndRefundAndMaintain> listBaseAndRefund;
}
