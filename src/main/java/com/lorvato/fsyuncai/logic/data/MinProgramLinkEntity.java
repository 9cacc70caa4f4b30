/*
 * Serializable holder for a single nullable path string, exposed through one getter and never
 * assigned in this class.
 */
package com.lorvato.fsyuncai.logic.data;

import java.io.Serializable;

import org.jetbrains.annotations.Nullable;

public final class MinProgramLinkEntity implements Serializable {

    @Nullable
    private String path;

   @Nullable
   public final String getPath(){
      return  path;
   }
}
