package unnamed;

public abstract class DefaultRegistry {

  public static final LocalDefault FACTORY;

  static {
    LocalProvider provider = new LocalProvider(9);
    FACTORY = new LocalDefault(provider);
  }
}
