/*
 * Builds a static table, sized to the number of z11$d constants, that maps an ordinal to a switch
 * case label from 1 to 5. Ordinals that are not assigned keep the array default 0.
 */
package unnamed;

import ads_mobile_sdk.z11$d;

public abstract class AdSizeSwitchMap {
    // Maps enum ordinals to the case labels of a switch statement
    public static final int[] $SwitchMap$ads_mobile_sdk$z11$d = new int[z11$d.values().length];

    static {
        // Each entry is set in its own try, so a NoSuchFieldError on one entry leaves the others
        // filled.
        try {
            $SwitchMap$ads_mobile_sdk$z11$d[3] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$ads_mobile_sdk$z11$d[4] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$ads_mobile_sdk$z11$d[2] = 3;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$ads_mobile_sdk$z11$d[5] = 4;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$ads_mobile_sdk$z11$d[6] = 5;
        } catch (NoSuchFieldError e) {
        }
    }
}
