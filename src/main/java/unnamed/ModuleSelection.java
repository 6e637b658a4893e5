package unnamed;

/**
 * The versions a module policy saw and its choice: -1 local, 1 remote, 0 none.
 */
public final class ModuleSelection {
    public int localVersion;
    public int remoteVersion;
    public int selection;
}
