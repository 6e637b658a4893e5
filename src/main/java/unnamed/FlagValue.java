package unnamed;

/**
 * A named flag with its default value, made by a FlagBuilder for one flag store (or standing
 * alone, such as an HTTP flag); value is the current value, the default until one is set.
 * resolve reads an HTTP flag's encoded value for one app.
 */
public final class FlagValue {
    public final FlagBuilder builder;
    public final String name;
    public final Object defaultValue;
    public volatile Object value;

    public FlagValue(FlagBuilder builder, String name, Object defaultValue) {
        this.builder = builder;
        this.name = name;
        this.defaultValue = defaultValue;
        this.value = defaultValue;
    }

    public String getStringValue() {
        return String.valueOf(value);
    }

    public boolean isTrue() {
        return Boolean.TRUE.equals(value) || "true".equalsIgnoreCase(String.valueOf(value));
    }

    /**
     * The first of the flag's constrained values (field 1) that applies to the app: its app id
     * (field 1) is empty or the app's. The value is a bool (3), int64 (4), float (5), string (6)
     * or bytes (7); null when none applies.
     */
    public static FlagValue resolve(byte[] encoded, String appId, boolean option) {
        try {
            FlagsProto.Reader reader = new FlagsProto.Reader(encoded, 0, encoded.length);
            while (reader.more()) {
                long tag = reader.varint();
                if (tag != ((1 << 3) | 2)) {
                    reader.skip((int) (tag & 7));
                    continue;
                }
                FlagsProto.Reader constrained = reader.nested();
                String valueAppId = "";
                Object value = null;
                while (constrained.more()) {
                    long field = constrained.varint();
                    switch ((int) (field >>> 3)) {
                        case 1:
                            valueAppId = new String(constrained.bytes(), java.nio.charset.StandardCharsets.UTF_8);
                            break;
                        case 3:
                            value = constrained.varint() != 0;
                            break;
                        case 4:
                            value = constrained.varint();
                            break;
                        case 5:
                            value = Float.intBitsToFloat(constrained.fixed32());
                            break;
                        case 6:
                            value = new String(constrained.bytes(), java.nio.charset.StandardCharsets.UTF_8);
                            break;
                        case 7:
                            value = constrained.bytes();
                            break;
                        default:
                            constrained.skip((int) (field & 7));
                    }
                }
                if (value != null && (valueAppId.isEmpty() || valueAppId.equals(appId))) {
                    return new FlagValue(null, null, value);
                }
            }
        } catch (java.io.IOException e) {
            android.util.Log.w("cn_HttpFlagsLoader", "Malformed HTTP flag value", e);
        }
        return null;
    }
}
