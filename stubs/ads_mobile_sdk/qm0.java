// Stands in for the ads SDK (package ads_mobile_sdk), which no registry serves: the ads debug menu.
package ads_mobile_sdk;

/** The ads debug menu; f holds its settings. */
public final class qm0 {
    public final Settings f = new Settings();

    /** Y0 tells whether long values are shortened on screen. */
    public static final class Settings {
        public boolean shorten = true;

        public boolean Y0() {
            return shorten;
        }
    }
}
