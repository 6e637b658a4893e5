package unnamed;

/** WebView features this app relies on. */
public final class WebViewFeatures {
    /** One WebView feature and whether the installed WebView offers it. */
    public static final class Feature {
        public final String name;

        Feature(String name) {
            this.name = name;
        }

        public boolean isSupported() {
            return androidx.webkit.WebViewFeature.isFeatureSupported(name);
        }
    }

    public static final Feature profileFeature = new Feature("MULTI_PROFILE");

    private WebViewFeatures() {
    }

    public static UnsupportedOperationException unsupportedOperation() {
        return new UnsupportedOperationException("This method is not supported by the current version of the framework and the current WebView APK");
    }
}
