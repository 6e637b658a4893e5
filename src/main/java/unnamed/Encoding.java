/*
 * Identifies a payload encoding by its name alone, with name-based equality, hashing and display.
 */
package unnamed;

import java.util.Objects;

/**
 * A transport payload encoding, by name ("proto", "json").
 */
public class Encoding {
    public final String name;

    public Encoding(String name) {
        // A null name fails right away with a NullPointerException whose message is "name is
        // null".
        this.name = Objects.requireNonNull(name, "name is null");
    }

    @Override
    public boolean equals(Object other) {
        // The instanceof check lets an EncodingName equal a plain Encoding that has the same name.
        return other instanceof Encoding && name.equals(((Encoding) other).name);
    }

    @Override
    public int hashCode() {
        return name.hashCode();
    }

    @Override
    public String toString() {
        return "Encoding{name=\"" + name + "\"}";
    }
}
