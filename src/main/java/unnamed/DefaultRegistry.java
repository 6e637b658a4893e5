/*
 * Holds one shared LocalDefault, built once at class load from DefaultValueProvider(9).
 */
package unnamed;

public abstract class DefaultRegistry {

  public static final LocalDefault FACTORY;

  static {
    DefaultValueProvider provider = new DefaultValueProvider(9);
    FACTORY = new LocalDefault(provider);
  }
}
