/*
 * Pairs an int slot with a reflected method made accessible at construction, and compares keys by
 * slot plus method name only.
 */
package unnamed;

import java.lang.reflect.Method;

public final class MethodKey {
    public final int slot;
    public final Method method;

    public MethodKey(int slot, Method method) {
        this.slot = slot;
        this.method = method;
        method.setAccessible(true);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof MethodKey) {
                MethodKey methodwrapper = (MethodKey) obj;
                // Parameter types are not compared, so overloads sharing a name and slot count as
                // equal.
                if (slot == methodwrapper.slot && this.method.getName().equals(methodwrapper.method.getName())) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Matches equals: slot times 31 plus the name's hash, e.g. slot 2 adds 62.
        int i = slot * 31;
        return method.getName().hashCode() + i;
    }
}
