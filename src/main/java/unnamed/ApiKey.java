package unnamed;

/**
 * Identifies a Play services API by its id.
 */
public final class ApiKey {
    public final int id;

    public ApiKey(int id) {
        this.id = id;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof ApiKey && ((ApiKey) other).id == id;
    }

    @Override
    public int hashCode() {
        return id;
    }
}
