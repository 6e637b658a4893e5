/*
 * A final NamedOrdinal subclass that passes its name and ordinal unchanged to the parent
 * constructor.
 */
package unnamed;

public final class EnumValue extends NamedOrdinal {
    public EnumValue(String name, int ordinal) {
        super(name, ordinal);
    }
}
