package unnamed;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Keeps the message given at construction; target never changes.
 */
public final class ConfigHolder {
  public final GeneratedMessage2 target;
  /** Set once the deferred deep link was fetched. */
  public final AtomicBoolean deepLinkFetched = new AtomicBoolean();

  static {
      var h = DefaultHolder.instance;
      int value = MemoryHolder.value;
  }

  public ConfigHolder(GeneratedMessage2 target) {
    this.target = target;
  }
}
