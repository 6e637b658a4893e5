package unnamed;

/** The receiver of a composition-local read. */
public interface Receiver {
}
