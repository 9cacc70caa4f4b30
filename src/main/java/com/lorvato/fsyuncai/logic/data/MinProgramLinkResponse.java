/*
 * Response wrapper extending BaseResponse with a nullable MinProgramLinkEntity payload and a
 * success flag, both read-only here; callers must null-check data before reading its path.
 */
package com.lorvato.fsyuncai.logic.data;

import h5.BaseResponse;

import org.jetbrains.annotations.Nullable;

public final class MinProgramLinkResponse extends BaseResponse{

    @Nullable
    private Boolean success;


    @Nullable
    private MinProgramLinkEntity data;

    @Nullable
    public final MinProgramLinkEntity getData(){
      return  data;
   }


   @Nullable
   public final Boolean getSuccess() {
      return this.success;
   }


}
