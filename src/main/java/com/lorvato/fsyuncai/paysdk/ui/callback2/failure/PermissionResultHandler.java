/*
 * Handles the answer to PayFailureActivity's call-permission request. It always closes the
 * permission tip pop, and it places the service call through CallHelper only when the answer is
 * true.
 */
package com.lorvato.fsyuncai.paysdk.ui.callback2.failure;

import common.CallHelper;

import cn.udesk.PermissionTipPopHelper;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class PermissionResultHandler extends Lambda implements Function1 {
   public final PayFailureActivity $activity;

   public PermissionResultHandler(PayFailureActivity activity) {
      super(1);
      $activity = activity;
   }

   public final void invoke(Boolean granted) {
      PermissionTipPopHelper.getInstance().closeTipPop();
      if (granted) {
         CallHelper.INSTANCE.callPhone($activity);
      }
   }

   /**
    * The generic entry point casts its argument to Boolean and returns Unit, so the handler can be
    * used wherever a Function1 is expected.
    */
   @Override
   public Object invoke(Object granted) {
      invoke((Boolean) granted);
      return Unit.INSTANCE;
   }
}
