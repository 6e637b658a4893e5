/*
 * Lookup table from z11$d ordinals to case numbers, filled once when the class loads. Ordinals 3,
 * 4, 2, 5 and 6 map to 1 through 5 in that order, and every other slot stays 0.
 */
package unnamed;

import ads_mobile_sdk.z11$d;

/** Maps ordinals of {@code z11$d} to switch case numbers. */
public abstract class ReasonSwitchMap {
  /**
   * Sized by the number of constants, so each ordinal has a slot.
   */
  public static final int[] $SwitchMap$ads_mobile_sdk$z11$d = new int[z11$d.values().length];

  static {
    try {
      $SwitchMap$ads_mobile_sdk$z11$d[3] = 1;
    } catch (NoSuchFieldError e) {}
    try {
      $SwitchMap$ads_mobile_sdk$z11$d[4] = 2;
    } catch (NoSuchFieldError e) {}
    try {
      $SwitchMap$ads_mobile_sdk$z11$d[2] = 3;
    } catch (NoSuchFieldError e) {}
    try {
      $SwitchMap$ads_mobile_sdk$z11$d[5] = 4;
    } catch (NoSuchFieldError e) {}
    try {
      $SwitchMap$ads_mobile_sdk$z11$d[6] = 5;
    } catch (NoSuchFieldError e) {}
  }
}
