package unnamed;

/**
 * Preferences kept in a store of PrefsSnapshot values; editing marks the thread that is inside
 * an edit, so that an edit started from within one is refused.
 */
public final class PreferenceStorage {
    public final SnapshotStore dataStore;
    public final ThreadLocal<Boolean> editing = new ThreadLocal<>();

    public PreferenceStorage(SnapshotStore dataStore) {
        this.dataStore = dataStore;
    }
}
