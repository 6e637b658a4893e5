package unnamed;

/**
 * What a key's material is: symmetric, a private or public asymmetric key, or remote.
 */
public class MaterialKind {
    public final String name;

    public MaterialKind(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return name;
    }
}
