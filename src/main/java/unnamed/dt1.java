package unnamed;

/**
 * An event (obfuscated name) passed to EventListener.
 */
public interface dt1 {
}
