/*
 * Final subclass that passes all sixteen constructor arguments straight to its superclass, adding
 * no fields or behaviour of its own.
 */
package unnamed;

public final class AdLoaderWrapper extends ads_mobile_sdk.lr {

  public AdLoaderWrapper(
      AdContext adContext,
      ads_mobile_sdk.kd0 adConfig,
      ads_mobile_sdk.r94 adListener,
      PropertyOwnerHolder ownerHolder,
      ads_mobile_sdk.ia1 adUnit,
      ads_mobile_sdk.fn adFormat,
      ads_mobile_sdk.s24 adTracker,
      ProtoMessageBase message,
      ads_mobile_sdk.ma3 adSignals,
      long timeMillis,
      int index,
      ads_mobile_sdk.l2 adCallback,
      ads_mobile_sdk.p00 adPolicy,
      ads_mobile_sdk.ik3 adExtras,
      String name,
      ads_mobile_sdk.is2 adOptions) {
    // Arguments are forwarded unchanged and in declared order, so this class holds no state and
    // everything lives in the superclass.
    super(
        adContext,
        adConfig,
        adListener,
        ownerHolder,
        adUnit,
        adFormat,
        adTracker,
        message,
        adSignals,
        timeMillis,
        index,
        adCallback,
        adPolicy,
        adExtras,
        name,
        adOptions);
  }
}
