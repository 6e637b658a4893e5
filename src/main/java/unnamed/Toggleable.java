package unnamed;

/**
 * Something that is on or off.
 */
public interface Toggleable {
    boolean isActive();
}
