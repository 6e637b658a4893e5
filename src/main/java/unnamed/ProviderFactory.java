package unnamed;

import androidx.webkit.WebViewCompat;
import androidx.webkit.WebViewStartUpConfig;
import androidx.webkit.internal.WebViewGlueCommunicator;

import java.security.GeneralSecurityException;
import java.security.Provider;

import javax.crypto.Cipher;

/**
 * A provider factory: of the WebView implementation (its supported features), or of crypto
 * engines by algorithm and security provider (ciphers by default; a null provider means the
 * platform's choice).
 */
public interface ProviderFactory {
    String[] supportedFeatures();

    default String[] getSupportedFeatures() {
        return supportedFeatures();
    }

    /** Starts the WebView through the served provider factory; the ads callback gets the result. */
    default void submit(WebViewInitRequest request, ViewTouchListener callback) {
        WebViewGlueCommunicator.getFactory().startUpWebView(
                new WebViewStartUpConfig.Builder(Runnable::run).setShouldRunUiThreadStartUpTasks(request.loadUserAgent).build(),
                (WebViewCompat.WebViewStartUpCallback) result -> ((ads_mobile_sdk.sa) callback.target).onSuccess(result));
    }

    default Object createEngine(String algorithm, Provider provider) throws GeneralSecurityException {
        return provider == null ? Cipher.getInstance(algorithm) : Cipher.getInstance(algorithm, provider);
    }
}
