/*
 * Gives subclasses a no-argument constructor that hands co1 nulls and zeros for all seven
 * arguments.
 */
package unnamed;

public abstract class AbstractDefaults extends co1
{
    protected AbstractDefaults()
    {
        super(null, null, 0, null, null, null, 0);
    }
}
