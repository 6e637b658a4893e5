package unnamed;

import android.content.Context;

/** Makes the progress dialog shown while a file is prepared. */
public final class uu0 {
    private uu0() {
    }

    public static tu0 d0(Context context) {
        return new tu0();
    }
}
