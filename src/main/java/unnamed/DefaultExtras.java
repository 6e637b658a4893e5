package unnamed;

import androidx.lifecycle.viewmodel.CreationExtras;

/**
 * The view-model extras of owners without their own: none.
 */
public final class DefaultExtras {
    public static final ModelExtras INSTANCE = new ModelExtras(CreationExtras.Empty.INSTANCE);

    private DefaultExtras() {
    }
}
