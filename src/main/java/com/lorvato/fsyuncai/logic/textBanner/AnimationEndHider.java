/*
 * Animation listener that sets a captured view to GONE when the animation it listens to finishes;
 * TextBanner attaches a new instance to its incoming animation on every swap and passes it the
 * outgoing child.
 */
package com.lorvato.fsyuncai.logic.textBanner;

import android.view.View;
import android.view.animation.Animation;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

/**
 * Hides the outgoing view once the incoming animation ends.
 */
public final class AnimationEndHider implements Animation.AnimationListener {
   public final View view;

   public AnimationEndHider(View view) {
      this.view = view;
   }

   /**
    * Runs only once the animation ends, so the view stays visible for the whole transition.
    */
   @Override
   public void onAnimationEnd(@NotNull Animation animation) {
      Intrinsics.checkNotNullParameter(animation, "animation");
      this.view.setVisibility(View.GONE);
   }

   @Override
   public void onAnimationRepeat(@NotNull Animation animation) {
      Intrinsics.checkNotNullParameter(animation, "animation");
   }

   @Override
   public void onAnimationStart(@NotNull Animation animation) {
      Intrinsics.checkNotNullParameter(animation, "animation");
   }
}
