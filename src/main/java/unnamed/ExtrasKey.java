package unnamed;

import androidx.lifecycle.viewmodel.CreationExtras;

/**
 * A key of the creation extras handed to view-model factories; kind tells the keys apart.
 */
public final class ExtrasKey implements CreationExtras.Key<Object> {
    public final int kind;

    public ExtrasKey(int kind) {
        this.kind = kind;
    }
}
