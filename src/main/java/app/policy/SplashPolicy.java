/*
 * Holds one string key constant and a single shared instance; it has no behaviour of its own.
 */
package app.policy;

import org.jetbrains.annotations.NotNull;

public final class SplashPolicy {
   @NotNull
   public static final String agreeKey = "SPLASH_POLICY_AGREE_KEY";
   @NotNull
   public static final SplashPolicy INSTANCE = new SplashPolicy();
}
