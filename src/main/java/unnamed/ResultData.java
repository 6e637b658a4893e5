package unnamed;

import android.content.Intent;

/**
 * The result an activity returned: its code (-1 is OK) and data.
 */
public final class ResultData {
    public final int resultCode;
    public final Intent data;

    public ResultData(int resultCode, Intent data) {
        this.resultCode = resultCode;
        this.data = data;
    }
}
