/*
 * Calls d$4 on the h81 held as b; unless h81.e(target).d() is true, f() is passed to h81.i, and
 * h81.e(target) is always cleared.
 */
package unnamed;

import ads_mobile_sdk.h81;
import ads_mobile_sdk.z11;
import ads_mobile_sdk.z11$a;

public final class FlushTask extends z11$a {

  public final void flush() {
    d$4();
    h81 target = (h81) this.b;
    if (!h81.e(target).d()) {
      h81.i(target, h81.e(target).f());
    }
    h81.e(target).clear();
  }

  public FlushTask( final z11 owner ) {
    super( owner );
  }
}
