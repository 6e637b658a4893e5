// Stands in for the ads SDK (package ads_mobile_sdk), which no registry serves: the values of an ads enumeration.
package ads_mobile_sdk;

import java.util.HashMap;
import java.util.Map;

/** The values of an ads enumeration, found by number through c. */
public enum h2 {
    UNKNOWN(0),
    ENABLED(1),
    DISABLED(2);

    public static final Map<Integer, h2> c = new HashMap<>();

    static {
        for (h2 value : values()) {
            c.put(value.number, value);
        }
    }

    public final int number;

    h2(int number) {
        this.number = number;
    }
}
