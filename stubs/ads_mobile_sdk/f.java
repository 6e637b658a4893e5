// Stands in for the ads SDK (package ads_mobile_sdk), which no registry serves: encryption parameters.
package ads_mobile_sdk;

/** Parameters handed to the signal cipher, as bytes. */
public interface f {
    byte[] c();
}
