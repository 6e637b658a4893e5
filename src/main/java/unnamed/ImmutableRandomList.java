package unnamed;

import java.util.RandomAccess;

public abstract class ImmutableRandomList extends ProtoList implements RandomAccess {
    protected ImmutableRandomList() {
        super(false);
    }
}
