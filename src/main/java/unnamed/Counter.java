package unnamed;

/**
 * A count read by its holder.
 */
public interface Counter {
    int get();
}
