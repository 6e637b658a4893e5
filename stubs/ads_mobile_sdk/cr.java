// Stands in for the ads SDK (package ads_mobile_sdk), which no registry serves: the reader of ads flags.
package ads_mobile_sdk;

import java.util.Map;

import unnamed.FlagStore;

/** Reads ads flags from the stored values (a FlagStore or a map); a flag not set reads its default. */
public class cr {
    public final Object vars;

    public cr(Object vars) {
        this.vars = vars;
    }

    public final Object a(String name, Object defaultValue, is kind) {
        Object value = vars instanceof FlagStore ? ((FlagStore) vars).values.get(name) : ((Map) vars).get(name);
        return value != null && defaultValue != null && defaultValue.getClass().isInstance(value) ? value : defaultValue;
    }
}
