package unnamed;

/** A state object that a derived state read while it computed. */
public interface ObservedObject {
}
