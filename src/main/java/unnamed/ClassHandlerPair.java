package unnamed;

/** A pair of type and corresponding {@link HandlerFactory}. */
public final class ClassHandlerPair {
  public final Class type;
  public final HandlerFactory factory;

  /**
   * Both values are stored as given, with no null checks.
   */
  public ClassHandlerPair(Class type, HandlerFactory factory) {
    this.factory = factory;
    this.type = type;
  }
}
