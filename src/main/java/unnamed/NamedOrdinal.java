package unnamed;

/**
 * A constant with a name and a position, as an enum constant.
 */
public abstract class NamedOrdinal {
    public final String name;
    public final int ordinal;

    protected NamedOrdinal(String name, int ordinal) {
        this.name = name;
        this.ordinal = ordinal;
    }

    @Override
    public String toString() {
        return name;
    }
}
