package unnamed;

/**
 * Shrunk extension registry of the lite messages (no extensions are known).
 */
public final class yo5 implements ParseRegistry {
    public static final yo5 EMPTY = new yo5();
}
