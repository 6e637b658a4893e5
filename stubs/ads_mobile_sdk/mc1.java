// Stands in for the ads SDK (package ads_mobile_sdk), which no registry serves: the impression types of measured ads.
package ads_mobile_sdk;

/** When a measured ad counts as seen. */
public enum mc1 {
    DEFINED_BY_JAVASCRIPT,
    UNSPECIFIED,
    LOADED,
    BEGIN_TO_RENDER,
    ONE_PIXEL,
    VIEWABLE,
    AUDIBLE,
    OTHER
}
