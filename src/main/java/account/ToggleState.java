/*
 * Immutable holder of a single on/off flag, read through getEnabled.
 */
package account;

 public final class ToggleState {
    public final boolean enabled;

    public ToggleState(boolean enabled) {
      this.enabled = enabled;
    }

    public final boolean getEnabled() {
      return this.enabled;
    }
  }
