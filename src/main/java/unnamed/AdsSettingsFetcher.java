/*
 * Returns an already-completed future holding an ot0 message, built through its builder with the
 * value set to 4.
 */
package unnamed;

import com.google.common.util.concurrent.ListenableFuture;

public final class AdsSettingsFetcher implements FutureSupplier {
   @Override
   public final ListenableFuture fetch() {
      ProtoBuilder builder = ads_mobile_sdk.ot0.z();
      builder.setValue(4);
      ads_mobile_sdk.ot0 settings = (ads_mobile_sdk.ot0)builder.build();
      return FutureUtils.immediate(settings);
   }
}
