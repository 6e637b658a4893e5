// Stands in for the ads SDK (package ads_mobile_sdk), which no registry serves: the initializer of the fallback init-method provider.
package ads_mobile_sdk;

import java.util.function.Supplier;

/** Provides the provider to set up (b) and the cipher to initialize first (c). */
public final class jt0 {
    public final Supplier<Object> b;
    public final Supplier<Object> c;

    public jt0(Supplier<Object> b, Supplier<Object> c) {
        this.b = b;
        this.c = c;
    }
}
