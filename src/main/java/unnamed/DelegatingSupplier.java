/*
 * Produces a value by running a SettingsQuery against the owner's SettingsStore for one settings
 * block. Kind 0 yields a Boolean, and any other kind yields an Iterable.
 */
package unnamed;

public final class DelegatingSupplier implements ValueSupplier {
    /**
     * Chooses the query mode: 0 for the Boolean result, any other value for the Iterable.
     */
    public final int kind;
    public final SettingsHolder owner;
    public final SettingsBlock block;

    public DelegatingSupplier(SettingsHolder owner, SettingsBlock block, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.block = block;
    }

    @Override
    public final Object get() {
        switch (this.kind) {
            case 0: {
                // The owner's store field must hold a SettingsStore, or the cast fails.
                SettingsStore store = (SettingsStore) this.owner.store;
                return (Boolean) store.execute(new SettingsQuery(store, this.block, 0));
            }
            default: {
                SettingsStore store = (SettingsStore) this.owner.store;
                return (Iterable) store.execute(new SettingsQuery(store, this.block, 1));
            }
        }
    }
}
