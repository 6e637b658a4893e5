/*
 * Parcelable bundle of a ResponseMessage, a UserInfo derived from its entries, and its ExtraInfo.
 * writeToParcel stores the three as numbered fields 1 to 3 inside an object header that
 * ParcelWriter opens and closes, and CREATOR rebuilds instances.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import java.util.List;

public final class ResponseParcel implements Parcelable {

  public static final Parcelable.Creator<ResponseParcel> CREATOR = new ResponseParcelCreator(3);
  public ResponseMessage response;
  public UserInfo userInfo;
  public ExtraInfo extra;

  public ResponseParcel(ResponseMessage response) {
    this.response = response;
    List data = response.entries;
    this.userInfo = null;

    // Scans every entry and keeps the last one with a non-empty email. If no entry has one, the
    // user info is built from the locale alone.
    for (int i = 0; i < data.size(); ++i) {
      if (!TextUtils.isEmpty(((ResponseEntry) data.get(i)).email)) {
        this.userInfo =
            new UserInfo(
                ((ResponseEntry) data.get(i)).id,
                ((ResponseEntry) data.get(i)).email,
                response.locale);
      }
    }

    if (this.userInfo == null) {
      this.userInfo = new UserInfo(response.locale);
    }

    this.extra = response.extraInfo;
  }

  @Override
  public final int describeContents() {
    return 0;
  }

  @Override
  public final void writeToParcel(Parcel parcel, int flags) {
    int headerStart = ParcelWriter.beginObjectHeader(20293, parcel);
    ParcelWriter.writeParcelable(parcel, 1, this.response, flags);
    ParcelWriter.writeParcelable(parcel, 2, this.userInfo, flags);
    ParcelWriter.writeParcelable(parcel, 3, this.extra, flags);
    ParcelWriter.finishObjectHeader(headerStart, parcel);
  }

  public ResponseParcel() {}
}
