// Stands in for the ads SDK (package ads_mobile_sdk), which no registry serves: an SDK component.
package ads_mobile_sdk;

/** A component the SDK's component factory makes. */
public final class w4 {
}
