/*
 * A BaseHandler that produces an Object from an Android Bundle, given a Continuation.
 */
package unnamed;

import android.os.Bundle;

public interface BundleHandler extends BaseHandler {

   Object loadFromBundle(Bundle bundle, Continuation continuation);
}
