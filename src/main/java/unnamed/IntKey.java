/*
 * Value key that wraps a single int. Equality and hash code both depend only on that int, so two
 * keys with the same value match as map keys. It always reports itself as enabled and ready, and
 * reset does nothing.
 */
package unnamed;

public final class IntKey implements ValueKey {
    public final int value;

    public IntKey(int i) {
        this.value = i;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof IntKey)) {
            return false;
        }
        IntKey intKey = (IntKey) obj;
        return this.value == intKey.value;
    }

    @Override // unnamed.ValueKey
    public boolean getEnabled() {
        return true;
    }

    @Override // unnamed.ValueKey
    public int getInt() {
        return this.value;
    }

    @Override // unnamed.ValueKey
    public boolean isReady() {
        return true;
    }

    @Override // unnamed.ValueKey
    public void reset(int i) {
    }

    @Override
    public int hashCode() {
        return this.value;
    }
}
