/*
 * Supplier2 that calls perform on its target and returns Unit.
 */
package unnamed;

public final class RunnableAction implements Supplier2
{
    public final int mode;
    public final ActionTarget target;
    
    public RunnableAction(final ActionTarget target, final int mode) {
        this.mode = mode;
        this.target = target;
    }
    
    @Override
    public final Object invoke() {
        final int mode = this.mode;
        final Unit unit = Unit.INSTANCE;
        final ActionTarget target = this.target;
        // Mode 0 and every other value take the same path, so mode never changes the outcome.
        switch (mode) {
            default: {
                target.perform();
                return unit;
            }
            case 0: {
                target.perform();
                return unit;
            }
        }
    }
}
