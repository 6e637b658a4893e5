/*
 * A mutable holder with one public RefTarget field, null until it is assigned.
 */
package unnamed;

public final class RefHolder {
    public RefTarget ref;
}
