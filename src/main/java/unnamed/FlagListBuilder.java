package unnamed;

import java.util.ArrayList;

/**
 * Builds a flag list in the order flags are added.
 */
public final class FlagListBuilder {
    public final ArrayList items = new ArrayList();

    public final FlagListBuilder add(Flag flag) {
        this.items.add(flag);
        return this;
    }

    public final FlagList build() {
        return new ArrayFlagList(new ArrayList(this.items));
    }
}
