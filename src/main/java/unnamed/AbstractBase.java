/*
 * An abstract class that adds nothing to AbstractParent; its constructor only calls the parent's
 * no-argument one.
 */
package unnamed;

public abstract class AbstractBase extends AbstractParent {

   public AbstractBase() {
      super();
   }
}
