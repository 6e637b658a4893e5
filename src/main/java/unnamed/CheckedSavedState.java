/*
 * Saved view state carrying one checked flag, written after the parent's state as an int, 1 for
 * true and 0 for false, and read back in that order.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class CheckedSavedState extends ViewSavedState {
	public static final Parcelable.Creator<CheckedSavedState> CREATOR = new ParcelableCreator(2);
	public boolean checked;

	public CheckedSavedState(Parcel in, ClassLoader loader) {
	  super(in, loader);
	  if (loader == null) {
	    CheckedSavedState.class.getClassLoader();
	  }
	  // Any int other than 1 reads as false.
	  this.checked = (in.readInt()==1);
	}

	@Override
	public final void writeToParcel(Parcel out, int flags) {
	  super.writeToParcel(out, flags);
	  out.writeInt(this.checked?1:0);
	}

	public CheckedSavedState(Parcelable superState) {
	  super(superState);
	}

}
