package unnamed;

/**
 * A named flag with its default value, made by a FlagBuilder for one flag store (or standing
 * alone, such as an HTTP flag); value is the current value, the default until one is set.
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
}
