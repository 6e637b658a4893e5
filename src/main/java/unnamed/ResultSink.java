package unnamed;

/** Accepts a single value. */
public interface ResultSink {
  /**
   * Having a single abstract method, it can be given as a lambda.
   */
  void accept(Object result);
}
