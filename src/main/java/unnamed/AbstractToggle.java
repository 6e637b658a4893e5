/*
 * Abstract Toggleable base that leaves isActive to each subclass.
 */
package unnamed;

public abstract class AbstractToggle implements Toggleable {

  public abstract boolean isActive();


}
