/*
 * Builds a new SplashCountdown on each call, acting as a zero-argument Kotlin function.
 * PayFailureActivity hands the shared INSTANCE to LazyKt.lazy, so its timer is only created on
 * first use.
 */
package com.lorvato.fsyuncai.paysdk.ui.callback2.failure;

import countdown.SplashCountdown;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import org.jetbrains.annotations.NotNull;

public final class CountdownTimerFactory extends Lambda<SplashCountdown> implements Function0<SplashCountdown> {
   public static final CountdownTimerFactory INSTANCE = new CountdownTimerFactory();

   public CountdownTimerFactory() {
      // The 0 passed to Lambda is the arity, matching Function0.
      super(0);
   }

   @NotNull
   @Override
   public final SplashCountdown invoke() {
      return new SplashCountdown();
   }
}
