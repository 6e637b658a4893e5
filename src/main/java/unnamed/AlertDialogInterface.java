package unnamed;

import android.content.DialogInterface;

/**
 * A dialog built by an AlertDialogController: it can request window features (1 = no title)
 * from the part that holds its window state.
 */
public interface AlertDialogInterface extends DialogInterface {
    AlertDialogInterface getStateHolder();

    void _setState(int feature);
}
