package unnamed;

import java.util.function.BooleanSupplier;

/** Whether the drawer's hint (kind 0) is wanted: only while the app is not PRO. */
public final class DrawerAdapterCallback implements BooleanSupplier {
    public final DrawerAdapter adapter;
    public final int kind;

    public DrawerAdapterCallback(DrawerAdapter adapter, int kind) {
        this.adapter = adapter;
        this.kind = kind;
    }

    @Override
    public boolean getAsBoolean() {
        return !adapter.darkTheme;
    }
}
