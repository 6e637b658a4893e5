/*
 * Final subclass that adds nothing: its constructor just hands the owner to the superclass.
 */
package unnamed;

import ads_mobile_sdk.z11;
import ads_mobile_sdk.z11$a;

public final class AdsMobileSdkWrapper2 extends z11$a {
   public AdsMobileSdkWrapper2(z11 owner) {
      super(owner);
   }
}
