/*
 * Holds one int setting read by SystemPropertyUtils.systemProp with bounds arguments, narrowed
 * from long.
 */
package unnamed;

public final class ChannelDefaults {
   public static final ChannelDefaults INSTANCE = new ChannelDefaults();
   public static final int defaultBuffer = (int)SystemPropertyUtils.systemProp("kotlinx.coroutines.channels.defaultBuffer", 64L, 1L, 2147483646L);
}
