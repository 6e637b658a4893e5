/*
 * Provides one shared Defaults instance and a static TaskScheduler built with 3.
 */
package unnamed;

public abstract class Defaults {
  public static final Defaults INSTANCE = new Defaults() {
  };

  public static final TaskScheduler pool = new TaskScheduler(3);
}
