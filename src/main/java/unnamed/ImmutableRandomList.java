/*
 * Abstract list base that passes false to ProtoListBase and adds RandomAccess.
 */
package unnamed;

import java.util.RandomAccess;

public abstract class ImmutableRandomList extends ProtoListBase implements RandomAccess, ProtoList {
    protected ImmutableRandomList() {
        super(false);
    }
}
