/*
 * Weak reference that carries a hash and a fixed link to another KeyedWeakReference. getParent
 * returns that link, so entries can be chained.
 */
package unnamed;

import java.lang.ref.ReferenceQueue;

public final class LinkedWeakRef extends KeyedWeakReference {

    public final KeyedWeakReference next;

    public LinkedWeakRef(ReferenceQueue queue,
            Object referent,
            int hash,
            KeyedWeakReference next) {
        super(queue, referent, hash);
        this.next = next;
    }

    @Override
    public final KeyedEntry getParent() {
        return this.next;
    }

}
