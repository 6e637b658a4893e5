package unnamed;

import androidx.core.internal.view.SupportMenu;

/** A support-library menu, as the framework callbacks are handed one. */
public interface InternalMenu extends SupportMenu {
}
