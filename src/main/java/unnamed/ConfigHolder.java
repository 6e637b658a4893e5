package unnamed;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Keeps the message given at construction; target never changes. Made with a kind, it is a
 * marker and holds none.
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

  /** The merged marker roles (kinds 4 and 12): they hold no message. */
  public ConfigHolder(int kind) {
    this.target = null;
  }
}
