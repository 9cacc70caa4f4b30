package com.lorvato.fsyuncai.main.data;

import java.io.Serializable;
import java.util.List;

import zk.e;

/**
 * Unlike the other entities, this one doesn't extend BaseResponse. It carries its own error
 * fields, and all three may be null.
 */
public final class GuidePageResourceEntity implements Serializable {


    @e
    private List<ResourceData> data;
    @e
    private Integer errorCode;
    @e
    private String errorMessage;


    @e
    public final List<ResourceData> getData() {
        return data;
    }

    @e
    public final Integer getErrorCode() {
        return errorCode;
    }


    @e
    public final String getErrorMessage() {
        return errorMessage;
    }


    /**
     * pitureUrl is read as spelled. There are no setters.
     */
    public static final class ResourceData implements Serializable {

        @e
        private String pitureUrl;

        @e
        public final String getPitureUrl() {
            return pitureUrl;
        }

    }

}
