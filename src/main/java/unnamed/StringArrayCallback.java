package unnamed;

import android.os.IInterface;
import android.os.RemoteException;

/**
 * A remote callback that receives a list of strings (one-way transaction 1).
 */
public interface StringArrayCallback extends IInterface {
    String DESCRIPTOR = "unnamed.StringArrayCallback";

    void sendStringArray(String[] strings) throws RemoteException;
}
