package unnamed;

/**
 * Kind-selected value (R8-merged): Flag(0) is a once-only guard (done); the five-argument form is
 * a configuration flag with id, name, value type (0 or 1 a boolean value itself, 2 long, 3 double
 * bits, 4 string, 5 bytes) and value.
 */
public final class Flag extends OnceGuard {
    public final long id;
    public final String name;
    public final int type;
    public final long longValue;
    public final Object objectValue;

    public Flag(int kind) {
        this(0L, null, kind, 0L, null);
    }

    public Flag(long id, String name, int type, long longValue, Object objectValue) {
        this.id = id;
        this.name = name;
        this.type = type;
        this.longValue = longValue;
        this.objectValue = objectValue;
    }

    public final Object value() {
        switch (this.type) {
            case 0:
            case 1:
                return this.type == 1;
            case 2:
                return this.longValue;
            case 3:
                return Double.longBitsToDouble(this.longValue);
            default:
                return this.objectValue;
        }
    }
}
