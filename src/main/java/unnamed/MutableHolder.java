package unnamed;

import java.io.Serializable;

/**
 * A value shared by the callbacks of one rewarded-ad dialog (the loaded ad, the load job, the
 * timeout task).
 */
public final class MutableHolder implements Serializable {
    public final int kind;
    public Object value;

    public MutableHolder(int kind) {
        this.kind = kind;
    }
}
