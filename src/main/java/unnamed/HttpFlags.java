package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The HTTP flags that apply to this app: each flag name with its value.
 */
public final class HttpFlags {
    public final Map map;

    public HttpFlags(Map map) {
        this.map = map;
    }

    /** The flags of the file, each value decoded for the given app. */
    public static HttpFlags create(FlagsProto flags, String packageName, boolean option) {
        Map resolved = new LinkedHashMap();
        for (Object entry : flags.flags.entrySet()) {
            Map.Entry flag = (Map.Entry) entry;
            FlagValue value = FlagValue.resolve((byte[]) flag.getValue(), packageName, option);
            if (value != null) {
                resolved.put(flag.getKey(), value);
            }
        }
        return new HttpFlags(resolved);
    }
}
