/*
 * Holds a zero constant and refers to the libcore.io Memory class when the class loads.
 */
package unnamed;

import libcore.io.Memory;

public abstract class NativeMemoryHolder {
  public static final int ZERO = 0;

  static {
    Class<Memory> memoryClass = Memory.class;
  }
}
