package unnamed;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

/**
 * Base of the Play services "safe parcel" records: hands on to AbstractSafeParcelable.
 */
public abstract class AbstractParcelable extends AbstractSafeParcelable {
}
