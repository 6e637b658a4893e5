/*
 * Final subclass that only forwards its int to the superclass constructor.
 */
package unnamed;

public final class AdsSdkComponent extends ads_mobile_sdk.sa {
  public AdsSdkComponent(int i) {
    super(i);
  }
}
