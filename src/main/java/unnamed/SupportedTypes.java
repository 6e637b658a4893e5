/*
 * Copies the WebView provider's supported feature strings into a HashSet once, at class load, so
 * later checks are hash lookups.
 */
package unnamed;

import java.util.Arrays;
import java.util.HashSet;

public abstract class SupportedTypes {
    public static final HashSet SUPPORTED;

    static {
        SUPPORTED = new HashSet(Arrays.asList(WebViewProviderHolder.provider.getSupportedFeatures()));
    }
}
