package unnamed;

import java.io.Serializable;

/**
 * A number shared by the callbacks of one rewarded-ad dialog: the generation of the current ad
 * load.
 */
public final class MutableCounter implements Serializable {
    public int value;
}
