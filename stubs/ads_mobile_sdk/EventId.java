// Stands in for the ads SDK's event ids (package ads_mobile_sdk), which no registry serves.
package ads_mobile_sdk;

/**
 * Events the signal engine reports.
 */
public enum EventId {
    EVENT_ID_DG_ENGINE_NULL_HANDLE,
    EVENT_ID_DG_ENGINE_COMPOSE_STATE,
    EVENT_ID_DG_ENGINE_NULL_CLICK_SIGNALS
}
