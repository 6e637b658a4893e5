// Stands in for the ads SDK (package ads_mobile_sdk), which no registry serves: a message a builder hands out.
package ads_mobile_sdk;

/** A message as a builder hands it out before it is checked. */
public abstract class ek0 extends ProtoMessage {
}
