/*
 * Abstract visitor that applies a change set within a context; DEFAULT holds one shared
 * DefaultVisitor built when the class loads.
 */
package unnamed;

import java.util.Set;

public abstract class ChangeVisitor {
    public static final DefaultVisitor DEFAULT;

    public abstract void apply(ChangeSet changeSet, ChangeContext changeContext);

    public abstract int count();

    public abstract Set keys();

    static {
        DEFAULT = new DefaultVisitor();
    }
}
