// Stands in for the ads SDK (package ads_mobile_sdk), which no registry serves: the ids of timed ad events.
package ads_mobile_sdk;

/** Ids of the events the SDK times. */
public enum is0 {
    EVENT_ID_UNSPECIFIED,
    EVENT_ID_ENCRYPTION,
    EVENT_ID_INIT_APP_INFO_TRACKER,
    EVENT_ID_FALLBACK_INIT_METHOD_PROVIDER
}
