/*
 * Immutable pair of a name and the ReferenceTarget it labels.
 */
package unnamed;

public final class NamedRef {
    public final ReferenceTarget target;

    public final String name;

    public NamedRef(String name, ReferenceTarget target) {
        this.target = target;
        this.name = name;
    }
}
