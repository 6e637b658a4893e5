package unnamed;

/**
 * A configuration flag: its name and one value, whose kind valueCase tells (0 none, 1 boolean,
 * 2 double, 3 integer, 4 string, 5 bytes). The flag also holds its byte value.
 */
public class ProtoFlag {
    public final String name;
    public final int valueCase;
    public final Object value;

    public ProtoFlag(String name, int valueCase, Object value) {
        this.name = name;
        this.valueCase = valueCase;
        this.value = value;
    }

    public final String getName() {
        return this.name;
    }

    public final int getValueCase() {
        return this.valueCase;
    }

    public final boolean getBooleanValue() {
        return this.valueCase == 1 && (Boolean) this.value;
    }

    public final double getDoubleValue() {
        return this.valueCase == 2 ? (Double) this.value : 0.0;
    }

    public final long getIntegerValue() {
        return this.valueCase == 3 ? (Long) this.value : 0L;
    }

    public final String getStringValue() {
        return this.valueCase == 4 ? (String) this.value : "";
    }

    public final ProtoFlag getBytesValueHolder() {
        return this;
    }

    public final byte[] toByteArray() {
        return this.valueCase == 5 ? ((byte[]) this.value).clone() : new byte[0];
    }
}
