package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Saved state of a compound view, written after its superclass's saved state.
 */
public abstract class ViewSavedState extends BaseSavedState {
    public ViewSavedState(Parcelable superState) {
        super(superState);
    }

    public ViewSavedState(Parcel in, ClassLoader loader) {
        super(in, loader);
    }
}
