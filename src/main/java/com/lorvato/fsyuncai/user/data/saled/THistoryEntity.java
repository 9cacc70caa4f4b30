package com.lorvato.fsyuncai.user.data.saled;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * One page of return (refund) records.
 */
public class THistoryEntity implements Serializable {
    public ArrayList<ResultBean> result;
    public int totalPage;
    public int totalRecord;
}
