/*
 * Holds two DataBuffer instances, both created with the holder and never replaced.
 */
package unnamed;

public final class DualBufferHolder extends ReflectionHelper {
    public final DataBuffer primaryBuffer = new DataBuffer();
    public final DataBuffer secondaryBuffer = new DataBuffer();
}
