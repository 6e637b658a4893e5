/*
 * Keeps a name plus a lock-free set of byte arrays, compared by content, in the volatile field b.
 * The constructor seeds b with a single byte[]. Once a second distinct array is added, add
 * replaces b with a byte[][] and then swaps in longer copies through a compare-and-swap loop.
 * compareTo orders by name against a String argument.
 */
package unnamed;

import java.util.Arrays;
import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

import sun.misc.Unsafe;

public final class ByteArraySet implements Comparable {
    public final String name;
    /**
     * Holds one byte[] until a second distinct element is added, then a byte[][]; add always
     * installs a new array and never writes into the current one.
     */
    public volatile Object b;
    public static final AtomicReferenceFieldUpdater VALUES_UPDATER = AtomicReferenceFieldUpdater.newUpdater(ByteArraySet.class,Object.class,"b");
    /**
     * Field offset of b that add passes to compareAndSwapObject and getObjectVolatile.
     */
    public static final long VALUES_OFFSET;

    static {
        try {
            VALUES_OFFSET = UnsafeHolder.UNSAFE.objectFieldOffset(ByteArraySet.class.getDeclaredField("b"));
        } catch (Throwable tryCatchThrow) {
            throw rethrow(tryCatchThrow);
        }
    }

    public ByteArraySet(String str, byte[] bArr) {
        this.name = str;
        this.b = bArr;
    }

    @Override // java.lang.Comparable
    public final int compareTo(Object obj) {
        // The argument is cast to String, so passing another ByteArraySet throws
        // ClassCastException.
        return this.name.compareTo((String) obj);
    }

    public final void add(byte[] bArr) {
        // Elements are only ever appended, so entries already compared are skipped on retry.
        int i = 0;
        retry:
        while (true) {
            byte[][] bArr2;
            Object obj =  this.b;
            if (obj instanceof byte[]) {
                byte[] bArr3 = (byte[]) obj;
                if (Arrays.equals(bArr, bArr3)) {
                    return;
                } else {
                    bArr2 = new byte[][]{bArr3,bArr};
                    // Index 0 of the new pair has just been compared, so a retry over a later
                    // byte[][] starts its scan at index 1.
                    i = 1;
                }
            } else {
                byte[][] bArr4 = (byte[][]) obj;
                int length = bArr4.length;
                for (; i < length; i++) {
                    if (Arrays.equals(bArr, bArr4[i])) {
                        return;
                    }
                }
                // A copy one slot longer takes the new element at the end, e.g. length 3 becomes 4
                // with bArr at index 3.
                bArr2 = Arrays.copyOf(bArr4, length + 1);
                bArr2[length] = bArr;
            }
            AtomicReferenceFieldUpdater atomicReferenceFieldUpdater = VALUES_UPDATER;
            while (true) {
                atomicReferenceFieldUpdater.getClass();
                Unsafe unsafe = UnsafeHolder.UNSAFE;
                long j = VALUES_OFFSET;
                if (unsafe.compareAndSwapObject(this,j,obj,bArr2)) {
                    return;
                }
                // If the swap failed while b still holds obj, only the swap is retried; if b
                // changed, the candidate is rebuilt from the new value.
                if (unsafe.getObjectVolatile(this,j) != obj) {
                    continue retry;
                }
            }
        }
    }

    /**
     * Throws any Throwable unchecked; the RuntimeException return type lets callers write throw
     * rethrow(...) so the compiler sees the path end.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable th) throws T {
        throw (T) th;
    }
}
