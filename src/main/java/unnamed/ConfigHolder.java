package unnamed;

/**
 * Keeps the message given at construction; target never changes.
 */
public final class ConfigHolder {
  public final GeneratedMessage2 target;

  static {
      var h = DefaultHolder.instance;
      int value = MemoryHolder.value;
  }

  public ConfigHolder(GeneratedMessage2 target) {
    this.target = target;
  }
}
