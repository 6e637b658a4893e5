package unnamed;

import libcore.io.Memory;

public abstract class NativeMemoryConstants {
    public static final int ZERO;

    static {
        ZERO = 0;
        // Refers to libcore.io.Memory without initializing it.
        Class<Memory> memoryClass = Memory.class;
    }
}
