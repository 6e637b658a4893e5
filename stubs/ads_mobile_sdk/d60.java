// Stands in for the ads SDK (package ads_mobile_sdk), which no registry serves: the creative types of measured ads.
package ads_mobile_sdk;

/** How a measured ad's creative is defined. */
public enum d60 {
    DEFINED_BY_JAVASCRIPT,
    HTML_DISPLAY,
    NATIVE_DISPLAY,
    VIDEO,
    AUDIO
}
