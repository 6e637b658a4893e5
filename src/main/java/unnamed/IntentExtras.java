package unnamed;

import android.content.Intent;
import android.os.Parcel;
import android.os.ResultReceiver;

/**
 * Puts a credential request's type and its result receiver on the intent of the hidden activity;
 * the receiver is passed through a parcel so that any process can call it back.
 */
public final class IntentExtras {
    private IntentExtras() {
    }

    public static void put(ResultReceiver receiver, Intent intent, String type) {
        Parcel parcel = Parcel.obtain();
        receiver.writeToParcel(parcel, 0);
        parcel.setDataPosition(0);
        ResultReceiver ipcReceiver = ResultReceiver.CREATOR.createFromParcel(parcel);
        parcel.recycle();
        intent.putExtra("TYPE", type);
        intent.putExtra("RESULT_RECEIVER", ipcReceiver);
    }
}
