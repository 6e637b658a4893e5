package unnamed;

// SKELETON
public class WebViewFeatures {
}
