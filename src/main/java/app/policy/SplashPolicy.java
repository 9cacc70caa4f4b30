package app.policy;

import zk.d;

public final class SplashPolicy {
   /**
    * A compile-time constant, so code that reads agreeKey gets a copy of the value at build time.
    */
   @d
   public static final String agreeKey = "SPLASH_POLICY_AGREE_KEY";
   @d
   public static final SplashPolicy INSTANCE = new SplashPolicy();
}
