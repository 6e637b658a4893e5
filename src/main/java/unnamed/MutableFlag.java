package unnamed;

import java.io.Serializable;

/**
 * A boolean shared by the callbacks of one rewarded-ad dialog.
 */
public final class MutableFlag implements Serializable {
    public final int kind;
    public boolean value;

    public MutableFlag(int kind) {
        this.kind = kind;
    }
}
