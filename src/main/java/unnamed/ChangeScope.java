package unnamed;

/**
 * The kinds of data a change can touch.
 */
public enum ChangeScope {
    ACCOUNT
}
