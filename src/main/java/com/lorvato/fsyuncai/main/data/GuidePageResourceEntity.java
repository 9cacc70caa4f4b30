/*
 * Serializable response that holds a nullable list of ResourceData entries with an error code and
 * message; it has no setters, so this class only reads what was stored.
 */
package com.lorvato.fsyuncai.main.data;

import java.io.Serializable;
import java.util.List;

import org.jetbrains.annotations.Nullable;

public final class GuidePageResourceEntity implements Serializable {


    @Nullable
    private List<ResourceData> data;
    /**
     * A boxed Integer, so a missing code stays null instead of reading as 0.
     */
    @Nullable
    private Integer errorCode;
    @Nullable
    private String errorMessage;


    @Nullable
    public final List<ResourceData> getData() {
        return data;
    }

    @Nullable
    public final Integer getErrorCode() {
        return errorCode;
    }


    @Nullable
    public final String getErrorMessage() {
        return errorMessage;
    }


    public static final class ResourceData implements Serializable {

        @Nullable
        private String pitureUrl;

        @Nullable
        public final String getPitureUrl() {
            return pitureUrl;
        }

    }

}
