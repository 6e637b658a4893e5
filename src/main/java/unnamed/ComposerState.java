package unnamed;

/**
 * The composer's reuse state: whether groups are being reused and from which group, and whether
 * it is inserting new groups.
 */
public final class ComposerState {
    public int reuseGroup = -1;
    public boolean reusing;
    public boolean inserting;
}
